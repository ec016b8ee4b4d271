package com.android.reward.data;

/**
 * Error codes of the reward server that the app reacts to, with the message shown for each.
 */
public enum ErrorCodeMessageEnum {
    RESULT_EMPTY_DATA(-1, "返回数据为空"),
    RESULT_TODAY_TASK_FINISHED(1001, "今日任务已完成"),
    RESULT_TODAY_WITHDRAW_FINISHED(1002, "今日已提现，请明天再来");

    private final int code;
    private final String msg;

    ErrorCodeMessageEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
