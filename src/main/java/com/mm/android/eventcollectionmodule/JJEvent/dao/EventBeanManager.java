/*
 * Lazily created single access point to the event store, handing every call to one EventBeanDao
 * built from the application context. deleteExpired turns the configured retention into a time
 * cutoff.
 */
package com.mm.android.eventcollectionmodule.JJEvent.dao;

import android.accounts.AccountManager;

import app.event.report.AppContextProvider;
import app.event.report.EventConfig;

import com.mm.android.eventcollectionmodule.JJEvent.bean.EventBean;

import java.util.List;

import diagnostics.MethodTrace;

/**
 * 要求此类是一个单例模式
 */
public class EventBeanManager {
    /**
     * volatile lets threads that skip the lock in the double-checked getInstance see a fully
     * constructed instance.
     */
    private static volatile EventBeanManager instance;
    private EventBeanDao eventBeanDao;

    private EventBeanManager() {
        MethodTrace.enter(68195);

        // AppContextProvider must already hold a context when getInstance is first called, since
        // the DAO's helper is built from it here.
        eventBeanDao = new EventBeanDao(AppContextProvider.getContext());
        MethodTrace.exit(68195);
    }

    public static EventBeanManager getInstance() {

        MethodTrace.enter(68194);
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new EventBeanManager();
                }
            }
        }
        MethodTrace.exit(68194);
        return instance;
    }

    /**
     *  存入本地存储
     * @param eventBean
     * @return
     */
    public boolean save(EventBean eventBean){
        MethodTrace.enter(68199);
        boolean save = eventBeanDao.save(eventBean);
        MethodTrace.exit(68199);
        return save;
    }

    public void deleteByIds(List<EventBean> ids){
        MethodTrace.enter(68198);
        eventBeanDao.deleteByIds(ids);
        MethodTrace.exit(68198);
    }


    public void deleteExpired(){
        MethodTrace.enter(68200);
        // With now at 1,000,000 ms and retentionMs at 200,000, the cutoff is "800000", and rows
        // whose time text sorts below it are deleted.
        final String timeStamp = String.valueOf(System.currentTimeMillis() - EventConfig.retentionMs);
        eventBeanDao.deleteBefore(timeStamp);
        MethodTrace.exit(68200);
    }

    /**
     * 拿出数据用作上传
     *
     * @param count 每次最多拿 count 条数据
     * @param group 分组
     * @return
     */
    public List<EventBean> query(long count, String group) {
        MethodTrace.enter(68197);
        List<EventBean> query = eventBeanDao.queryLatest(count, group);
        MethodTrace.exit(68197);
        return query;
    }

}
