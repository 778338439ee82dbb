/*
 * Extracts the movies list from a JSON response with Gson. The parsing is the same as in
 * ScreenMoviesInitModel and differs only in the target class.
 */
package com.my.model2;

import com.my.model.Movie;

import java.util.List;

public class ScreenMoviesNextModel extends BaseGsonModel {
    private List<Movie> movies;

    /**
     * Returns null on null input, on a Gson exception (printed, then swallowed) or when no model
     * is produced. Otherwise it returns whatever movies Gson bound, which may be null.
     */
    public static List<Movie> getMoviesFromGsonModel(String response){
        ScreenMoviesNextModel model = null;
        if(response!=null){
            try {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                model = gson.fromJson(response,ScreenMoviesNextModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return model!=null?model.getMovies():null;
    }

    public List<Movie> getMovies() {
        return movies;
    }

    @Override
    public String toString() {
        return "MainActivity_Fragment_ScreenNumber_GetMoviesNextForScreenNumber_GsonModel{" +
                "movies=" + movies +
                '}';
    }
}
