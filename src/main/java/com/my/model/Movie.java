/*
 * Carries one movie entry: name, feature and describe text, preview width, height, scale and
 * address, download address and file hash, gold cost, size, click, download and praise counts,
 * type id, uploader id, name and avatar, upload time, a sort value and an audit status. Eleven of
 * the 22 fields have getters and none has a setter. feature, previewScale, downloadUrl, movieMd5,
 * downloadCounts, praiseCounts, movieType_id, uploadUser_userName, uploadTimestamp, sort and
 * auditStatus are readable only through toString.
 */
package com.my.model;

public class Movie{
    private String _id;
    private String name;
    private String feature;
    private String describe;
    /**
     * The preview width and height are doubles rather than ints, so fractional values survive, and
     * callers that need whole pixels must convert them.
     */
    private double previewWidth;
    private double previewHeight;
    private double previewScale;
    private String previewUrl;
    private String downloadUrl;
    private String movieMd5;
    private long needGold;
    private long size;
    private long clickCounts;
    private long downloadCounts;
    private long praiseCounts;
    private String movieType_id;
    private String uploadUser_id;
    private String uploadUser_userName;
    private String uploadUser_avatarUrl;
    private long uploadTimestamp;
    private long sort;
    private String auditStatus;

    public String get_id() {
        return _id;
    }

    public long getClickCounts() {
        return clickCounts;
    }

    public String getDescribe() {
        return describe;
    }

    public String getName() {
        return name;
    }

    public long getNeedGold() {
        return needGold;
    }

    /**
     * Together with getPreviewWidth this gives the preview's shape. For example, a 640 by 360
     * preview has width/height = 640/360 ≈ 1.78.
     */
    public double getPreviewHeight() {
        return previewHeight;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public double getPreviewWidth() {
        return previewWidth;
    }

    public long getSize() {
        return size;
    }

    public String getUploadUser_avatarUrl() {
        return uploadUser_avatarUrl;
    }

    public String getUploadUser_id() {
        return uploadUser_id;
    }

    /**
     * Prints all 22 fields, including the eleven that have no getter.
     */
    @Override
    public String toString() {
        return "Movie{" +
                "_id='" + _id + '\'' +
                ", name='" + name + '\'' +
                ", feature='" + feature + '\'' +
                ", describe='" + describe + '\'' +
                ", previewWidth=" + previewWidth +
                ", previewHeight=" + previewHeight +
                ", previewScale=" + previewScale +
                ", previewUrl='" + previewUrl + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", movieMd5='" + movieMd5 + '\'' +
                ", needGold=" + needGold +
                ", size=" + size +
                ", clickCounts=" + clickCounts +
                ", downloadCounts=" + downloadCounts +
                ", praiseCounts=" + praiseCounts +
                ", movieType_id='" + movieType_id + '\'' +
                ", uploadUser_id='" + uploadUser_id + '\'' +
                ", uploadUser_userName='" + uploadUser_userName + '\'' +
                ", uploadUser_avatarUrl='" + uploadUser_avatarUrl + '\'' +
                ", uploadTimestamp=" + uploadTimestamp +
                ", sort=" + sort +
                ", auditStatus='" + auditStatus + '\'' +
                '}';
    }
}
