/*
 * Models the home page payload: HomeIndex has no fields and nests DataBean, which holds nine
 * section lists, plus item classes for five of them. Most classes expose getters only;
 * Column.setIs_enroll and RequestSource.setProgress are the only setters, so those two values are
 * the ones a caller can change after loading.
 */
package com.evdabex.apply.bean;

import java.util.List;

/**
 * The home page. The server sends DataBean under data.
 */
public class HomeIndex {

    /**
     * Each list reads null when its section was never filled; album shares AlbumSelfBean with
     * AlbumBean's results.
     */
    public static class DataBean {
        private List<BannerBean> banner;
        /**
         * Items are RequestSource objects.
         */
        private List<RequestSource> required_resource;
        private List<ClassListBean> zjclass;
        private List<PretrialBean> pre_review_set;
        /**
         * Items are this class's own Column type, not ColumnListBean.Results.
         */
        private List<Column> column;
        private List<EnrollVideo> video;
        private List<TrackSelfBean> enroll_track;
        /**
         * Items are EnrollBook, not BookStateBean.Results.
         */
        private List<EnrollBook> book;
        private List<AlbumSelfBean> album;

        /**
         * Each getter returns the stored list itself, so changes made through it alter this
         * DataBean.
         */
        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<RequestSource> getRequired_resource() {
            return required_resource;
        }

        public List<ClassListBean> getZjclass() {
            return zjclass;
        }

        public List<PretrialBean> getPre_review_set() {
            return pre_review_set;
        }

        public List<Column> getColumn() {
            return column;
        }

        public List<EnrollVideo> getVideo() {
            return video;
        }

        public List<TrackSelfBean> getEnroll_track() {
            return enroll_track;
        }

        public List<EnrollBook> getBook() {
            return book;
        }

        public List<AlbumSelfBean> getAlbum() {
            return album;
        }

        /**
         * Unlike ColumnListBean.Results it has an int id and no update time, and is_enroll alone
         * can be changed through setIs_enroll.
         */
        public static class Column {
            private int id;
            private String title;
            private String content;
            private String cover_app;
            /**
             * Defaults to false until set or assigned.
             */
            private boolean is_enroll;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCover_app() {
                return cover_app;
            }

            public boolean isIs_enroll() {
                return is_enroll;
            }

            public void setIs_enroll(boolean is_enroll) {
                this.is_enroll = is_enroll;
            }
        }

        /**
         * All seven fields are Strings, including resource_type, which CommentBean keeps as an
         * int, so comparing across the two needs a conversion, e.g. "2" against 2.
         */
        public static class BannerBean {
            private String title;
            private String cover;
            private String link;
            private String source_type;
            private String resource_type;
            private String resource_id;
            private String video_link;

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getLink() {
                return link;
            }

            public String getSource_type() {
                return source_type;
            }

            public String getResource_type() {
                return resource_type;
            }

            public String getResource_id() {
                return resource_id;
            }

            public String getVideo_link() {
                return video_link;
            }
        }

        /**
         * Same fields as BookStateBean.Results minus progress and open, but id is an int here and
         * a String there, so matching a home book to a state entry means converting one side, e.g.
         * 12 to "12".
         */
        public static class EnrollBook {
            private int id;
            private String title;
            private String author;
            private String cover;
            private String desc;
            private String created_time;
            private String comment_credit;
            private String link;
            private String credit;
            private String message_num;
            private String rate_num;
            private String obtain_credit;
            /**
             * A plain int, 0 when never set; nothing in this class limits its range.
             */
            private int is_click;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAuthor() {
                return author;
            }

            public String getCover() {
                return cover;
            }

            public String getDesc() {
                return desc;
            }

            public String getCreated_time() {
                return created_time;
            }

            public String getComment_credit() {
                return comment_credit;
            }

            public String getLink() {
                return link;
            }

            public String getCredit() {
                return credit;
            }

            public String getMessage_num() {
                return message_num;
            }

            public String getRate_num() {
                return rate_num;
            }

            public String getObtain_credit() {
                return obtain_credit;
            }

            public int getIs_click() {
                return is_click;
            }
        }

        /**
         * A video entry with an int id; video_credit and period are Strings, so numeric use needs
         * parsing, e.g. Integer.parseInt("30") gives 30.
         */
        public static class EnrollVideo {
            private int id;
            private String title;
            private String cover;
            private String video_link;
            private String video_credit;
            private String period;
            private int is_click;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getVideo_link() {
                return video_link;
            }

            public String getVideo_credit() {
                return video_credit;
            }

            public String getPeriod() {
                return period;
            }

            public int getIs_click() {
                return is_click;
            }
        }

        public static class BookListBean {
            private String title;
            private String author;
            private String content;
            private String cover;

            public String getTitle() {
                return title;
            }

            public String getAuthor() {
                return author;
            }

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }
        }

        /**
         * Unlike Column, EnrollBook and EnrollVideo, its id is a String; progress, click_num and
         * obtain_credit are Strings as well, and progress is the one field with a setter, so a
         * caller can overwrite an assigned value.
         */
        public static class RequestSource {
            private String id;
            private String title;
            private String cover;
            private String video_link;
            private String lecture;
            private String lecture_desc;
            private String click_num;
            private String progress;
            private String obtain_credit;
            private int is_click;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getVideo_link() {
                return video_link;
            }

            public String getLecture() {
                return lecture;
            }

            public String getLecture_desc() {
                return lecture_desc;
            }

            public String getClick_num() {
                return click_num;
            }

            public String getProgress() {
                return progress;
            }

            /**
             * Stores the given reference as is, null included; nothing checks its format.
             */
            public void setProgress(String progress) {
                this.progress = progress;
            }

            public String getObtain_credit() {
                return obtain_credit;
            }

            public int getIs_click() {
                return is_click;
            }
        }
    }
}
