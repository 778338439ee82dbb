/*
 * Saves and loads the list of DownloadMovie entries as JSON in download.txt through FileUtils.
 * Writing wraps the list in a store object before Gson serializes it, and reading parses the file
 * back into that same wrapper before unwrapping the list, so both sides share one shape.
 */
package com.my.model.local;

import com.google.gson.Gson;
import com.my.model2.BaseGsonModel;
import com.my.storage.FileUtils;

import java.util.List;

public class DownloadMovieStore extends BaseGsonModel {
    private List<DownloadMovie> downloadMovies;


    /**
     * Returns null if the file read returns null, if parsing throws (the exception is only
     * printed), or if the parsed JSON holds no list. Callers must check for null.
     */
    public static List<DownloadMovie> getListDownloadMovies(){
        String readStr = FileUtils.readDownloadFile("download.txt",1);
        DownloadMovieStore downloadMovie_LocalGsonModel = null;
        if(readStr!=null)
        {
            try {
                downloadMovie_LocalGsonModel = new Gson().fromJson(readStr, DownloadMovieStore.class);
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return downloadMovie_LocalGsonModel!=null?downloadMovie_LocalGsonModel.getDownloadMovies():null;
    }
    /**
     * A null list writes nothing. A serialization failure is printed and also skips the write,
     * leaving the file as it was.
     */
    public static void writeListDownloadMovies(List<DownloadMovie> data){
        if(data!=null)
        {
            DownloadMovieStore store = new DownloadMovieStore();
            store.setDownloadMovies(data);
            String writeStr = null;
            try {
                writeStr = new Gson().toJson(store);
            }catch(Exception e)
            {
                e.printStackTrace();
            }
            if(writeStr!=null)
            {
                FileUtils.writeDownloadFile("download.txt",writeStr,1);
            }
        }
    }
    public List<DownloadMovie> getDownloadMovies() {
        return downloadMovies;
    }

    public void setDownloadMovies(List<DownloadMovie> downloadMovies) {
        this.downloadMovies = downloadMovies;
    }

    @Override
    public String toString() {
        return "LookDetailsActivity_DownloadMovie_LocalGsonModel{" +
                "downloadMovies=" + downloadMovies +
                '}';
    }
}
