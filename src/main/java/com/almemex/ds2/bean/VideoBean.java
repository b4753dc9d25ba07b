/*
 * Describes a video entry by icon, name, note, price and URL; the price is text, not a number.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Silences the compiler warning for a Serializable class without its own serialVersionUID.
 */
@SuppressWarnings("serial")
public class VideoBean implements Serializable {
	private int icon;
	private String name;
	private String note;
	private String price;
	private String videoUrl;

	static {
		ELibrary.getLibrary().i1("MTUzNA==");
	}

	public VideoBean(int icon, String name, String note, String price,
			String videoUrl) {
		// These defaults are overwritten at once by the arguments, so a null argument still leaves
		// a null field.
		this.icon = -1;
		this.name = "";
		this.note = "";
		this.price = "";
		this.videoUrl = "";

		this.icon = icon;
		this.name = name;
		this.note = note;
		this.price = price;
		this.videoUrl = videoUrl;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

}
