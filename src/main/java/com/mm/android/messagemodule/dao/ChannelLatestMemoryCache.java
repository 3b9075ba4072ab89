package com.mm.android.messagemodule.dao;

import android.text.TextUtils;

import com.mm.android.mobilecommon.cache.BaseMemoryCache;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import rx.Observable;

public class ChannelLatestMemoryCache extends BaseMemoryCache {

    public void removeByUuid(String uuid) {
        MethodTrace.enter(19910);
        List<UniChannelLatestMessageInfo> tems = getList();
        for (UniChannelLatestMessageInfo temp : tems) {
            if (temp.getUuid().equalsIgnoreCase(uuid)) {
                cache.remove(temp);
                break;
            }
        }
        MethodTrace.exit(19910);
    }

    public void clearUnReadByUuid(String uuid) {
        MethodTrace.enter(19911);
        List<UniChannelLatestMessageInfo> list = getList();
        for (UniChannelLatestMessageInfo temp : list) {
            if (temp.getUuid().equalsIgnoreCase(uuid)) {
                temp.setUnReadCount(0);
                break;
            }
        }
        MethodTrace.exit(19911);
    }

    public boolean mergeIfExists(UniChannelLatestMessageInfo messageInfo, boolean overwrite) {
        MethodTrace.enter(19908);
        List<UniChannelLatestMessageInfo> list = getList();
        for (UniChannelLatestMessageInfo temp : list) {
            if (temp.getUuid().equalsIgnoreCase(messageInfo.getUuid())) {
                if (overwrite) {
                    if (temp.getUnReadCount() == 0) {
                        //pass
                    } else if (temp.getUnReadCount() > messageInfo.getUnReadCount()) {
                        messageInfo.setUnReadCount(temp.getUnReadCount());
                    }
                    if (TextUtils.isEmpty(messageInfo.getThumbUrl())) {
                        messageInfo.setThumbUrl(temp.getThumbUrl());
                    }

                    cache.remove(temp);
                }

                MethodTrace.exit(19908);
                return true;
            }
        }
        MethodTrace.exit(19908);
        return false;
    }

    public void clearAllUnRead() {
        MethodTrace.enter(19912);
        List<UniChannelLatestMessageInfo> list = getList();
        for (UniChannelLatestMessageInfo temp : list) {
            temp.setUnReadCount(0);
        }
        MethodTrace.exit(19912);
    }

    public int updateUnReadCount(String uuid, int unReadCount) {
        MethodTrace.enter(19913);
        int result = 0;
        List<UniChannelLatestMessageInfo> list = getList();
        for (UniChannelLatestMessageInfo info : list) {
            if (info.getUuid().equalsIgnoreCase(uuid)) {
                if (unReadCount == -1) {
                    result = info.getUnReadCount() + 1;
                } else {
                    result = unReadCount;
                }
                info.setUnReadCount(result);
                break;
            }
        }
        MethodTrace.exit(19913);
        return result;
    }

    @Override
    public Observable get() {
        MethodTrace.enter(19909);
        List<UniChannelLatestMessageInfo> tems = new ArrayList<>();
        for (UniChannelLatestMessageInfo info : (List<UniChannelLatestMessageInfo>) cache) {
            if (!ProviderFactory.getLogicDeviceCacheProvider().isChildExist(info.getUuid())) {
                tems.add(info);
            }
        }
        cache.removeAll(tems);
        Observable ob = super.get();
        MethodTrace.exit(19909);
        return ob;
    }

    @Override
    public boolean isContainData(Object obj, boolean overwrite) {
        MethodTrace.enter(19914);
        boolean result = mergeIfExists((UniChannelLatestMessageInfo) obj, overwrite);
        MethodTrace.exit(19914);
        return result;
    }

}
