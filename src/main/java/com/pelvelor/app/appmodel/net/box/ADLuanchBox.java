/*
 * Carries one record decoded from JSON by Gson: each field takes the value of the key named in its
 * annotation, and the getters and setters read or replace those values with no checks or
 * conversion.
 */
package com.pelvelor.app.appmodel.net.box;

import com.google.gson.annotations.SerializedName;

public class ADLuanchBox {

    /**
     * Gson matches on the annotation string, so renaming the Java field keeps the mapping, while
     * editing the string detaches it from the JSON key.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("openingDisplayImageUrl")
    private String openingDisplayImageUrl;
    @SerializedName("openingDisplayPath")
    private String openingDisplayPath;
    /**
     * An absent key leaves this int at 0.
     */
    @SerializedName("openingDisplayPlaybackTime")
    private int openingDisplayPlaybackTime;

    public int getId() {
        return id;
    }

    public String getOpeningDisplayImageUrl() {
        return openingDisplayImageUrl;
    }

    public String getOpeningDisplayPath() {
        return openingDisplayPath;
    }

    public int getOpeningDisplayPlaybackTime() {
        return openingDisplayPlaybackTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpeningDisplayImageUrl(String openingDisplayImageUrl) {
        this.openingDisplayImageUrl = openingDisplayImageUrl;
    }

    public void setOpeningDisplayPath(String openingDisplayPath) {
        this.openingDisplayPath = openingDisplayPath;
    }

    public void setOpeningDisplayPlaybackTime(int openingDisplayPlaybackTime) {
        this.openingDisplayPlaybackTime = openingDisplayPlaybackTime;
    }
}
