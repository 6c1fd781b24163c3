/*
 * Plain data holder that Gson fills from JSON by field name, both from the server's reply and from
 * AccountHelper's stored copy, so renaming a field loses that value.
 */
package com.hyphenate.easeui.model;

import java.io.Serializable;

/**
 * The logged-in user as the server returns it in LoginData.user; AccountHelper keeps it.
 */
public class User implements Serializable {
    private int id;
    private String phone;
    private String nickname;
    private String avatar;
    private String token;
    private int userType;
    private int bussType;
    /**
     * Only nickname, avatar and isAuthentication have setters, so these are the values that can
     * change on the kept user after login; the others stay as the server sent them.
     */
    private int isAuthentication;

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToken() {
        return token;
    }

    public int getUserType() {
        return userType;
    }

    public int getBussType() {
        return bussType;
    }

    public int getIsAuthentication() {
        return isAuthentication;
    }

    public void setIsAuthentication(int isAuthentication) {
        this.isAuthentication = isAuthentication;
    }
}
