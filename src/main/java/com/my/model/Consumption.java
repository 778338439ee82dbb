/*
 * Describes one consumption record: its own id, a target id, a user id, a type, a status, content
 * text, a gold amount and a timestamp. Only content, status, timestamp and _id have getters;
 * target_id, user_id, type and gold show up only through toString.
 */
package com.my.model;

public class Consumption{
    private String _id;
    private String target_id;
    private String user_id;
    private String type;
    private String status;
    private String content;
    private long gold;
    private long timestamp;

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String get_id() {
        return _id;
    }

    @Override
    public String toString() {
        return "Consumption{" +
                "_id='" + _id + '\'' +
                ", target_id='" + target_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", type='" + type + '\'' +
                ", status='" + status + '\'' +
                ", content='" + content + '\'' +
                ", gold=" + gold +
                ", timestamp=" + timestamp +
                '}';
    }
}
