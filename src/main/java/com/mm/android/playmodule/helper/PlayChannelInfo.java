package com.mm.android.playmodule.helper;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

/**
 * What PlayHelper builds for the player before a play starts: the cameras to put into the windows
 * (in window order), each window's extended attributes (device and channel of the window, keyed
 * by window index) and optional play parameters handed to the window manager.
 */
public class PlayChannelInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final List<Camera> cameras = new ArrayList<>();
    private final HashMap<Integer, Hashtable<String, Object>> extendedAttributes = new HashMap<>();
    private Object playParams;
    private Object playConfig;

    public void addCamera(int winIndex, Camera camera, Hashtable<String, Object> attributes) {
        cameras.add(camera);
        if (attributes != null) {
            extendedAttributes.put(winIndex, attributes);
        }
    }

    public List<Camera> getCameras() {
        return cameras;
    }

    public List<Camera> getCameraList() {
        return cameras;
    }

    public HashMap<Integer, Hashtable<String, Object>> getExtendedAttributes() {
        return extendedAttributes;
    }

    public HashMap<Integer, Hashtable<String, Object>> getExtendedInfo() {
        return extendedAttributes;
    }

    public Object getPlayParams() {
        return playParams;
    }

    public void setPlayParams(Object playParams) {
        this.playParams = playParams;
    }

    public Object getPlayConfig() {
        return playConfig;
    }

    public void setPlayConfig(Object playConfig) {
        this.playConfig = playConfig;
    }
}
