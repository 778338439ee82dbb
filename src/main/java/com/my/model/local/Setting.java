/*
 * Holds local settings whose defaults are set where the fields are declared: skin 2, getMovieWay
 * 0, and openAd, showRanking and autoDetectionVersion all true. A newly constructed Setting
 * therefore already carries these values. Each value has a plain getter and setter with no range
 * checks, so any int can be stored in skin or getMovieWay.
 */
package com.my.model.local;

public class Setting {
    private int skin = 2;
    private boolean openAd = true;
    private boolean showRanking = true;
    private int getMovieWay = 0;
    private boolean autoDetectionVersion = true;

    public int getGetMovieWay() {
        return getMovieWay;
    }

    public int getSkin() {
        return skin;
    }

    public boolean isAutoDetectionVersion() {
        return autoDetectionVersion;
    }

    public boolean isOpenAd() {
        return openAd;
    }

    public boolean isShowRanking() {
        return showRanking;
    }

    public void setAutoDetectionVersion(boolean autoDetectionVersion) {
        this.autoDetectionVersion = autoDetectionVersion;
    }

    public void setGetMovieWay(int getMovieWay) {
        this.getMovieWay = getMovieWay;
    }

    public void setOpenAd(boolean openAd) {
        this.openAd = openAd;
    }

    public void setShowRanking(boolean showRanking) {
        this.showRanking = showRanking;
    }

    public void setSkin(int skin) {
        this.skin = skin;
    }

    @Override
    public String toString() {
        return "Setting{" +
                "skin=" + skin +
                ", openAd=" + openAd +
                ", showRanking=" + showRanking +
                ", getMovieWay=" + getMovieWay +
                ", autoDetectionVersion=" + autoDetectionVersion +
                '}';
    }
}
