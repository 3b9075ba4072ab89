/*
 * Stores favorite views as rows of the SQLite table "view" (id, name, viewtype, windowcount) in
 * the shared DBHelper database, and turns rows back into FavoriteView objects. Each delete also
 * clears the view's channel links through ViewChannelManager, so view rows and channel rows stay
 * paired. Every method that opens a query, except volidateGroupName, locks the DBHelper instance,
 * which serializes them against each other. restorePadFavData reads the type-0 views on a
 * background thread and copies their channel ids into groups through GroupManager.
 */
package com.mm.android.mobilecommon.mm.db.pad;

import android.content.Context;
import android.database.Cursor;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mm.db.GroupManager;

import java.util.ArrayList;
import java.util.List;

public class ViewManager {
	/**
	 * Created lazily on the first instance() call and reused afterwards.
	 */
	private static ViewManager mViewManager = null;

	/**
	 * The class-level lock stops two threads that arrive at the same time from each building an
	 * instance.
	 */
	synchronized public static ViewManager instance() {
		MethodTrace.enter(66133);
		if (mViewManager == null) {
			mViewManager = new ViewManager();
		}
		MethodTrace.exit(66133);
		return mViewManager;
	}

	public boolean addView(FavoriteView item) {
		MethodTrace.enter(66143);
		synchronized (DBHelper.instance()) {
			try {
				String sql = String.format("INSERT INTO view (%s,%s,%s) VALUES(?,?,?)", "name",
						"viewtype", "windowcount");
				DBHelper.instance().getDatabase().execSQL(sql, new Object[] { item.getName(), item.getViewType(), item.getWinowdCount() });
				MethodTrace.exit(66143);
				// Success always reports true; a failed insert surfaces as a thrown exception, not
				// as false.
				return true;
			} catch (Throwable e) {
				MethodTrace.exit(66143);
				throw e;
			}
		}
	}

	public boolean updateView(FavoriteView item) {
		MethodTrace.enter(66145);
		synchronized (DBHelper.instance()) {
			try {
				String sql = String.format("UPDATE view SET %s=?, %s=?, %s=? where %s=?", "name",
						"viewtype", "windowcount", "id");
				// The id is bound last to match the WHERE placeholder; an id with no row changes
				// nothing and still returns true.
				DBHelper.instance().getDatabase().execSQL(sql, new Object[] { item.getName(), item.getViewType(), item.getWinowdCount(), item.getId() });
				MethodTrace.exit(66145);
				return true;
			} catch (Throwable e) {
				MethodTrace.exit(66145);
				throw e;
			}
		}
	}

	public boolean delViewById(int id) {
		MethodTrace.enter(66147);
		synchronized (DBHelper.instance()) {
			try {
				String sql = String.format("DELETE FROM %s where %s=?", "view", "id");
				DBHelper.instance().getDatabase().execSQL(sql, new String[] { String.valueOf(id) });
				// Runs only after the row delete succeeds; if execSQL throws, the view's channel
				// links are left as they were.
				ViewChannelManager.instance().deleteChannelsByViewid(id);
				MethodTrace.exit(66147);
				return true;
			} catch (Throwable e) {
				MethodTrace.exit(66147);
				throw e;
			}
		}
	}

