/*
 * Holds user push messages in an ArrayList, with addAll, clear and getLastMessage synchronized on
 * a private zero-length array. Elements keep the order in which they were appended, so
 * getLastMessage yields the one appended most recently.
 */
package com.mm.android.messagemodule.provider;

import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;

import java.util.ArrayList;
import java.util.Collection;

import diagnostics.MethodTrace;

public class UserPushMessageFactory extends ArrayList<UniUserPushMessageInfo>{
    private static final long serialVersionUID = 1L;
    
    private final byte[] lock = new byte[0];
    
    public UserPushMessageFactory(){
    	MethodTrace.enter(12111);
    	MethodTrace.exit(12111);
    }
    
    @Override
    public boolean addAll(Collection<? extends UniUserPushMessageInfo> collection) {
    	MethodTrace.enter(12112);
        synchronized(lock){
        	boolean result = super.addAll(collection);
        	MethodTrace.exit(12112);
        	return result;
        }
    }

    @Override
    public void clear() {
    	MethodTrace.enter(12113);
        synchronized(lock){
        super.clear();
        MethodTrace.exit(12113);
        }
    }
    
    /**
     * Requires at least one message: size 0 makes the index -1, and ArrayList.get then throws
     * IndexOutOfBoundsException.
     */
    public UniUserPushMessageInfo getLastMessage() {
    	MethodTrace.enter(12114);
        synchronized(lock) {
        	UniUserPushMessageInfo result = super.get(super.size() - 1);
        	MethodTrace.exit(12114);
        	return result;
        }
	}
}
