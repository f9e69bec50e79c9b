/*
 * Holds a results list of groups, each a title plus a list of member profiles with name, phone,
 * job and avatar URL.
 */
package com.evdabex.apply.bean;

import java.io.Serializable;
import java.util.List;

public class ClassMailListBean {
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    /**
     * Results and User_profile are Serializable but the outer holder is not, so one group can be
     * serialized alone, provided the profile list it holds is serializable.
     */
    public static class Results implements Serializable {
        private String title;
        private List<User_profile> user_profile;

        public String getTitle() {
            return title;
        }

        public List<User_profile> getUser_profile() {
            return user_profile;
        }

        public static class User_profile implements Serializable {
            private String name;
            private String phone;
            private String job;
            private String avatar_url;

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
        }
    }
}
