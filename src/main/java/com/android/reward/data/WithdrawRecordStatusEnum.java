package com.android.reward.data;

/**
 * Status of a withdraw record as the reward server reports it.
 */
public enum WithdrawRecordStatusEnum {
    STATUS_EXAMINING(0, "审核中"),
    STATUS_EXAMINE_PASS(1, "审核通过"),
    STATUS_WITHDRAW_SUCCESS(2, "提现成功"),
    STATUS_WITHDRAW_FAIL(3, "提现失败");

    private final int code;
    private final String desc;

    WithdrawRecordStatusEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
