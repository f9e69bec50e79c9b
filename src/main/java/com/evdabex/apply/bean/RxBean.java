/*
 * An event object carrying an int type code and an optional payload. The named constants 0 to 5
 * give the codes for avatar, profile, role, login and the two audit-state updates.
 */
package com.evdabex.apply.bean;

public class RxBean {

    public static final int UPDATE_AVATAR = 0;//修改头像
    public static final int UPDATE_USER = 1;//修改个人资料
    public static final int UPDATE_ROLE = 2;//切换角色
    public static final int UPDATE_LOGIN = 3;//登录
    public static final int UPDATE_AUDITED = 4;//前台审核备案状态
    public static final int UPDATE_UN_AUDITED = 5;//前台审核未备案状态

    public int type;

    /**
     * The payload's type is not fixed by this class, so receivers cast it according to type.
     */
    public Object data;

    /**
     * Used for events with no payload; data stays null.
     */
    public RxBean(int type) {
        this.type = type;
    }

    public RxBean(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
