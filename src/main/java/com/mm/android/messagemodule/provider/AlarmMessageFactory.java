/*
 * Keeps alarm messages keyed by id in insertion order, each wrapped in a MessageHolder, with a
 * separate lock object guarding reads and writes. Adds store by id, deletes and read-marks work on
 * single ids or lists of ids, and getAlarmMessageList rebuilds one shared ArrayList snapshot from
 * the map's values in that order. Looking up an absent id raises BusinessException code 4003,
 * which getLastAlarmMessageInfo passes on to its caller.
 */
package com.mm.android.messagemodule.provider;

import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.exception.BusinessException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import diagnostics.MethodTrace;

/**
 * 
 * 
 * 支持顺序，key,value 的LinkedHashMap
 * 
 */

public class AlarmMessageFactory extends  LinkedHashMap<Long, MessageHolder> {
    private static final long serialVersionUID = 1L;
    
    private  volatile Object lock;
    /**
     * Reused snapshot: every getAlarmMessageList call clears and refills this same list and
     * returns it, so a list a caller holds changes on the next call, delete or clear.
     */
    private volatile  ArrayList<UniAlarmMessageInfo> mList;
    public AlarmMessageFactory()
    {
        MethodTrace.enter(6044);
        lock = new Object();
        mList = new ArrayList<UniAlarmMessageInfo>();
        MethodTrace.exit(6044);
    }

    /**
     * 获取消息记录列表
     */
  
    public ArrayList<UniAlarmMessageInfo> getAlarmMessageList() {
        MethodTrace.enter(6045);
        synchronized (lock) {
            mList.clear();

            for (MessageHolder holder : this.values()) {
                mList.add(holder.info);
            }

            MethodTrace.exit(6045);
            return mList;
        }
    }
    
    /**
     * 获取单条数据
     * @param id
     */

    public UniAlarmMessageInfo getAlarmMessageInfo(long id) throws BusinessException {
        MethodTrace.enter(6046);
        synchronized (lock) {
        // An id not in the map raises BusinessException code 4003 rather than returning null.
        if (!this.containsKey(id)) {
            BusinessException e = new BusinessException(4003);
            MethodTrace.exit(6046);
            throw e;
        } 
        
        MessageHolder holder = this.get(id); {
            UniAlarmMessageInfo info = holder.info;
            MethodTrace.exit(6046);
            return info;
        }
        }

    }
    

    /**
     * 获取最后一条报警消息
     */
    public UniAlarmMessageInfo getLastAlarmMessageInfo() throws BusinessException {
        MethodTrace.enter(6047);
        // Keys come back in insertion order, so the last array element is the id first added most
        // recently: after adding 7, 3, 9 the last key is 9. The map must not be empty, since with
        // no keys the index is -1.
        Set<Long> set = super.keySet(); 
        UniAlarmMessageInfo info = getAlarmMessageInfo((Long) set.toArray()[set.size() - 1]);
        MethodTrace.exit(6047);
        return info;	 

    }
    

    /**
     * 添加报警消息到列表末尾
     * @param list
     */
    public boolean add(List<UniAlarmMessageInfo> list) {
        MethodTrace.enter(6049);
        // Each element goes through add(info), taking the lock once per message; the result is
        // true regardless.
        for (UniAlarmMessageInfo info : list) {
            add(info);
        }
        MethodTrace.exit(6049);
        return true;
    }
    
    /**
     * 添加报警消息到列表末尾
     * @param alarmMsgInfo
     */
    public boolean add(UniAlarmMessageInfo alarmMsgInfo) {
        MethodTrace.enter(6048);
        // Re-adding an existing id replaces its holder but keeps its original position: adding 7,
        // 3, 9 and then 3 again leaves the order 7, 3, 9.
        MessageHolder holder = new MessageHolder();
        holder.info = alarmMsgInfo;
        synchronized (lock) {
            this.put(alarmMsgInfo.getId(), holder);
            MethodTrace.exit(6048);
            return true;
        }
    }
    
    /**
     * 删除多条消息
     * @param list
     */
    public boolean del(List<Long> list) {
        MethodTrace.enter(6051);
        for (Long key : list) {
            del(key);
        }
        
         // Called only to rebuild the shared snapshot after the deletes; its return value is
         // dropped.
         getAlarmMessageList();

        MethodTrace.exit(6051);
        return true;
	 
    }
    
    /**
     * 删除一条消息
     * @param id
     */
    private void del(long id) {
        MethodTrace.enter(6050);
        synchronized (lock) {
        	this.remove(id);
        	MethodTrace.exit(6050);
        }
    }
    /**
     * 批量设置消息已读
     * @param list
     */

    public boolean mark(List<Long> list) {
        MethodTrace.enter(6053);
        // Returns true even when some ids are not found; mark(long) reports whether a single id
        // existed.
        for (Long key : list) {
            mark(key);
        }
        MethodTrace.exit(6053);
        return true;

    }
    

    /**
     * 设置一条消息已读
     * @param id
     */
    public boolean mark(long id) {
        MethodTrace.enter(6052);
      synchronized (lock) {
          MessageHolder holder = this.get(id);
          // Returns false for an absent id; the read state is set on the held info object itself,
          // so every holder of that object sees the change.
          if (holder != null) {
              holder.info.setReadType(UniMessageInfo.ReadType.Readed);
              MethodTrace.exit(6052);
              return true;
          }

          MethodTrace.exit(6052);
          return false;
      }
    }
    /**
     * 清空消息队列
     */

    @Override
    public void clear() {
        MethodTrace.enter(6056);
        synchronized (lock) {
            // Clears the snapshot too, so a previously returned list does not keep the removed
            // messages.
            super.clear();
            mList.clear();
            MethodTrace.exit(6056);
        }
    }
    /**
     * 标记所有消息为已读
     */
    public boolean markAll() {
        MethodTrace.enter(6054);
        synchronized(lock) {
	    for (MessageHolder holder :  super.values()) {
		holder.info.setReadType(UniMessageInfo.ReadType.Readed);
	    }
            MethodTrace.exit(6054);
            return true;
        }
    }
}
