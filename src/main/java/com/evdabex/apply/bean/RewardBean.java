/*
 * A reward record of reason, credit and resource type, all strings, read through getters only.
 */
package com.evdabex.apply.bean;

public class RewardBean {
    private String reason;
    private String credit;
    private String resource_type;

    public String getReason() {
        return reason;
    }

    public String getCredit() {
        return credit;
    }

    public String getResource_type() {
        return resource_type;
    }
}
