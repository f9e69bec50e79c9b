/*
 * Describes one book in full: text metadata, reader messages, a catalogue and categories, plus
 * reading progress and earned credit. It and its nested types implement Serializable so a whole
 * instance can be written out through Java serialization, which works only if every list element
 * type is serializable too. Numeric values such as rate_num, pv and word counts are all strings.
 */
package com.evdabex.apply.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 书籍详情bean
 */
public class BookDetailsBean implements Serializable {
    /**
     * Only progress and obtain_credit have setters; the public fields are assigned directly and
     * is_rate can only be read.
     */
    private String obtain_credit;
    private String progress;
    public String id;
    public String title;
    public String cover;
    public String author;
    public String desc;
    public String link;
    public String rate_num;
    public List<MessageBean> message;
    public String pv;
    public String message_num;
    public String total_words;
    public String words;
    public List<CatalogueBean> catalogue;
    public List<CategoryBean> category;
    /**
     * Kept as text and read through getIs_enroll; no conversion to a boolean happens here.
     */
    public String is_enroll;
    /**
     * Private with a getter only, so nothing in this class writes it.
     */
    private String is_rate;

    public String getIs_rate() {
        return is_rate;
    }

    public String getWords() {
        return words;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public String getIs_enroll() {
        return is_enroll;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getAuthor() {
        return author;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }


    public String getRate_num() {
        return rate_num;
    }


    public String getPv() {
        return pv;
    }

    public String getMessage_num() {
        return message_num;
    }


    public String getTotal_words() {
        return total_words;
    }

    public List<CatalogueBean> getCatalogue() {
        return catalogue;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getObtain_credit() {
        return obtain_credit;
    }

    public void setObtain_credit(String obtain_credit) {
        this.obtain_credit = obtain_credit;
    }

    /**
     * One reader message; good is a string like the counts, so sorting by it needs parsing.
     */
    public static class MessageBean implements Serializable {
        public String avatar;
        public String user_name;
        public String content;
        public String good;
        public String time;

        public String getAvatar() {
            return avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getGood() {
            return good;
        }
    }

    /**
     * A category pairing an id with a title, both text.
     */
    public static class CategoryBean implements Serializable {
        public String id;
        public String title;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }


}
