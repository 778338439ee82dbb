/*
 * Holds one specify entry: an id, a specifyType string, content text, a numeric typeCode and a
 * download address. Only content and downloadUrl have getters; the other fields appear only
 * through toString.
 */
package com.my.model;

public class Specify{
    private String _id;
    private String specifyType;
    private String content;
    private long typeCode;
    private String downloadUrl;

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String toString() {
        return "Specify{" +
                "_id='" + _id + '\'' +
                ", specifyType='" + specifyType + '\'' +
                ", content='" + content + '\'' +
                ", typeCode=" + typeCode +
                ", downloadUrl='" + downloadUrl + '\'' +
                '}';
    }
}
