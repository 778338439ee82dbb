/*
 * Parses a JSON response into a list of movie types with Gson and hands back just that list.
 */
package com.my.model2;

import com.my.model.MovieType;

import java.util.List;

public class MovieTypesModel extends BaseGsonModel {
    private List<MovieType> movieTypes;

    /**
     * Returns null when the response is null, when Gson throws (the stack trace is printed and the
     * exception is swallowed) or when parsing yields no model. Otherwise it returns the bound
     * movieTypes field, which is null if the JSON lacks it.
     */
    public static List<MovieType> getMovieTypesFromGsonModel(String response){
        MovieTypesModel model = null;
        if(response!=null){
            try {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                model = gson.fromJson(response,MovieTypesModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return model!=null?model.getMovieTypes():null;
    }

    public List<MovieType> getMovieTypes() {
        return movieTypes;
    }

    @Override
    public String toString() {
        return "MainActivity_Fragment_Type_GetMovieTypes_GsonModel{" +
                "movieTypes=" + movieTypes +
                '}';
    }
}
