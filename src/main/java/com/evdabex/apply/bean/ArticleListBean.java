/*
 * Holds a results list of articles with text, creator details, comment count and credit, exposed
 * through getters only.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class ArticleListBean {
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    /**
     * Every field, id and comment_num included, is a String, so sorting or summing needs parsing
     * first: as text "10" sorts before "9", as numbers it does not.
     */
    public static class Results {
        private String id;
        private String title;
        private String summary;
        private String created_time;
        private String creator_name;
        private String creator_avatar_url;
        private String comment_num;
        private String credit;
        private String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getCreated_time() {
            return created_time;
        }

        public String getCreator_name() {
            return creator_name;
        }

        public String getCreator_avatar_url() {
            return creator_avatar_url;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getCredit() {
            return credit;
        }

        public String getContent() {
            return content;
        }
    }
}
