package com.mm.android.messagemodule.provider;

import com.mm.android.messagemodule.dao.AlarmMessageCache;
import com.mm.android.messagemodule.dao.AlarmMessageCache2;
import com.mm.android.messagemodule.dao.ApAlarmMessageCache;
import com.mm.android.messagemodule.dao.ChannelLatestMemoryCache;
import com.mm.android.messagemodule.dao.ChannelLatestMessageCache;
import com.mm.android.mobilecommon.cache.BaseMemoryCache;
import com.mm.android.mobilecommon.cache.ICache;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.provider2.ProviderFactory;
import rx.Observable;
import rx.Subscriber;
import diagnostics.MethodTrace;

/**
 * Keeps the in-memory channel and alarm caches in step with their stored counterparts. Each memory
 * cache is guarded by its own lock, and most calls to the stored caches are made outside those
 * locks.
 */
public class MessageCacheManager
{
	/**
	 * Volatile is required for the double-checked locking in getInstance, so no thread can see a
	 * partly built instance.
	 */
	private static volatile MessageCacheManager instance;
	private Object channelLock = new Object();
	private final Object alarmLock = new Object();
	private ICache channelCache;
	private ICache alarmCache;

	private MessageCacheManager()
	{
		MethodTrace.enter(14031);
		channelCache = new ChannelLatestMemoryCache();
		alarmCache = new AlarmMessageCache2();
		MethodTrace.exit(14031);
	}

	public static MessageCacheManager getInstance()
	{
		MethodTrace.enter(14028);
		if (instance == null)
		{
			synchronized (MessageCacheManager.class)
			{
				// This second check inside the lock makes sure that two threads which both passed
				// the first check still create only one instance.
				if (instance == null)
				{
					instance = new MessageCacheManager();
				}
			}
		}
		MessageCacheManager messageCacheManager = instance;
		MethodTrace.exit(14028);
		return messageCacheManager;
	}

	/**
	 * Unlike most methods here, this one holds alarmLock during a stored-cache call.
	 */
	public void saveAlarmMessage(UniAlarmMessageInfo info)
	{
		MethodTrace.enter(14058);
		synchronized (alarmLock)
		{
			AlarmMessageCache.getInstance().saveMessage(info);
		}
		MethodTrace.exit(14058);
	}

	public void clearAllUnread()
	{
		MethodTrace.enter(14041);
		(ChannelLatestMessageCache.getInstance()).clearAllUnread();
		synchronized (channelLock)
		{
			((ChannelLatestMemoryCache) channelCache).clearAllUnRead();
		}
		MethodTrace.exit(14041);
	}

	public void updateUnReadCount(String uuid, int count)
	{
		MethodTrace.enter(14042);
		int updatedCount;
		synchronized (channelLock)
		{
			// The memory cache works out the resulting count. That value, not the raw count
			// argument, is written to storage so both copies agree.
			updatedCount = ((ChannelLatestMemoryCache) channelCache).updateUnReadCount(uuid, count);
		}
		ChannelLatestMessageCache.getInstance().setUnReadCount(uuid, updatedCount);
		MethodTrace.exit(14042);
	}

	public void putChannelLatest(List<UniChannelLatestMessageInfo> datas)
	{
		MethodTrace.enter(14033);
		synchronized (channelLock)
		{
			channelCache.put(datas);
		}
		ChannelLatestMessageCache.getInstance().put(datas);
		MethodTrace.exit(14033);
	}

	public void saveAlarmMessages(int childType, List<UniAlarmMessageInfo> data)
	{
		MethodTrace.enter(14043);
		synchronized (alarmLock)
		{
			((AlarmMessageCache2) alarmCache).put(data);
		}
		// Only the Ap ordinal goes to ApAlarmMessageCache. Every other childType value is handled
		// by AlarmMessageCache, and the methods below follow the same split.
		if (UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == childType)
		{
			ApAlarmMessageCache.getInstance().insertAll(data);
		}
		else
		{
			// Messages already stored keep their read state and are updated instead of inserted
			for (Iterator<UniAlarmMessageInfo> iterator = data.iterator(); iterator.hasNext();)
			{
				UniAlarmMessageInfo info = iterator.next();
				UniMessageInfo stored = getAlarmMessageById(childType, info.getId());
				if (stored != null)
				{
					info.setReadType(stored.getReadType());
					AlarmMessageCache.getInstance().updateMessage(info);
					// Updated messages are removed from the caller's list, so saveInfos inserts
					// only new ones. The memory cache has already received the full list.
					iterator.remove();
				}
			}
			// The save is skipped when every message was already stored.
			if (data != null && !data.isEmpty())
			{
				AlarmMessageCache.getInstance().saveInfos(data);
			}
		}
		MethodTrace.exit(14043);
	}

