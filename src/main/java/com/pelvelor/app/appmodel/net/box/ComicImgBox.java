/*
 * Holds one chapter record decoded by Gson: id, name and number, the string list under imgList,
 * and the ids stored under lastComicChapterId and nextComicChapterId, each field bound to its
 * annotated key.
 */
package com.pelvelor.app.appmodel.net.box;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComicImgBox {
	@SerializedName("comicChapterId")
	private int comicChapterId;
	@SerializedName("comicChapterName")
	private String comicChapterName;
	@SerializedName("comicChapterNum")
	private int comicChapterNum;
	/**
	 * The list is kept and returned by reference, so a caller that edits it changes this object;
	 * it is null when the key is absent.
	 */
	@SerializedName("imgList")
	private List<String> imgList;
	/**
	 * A missing key leaves these ids at 0.
	 */
	@SerializedName("lastComicChapterId")
	private int lastComicChapterId;
	@SerializedName("nextComicChapterId")
	private int nextComicChapterId;


	public int getComicChapterId() {
		return comicChapterId;
	}

	public String getComicChapterName() {
		return comicChapterName;
	}

	public int getComicChapterNum() {
		return comicChapterNum;
	}

	public List<String> getImgList() {
		return imgList;
	}

	public int getLastComicChapterId() {
		return lastComicChapterId;
	}

	public int getNextComicChapterId() {
		return nextComicChapterId;
	}

	public void setComicChapterId(int comicChapterId) {
		this.comicChapterId = comicChapterId;
	}

	public void setComicChapterName(String comicChapterName) {
		this.comicChapterName = comicChapterName;
	}

	public void setComicChapterNum(int comicChapterNum) {
		this.comicChapterNum = comicChapterNum;
	}

	public void setImgList(List<String> imgList) {
		this.imgList = imgList;
	}

	public void setLastComicChapterId(int lastComicChapterId) {
		this.lastComicChapterId = lastComicChapterId;
	}

	public void setNextComicChapterId(int nextComicChapterId) {
		this.nextComicChapterId = nextComicChapterId;
	}
}
