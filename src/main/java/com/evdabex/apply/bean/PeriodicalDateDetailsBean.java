/*
 * Data holder for one periodical issue: an id, an issue number, and its articles grouped by
 * category. Each category group holds article records with a title, content, link, publish time
 * and author. Field names follow snake_case JSON keys. Most fields are public, so callers may read
 * them directly or through the getters.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class PeriodicalDateDetailsBean {

    public String id;
    /**
     * Private with only a getter, so nothing shown here can assign it; reflection-based binding
     * has to fill it.
     */
    private String periodical_number;
    public List<ArticleListBean> article_list;

    public String getId() {
        return id;
    }

    public String getPeriodical_number() {
        return periodical_number;
    }

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public static class ArticleListBean {

        /**
         * The group's category string. Each DataBean also carries its own category, and nothing
         * here keeps the two in step.
         */
        public String category;
        public List<DataBean> data;

        public String getCategory() {
            return category;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            public String id;
            public String message_num;
            public String title;
            public String content;
            public String link;
            public String publish_time;
            public String author;
            /**
             * category and provider have no getters, so they can be read only through the public
             * fields.
             */
            public String category;
            public String provider;


            public String getId() {
                return id;
            }

            public String getMessage_num() {
                return message_num;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getLink() {
                return link;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public String getAuthor() {
                return author;
            }
        }
    }
}
