// Plain stand-in for the WeChat sign-in service (not served): the signed-in WeChat user.
package com.android.reward.wechat;

public class AuthUser {
    private final String openId, unionId, userName, userImg;

    public AuthUser(String openId, String unionId, String userName, String userImg) {
        this.openId = openId;
        this.unionId = unionId;
        this.userName = userName;
        this.userImg = userImg;
    }

    public String getOpenId() { return openId; }

    public String getUnionId() { return unionId; }

    public String getUserName() { return userName; }

    public String getUserImg() { return userImg; }
}
