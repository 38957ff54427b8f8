/*
 * Holds a button type string and a photoOrVideo flag, which stays 0 unless it is given to the
 * two-argument constructor.
 */
package com.quatevel.projphoto.model;

/**
 * 更多按钮
 */
public class MoreButton {
	public MoreButton(String type){
		this.type = type;
	}
	public MoreButton(String type, int photoOrVideo){
		this.type = type;
		this.photoOrVideo = photoOrVideo;
	}
	private String type;
	private int photoOrVideo = 0;//拍照或录像

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	public int getPhotoOrVideo() {
		return photoOrVideo;
	}
	public void setPhotoOrVideo(int photoOrVideo) {
		this.photoOrVideo = photoOrVideo;
	}
}
