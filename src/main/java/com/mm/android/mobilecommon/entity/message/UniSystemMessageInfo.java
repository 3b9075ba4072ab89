/*
 * Holds a system message as four text fields added to what UniMessageInfo carries. Each accessor
 * stores or returns the reference unchanged and does no checks, so a field stays null until it is
 * set.
 */
package com.mm.android.mobilecommon.entity.message;

public class UniSystemMessageInfo extends UniMessageInfo {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    private String imgURL;

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }


    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * The field name starts with a lowercase u, so its accessors are getURL and setURL.
     */
    private String uRL;

    public String getURL() {
        return uRL;
    }

    public void setURL(String uRL) {
        this.uRL = uRL;
    }
}
