/*
 * Sorts Pass records into four lists, passes, failed, wait and not_post, each exposed by its own
 * getter. The single record type Pass serves all four lists and holds an id, name, phone, job,
 * sex, avatar URL and an attachment flag.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class StudentAdminListBean {
    /**
     * Each getter returns its stored list, not a copy.
     */
    private List<Pass> passes;
    private List<Pass> failed;
    private List<Pass> wait;
    private List<Pass> not_post;

    public List<Pass> getPasses() {
        return passes;
    }

    public List<Pass> getFailed() {
        return failed;
    }

    public List<Pass> getWait() {
        return wait;
    }

    public List<Pass> getNot_post() {
        return not_post;
    }

    public static class Pass {
        private String id;
        private String name;
        private String phone;
        private String job;
        private String sex;
        private String avatar_url;
        /**
         * Read through isIs_attachment, a name built from the field as it stands; it reads false
         * when unset.
         */
        private boolean is_attachment;

        public String getId() {
            return id;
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

        public String getSex() {
            return sex;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public boolean isIs_attachment() {
            return is_attachment;
        }
    }
}
