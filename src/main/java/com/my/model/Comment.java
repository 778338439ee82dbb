/*
 * Holds one comment record: its id, the id of its target, the author's id, name and avatar
 * address, the text, a type string, a praise count and a timestamp. toString prints every field,
 * including target_id and type, which have no getter and are otherwise unreadable.
 */
package com.my.model;

public class Comment {
    private String _id;
    private String target_id;
    private String user_id;
    private String user_userName;
    private String user_avatarUrl;
    private String content;
    private String type;
    private long praiseCounts;
    private long timestamp;

    public String getContent() {
        return content;
    }

    public long getPraiseCounts() {
        return praiseCounts;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUser_avatarUrl() {
        return user_avatarUrl;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_userName() {
        return user_userName;
    }

    public String get_id() {
        return _id;
    }

    /**
     * This is the class's only setter, so praiseCounts is the one field that can change through
     * this class after the object exists.
     */
    public void setPraiseCounts(long praiseCounts) {
        this.praiseCounts = praiseCounts;
    }

    @Override
    public String toString() {
        return "Comment{" +
                "_id='" + _id + '\'' +
                ", target_id='" + target_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_userName='" + user_userName + '\'' +
                ", user_avatarUrl='" + user_avatarUrl + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", praiseCounts=" + praiseCounts +
                ", timestamp=" + timestamp +
                '}';
    }
}
