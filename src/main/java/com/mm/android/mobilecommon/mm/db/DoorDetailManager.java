/*
 * Reads and writes rows of the doordetail table, keyed by the deivceid column, and converts
 * between those rows and DoorDetail objects. One lazily created instance is handed out by
 * instance(). Every database call runs inside a block synchronized on DBHelper.instance(), so
 * these operations take turns with any other code that locks the same helper object.
 */
package com.mm.android.mobilecommon.mm.db;

import android.content.ContentValues;
import android.database.Cursor;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.mm.bean.DoorDetail;

public class DoorDetailManager {
	private static  DoorDetailManager deviceManager = null;
	/**
	 * Synchronized so that two threads calling at the same moment cannot each create their own
	 * instance.
	 */
	public static synchronized DoorDetailManager instance() {
        MethodTrace.enter(67403);
        if (deviceManager == null) {
        	deviceManager = new DoorDetailManager();
        }
        DoorDetailManager doorDetailManager = deviceManager;
        MethodTrace.exit(67403);
        return doorDetailManager;
	}
	
	/**
	 * Returns null when no row matches. If several rows share the id, each one overwrites the
	 * previous object and the last row read is returned. A query or column error is printed and
	 * swallowed, so the caller gets null or whatever was built before the failure.
	 */
	public DoorDetail getDetailByDeviceId(int deviceId){
		MethodTrace.enter(67404);
		DoorDetail doorDetail = null;
		try {
			synchronized (DBHelper.instance()) {
				Cursor cursor = null;
				try {
					cursor = DBHelper.instance().getDatabase().rawQuery("SELECT * FROM doordetail where deivceid = ?", new String[]{String.valueOf(deviceId)});
					while(cursor.moveToNext()){
						doorDetail = new DoorDetail();
						doorDetail.setDeviceId(cursor.getInt(cursor.getColumnIndex("deivceid")));
						doorDetail.setSoundonly(cursor.getInt(cursor.getColumnIndex("soundonly")));
						doorDetail.setSubscribe(cursor.getInt(cursor.getColumnIndex("subscribe")));
						doorDetail.setRoomno(cursor.getString(cursor.getColumnIndex("roomno")));
						doorDetail.setShowroomno(cursor.getString(cursor.getColumnIndex("showroomno")));
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Closing in finally releases the cursor even when reading a column throws.
					if (cursor != null) {
						cursor.close();
					}
				}
			}
		} finally {
			// Runs in finally so the trace exit is recorded even if locking or querying throws.
			MethodTrace.exit(67404);
		}
		return doorDetail;
	}
	
	public boolean addDetail(DoorDetail detail){
		MethodTrace.enter(67405);
		try {
			synchronized (DBHelper.instance()) {
				ContentValues values = new ContentValues();
				values.put("deivceid", detail.getDeviceId());
				values.put("soundonly", detail.getSoundonly());
				values.put("subscribe", detail.getSubscribe());
				values.put("roomno", detail.getRoomno());
				values.put("showroomno", detail.getShowroomno());
				DBHelper.instance().getDatabase().insert("doordetail", "", values);
			}
		} finally {
			MethodTrace.exit(67405);
		}
		return true;
	}
	
	public boolean delDetailByDeviceId(int deviceId){
		MethodTrace.enter(67406);
		try {
			synchronized (DBHelper.instance()) {
				DBHelper.instance().getDatabase().delete("doordetail", "deivceid=?", new String[] { String.valueOf(deviceId) });
			}
		} finally {
			MethodTrace.exit(67406);
		}
		return true;
	}
	
	/**
	 * Finds rows by the detail's device id and rewrites the other four columns; the id column
	 * itself is left unchanged.
	 */
	public boolean updateDetail(DoorDetail detail){
		MethodTrace.enter(67407);
		try {
			synchronized (DBHelper.instance()) {
				ContentValues values = new ContentValues();
				values.put("soundonly", detail.getSoundonly());
				values.put("subscribe", detail.getSubscribe());
				values.put("roomno", detail.getRoomno());
				values.put("showroomno", detail.getShowroomno());
				DBHelper.instance().getDatabase()
						.update("doordetail", values, "deivceid=?", new String[] { String.valueOf(detail.getDeviceId()) });
			}
		} finally {
			MethodTrace.exit(67407);
		}
		return true;
	}
}
