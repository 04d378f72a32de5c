/*
 * Holds one JSON reply decoded by Gson into flat fields, each bound to the key in its annotation;
 * nothing here validates or combines them, so callers read each value through its getter and must
 * handle defaults themselves.
 */
package com.pelvelor.app.appmodel.net.box;

import com.google.gson.annotations.SerializedName;

public class AppUpdataBox {
	/**
	 * Kept as the raw string from the reply.
	 */
	@SerializedName("apkMd5")
	private String apkMd5;
	/**
	 * Int fields such as this one come back as 0 when the key is missing, which cannot be told
	 * apart from a sent 0.
	 */
	@SerializedName("apkSize")
	private int apkSize;
	@SerializedName("browser")
	private int browser;
	@SerializedName("code")
	private int code;
	@SerializedName("downloadUrl")
	private String downloadUrl;
	@SerializedName("modifyContent")
	private String modifyContent;
	@SerializedName("msg")
	private String msg;
	@SerializedName("updateStatus")
	private int updateStatus;
	/**
	 * Stored as the text sent, not parsed into a time value.
	 */
	@SerializedName("uploadTime")
	private String uploadTime;
	/**
	 * versionCode is numeric and versionName is text, so ordering comparisons can use the int
	 * without parsing the name.
	 */
	@SerializedName("versionCode")
	private int versionCode;
	@SerializedName("versionName")
	private String versionName;

	public String getApkMd5() {
		return apkMd5;
	}

	public int getApkSize() {
		return apkSize;
	}

	public int getBrowser() {
		return browser;
	}

	public int getCode() {
		return code;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getModifyContent() {
		return modifyContent;
	}

	public String getMsg() {
		return msg;
	}

	public int getUpdateStatus() {
		return updateStatus;
	}

	public String getUploadTime() {
		return uploadTime;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setApkMd5(String apkMd5) {
		this.apkMd5 = apkMd5;
	}

	public void setApkSize(int apkSize) {
		this.apkSize = apkSize;
	}

	public void setBrowser(int browser) {
		this.browser = browser;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setModifyContent(String modifyContent) {
		this.modifyContent = modifyContent;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setUpdateStatus(int updateStatus) {
		this.updateStatus = updateStatus;
	}

	public void setUploadTime(String uploadTime) {
		this.uploadTime = uploadTime;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
}
