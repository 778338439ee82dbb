/*
 * Records one follow entry: its own id, a target id, and a user's id, name, avatar address and
 * signature, plus a status and a timestamp. Getters cover the ids and the user profile fields,
 * while status and timestamp can be seen only through toString. There are no setters, so instances
 * are read-only through this class.
 */
package com.my.model;

public class Follow{
    private String _id;
    private String target_id;
    private String user_id;
    private String user_userName;
    private String user_avatarUrl;
    private String user_signature;
    private String status;
    private long timestamp;

    public String getTarget_id() {
        return target_id;
    }

    public String getUser_avatarUrl() {
        return user_avatarUrl;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_signature() {
        return user_signature;
    }

    public String getUser_userName() {
        return user_userName;
    }

    public String get_id() {
        return _id;
    }

    @Override
    public String toString() {
        return "Follow{" +
                "_id='" + _id + '\'' +
                ", target_id='" + target_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_userName='" + user_userName + '\'' +
                ", user_avatarUrl='" + user_avatarUrl + '\'' +
                ", user_signature='" + user_signature + '\'' +
                ", status='" + status + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
