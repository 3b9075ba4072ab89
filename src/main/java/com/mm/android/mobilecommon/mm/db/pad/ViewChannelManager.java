/*
 * Reads and writes rows of the viewchannel table, each holding a channelId, deviceId, window
 * number, stream and viewId. instance() hands out one lazily created manager that keeps no state
 * of its own. Each method takes the lock on the object returned by DBHelper.instance() and then
 * works on that helper's database. Deletes filter on a single column, reads turn cursor rows into
 * ids or ViewChannel objects, and inserts run in one transaction so a batch is stored whole or not
 * at all.
 */
package com.mm.android.mobilecommon.mm.db.pad;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.mm.db.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ViewChannelManager {

    private static ViewChannelManager mViewChannelManager = null;
    
    public static synchronized ViewChannelManager instance(){
        MethodTrace.enter(61962);
        // The class lock from synchronized makes concurrent first calls still produce a single
        // instance.
        if(mViewChannelManager == null){
            mViewChannelManager = new ViewChannelManager();
        }
        
        ViewChannelManager return_mViewChannelManager = mViewChannelManager;
        MethodTrace.exit(61962);
        return return_mViewChannelManager;
    }
    
    public void deleteChannelByDeviceId(int deviceId){
        MethodTrace.enter(61968);
        // Locking the helper object serializes this with the other methods here and with any other
        // code that locks the same object before using the database.
        synchronized (DBHelper.instance()) {  
            // Removes the device's rows from every view; if no row matches, nothing changes.
            DBHelper.instance().getDatabase().delete("viewchannel", "deviceId=?", new String[]{String.valueOf(deviceId)});
        }
        MethodTrace.exit(61968);
    }
      
    public void deleteChannelById(int id){
        MethodTrace.enter(61967);
        synchronized (DBHelper.instance()) {  
            DBHelper.instance().getDatabase().delete("viewchannel", "id=?", new String[]{String.valueOf(id)});  
        }
        MethodTrace.exit(61967);
    }
    
    public void deleteChannelsByViewid(int viewId){
        MethodTrace.enter(61969);
        synchronized (DBHelper.instance()) {  
            DBHelper.instance().getDatabase().delete("viewchannel", "viewId=?", new String[]{String.valueOf(viewId)});
        }
        MethodTrace.exit(61969);
    }
    
    public List<Integer> getChannelIdsByViewId(int viewId){
        MethodTrace.enter(61964);
        synchronized (DBHelper.instance()) {  
            List<Integer> channelIds = new ArrayList<Integer>();
            Cursor cursor = null;
            String sql = String.format("SELECT channelId FROM %s WHERE %s = ?", "viewchannel", "viewId");
            try{
                cursor = DBHelper.instance().getDatabase().rawQuery(sql, new String[]{String.valueOf(viewId)});
                while(cursor.moveToNext()){
                    // The column is looked up by name, so its position does not matter; on any
                    // exception the ids read so far are returned, never null.
                    channelIds.add(cursor.getInt(cursor.getColumnIndex("channelId")));
                }
            }catch (Exception e) {
                e.printStackTrace();
            }finally{
                if(cursor != null){
                    cursor.close();
                }
            }
            MethodTrace.exit(61964);
            return channelIds;  
        }
    }
    
    public List<ViewChannel> getChannelsByViewId(int viewId){
        MethodTrace.enter(61963);
        synchronized (DBHelper.instance()) {  
            // SELECT * brings every column and each is read by name, so the table's column order
            // does not matter; errors leave the list gathered so far.
            List<ViewChannel> channels = new ArrayList<ViewChannel>();
            Cursor cursor = null;
            String sql = String.format("SELECT * FROM %s WHERE %s = ?", "viewchannel", "viewId");
            try{
                cursor = DBHelper.instance().getDatabase().rawQuery(sql, new String[]{String.valueOf(viewId)});
                while(cursor.moveToNext()){
                    ViewChannel viewChannel = new ViewChannel();
                    viewChannel.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    viewChannel.setChannelId(cursor.getInt(cursor.getColumnIndex("channelId")));
                    viewChannel.setDeviceId(cursor.getInt(cursor.getColumnIndex("deviceId")));
                    viewChannel.setWindowNum(cursor.getInt(cursor.getColumnIndex("windownum")));
                    viewChannel.setStream(cursor.getInt(cursor.getColumnIndex("stream")));
                    viewChannel.setViewId(cursor.getInt(cursor.getColumnIndex("viewId")));
                    channels.add(viewChannel);
                }
            }catch (Exception e) {
                e.printStackTrace();
            }finally{
                if(cursor != null){
                    cursor.close();
                }
            }
            MethodTrace.exit(61963);
            return channels;  
        }
    }
    
    /**
     * Wraps the channel in a one-item list so it goes through the same transactional batch insert.
     */
    public void insertChannelByViewid(int viewId, ViewChannel channel){
        MethodTrace.enter(61966);
        List<ViewChannel> channels = new ArrayList<ViewChannel>();
        channels.add(channel);
        insertChannelsByViewid(viewId, channels);
        MethodTrace.exit(61966);
    }
    
    public void insertChannelsByViewid(int viewId, List<ViewChannel> channels){
        MethodTrace.enter(61965);
        synchronized (DBHelper.instance()) {  
            // id is not bound here, and the fifth value comes from the viewId argument, so the
            // ViewChannel objects' own viewId is never read.
            String sql = String.format("INSERT INTO %s(%s,%s,%s,%s,%s) VALUES(?,?,?,?,?)", "viewchannel", "channelId", "deviceId", "windownum", "stream", "viewId");
            DBHelper.instance().getDatabase().beginTransaction();
            SQLiteStatement stat = null;
            try {
                // The statement is compiled once and reused; each pass rebinds all five parameters
                // before executeInsert, so no value carries over from the previous row.
                stat = DBHelper.instance().getDatabase().compileStatement(sql);
                for (int i = 0;i < channels.size(); ++i) {
                    ViewChannel viewChannel = channels.get(i);
                    stat.bindLong(1,viewChannel.getChannelId());  
                    stat.bindLong(2, viewChannel.getDeviceId());
                    stat.bindLong(3, viewChannel.getWindowNum());
                    stat.bindLong(4, viewChannel.getStream());
                    stat.bindLong(5, viewId);
                    stat.executeInsert();
                    
                }
                // Reached only after every row is inserted. If row 2 of 3 throws, this line is
                // skipped, the error is printed, and endTransaction rolls back row 1 too. An empty
                // list commits with no rows.
                DBHelper.instance().getDatabase().setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (stat != null) {
                    stat.close();
                }
                // Runs in finally, after the statement is closed, so the transaction begun above
                // is always ended, committed or rolled back.
                DBHelper.instance().getDatabase().endTransaction();  
            }
        }
        MethodTrace.exit(61965);
    }
}
