/*
 * Exception for reward request errors that carries its own message string and numeric code,
 * separate from Throwable's message. Because it extends IOException, it can be thrown wherever I/O
 * errors are declared.
 */
package com.android.reward.netweork.exception;

import java.io.IOException;

public class RewardException extends IOException {
    /**
     * Code used by empty(); a code that is never set stays 0.
     */
    public static final int CODE_EMPTY = -1;

    private String msg;
    private int code;

    /**
     * Only the cause's message is copied. The cause itself is not attached, and super() leaves
     * getMessage() null.
     */
    public RewardException(Throwable e) {
        super();
        this.msg = e.getMessage();
    }

    public RewardException(String msg, int code) {
        super();
        this.msg = msg;
        this.code = code;
    }

    public static RewardException empty() {
        return new RewardException("返回数据为空", CODE_EMPTY);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "RewardException{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                '}';
    }

    /**
     * The only constructor that also sets Throwable's message, so getMessage() and getMsg() can
     * differ.
     */
    public RewardException(String message, String msg, int code) {
        super(message);
        this.msg = msg;
        this.code = code;
    }
}
