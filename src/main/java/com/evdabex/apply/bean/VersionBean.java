/*
 * Holds five text values describing an app version, with getters and setters and no logic.
 * Serializable lets it pass through Java serialization, for example as a Bundle extra.
 */
package com.evdabex.apply.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding or
 * removing a field changes it, and data serialized earlier then fails to deserialize with
 * InvalidClassException.
 */
public class VersionBean implements Serializable {

    /**
     * app_url : http://203.0.113.22:8090/apk/app_v_1.0.2.apk
     * apk_md5 : ad5ae1329ce7ea64f56af79a16499bdf
     * content : 您好，新版本 v1.0.1 已经发布，请尽快更新
     * app_force_upgrade : 2
     * version_name : A0001
     */

    private String app_url;
    private String apk_md5;
    private String content;
    private String app_force_upgrade;
    private String version_name;

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getApk_md5() {
        return apk_md5;
    }

    public void setApk_md5(String apk_md5) {
        this.apk_md5 = apk_md5;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getApp_force_upgrade() {
        return app_force_upgrade;
    }

    public void setApp_force_upgrade(String app_force_upgrade) {
        this.app_force_upgrade = app_force_upgrade;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }
}