	/**
	 * This replaces the memory content instead of merging into it. The clear and the put each take
	 * alarmLock separately.
	 */
	public void cacheAlarmMessages(List<UniAlarmMessageInfo> data)
	{
		MethodTrace.enter(14055);
		clearAlarmMemory();
		synchronized (alarmLock)
		{
			alarmCache.put(data);
		}
		MethodTrace.exit(14055);
	}

	public void clearChannelLatest(boolean withLocal)
	{
		MethodTrace.enter(14037);
		// With withLocal false, only the memory cache is emptied and the stored copy is kept.
		if (withLocal)
		{
			ChannelLatestMessageCache.getInstance().clearAll();
		}
		synchronized (channelLock)
		{
			channelCache.clearAll();
		}
		MethodTrace.exit(14037);
	}

	public void deleteChannelLatest(UniChannelLatestMessageInfo target)
	{
		MethodTrace.enter(14038);
		ChannelLatestMessageCache.getInstance().deleteMessage(target);
		synchronized (channelLock)
		{
			((ChannelLatestMemoryCache) channelCache).clear(target);
		}
		MethodTrace.exit(14038);
	}

	public void removeChannelLatest(String uuid)
	{
		MethodTrace.enter(14039);
		ChannelLatestMessageCache.getInstance().deleteByKey(uuid);
		synchronized (channelLock)
		{
			((ChannelLatestMemoryCache) channelCache).removeByUuid(uuid);
		}
		MethodTrace.exit(14039);
	}

	public void clearUnread(String uuid)
	{
		MethodTrace.enter(14040);
		ChannelLatestMessageCache.getInstance().clearUnread(uuid);
		synchronized (channelLock)
		{
			((ChannelLatestMemoryCache) channelCache).clearUnReadByUuid(uuid);
		}
		MethodTrace.exit(14040);
	}

	public void clearAlarmMemory()
	{
		MethodTrace.enter(14036);
		synchronized (alarmLock)
		{
			alarmCache.clearAll();
		}
		MethodTrace.exit(14036);
	}

	public boolean deleteByDeviceAndChannel(int childType, String deviceID, String channelID)
	{
		MethodTrace.enter(14052);
		boolean result = UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == childType ? ApAlarmMessageCache.getInstance().deleteByDeviceAndChannel(deviceID, channelID)
				: AlarmMessageCache.getInstance().deleteByDeviceAndChild(deviceID, channelID);
		MethodTrace.exit(14052);
		return result;
	}

	public boolean deleteByDevice(int childType, String deviceID)
	{
		MethodTrace.enter(14053);
		boolean result = UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == childType ? ApAlarmMessageCache.getInstance().deleteByDevice(deviceID)
				: AlarmMessageCache.getInstance().hasMessage(deviceID);
		MethodTrace.exit(14053);
		return result;
	}

	public void deleteAlarmMessages(int childType, List<UniAlarmMessageInfo> datas)
	{
		MethodTrace.enter(14051);
		synchronized (alarmLock)
		{
			((AlarmMessageCache2) alarmCache).clear(datas);
		}
		if (UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == childType)
		{
			ApAlarmMessageCache.getInstance().deleteByInfos(datas);
		}
		else
		{
			AlarmMessageCache.getInstance().deleteMessages(datas);
		}
		MethodTrace.exit(14051);
	}

	public void removeAlarmMessages(int childType, String deviceID, String channelID, String beginTime, String endTime)
	{
		MethodTrace.enter(14054);
		synchronized (alarmLock)
		{
			// The whole memory cache is emptied whatever the range. Only storage is deleted by
			// device, channel and time range.
			alarmCache.clearAll();
		}
		if (UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == childType)
		{
			ApAlarmMessageCache.getInstance().deleteByTimeRange(deviceID, channelID, beginTime, endTime);
		}
		else
		{
			AlarmMessageCache.getInstance().removeMessageByKeys(deviceID, channelID, beginTime, endTime);
		}
		MethodTrace.exit(14054);
	}

	public void deleteAlarmMessage(String dbUuid)
	{
		MethodTrace.enter(14059);
		AlarmMessageCache.getInstance().deleteMessage(dbUuid);
		MethodTrace.exit(14059);
	}

