/*
 * Holds one user record read from JSON; every field is private and Gson fills it through
 * reflection, so the getters are the only way to read it.
 */
package com.my.model;

/**
 * The signed-in user, or another user's public profile. Gson fills the fields from JSON keys with
 * the same names, and the same form is cached as user.txt. userLevel holds experience points.
 */
public class UserInfo {
    /**
     * The underscore follows the JSON key, which is why the getter is named get_id.
     */
    private String _id;
    private String userName;
    private String password;
    /**
     * Sent as the loginkey header next to loginuserid when a request is made as this user, as
     * AppTest.post shows.
     */
    private String loginKey;
    private String avatarUrl;
    private String email;
    private String phoneNumber;
    private String sex;
    private String signature;
    private long birthday;
    private long fansCount;
    private long followCount;
    private long gold;
    private long userLevel;

    public String get_id() {
        return _id;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public long getBirthday() {
        return birthday;
    }

    public long getFansCount() {
        return fansCount;
    }

    public long getFollowCount() {
        return followCount;
    }

    public long getGold() {
        return gold;
    }

    public long getUserLevel() {
        return userLevel;
    }

    /**
     * The two counts are the only fields with setters, so they alone can be changed in place after
     * Gson has filled the object.
     */
    public void setFansCount(long fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowCount(long followCount) {
        this.followCount = followCount;
    }

}
