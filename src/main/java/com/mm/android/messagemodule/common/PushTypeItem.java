package com.mm.android.messagemodule.common;

/**
 * A mutable pair of strings, a value and a title, with no checks; both stay null until their
 * setters are called.
 */
public class PushTypeItem {
    private String value;
    private String title;

    public String getTitle(){
        return title;
    }
    public String getValue(){
        return value;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public void setValue(String value){
        this.value = value;
    }
}