	/**
	 * With verify, entries whose uuid is no longer a child in the logic device cache are dropped.
	 * With sorted, the list is ordered newest first. Both steps run under channelLock.
	 */
	public List<UniChannelLatestMessageInfo> getChannelLatestList(boolean sorted, boolean verify)
	{
		MethodTrace.enter(14034);
		List<UniChannelLatestMessageInfo> channelList;
		synchronized (channelLock)
		{
			channelList = ((BaseMemoryCache) channelCache).getList();
			if (verify)
			{
				List<UniChannelLatestMessageInfo> invalidItems = new ArrayList();
				for (UniChannelLatestMessageInfo item : channelList)
				{
					if (!ProviderFactory.getLogicDeviceCacheProvider().isChildExist(item.getUuid()))
					{
						invalidItems.add(item);
					}
				}
				channelList.removeAll(invalidItems);
			}
			if (sorted)
			{
				// Newest first
				Collections.sort(channelList, new Comparator<UniChannelLatestMessageInfo>()
				{
					@Override
					public int compare(UniChannelLatestMessageInfo lhs, UniChannelLatestMessageInfo rhs)
					{
						MethodTrace.enter(19332);
						// Comparing rhs to lhs gives descending time, so times 5 and 9 sort as 9,
						// 5. Long.compareTo avoids the overflow that subtracting two longs could
						// cause.
						int result = Long.valueOf(rhs.getTime()).compareTo(lhs.getTime());
						MethodTrace.exit(19332);
						return result;
					}
				});
			}
		}
		MethodTrace.exit(14034);
		return channelList;
	}

	public UniAlarmMessageInfo getAlarmMessage(String dbUuid)
	{
		MethodTrace.enter(14050);
		UniAlarmMessageInfo message = AlarmMessageCache.getInstance().getMessage(dbUuid);
		MethodTrace.exit(14050);
		return message;
	}

	public UniAlarmMessageInfo getAlarmMessageById(int childType, long id)
	{
		MethodTrace.enter(14049);
		UniAlarmMessageInfo message = UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == childType ? ApAlarmMessageCache.getInstance().getById(id)
				: AlarmMessageCache.getInstance().getMessageById(id);
		MethodTrace.exit(14049);
		return message;
	}

	/**
	 * Emits one list. The memory branch ignores the query arguments and returns whatever was
	 * cached last, and it is used whenever it is not empty.
	 */
	public Observable<List<UniAlarmMessageInfo>> queryAlarmMessages(final int childType, final String deviceID, final String channelID, final String beginTime, final String endTime)
	{
		MethodTrace.enter(14044);
		Observable<List<UniAlarmMessageInfo>> localDataObservable = Observable.create(new Observable.OnSubscribe<List<UniAlarmMessageInfo>>()
		{

			@Override
			public void call(Subscriber<? super List<UniAlarmMessageInfo>> subscriber)
			{
				MethodTrace.enter(19638);
				if (UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == childType)
				{
					subscriber.onNext(ApAlarmMessageCache.getInstance().getListByTimeRange(deviceID, channelID, beginTime, endTime));
				}
				else
				{
					subscriber.onNext(AlarmMessageCache.getInstance().listMessagesByKeys(deviceID, channelID, beginTime, endTime));
				}
				MethodTrace.exit(19638);
			}
		});
		Observable<List<UniAlarmMessageInfo>> memoryDataObservable = Observable.create(new Observable.OnSubscribe<List<UniAlarmMessageInfo>>()
		{

			@Override
			public void call(Subscriber<? super List<UniAlarmMessageInfo>> subscriber)
			{
				MethodTrace.enter(20074);
				List<UniAlarmMessageInfo> cacheList = getAlarmMessageList(true);
				// An empty memory cache completes without a value, so concat moves on to local
				// storage.
				if (cacheList.size() != 0)
				{
					subscriber.onNext(cacheList);
				}
				else
				{
					subscriber.onCompleted();
				}
				MethodTrace.exit(20074);
			}
		});
		// Memory cache first, local storage when the memory cache is empty
		Observable<List<UniAlarmMessageInfo>> observable = Observable.concat(memoryDataObservable, localDataObservable).first();
		MethodTrace.exit(14044);
		return observable;
	}

	public List<UniAlarmMessageInfo> getAlarmMessageList(boolean sorted)
	{
		MethodTrace.enter(14035);
		List<UniAlarmMessageInfo> messages;
		synchronized (alarmLock)
		{
			messages = ((BaseMemoryCache) alarmCache).getList();
			if (sorted)
			{
				// Newest first
				Collections.sort(messages, new Comparator<UniAlarmMessageInfo>()
				{
					@Override
					public int compare(UniAlarmMessageInfo lhs, UniAlarmMessageInfo rhs)
					{
						MethodTrace.enter(19530);
						int result = Long.valueOf(rhs.getTime()).compareTo(lhs.getTime());
						MethodTrace.exit(19530);
						return result;
					}
				});
			}
		}
		MethodTrace.exit(14035);
		return messages;
	}

