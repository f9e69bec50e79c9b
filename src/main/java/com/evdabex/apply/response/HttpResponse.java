package com.evdabex.apply.response;

/**
 * The server's JSON envelope: code, msg, success and the payload under data. Code 110 means the
 * login has expired.
 */
public class HttpResponse<T> {
    private int code;
    private String msg;
    private boolean success;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
