/*
 * Holds a results list of user records: a numeric user id plus name, phone, job, avatar URL,
 * credit and total training days, read through getters only.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class MailUserInfoBean {
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    public static class Results {
        /**
         * The only int field in a record; it reads 0 when never filled.
         */
        private int user_id;
        private String name;
        private String phone;
        private String job;
        private String avatar_url;
        /**
         * Credit and training days are strings, so callers must parse them before doing any
         * arithmetic.
         */
        private String credit;
        private String total_training_days;

        public int getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getJob() {
            return job;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getCredit() {
            return credit;
        }

        public String getTotal_training_days() {
            return total_training_days;
        }
    }
}