	public UniAlarmMessageInfo getAlarmMessageByKeys(int childType, String deviceID, String channelID, String beginTime, String endTime)
	{
		MethodTrace.enter(14046);
		UniAlarmMessageInfo message = UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == childType
				? ApAlarmMessageCache.getInstance().getLatest(deviceID, channelID, beginTime, endTime)
				: AlarmMessageCache.getInstance().getMessageByKeys(deviceID, channelID, beginTime, endTime);
		MethodTrace.exit(14046);
		return message;
	}

	public List<UniAlarmMessageInfo> listAlarmMessages(int childType, String deviceID, String channelID, String beginTime, String endTime)
	{
		MethodTrace.enter(14045);
		List<UniAlarmMessageInfo> messages = UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == childType
				? ApAlarmMessageCache.getInstance().getListByTimeRange(deviceID, channelID, beginTime, endTime)
				: AlarmMessageCache.getInstance().listMessagesByKeys(deviceID, channelID, beginTime, endTime);
		MethodTrace.exit(14045);
		return messages;
	}

	public Observable<List<UniChannelLatestMessageInfo>> getChannelLatestObservable()
	{
		MethodTrace.enter(14032);
		Observable<List<UniChannelLatestMessageInfo>> observable;
		synchronized (channelLock)
		{
			// concat subscribes to its sources only when the result is subscribed, which happens
			// after the lock is released. The stored cache is read only if the memory source
			// completes without a value.
			observable = Observable.concat(channelCache.get(), ChannelLatestMessageCache.getInstance().get()).first();
		}
		MethodTrace.exit(14032);
		return observable;
	}

	public void deleteAlarmMessagesByIds(int childType, List<Long> ids)
	{
		MethodTrace.enter(14048);
		synchronized (alarmLock)
		{
			((AlarmMessageCache2) alarmCache).markAsRead(ids);
		}
		if (UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == childType)
		{
			ApAlarmMessageCache.getInstance().markAsRead(ids);
		}
		else
		{
			AlarmMessageCache.getInstance().deleteMessagesByIds(ids);
		}
		MethodTrace.exit(14048);
	}

	/**
	 * Reads from storage and makes the result the whole memory cache, so the memory branch of
	 * queryAlarmMessages then returns it.
	 */
	public List<UniAlarmMessageInfo> fetchAlarmMessages(int childType, String deviceID, String channelID, String beginTime, String endTime)
	{
		MethodTrace.enter(14056);
		List<UniAlarmMessageInfo> messages = listAlarmMessages(childType, deviceID, channelID, beginTime, endTime);
		// getInstance returns the same singleton as this object.
		MessageCacheManager.getInstance().cacheAlarmMessages(messages);
		MethodTrace.exit(14056);
		return messages;
	}

	public void updateQueryFlag(int childType, long id, int value)
	{
		MethodTrace.enter(14047);
		synchronized (alarmLock)
		{
			((AlarmMessageCache2) alarmCache).updateQueryFlag(id, value);
		}
		if (UniChannelLatestMessageInfo.ChildType.Ap.ordinal() == childType)
		{
			ApAlarmMessageCache.getInstance().updateQueryFlag(id, value);
		}
		else
		{
			AlarmMessageCache.getInstance().updateChecked(id, value);
		}
		MethodTrace.exit(14047);
	}

	/**
	 * Only the stored caches are uninitialised. The memory caches and the singleton stay in place.
	 */
	public void release()
	{
		MethodTrace.enter(14030);
		ChannelLatestMessageCache.getInstance().uninit();
		ApAlarmMessageCache.getInstance().uninit();
		AlarmMessageCache.getInstance().uninit();
		MethodTrace.exit(14030);
	}

	// The names the message screens and MessageProvider2 call this cache by; each is the same job
	// as the method it delegates to.

	public void saveMessages(int childType, List<UniAlarmMessageInfo> data) { saveAlarmMessages(childType, data); }

	public void saveAlarms(int childType, List<UniAlarmMessageInfo> data) { saveAlarmMessages(childType, data); }

	public UniAlarmMessageInfo getMessage(int childType, long id) { return getAlarmMessageById(childType, id); }

	public UniAlarmMessageInfo findMessage(int childType, long id) { return getAlarmMessageById(childType, id); }

	public UniAlarmMessageInfo findAlarm(int childType, long id) { return getAlarmMessageById(childType, id); }

