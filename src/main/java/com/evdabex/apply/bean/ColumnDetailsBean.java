/*
 * Models a column's detail as a tree of three levels: the column itself, a list of
 * ResourceDataPlatBean entries, and under each entry an optional list of ResourceDataItemBean
 * entries, each of which may wrap one ItemDetailsBean. The two list types implement
 * MultiItemEntity and return their resource_type from getItemType, so a multi-type adapter from
 * the BaseRecyclerViewAdapterHelper library can pick a layout for each entry. No method here does
 * more than read or write a field. Lists are returned as held, so callers work on the same list
 * objects, and nothing checks them for null.
 */
package com.evdabex.apply.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 专栏-----我读详情
 */

public class ColumnDetailsBean {

    /**
     * The id is numeric here, while the nested ResourceDataPlatBean and ResourceDataItemBean keep
     * their ids as String, so comparing ids across levels needs a conversion.
     */
    public int id;
    public String title;
    public int resource_type;
    public String subtitle;
    public String cover_app;
    public String content;
    public String resource_link;
    public int resource_id;
    public int resource_way;

    /**
     * This is the second level of the tree. It has no getter, so code reads this public field
     * directly, and it stays null unless something assigns it.
     */
    public List<ResourceDataPlatBean> resource_data;

    /**
     * This is the only private field of the outer class, so enrolment state is read through
     * isIs_enroll and changed through setIs_enroll. It is false until set.
     */
    private boolean is_enroll;
    public String created_time;
    public String updated_time;
    public String publish_time;
    public int view_count;
    public int pid;
    public int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_app() {
        return cover_app;
    }

    public String getContent() {
        return content;
    }

    public boolean isIs_enroll() {
        return is_enroll;
    }

    public void setIs_enroll(boolean is_enroll) {
        this.is_enroll = is_enroll;
    }

    /**
     * One entry of the column's resource list. It has the same shape as the outer class but uses a
     * String id and has no enrolment flag, and it may carry its own child list in resource_data.
     */
    public static class ResourceDataPlatBean implements MultiItemEntity {

        public String id;
        public String title;
        public int resource_type;
        public String subtitle;
        public String cover_app;
        public String content;
        public String resource_link;
        public int resource_id;
        public int resource_way;

        public List<ResourceDataItemBean> resource_data;

        public String created_time;
        public String updated_time;
        public String publish_time;
        public int view_count;
        public int pid;
        public int status;

        /**
         * Passes resource_type to the multi-type adapter as the view type, so all entries with the
         * same resource_type share one layout.
         */
        @Override
        public int getItemType() {
            return resource_type;
        }

        public String getId() {
            return id;
        }

        public String getCreated_time() {
            return created_time;
        }

        public int getResource_type() {
            return resource_type;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_app() {
            return cover_app;
        }

        public String getContent() {
            return content;
        }

        public int getResource_id() {
            return resource_id;
        }

        public String getResource_link() {
            return resource_link;
        }

        /**
         * Returns the held list itself, possibly null; changes made through it show up in this
         * bean.
         */
        public List<ResourceDataItemBean> getResource_data() {
            return resource_data;
        }

        /**
         * Third level of the tree, a child of ResourceDataPlatBean. Its own fields describe the
         * entry, while the resource field holds a further ItemDetailsBean with the detailed
         * values.
         */
        public static class ResourceDataItemBean implements MultiItemEntity {

            /**
             * This field is private and has a getter but no setter, so none of this class's
             * methods assign it, and getResource returns null until it is filled in some other
             * way.
             */
            private ItemDetailsBean resource;

            public String id;
            public String title;
            public String subtitle;
            /**
             * cover_app, resource_link, resource_id and resource_way are private, unlike the
             * public fields around them. Of these, only resource_link and resource_way have
             * setters.
             */
            private String cover_app;
            public String content;
            private String resource_link;
            public int resource_type;
            private int resource_id;
            private int resource_way;

            public String created_time;
            public String updated_time;
            public int pid;


            public String getUpdated_time() {
                return updated_time;
            }

            public ItemDetailsBean getResource() {
                return resource;
            }

            public String getId() {
                return id;
            }

            public String getCreated_time() {
                return created_time;
            }

            public int getResource_type() {
                return resource_type;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_app() {
                return cover_app;
            }

            public String getContent() {
                return content;
            }

            public int getResource_id() {
                return resource_id;
            }

            public String getResource_link() {
                return resource_link;
            }

            public void setResource_link(String resource_link) {
                this.resource_link = resource_link;
            }

            public int getResource_way() {
                return resource_way;
            }

            public void setResource_way(int resource_way) {
                this.resource_way = resource_way;
            }

            /**
             * Uses the same rule as the parent level, so a parent entry and a child entry with
             * equal resource_type values map to the same view type number.
             */
            @Override
            public int getItemType() {
                return resource_type;
            }

            /**
             * Detail record wrapped by ResourceDataItemBean. Every field is a String, including
             * counts such as click_num, student_num and pv and the flag is_enroll, so numeric or
             * boolean use needs parsing by the caller, which must allow for null or non-numeric
             * text.
             */
            public static class ItemDetailsBean {

                private String id;
                private String title;
                private String video_credit;
                private String link;
                private String video_link;
                private String lecture;
                private String lecture_desc;
                private String period;
                private String click_num;
                private String rate_num;
                private String desc;
                private String progress;
                /**
                 * This is a String here, whereas the outer ColumnDetailsBean keeps is_enroll as a
                 * boolean, so the two values cannot be compared directly.
                 */
                private String is_enroll;
                private String cover;
                private String author;
                private String pv;
                private String student_num;
                /**
                 * This is the String form of the resource type, while both list levels above keep
                 * resource_type as an int.
                 */
                private String resource_type;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getVideo_credit() {
                    return video_credit;
                }

                public void setVideo_credit(String video_credit) {
                    this.video_credit = video_credit;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public String getVideo_link() {
                    return video_link;
                }

                public void setVideo_link(String video_link) {
                    this.video_link = video_link;
                }

                public String getLecture() {
                    return lecture;
                }

                public void setLecture(String lecture) {
                    this.lecture = lecture;
                }

                public String getLecture_desc() {
                    return lecture_desc;
                }

                public void setLecture_desc(String lecture_desc) {
                    this.lecture_desc = lecture_desc;
                }

                public String getPeriod() {
                    return period;
                }

                public void setPeriod(String period) {
                    this.period = period;
                }

                public String getClick_num() {
                    return click_num;
                }

                public void setClick_num(String click_num) {
                    this.click_num = click_num;
                }

                public String getRate_num() {
                    return rate_num;
                }

                public void setRate_num(String rate_num) {
                    this.rate_num = rate_num;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getProgress() {
                    return progress;
                }

                public void setProgress(String progress) {
                    this.progress = progress;
                }

                public String getIs_enroll() {
                    return is_enroll;
                }

                public void setIs_enroll(String is_enroll) {
                    this.is_enroll = is_enroll;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getAuthor() {
                    return author;
                }

                public void setAuthor(String author) {
                    this.author = author;
                }

                public String getPv() {
                    return pv;
                }

                public void setPv(String pv) {
                    this.pv = pv;
                }

                public String getStudent_num() {
                    return student_num;
                }

                public void setStudent_num(String student_num) {
                    this.student_num = student_num;
                }

                public String getResource_type() {
                    return resource_type;
                }

                public void setResource_type(String resource_type) {
                    this.resource_type = resource_type;
                }
            }
        }
    }
}
