/*
 * Reads a single version object out of a JSON response with Gson. Unlike the other models here, it
 * does not extend BaseGsonModel and so inherits none of its members.
 */
package com.my.model2;

import com.my.model.Version;

public class VersionModel {
    private Version version;

    /**
     * Yields null for null input, for a swallowed parse exception, or when the JSON has no version
     * value.
     */
    public static Version getVersionFromGsonModel(String response){
        VersionModel model = null;
        if(response!=null){
            try {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                model = gson.fromJson(response,VersionModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return model!=null?model.getVersion():null;
    }

    public Version getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "MainActivity_GetLastVersion_GsonModel{" +
                "version=" + version +
                '}';
    }
}