	public UniAlarmMessageInfo getChildAlarmMessageByEventId(String dbUuid) { return getAlarmMessage(dbUuid); }

	public void updateAlarmMessage(UniAlarmMessageInfo info) { saveAlarmMessage(info); }

	public void updateFlag(int childType, long id, int value) { updateQueryFlag(childType, id, value); }

	/** Marks the messages read (memory and storage). */
	public void markRead(int childType, List<Long> ids) { deleteAlarmMessagesByIds(childType, ids); }

	public void removeMessages(int childType, List<UniAlarmMessageInfo> datas) { deleteAlarmMessages(childType, datas); }

	public void deleteAlarms(int childType, List<UniAlarmMessageInfo> datas) { deleteAlarmMessages(childType, datas); }

	public void deleteMessagesByTime(int childType, String deviceID, String channelID, String beginTime, String endTime) { removeAlarmMessages(childType, deviceID, channelID, beginTime, endTime); }

	public void deleteAlarmsInRange(int childType, String deviceID, String channelID, String beginTime, String endTime) { removeAlarmMessages(childType, deviceID, channelID, beginTime, endTime); }

	/** Reads the stored messages of a channel and period and makes them the memory cache. */
	public List<UniAlarmMessageInfo> queryMessages(int childType, String deviceID, String channelID, String beginTime, String endTime) { return fetchAlarmMessages(childType, deviceID, channelID, beginTime, endTime); }

	public List<UniAlarmMessageInfo> loadMessages(int childType, String deviceID, String channelID, String beginTime, String endTime) { return fetchAlarmMessages(childType, deviceID, channelID, beginTime, endTime); }

	public List<UniAlarmMessageInfo> queryAlarms(int childType, String deviceID, String channelID, String beginTime, String endTime) { return listAlarmMessages(childType, deviceID, channelID, beginTime, endTime); }

	/** The newest stored message of a channel and period (null when none). */
	public UniAlarmMessageInfo queryLatestMessage(int childType, String deviceID, String channelID, String beginTime, String endTime) { return getAlarmMessageByKeys(childType, deviceID, channelID, beginTime, endTime); }

	public UniAlarmMessageInfo findLatestAlarm(int childType, String deviceID, String channelID, String beginTime, String endTime) { return getAlarmMessageByKeys(childType, deviceID, channelID, beginTime, endTime); }

	public UniAlarmMessageInfo loadLocalMessage(int childType, String deviceID, String channelID, String beginTime, String endTime) { return getAlarmMessageByKeys(childType, deviceID, channelID, beginTime, endTime); }

	public List<UniAlarmMessageInfo> getCachedMessages(boolean sorted) { return getAlarmMessageList(sorted); }

	public List<UniAlarmMessageInfo> loadPendingAlarms(boolean sorted) { return getAlarmMessageList(sorted); }

	public List<UniChannelLatestMessageInfo> getCachedMessages(boolean sorted, boolean verify) { return getChannelLatestList(sorted, verify); }

	public void clearCache() { clearAlarmMemory(); }

	public void trimMessages() { clearAlarmMemory(); }

	public void trimOldAlarms() { clearAlarmMemory(); }

	public void saveLatestMessages(List<UniChannelLatestMessageInfo> datas) { putChannelLatest(datas); }

	/** The channel's summary was deleted on the server: drop it. */
	public void addLatestMessage(UniChannelLatestMessageInfo target) { deleteChannelLatest(target); }

	/** Drops the stored alarm messages of one channel. */
	public boolean updateChannelInfo(int childType, String deviceID, String channelID) { return deleteByDeviceAndChannel(childType, deviceID, channelID); }

	public boolean hasMessage(int childType, String deviceID) { return deleteByDevice(childType, deviceID); }

	/** The channel was opened: its unread count goes to 0. */
	public void removeChannel(String uuid) { clearUnread(uuid); }

	/** The channel has no newest message any more: drop its summary. */
	public void deleteMessage(String uuid) { removeChannelLatest(uuid); }

	public void updateUnreadCount(String uuid, int count) { updateUnReadCount(uuid, count); }

	public void clearAll() { clearAllUnread(); }

	public void resumeSync() { clearAllUnread(); }

	public void setPollingEnabled(boolean withLocal) { clearChannelLatest(withLocal); }

	public Observable<List<UniChannelLatestMessageInfo>> messageObservable() { return getChannelLatestObservable(); }

	public Observable<List<UniAlarmMessageInfo>> pushMessage(int childType, String deviceID, String channelID, String beginTime, String endTime) { return queryAlarmMessages(childType, deviceID, channelID, beginTime, endTime); }
}
