/*
 * Holds the latest message of each channel in an ArrayList, matching entries by device id and
 * child id. addAll, clear and getLastMessage take a private lock. removeChannel, updateUnreadCount
 * and clearUnreadCount scan the list directly, act on the first entry whose device and channel ids
 * both match, and do nothing when none matches.
 */
package com.mm.android.messagemodule.provider;

import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;

import java.util.ArrayList;
import java.util.Collection;

import diagnostics.MethodTrace;

/**
 * 使用ArrayList存储通道最后一条消息列表
 *
 */
public class ChannelAlarmMessageFactory extends ArrayList<UniChannelLatestMessageInfo> {
    private static final long serialVersionUID = 1L;
    
    /**
     * A zero-length array used only as the lock object.
     */
    private final byte[] lock = new byte[0];
    
    public ChannelAlarmMessageFactory(){
    	MethodTrace.enter(19726);
    	MethodTrace.exit(19726);
    }
    
    @Override
    public boolean addAll(Collection<? extends UniChannelLatestMessageInfo> collection) {
    	MethodTrace.enter(19727);
        synchronized(lock){
        	boolean result =  super.addAll(collection);
        	MethodTrace.exit(19727);
        	return result;
        }
    }

    @Override
    public void clear() {
    	MethodTrace.enter(19728);
        synchronized(lock){
            super.clear();
            MethodTrace.exit(19728);
        }
    }

    /**
     * 获取最后一条频道消息
     */
    public UniChannelLatestMessageInfo getLastMessage() {
    	// The list must not be empty: with size 0 the index is -1 and ArrayList.get throws
    	// IndexOutOfBoundsException.
    	MethodTrace.enter(19729);
        synchronized(lock) {
        	UniChannelLatestMessageInfo result = super.get(super.size() - 1);
        	MethodTrace.exit(19729);
        	return result;
        }
	}
    
    /**
     * 删除列表中频道消息
     */
    public void removeChannel(String deviceId, String channelId){
    	MethodTrace.enter(19730);
    	UniChannelLatestMessageInfo result = null;
    	// Only the first matching entry is taken, and it is removed after the loop ends rather
    	// than while iterating.
    	for(UniChannelLatestMessageInfo uniChannelLatestMessageInfo : this){
    		if(uniChannelLatestMessageInfo.getDeviceId().equals(deviceId) && uniChannelLatestMessageInfo.getChildId().equals(channelId)){
				result = uniChannelLatestMessageInfo;
				break;
			}
    	}
    	
		if(result != null){
			remove(result);
		}
		MethodTrace.exit(19730);
    }
    
    public void updateUnreadCount(String deviceId, String channelId){
    	MethodTrace.enter(19731);
    	for(UniChannelLatestMessageInfo uniChannelLatestMessageInfo : this){
    		if(uniChannelLatestMessageInfo.getDeviceId().equals(deviceId) && uniChannelLatestMessageInfo.getChildId().equals(channelId)){
    			// Adds one unread message to the matching channel, so a count of 4 becomes 5.
    			uniChannelLatestMessageInfo.setUnReadCount(uniChannelLatestMessageInfo.getUnReadCount() + 1);
    			break;
			}
    	}
    	MethodTrace.exit(19731);
    }
    
    public void clearUnreadCount(String deviceId, String channelId){
    	MethodTrace.enter(19732);
    	for(UniChannelLatestMessageInfo uniChannelLatestMessageInfo : this){
    		if(uniChannelLatestMessageInfo.getDeviceId().equals(deviceId) && uniChannelLatestMessageInfo.getChildId().equals(channelId)){
    			// Resets to zero only the first matching channel.
    			uniChannelLatestMessageInfo.setUnReadCount(0);
    			break;
			}
    	}
    	MethodTrace.exit(19732);
    }
}
