/*
 * Plain holder for a user's account and session values as Strings, read and written through
 * accessors; it does no checking of its own.
 */
package com.dormedor.hbevcg.user;

/**
 * 用户信息
 */
public class UserInfo {

    /**
     * All fields stay null until their setter runs.
     */
    private String email;
    private String phone;
    /**
     * Kept as a String; the logout callback sets the matching ApiConfig.loginFlag to the text
     * "false", so compare text rather than parse a boolean.
     */
    private String loginFlag; //登录标识
    private String userId;
    private String userName;
    private String nickname;
    private String token;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
