/*
 * In-memory model of a channel group: an id, a name, a device type and an ordered map from integer
 * channel keys to string values, plus constants naming the groups table and its columns.
 */
package com.mm.android.mobilecommon.mm.db;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Group {
	public static final String TAB_NAME = "groups";
	public static final String COL_ID = "id";
	public static final String COL_NAME = "name";
	public static final String COL_DEV_TYPE = "devType";
	public static final String COL_CHANNELMAP = "channelMap";
	private int gtoupId;
	private String groupName;
	private int devType;
	private Map<Integer,String> channelMap;
	public Group(){
        MethodTrace.enter(66460);
		// LinkedHashMap keeps channels in insertion order, and both getChannelIds methods return
		// keys in that order; setChannelMap can swap in a map with a different ordering.
		this.channelMap=new LinkedHashMap<>();
        MethodTrace.exit(66460);
	}
	/**
	 * Copies the keys into a new list, so changing the list leaves the map untouched. A null map
	 * set through setChannelMap makes this throw.
	 */
	public List<Integer> getChannelIds(){
        MethodTrace.enter(66461);
		List<Integer> channelIds=new ArrayList<>();
		for(Map.Entry<Integer, String> entry:this.channelMap.entrySet()){
			channelIds.add(entry.getKey());
		}
        MethodTrace.exit(66461);
		return channelIds;
	}
    /**
     * Gives the same keys in the same order as getChannelIds, typed as ArrayList.
     */
    public ArrayList<Integer> getChannelIds2(){
        MethodTrace.enter(66462);
        ArrayList<Integer> channelIds = new ArrayList<Integer>();
        Iterator<Map.Entry<Integer, String>> iterator = channelMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, String> item = iterator.next();
            channelIds.add(item.getKey());
        }
        MethodTrace.exit(66462);
        return channelIds;
    }

	/**
	 * Returns the live map, so edits made through it change this group.
	 */
	public Map<Integer, String> getChannelMap() {
		return channelMap;
	}

	public int getDevType() {
		return devType;
	}

	public int getGroupId() {
		return gtoupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setChannelMap(Map<Integer, String> channelMap) {
		this.channelMap = channelMap;
	}

	public void setDevType(int devType) {
		this.devType = devType;
	}

	public void setGroupId(int gtoupId) {
		this.gtoupId = gtoupId;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
}
