/*
 * Holds one media item's title, link, image path and description. The constructor sets these
 * values and the getters read them back.
 */
package com.mm.android.phone.opensource.media;

public class MediaInfo {
	private String title;
	private String url;
	private String description;
	private String imageUrl;
	private int type;

	/**
	 * Arguments come in the order title, url, image path, description, which is not the field
	 * order, so callers must pass the image path third and the description last.
	 */
	public MediaInfo(String title, String url, String imagePath, String des) {
		this.title = title;
		this.description = des;
		this.url = url;
		this.imageUrl = imagePath;
	}

	public String getUrl() {
		return url;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getType() {

		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

}
