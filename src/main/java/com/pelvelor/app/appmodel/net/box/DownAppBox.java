/*
 * Carries three strings decoded by Gson from the keys in their annotations, plus three int
 * settings readable through getters.
 */
package com.pelvelor.app.appmodel.net.box;

import com.google.gson.annotations.SerializedName;

public class DownAppBox {

    @SerializedName("content")
    private String content;
    @SerializedName("download")
    private String download;
    @SerializedName("whiteList")
    private String whiteList;
    /** The app settings of the same reply (see ConfigManager). */
    private int appType;
    /**
     * These two and appType have no setter and no annotation; being private, they change only
     * inside this class or by reflection, and Gson, when it fills them, binds them by their field
     * names.
     */
    private int upgradeType;
    private int registerMode;

    public String getContent() {
        return content;
    }

    public String getDownload() {
        return download;
    }

    public String getWhiteList() {
        return whiteList;
    }

    public int getAppType() {
        return appType;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public int getRegisterMode() {
        return registerMode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setWhiteList(String whiteList) {
        this.whiteList = whiteList;
    }
}
