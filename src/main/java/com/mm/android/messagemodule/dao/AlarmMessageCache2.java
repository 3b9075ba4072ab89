/*
 * Keeps alarm messages in the base class's memory cache and edits them in place by id. Lookups
 * compare getId values and act on the first match only. isContainData is the base-class entry
 * point and hands off to containsInfo, which can also remove the match. markAsRead and
 * updateQueryFlag walk cache directly and change fields on the cached objects, so any holder of
 * the same instances sees the change.
 */
package com.mm.android.messagemodule.dao;

import com.mm.android.mobilecommon.cache.BaseMemoryCache;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;

import diagnostics.MethodTrace;

import java.util.Iterator;
import java.util.List;

public class AlarmMessageCache2 extends BaseMemoryCache {
    /**
     * Scans getList() for an entry whose id equals info's id; when remove is true, that entry is
     * removed from cache. Returns false when nothing matches.
     */
    public boolean containsInfo(UniAlarmMessageInfo info, boolean remove) {
        MethodTrace.enter(12056);
        List<UniAlarmMessageInfo> list = getList();
        Iterator it = list.iterator();

        while(it.hasNext()) {
            UniMessageInfo info1 = (UniAlarmMessageInfo)it.next();
            if (info1.getId() == info.getId()) {
                if (remove) {
                    // Returning at once after the removal means the iterator is never advanced
                    // over the changed collection.
                    cache.remove(info1);
                }
                MethodTrace.exit(12056);
                return true;
            }
        }
        MethodTrace.exit(12056);
        return false;
    }

    /**
     * For each id, scans cache and marks only the first entry with that id as read. Ids with no
     * match are skipped, and an empty cache skips the whole loop.
     */
    public void markAsRead(List<Long> list) {
        MethodTrace.enter(12055);
        if (cache.size() != 0) {
            for (Long id : list) {
                Iterator it = cache.iterator();
                while (it.hasNext()) {
                    UniAlarmMessageInfo info = (UniAlarmMessageInfo)it.next();
                    if (info.getId() == id.longValue()) {
                        info.setReadType(UniMessageInfo.ReadType.Readed);
                        break;
                    }
                }
            }
        }
        MethodTrace.exit(12055);
    }

    /**
     * Sets the flag on the first entry with a matching id and does nothing when no entry matches.
     */
    public void updateQueryFlag(long id, int queryFlag) {
        MethodTrace.enter(12053);
        if (cache.size() != 0) {
            Iterator it = cache.iterator();
            while (it.hasNext()) {
                UniAlarmMessageInfo info = (UniAlarmMessageInfo)it.next();
                if (info.getId() == id) {
                    info.setQueryFlag(queryFlag);
                    break;
                }
            }
        }
        MethodTrace.exit(12053);
    }

    /**
     * Because of the cast, any argument that is not a UniAlarmMessageInfo throws
     * ClassCastException.
     */
    @Override
    public boolean isContainData(Object obj, boolean removeFromCache) {
        MethodTrace.enter(12057);
        boolean containsInfo = containsInfo((UniAlarmMessageInfo)obj, removeFromCache);
        MethodTrace.exit(12057);
        return containsInfo;
    }
}
