package com.android.dahua.dhplaycomponent.camera.inner;

import java.io.Serializable;

/**
 * A play source added to a window. It goes to the player as its JSON form, in which className
 * names the kind of source (each subclass sets it) and the subclass's parameter object follows
 * under its own field name.
 */
public class Camera implements Serializable {

    protected String className = "";

    public String getClassName() {
        return className;
    }
}
