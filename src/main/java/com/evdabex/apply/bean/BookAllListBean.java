/*
 * Holds either content or a code. The two-argument constructor sets bean and latest-book data and
 * leaves code 0, while new BookAllListBean(2) leaves both objects null and getCode() returns 2.
 */
package com.evdabex.apply.bean;

/**
 * 书籍 成长报告-书籍分析-往年报告的bean
 */
public class BookAllListBean {

    private PeriodicalHotBean bean;

    private LastestBookData mLastestBookData;

    private int code;

    public BookAllListBean(PeriodicalHotBean bean, LastestBookData mLastestBookData) {
        this.bean = bean;
        this.mLastestBookData = mLastestBookData;
    }

    public BookAllListBean(int code) {
        this.code = code;
    }

    public PeriodicalHotBean getBean() {
        return bean;
    }

    public int getCode() {
        return code;
    }

    public LastestBookData getLastestBookData() {
        return mLastestBookData;
    }
}
