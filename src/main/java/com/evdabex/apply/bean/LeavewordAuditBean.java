/*
 * Wraps a results list of entries. Each entry holds an id, a user's name and avatar URL, the
 * posted content and a creation time, all strings, read through getters only.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class LeavewordAuditBean {
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    public static class Results {
        private String id;
        private String user_name;
        private String user_avatar_url;
        private String content;
        /**
         * Kept as a raw string; no date parsing happens here.
         */
        private String created_time;

        public String getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_avatar_url() {
            return user_avatar_url;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_time() {
            return created_time;
        }
    }
}
