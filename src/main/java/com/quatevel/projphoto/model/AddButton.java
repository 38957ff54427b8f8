/*
 * Holds a type string, an optional typeName and an int flag. Both constructors set type and
 * photoOrVideo, but only the three-argument one sets typeName.
 */
package com.quatevel.projphoto.model;

public class AddButton {
    /**
     * This constructor leaves typeName null. The photoOrVideo initializer of 0 runs before the
     * constructor body, so the argument always replaces it.
     */
    public AddButton(String type, int photoOrVideo) {
        this.type = type;
        this.photoOrVideo = photoOrVideo;
    }

    public AddButton(String type, String typeName, int photoOrVideo) {
        this.type = type;
        this.typeName = typeName;
        this.photoOrVideo = photoOrVideo;
    }

    private String type;
    private String typeName;
    private int photoOrVideo=0;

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

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
