/*
 * Holds search results grouped by kind. Video, book, column, class, album and track results each
 * get a VideoBean with a count, a has-more flag and a results list. ResultsBean merges the fields
 * of every kind, so each item fills only the fields its kind supplies and leaves the rest null.
 * ResultsBean implements MultiItemEntity, which lets a multi-type list adapter pick a layout from
 * resource_type. Its two constructors build rows in code, such as section headers, that also carry
 * a list title, a bean type and a more count.
 */
package com.evdabex.apply.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public class SearchData {
    public VideoBean video;
    public VideoBean book;
    public VideoBean column;
    /**
     * "class" is a Java keyword, so the field takes another name and the annotation maps the JSON
     * key to it.
     */
    @SerializedName("class")
    public VideoBean classBean;
    public VideoBean album;
    public VideoBean track;

    public VideoBean getVideo() {
        return video;
    }


    public VideoBean getBook() {
        return book;
    }


    public VideoBean getColumn() {
        return column;
    }


    public VideoBean getClassBean() {
        return classBean;
    }


    public VideoBean getAlbum() {
        return album;
    }

    public void setAlbum(VideoBean album) {
        this.album = album;
    }

    public VideoBean getTrack() {
        return track;
    }

    public void setTrack(VideoBean track) {
        this.track = track;
    }//喜马拉雅专辑

    public static class VideoBean {

        /**
         * has_more tells whether further pages exist for this kind. count is kept separately from
         * the size of results.
         */
        public int count;
        public boolean has_more;
        public List<ResultsBean> results;
        /**
         * One item type serves every result kind. getItemType returns resource_type, so items of
         * different kinds can share one adapter.
         */
        public static class ResultsBean implements MultiItemEntity {
            public String _id;

            public String id;
            public String title;
            /**
             * resource_type drives the item type that decides which layout shows this row.
             */
            public int resource_type;
            public String lecture_desc;
            public String lecture;
            public String cover;
            public String video_credit;
            public String content;
            public String c_unit;
            public String student_num;
            public String desc;
            public String pv;
            public String publish_time;
            public String created_time;
            public String updated_time;
            public String cover_app;
            public String is_enroll;
            /**
             * click_num, video_link, track_data and album_data are private, so access goes only
             * through their getters and setters.
             */
            private String click_num;
            public String rate_num;
            public String author;
            //企业培训
            public String train_type;
            public String picture;
            public String end_time;
            public String start_time;
            public String status;
            private String video_link;
            /**
             * These use the imported SDK Track and Album classes, so Gson maps nested JSON onto
             * those classes' own fields.
             */
            private Track track_data;
            private Album album_data;
            public String train_place;
            public String z_unit;
            /**
             * train_days is a String here, while SearchClassBean.ResultsBean holds it as an int.
             */
            public String train_days;
            public String name;

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getTrain_days() {
                return train_days;
            }

            public void setTrain_days(String train_days) {
                this.train_days = train_days;
            }


            public String getTrain_place() {
                return train_place;
            }

            public void setTrain_place(String train_place) {
                this.train_place = train_place;
            }

            public String getZ_unit() {
                return z_unit;
            }

            public void setZ_unit(String z_unit) {
                this.z_unit = z_unit;
            }

            public String getC_unit() {
                return c_unit;
            }

            public void setC_unit(String c_unit) {
                this.c_unit = c_unit;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTrain_type() {
                return train_type;
            }

            public void setTrain_type(String train_type) {
                this.train_type = train_type;
            }

            public String getPicture() {
                return picture;
            }


            public String getEnd_time() {
                return end_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getStatus() {
                return status;
            }


            public String getVideo_link() {
                return video_link;
            }

            public void setVideo_link(String video_link) {
                this.video_link = video_link;
            }

            public Track getTrack_data() {
                return track_data;
            }

            public void setTrack_data(Track track_data) {
                this.track_data = track_data;
            }

            public Album getAlbum_data() {
                return album_data;
            }

            public void setAlbum_data(Album album_data) {
                this.album_data = album_data;
            }

            /**
             * moreCount, beanType and listTitle are set by the constructors below and are not tied
             * to any listed search key.
             */
            public int moreCount;
            public int beanType;
            public String listTitle;

            /**
             * Builds an item in code, such as a section header. Fields not passed in stay null or
             * 0. For example, new ResultsBean(3, "Videos", 1) gives getItemType() 3, getBeanType()
             * 1 and getMoreCount() 0.
             */
            public ResultsBean(int resource_type, String listTitle, int type) {
                this.resource_type = resource_type;
                this.listTitle = listTitle;
                this.beanType = type;
            }

            /**
             * Same as the three-argument constructor, but also records moreCount, for instance the
             * number of extra results behind a "more" row.
             */
            public ResultsBean(int resource_type, String listTitle, int type, int moreCount) {
                this.resource_type = resource_type;
                this.listTitle = listTitle;
                this.beanType = type;
                this.moreCount = moreCount;

            }

            public String getLecture_desc() {
                return lecture_desc;
            }

            public String getLecture() {
                return lecture;
            }

            /**
             * Returns resource_type, not beanType, so a row built in code gets its layout from the
             * first constructor argument.
             */
            @Override
            public int getItemType() {
                return resource_type;
            }

            public int getMoreCount() {
                return moreCount;
            }

            public int getResource_type() {
                return resource_type;
            }

            public String getPv() {
                return pv;
            }

            public String getCover_app() {
                return cover_app;
            }

            public String getRate_num() {
                return rate_num;
            }

            public String getContent() {
                return content;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public String getAuthor() {
                return author;
            }

            public String getStudent_num() {
                return student_num;
            }

            public String getClick_num() {
                return click_num;
            }

            public void setClick_num(String click_num) {
                this.click_num = click_num;
            }

            public String getCreated_time() {
                return created_time;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getVideo_credit() {
                return video_credit;
            }

            public String getCover() {
                return cover;
            }

            public String getUpdated_time() {
                return updated_time;
            }

            /**
             * Returns listTitle. Only the constructors set it, so items Gson builds without that
             * key return null.
             */
            public String getListTitile() {
                return listTitle;
            }

            public int getBeanType() {
                return beanType;
            }
        }
    }
}
