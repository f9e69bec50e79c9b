/*
 * Holds four String values, each with a getter and setter and no parsing or checks: resource type,
 * resource ids, a link and station_letter_id.
 */
package com.evdabex.apply.bean;

/**
 * 文章详情页Javascript中Json数据
 */

public class ExtraBean {

    private String resource_type;
    /**
     * This is a single String even though its name is plural; any splitting into separate ids
     * happens outside this class.
     */
    private String resource_ids;
    private String link;
    private String station_letter_id;

    public String getResource_ids() {
        return resource_ids;
    }

    public void setResource_ids(String resource_ids) {
        this.resource_ids = resource_ids;
    }

    public String getResource_type() {
        return resource_type;
    }

    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getStation_letter_id() {
        return station_letter_id;
    }

    public void setStation_letter_id(String station_letter_id) {
        this.station_letter_id = station_letter_id;
    }
}
