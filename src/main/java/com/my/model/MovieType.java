/*
 * Describes a movie category with an id, a name, a type string, a download address, a child count
 * and a sort value. Getters expose childCount, downloadUrl, name and _id; type and sort are
 * visible only in toString.
 */
package com.my.model;

public class MovieType{
    private String _id;
    private String name;
    private String type;
    private String downloadUrl;
    private long childCount;
    private long sort;

    public long getChildCount() {
        return childCount;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }

    @Override
    public String toString() {
        return "MovieType{" +
                "_id='" + _id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", childCount=" + childCount +
                ", sort=" + sort +
                '}';
    }
}
