/*
 * Keeps the alarmchannel table, one row per alarm channel of a device, keyed by device id did and
 * zero-based index num, with a name and an integer state. One lazily created instance is shared.
 * The writing methods lock on the DBHelper instance, while getAlarmChannelsByDev reads without
 * that lock. insertAlarmChannelByDev creates the initial rows, updateAlarmChannlsByDev resizes the
 * set and refreshes states, and updateChannelName renames one channel.
 */
package com.mm.android.mobilecommon.mm.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AlarmChannelManager {
	private static AlarmChannelManager alarmChannelManager;
	
	public static synchronized AlarmChannelManager instance(){
		MethodTrace.enter(61193);
		if ( alarmChannelManager == null ){
			alarmChannelManager = new AlarmChannelManager();
		}
		MethodTrace.exit(61193);
		return alarmChannelManager;
	}
	
	public void insertAlarmChannelByDev(int did, int chlcnt,String name){
		MethodTrace.enter(61194);
		synchronized (DBHelper.instance()) {
			DBHelper.instance().getDatabase().beginTransaction();
			try{
				SQLiteStatement stmt = DBHelper.instance().getDatabase().compileStatement("INSERT INTO alarmchannel(did,num,name,state) VALUES(?,?,?,?)");
				// Rows get num 0..chlcnt-1, state 0 and a one-based name, e.g. name "Zone" with
				// chlcnt 3 gives "Zone 1", "Zone 2", "Zone 3"; a chlcnt of 0 or less inserts
				// nothing.
				for( int i =0; i < chlcnt; i++ ){
					stmt.bindLong(1, did);
					stmt.bindLong(2,i);
					stmt.bindString(3, name + " " + String.format(Locale.US,"%d", (i+1)));
					stmt.bindLong(4, 0);
					stmt.execute();
				}
				stmt.close();
				DBHelper.instance().getDatabase().setTransactionSuccessful();
			}catch(Exception e){
				e.printStackTrace();
			}finally{
				DBHelper.instance().getDatabase().endTransaction();
			}
		}
		MethodTrace.exit(61194);
	}

	public List<AlarmChannel> getAlarmChannelsByDev(int did){
		MethodTrace.enter(61196);
		List<AlarmChannel> ret = new ArrayList<>();
		Cursor cursor = null;
		try{
			String sql = "SELECT * FROM alarmchannel WHERE did = ?";
			cursor = DBHelper.instance().getDatabase().rawQuery(sql,new String[]{String.valueOf(did)});
			while( cursor.moveToNext() ){
				AlarmChannel alarmChannel = new AlarmChannel();
				alarmChannel.setId(cursor.getInt(cursor.getColumnIndex("id")));
				alarmChannel.setDid(cursor.getInt(cursor.getColumnIndex("did")));
				alarmChannel.setName(cursor.getString(cursor.getColumnIndex("name")));
				alarmChannel.setNum(cursor.getInt(cursor.getColumnIndex("num")));
				alarmChannel.setState(cursor.getInt(cursor.getColumnIndex("state")));
				ret.add(alarmChannel);
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if (cursor != null){
				cursor.close();
			}
		}
		MethodTrace.exit(61196);
		return ret;
	}
	
	public void updateAlarmChannlsByDev(int did,List<AlarmChannel> channels,String name){
		MethodTrace.enter(61195);
		synchronized (DBHelper.instance()) {
			String sql = "SELECT count(*) FROM alarmchannel WHERE did = " + did;
			// Rows whose num is at or beyond the new channel count are deleted first, so an empty
			// list removes every channel of the device.
			DBHelper.instance().getDatabase().delete("alarmchannel", "did=? and num >=?", new String[]{String.valueOf(did),String.valueOf(channels.size())});
			Cursor cursor = DBHelper.instance().getDatabase().rawQuery(sql,null);
			int count = 0;
			while (cursor.moveToNext()) {
				count = cursor.getInt(0);
			}
			cursor.close();
			// count is compared with num, which relies on the remaining rows being numbered
			// 0..count-1. Example: 4 stored rows and 6 entries numbered 0..5 delete nothing,
			// update the state of 0..3, and insert 4 and 5 with two-digit names such as "Zone 05"
			// and "Zone 06".
			for( int i=0; i< channels.size(); i++){
				AlarmChannel alarmChannel = channels.get(i);
				if ( alarmChannel.getNum() < count ) {
					ContentValues values = new ContentValues();
					values.put("state", alarmChannel.getState());
					DBHelper.instance().getDatabase().update("alarmchannel", values,"did = ? and num = ?", new String[]{String.valueOf(did),String.valueOf(alarmChannel.getNum())});
				}else{
					String ch = name + " " + String.format(Locale.US, "%02d", (alarmChannel.getNum() + 1));
					ContentValues values = new ContentValues();
					values.put("did", did);
					values.put("num", alarmChannel.getNum());
					values.put("name", ch);
					values.put("state",alarmChannel.getState());
					DBHelper.instance().getDatabase().insert("alarmchannel", "", values);
				}
			}
		}
		MethodTrace.exit(61195);
	}

	public boolean nameExist(int did, String name){
		MethodTrace.enter(61197);
		boolean ret;
		synchronized (DBHelper.instance()) {
			Cursor cursor = DBHelper.instance().getDatabase().rawQuery("SELECT id FROM alarmchannel WHERE did = ? and name = ?", new String[]{String.valueOf(did),name});
			// True means no channel of the device has this name yet; false means the name is
			// taken.
			ret = cursor.getCount() <= 0;
			cursor.close();
		}
		MethodTrace.exit(61197);
		return ret;
	}
	
	public void updateChannelName(String name, int did, int chlid){
		MethodTrace.enter(61198);
		synchronized (DBHelper.instance()) {
			ContentValues values = new ContentValues();
			values.put("name", name);
			// chlid is matched against the channel index num, not the id column.
			DBHelper.instance().getDatabase().update("alarmchannel", values, "did = ? and num = ?", new String[]{String.valueOf(did),String.valueOf(chlid)});
		}
		MethodTrace.exit(61198);
	}
}
