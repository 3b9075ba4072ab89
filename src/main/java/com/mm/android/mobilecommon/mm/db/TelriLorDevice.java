/*
 * A Device subclass that adds an enable flag, a query-result flag, a list of child AlarmPart
 * entries and an integer current scene, all plain fields with getters and setters. Its port
 * defaults to "0": the constructor sets it, and getPort falls back to "0" whenever the stored port
 * is null.
 */
package com.mm.android.mobilecommon.mm.db;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.db.Device;

import java.io.Serializable;
import java.util.ArrayList;

public class TelriLorDevice extends Device implements Serializable{

    private boolean bEnable;
    private boolean isQueryResult;
	/**
	 * Starts as an empty list, though setChildDevices can replace it with any list, including
	 * null.
	 */
	private ArrayList<AlarmPart> childDevices = new ArrayList<>();
    
    private int emCurrentScene;
    
	public TelriLorDevice() {
		MethodTrace.enter(61239);
		this.setPort("0");
		MethodTrace.exit(61239);
	}
    public ArrayList<AlarmPart> getChildDevices() {
        return childDevices;
    }
    public int getEmCurrentScene() {
        return emCurrentScene;
    }
    @Override
    public String getPort() {
    	MethodTrace.enter(61240);
    	String port = super.getPort() != null ? super.getPort() : "0";
        MethodTrace.exit(61240);
    	return port;
    }
    public boolean isQueryResult() {
        return isQueryResult;
    }
    public boolean isbEnable() {
        return bEnable;
    }
    public void setChildDevices(ArrayList<AlarmPart> childDevices) {
        this.childDevices = childDevices;
    }
    public void setEmCurrentScene(int emCurrentScene) {
        this.emCurrentScene = emCurrentScene;
    }
    public void setQueryResult(boolean isQueryResult) {
        this.isQueryResult = isQueryResult;
    }
    public void setbEnable(boolean bEnable) {
        this.bEnable = bEnable;
    }
}
