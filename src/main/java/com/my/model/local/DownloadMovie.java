/*
 * Records one downloaded movie locally: the movie's id and name, the path of the saved file and a
 * timestamp. Unlike the other model classes, every field has both a getter and a setter, so a
 * caller can fill in an entry field by field before handing a list of them to DownloadMovieStore
 * for writing.
 */
package com.my.model.local;

public class DownloadMovie {
    private String movie_id;
    private String movie_name;
    private String filePath;
    private long timestamp;


    public String getFilePath() {
        return filePath;
    }

    public String getMovie_id() {
        return movie_id;
    }

    public String getMovie_name() {
        return movie_name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMovie_id(String movie_id) {
        this.movie_id = movie_id;
    }

    public void setMovie_name(String movie_name) {
        this.movie_name = movie_name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "DownloadMovie{" +
                "movie_id='" + movie_id + '\'' +
                ", movie_name='" + movie_name + '\'' +
                ", filePath='" + filePath + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
