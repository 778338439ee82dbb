/*
 * Describes a release with an id, package name, version name, numeric version code, tips text and
 * download address. Getters expose only downloadUrl, versionName and versionTips; _id, packageName
 * and versionCode are seen only through toString.
 */
package com.my.model;

public class Version{
    private String _id;
    private String packageName;
    private String versionName;
    private long versionCode;
    private String versionTips;
    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionTips() {
        return versionTips;
    }

    @Override
    public String toString() {
        return "Version{" +
                "_id='" + _id + '\'' +
                ", packageName='" + packageName + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", versionTips='" + versionTips + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                '}';
    }
}
