/*
 * Holds a server reply's message, success flag and typed result payload, which are read through
 * getters and printed by toString; nothing here sets the fields.
 */
package com.evdabex.apply.response;

public class HttpResult<T> {
    private String msg;
    private boolean success;
    private T result;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "msg='" + msg + '\'' +
                ", success=" + success +
                ", result=" + result +
                '}';
    }
}
