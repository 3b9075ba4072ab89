/*
 * Keeps system messages in an ArrayList whose addAll, clear and getLastMessage synchronize on a
 * private zero-length array. Other ArrayList methods are inherited unchanged and do not take that
 * lock.
 */
package com.mm.android.messagemodule.provider;

import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;

import java.util.ArrayList;
import java.util.Collection;

import diagnostics.MethodTrace;

/**
 * 
 * 消息记录持有者
 */


public class SystemMessageFactory extends ArrayList<UniSystemMessageInfo> {
    private static final long serialVersionUID = 1L;
    
    private final byte[] lock = new byte[0];
    
    public SystemMessageFactory(){
    	MethodTrace.enter(8249);
    	MethodTrace.exit(8249);
    }
    
    @Override
    public boolean addAll(Collection<? extends UniSystemMessageInfo> collection) {
    	MethodTrace.enter(8250);
        synchronized(lock){
        	boolean result = super.addAll(collection);
        	MethodTrace.exit(8250);
        	return result;
        }
    }

    @Override
    public void clear() {
    	MethodTrace.enter(8251);
        synchronized(lock){
        super.clear();
        MethodTrace.exit(8251);
        }
    }

    /**
     * 获取最后一条系统消息
     */
    public UniSystemMessageInfo getLastMessage() {
    	MethodTrace.enter(8252);
        synchronized(lock) {
        	// Returns the element at the end of the list; the list must hold at least one message,
        	// since an empty list gives index -1 and get throws IndexOutOfBoundsException.
        	UniSystemMessageInfo result = super.get(super.size() - 1);
        	MethodTrace.exit(8252);
        	return result;
        }
	}
}
