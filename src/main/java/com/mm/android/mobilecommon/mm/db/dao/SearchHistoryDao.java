/*
 * Wraps an ORMLite DAO for SearchHistory rows and offers add, update, delete and lookup operations
 * on that table. The constructor takes the DAO from the shared CommonDatabaseHelper, and every
 * other method works through that one field. Each method catches SQLException itself: queries then
 * return null, deleteHistoryById returns false, and writes are dropped. Methods are synchronized
 * on the DAO object, so the lock only orders calls made through the same instance.
 */
package com.mm.android.mobilecommon.mm.db.dao;

import android.content.Context;

import diagnostics.MethodTrace;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.TableUtils;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.SearchHistory;
import com.mm.android.mobilecommon.mm.db.ormlite.CommonDatabaseHelper;

import java.sql.SQLException;
import java.util.List;

public class SearchHistoryDao {
	private CommonDatabaseHelper mDatabaseHelper;
	private Dao<SearchHistory, Integer> mHistoryDao;

	public SearchHistoryDao(Context context) {
		MethodTrace.enter(60627);
		mDatabaseHelper = CommonDatabaseHelper.getHelper(context);
		try {
			mHistoryDao = mDatabaseHelper.getDao(SearchHistory.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		MethodTrace.exit(60627);
	}

	public static SearchHistoryDao getInstance(Context context) {
		MethodTrace.enter(60628);
		// A new DAO object is built on every call rather than cached, so separate callers hold
		// separate instances and separate locks.
		SearchHistoryDao searchHistoryDao = new SearchHistoryDao(context);
		MethodTrace.exit(60628);
		return searchHistoryDao;
	}

	public synchronized void add(SearchHistory searchHistory) {
		MethodTrace.enter(60629);
		try {
			mHistoryDao.create(searchHistory);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		MethodTrace.exit(60629);
	}

	public synchronized void deleteAllHistory() {
		MethodTrace.enter(60635);
		if (mHistoryDao != null) {
			try {
				// Empties the whole SearchHistory table through the DAO's connection source; a
				// failure is swallowed without any output.
				TableUtils.clearTable(mHistoryDao.getConnectionSource(),
						SearchHistory.class);
			} catch (SQLException e) {
			}
		}
		MethodTrace.exit(60635);
	}

	public synchronized boolean deleteHistoryById(int id) {
		MethodTrace.enter(60632);
		boolean result;
		try {
			// deleteById returns the number of rows removed, so 0 (no row with that id) gives
			// false, as does an SQLException.
			if (mHistoryDao.deleteById(id) > 0) {
				result = true;
			} else {
				result = false;
			}
			MethodTrace.exit(60632);
			return result;
		} catch (SQLException e) {
			result = false;
		}
		MethodTrace.exit(60632);
		return result;
	}

	public synchronized List<SearchHistory> isExistHistoryByDeviceId(int type,
			int deviceId, int channelId, String usename) {
		MethodTrace.enter(60630);
		List<SearchHistory> historys;
		// type picks the filter: -1 matches deviceId, num and type; 1 matches deviceId and type
		// without channelId; any other value returns null with no query. For example, type 1 with
		// deviceId at or below CLOUD_DEVICE_BASE filters on deviceId and type only.
		switch (type) {
		case -1:
			try {
				// ids above 1000000 are also matched by user name
				if (deviceId > Device.CLOUD_DEVICE_BASE) {
					historys = mHistoryDao.queryBuilder().where()
							.eq("deviceId", deviceId).and()
							.eq("num", channelId).and()
							.eq("username", usename).and().eq("type", type)
							.query();
				} else {
					historys = mHistoryDao.queryBuilder().where()
							.eq("deviceId", deviceId).and()
							.eq("num", channelId).and().eq("type", type)
							.query();
				}
				MethodTrace.exit(60630);
				return historys;
			} catch (SQLException e) {
				historys = null;
				MethodTrace.exit(60630);
				return historys;
			}
		case 1:
			try {
				if (deviceId > Device.CLOUD_DEVICE_BASE) {
					historys = mHistoryDao.queryBuilder().where()
							.eq("deviceId", deviceId).and()
							.eq("username", usename).and().eq("type", type)
							.query();
				} else {
					historys = mHistoryDao.queryBuilder().where()
							.eq("deviceId", deviceId).and().eq("type", type)
							.query();
				}
				MethodTrace.exit(60630);
				return historys;
			} catch (SQLException e2) {
				historys = null;
				MethodTrace.exit(60630);
				return historys;
			}
		default:
			break;
		}
		MethodTrace.exit(60630);
		return null;
	}

	public synchronized List<SearchHistory> queryAllHistoryOrderByTime() {
		MethodTrace.enter(60631);
		List<SearchHistory> historys;
		try {
			QueryBuilder<SearchHistory, Integer> lQueryBuilder = mHistoryDao
					.queryBuilder();
			// false asks for descending order, so the rows with the largest time come first.
			lQueryBuilder.orderBy("time", false);
			historys = lQueryBuilder.query();
			MethodTrace.exit(60631);
			return historys;
		} catch (SQLException e) {
			historys = null;
			MethodTrace.exit(60631);
			return historys;
		}
	}

	public synchronized List<SearchHistory> queryAllHistoryWithUserName(
			String username) {
		MethodTrace.enter(60633);
		List<SearchHistory> historys;
		try {
			QueryBuilder<SearchHistory, Integer> lQueryBuilder = mHistoryDao
					.queryBuilder();
			lQueryBuilder.orderBy("time", false);
			// Rows match when username equals the argument or is the empty string, still newest
			// first.
			historys = lQueryBuilder.where().eq("username", username).or()
					.eq("username", "").query();
			MethodTrace.exit(60633);
			return historys;
		} catch (SQLException e) {
			historys = null;
			MethodTrace.exit(60633);
			return historys;
		}
	}

	public synchronized void update(SearchHistory searchHistory) {
		MethodTrace.enter(60634);
		try {
			// update finds the row by its id; SQL errors are ignored, so a failed update leaves no
			// trace.
			mHistoryDao.update(searchHistory);
		} catch (SQLException e) {
		}
		MethodTrace.exit(60634);
	}
}