	/**
	 * Removes views of type 1 or 2 that have no channels; for example, a type-1 view 5 with no
	 * channels is deleted while a type-2 view 6 with three channels stays. An exception yields
	 * false, but views already deleted before it stay deleted. The nested delViewById call takes
	 * the DBHelper lock again, which Java allows because the current thread already holds it.
	 */
	public boolean delEmptyView() {
		MethodTrace.enter(66149);
		synchronized (DBHelper.instance()) {
			Cursor cursor = null;
			boolean result = true;
			try {
				try {
					cursor = DBHelper.instance().getDatabase().rawQuery("SELECT id FROM view where viewtype = 1 or viewtype = 2", null);
					while (cursor.moveToNext()) {
						int id = cursor.getInt(0);
						if (ViewChannelManager.instance().getChannelsByViewId(id).size() == 0) {
							delViewById(id);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					result = false;
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}
			} catch (Throwable e) {
				MethodTrace.exit(66149);
				throw e;
			}

			MethodTrace.exit(66149);
			return result;
		}
	}

	public boolean delViewByType(int viewtype) {
		MethodTrace.enter(66150);
		synchronized (DBHelper.instance()) {
			try {
				// The views are read before the delete because their ids are needed afterwards to
				// remove channels; a query run after the delete would find none.
				List<FavoriteView> views = getViewsByType(viewtype);
				String sql = String.format("DELETE FROM %s where %s=?", "view", "viewtype");
				DBHelper.instance().getDatabase().execSQL(sql, new String[] { String.valueOf(viewtype) });
				for (FavoriteView v : views) {
					ViewChannelManager.instance().deleteChannelsByViewid(v.getId());
				}

				MethodTrace.exit(66150);
				return true;
			} catch (Throwable e) {
				MethodTrace.exit(66150);
				throw e;
			}
		}
	}

	public FavoriteView getViewById(int id) {
		MethodTrace.enter(66138);
		synchronized (DBHelper.instance()) {
			FavoriteView item = null;
			Cursor cursor = null;

			try {
				try {
					// When several rows match, the loop keeps the last one; no match or a caught
					// query failure returns null.
					cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM view where id = ?", new String[] { String.valueOf(id) });
					while (cursor.moveToNext()) {
						item = new FavoriteView();
						item.setId(cursor.getInt(cursor.getColumnIndex("id")));
						item.setName(cursor.getString(cursor.getColumnIndex("name")));
						item.setViewType(cursor.getInt(cursor.getColumnIndex("viewtype")));
						item.setWinowdCount(cursor.getInt(cursor.getColumnIndex("windowcount")));
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}
			} catch (Throwable e) {
				MethodTrace.exit(66138);
				throw e;
			}

			MethodTrace.exit(66138);
			return item;
		}
	}

	public List<FavoriteView> getViewsByType(int viewtype) {
		MethodTrace.enter(66140);
		synchronized (DBHelper.instance()) {
			List<FavoriteView> result;

			Cursor cursor = null;

			try {
				// Created before the query, so the caller gets an empty list when nothing matches,
				// or the rows read so far if a read fails midway.
				result = new ArrayList<FavoriteView>();
				try {
					cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM view where viewtype = ?", new String[] { String.valueOf(viewtype) });
					while (cursor.moveToNext()) {
						FavoriteView item = new FavoriteView();
						item.setId(cursor.getInt(cursor.getColumnIndex("id")));
						item.setName(cursor.getString(cursor.getColumnIndex("name")));
						item.setViewType(cursor.getInt(cursor.getColumnIndex("viewtype")));
						item.setWinowdCount(cursor.getInt(cursor.getColumnIndex("windowcount")));
						result.add(item);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}
			} catch (Throwable e) {
				MethodTrace.exit(66140);
				throw e;
			}

			MethodTrace.exit(66140);
			return result;
		}
	}

	/**
	 * Same row mapping as getViewsByType, without a type filter.
	 */
	public List<FavoriteView> getAllViews() {
		MethodTrace.enter(66141);
		synchronized (DBHelper.instance()) {
			List<FavoriteView> result;

			Cursor cursor = null;

			try {
				result = new ArrayList<FavoriteView>();
				try {
					cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM view", null);
					while (cursor.moveToNext()) {
						FavoriteView item = new FavoriteView();
						item.setId(cursor.getInt(cursor.getColumnIndex("id")));
						item.setName(cursor.getString(cursor.getColumnIndex("name")));
						item.setViewType(cursor.getInt(cursor.getColumnIndex("viewtype")));
						item.setWinowdCount(cursor.getInt(cursor.getColumnIndex("windowcount")));
						result.add(item);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}
			} catch (Throwable e) {
				MethodTrace.exit(66141);
				throw e;
			}

			MethodTrace.exit(66141);
			return result;
		}
	}

	/**
	 * Returns true when no view of this type already uses the name, meaning the name is free.
	 */
	public boolean volidateGroupName(String name, int viewType) {
		MethodTrace.enter(66151);
		
        Cursor mCursor = DBHelper.instance().getDatabase().rawQuery("SELECT id FROM view WHERE name = ? and viewType = ?",new String[] {name, String.valueOf(viewType)});
        boolean result;
        if (mCursor.getCount() > 0) {
            result = false;
        } else {
            result = true;
        }
        mCursor.close();
        
        MethodTrace.exit(66151);
		return result;
	}


	/**
	 * Returns immediately while the copying runs on a new thread, so the caller can't tell when
	 * the groups are complete.
	 */
	public void restorePadFavData() {
		MethodTrace.enter(66152);
		new Thread(new Runnable() {
			@Override
			public void run() {
				MethodTrace.enter(66552);
				List<FavoriteView> views = getViewsByType(0);
				if (views != null) {
					for (FavoriteView firstFavoriteView : views) {
						Context context = GlobalCommonProviderData.getInstance().getContext();
						String userName = GlobalCommonProviderData.getInstance().getUsername();
						List<Integer> channelids = ViewChannelManager.instance().getChannelIdsByViewId(firstFavoriteView.getId());
						// A view named like the localized default favorite (case ignored) merges
						// its channels into the existing group called "Group"; when that group is
						// missing, those channels are skipped. Any other view becomes a new group
						// under its own name.
						if ((firstFavoriteView.getName() != null) && (firstFavoriteView.getName().equalsIgnoreCase(context.getResources().getString(R.string.default_favorite)))) {
							Group group = GroupManager.instance().getGroupByName("Group", context, userName);
							if (group != null) {
								GroupManager.instance().addChannelsToGroup(group, channelids, context, group.getDevType(), userName);
							}
						} else {
							Group additionalgroup = new Group();
							additionalgroup.setGroupName(firstFavoriteView.getName());
							GroupManager.instance().addGroupWithChannels(additionalgroup, channelids, context, userName);
						}
					}
				}
				MethodTrace.exit(66552);
			}
		}).start();
		MethodTrace.exit(66152);
	}
}
