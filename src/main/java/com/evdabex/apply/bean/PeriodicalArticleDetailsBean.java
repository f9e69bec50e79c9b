/*
 * Read-only detail of one article: title, type, link, body content, provider and publish time, all
 * strings.
 */
package com.evdabex.apply.bean;

public class PeriodicalArticleDetailsBean {
    private String title;
    private String article_type;
    private String link;
    private String content;
    private String provider;
    /**
     * Publish time stays a string; no date parsing is done here.
     */
    private String publish_time;

    public String getTitle() {
        return title;
    }

    public String getArticle_type() {
        return article_type;
    }

    public String getLink() {
        return link;
    }

    public String getContent() {
        return content;
    }

    public String getProvider() {
        return provider;
    }

    public String getPublish_time() {
        return publish_time;
    }
}
