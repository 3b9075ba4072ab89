/*
 * Menu entry with an id, a title and two image ids, one for the normal look and one for the
 * selected look. The fields are public and have getters only.
 */
package com.mm.android.mobilecommon.entity;

public class MenuItem implements java.io.Serializable {
    public int id;

    public int getId() {
        return id;
    }
    public int imageID;

    public int getImageID() {
        return imageID;
    }
    public int selectedImageId;

    public int getSelectedImageId() {
        return selectedImageId;
    }
    public String title;

    public String getTitle() {
        return title;
    }

}
