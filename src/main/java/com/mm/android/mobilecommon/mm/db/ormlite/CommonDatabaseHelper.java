/*
 * Opens common.db through ORMLite's SQLite open helper and makes sure the searchhistory table
 * exists. getHelper builds one shared instance; the platform calls onCreate for a new file and
 * onUpgrade when DB_VERSION is above the version stored in the file. Both callbacks run the same
 * create-if-missing step, so no data migration ever runs.
 */
package com.mm.android.mobilecommon.mm.db.ormlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.mm.android.mobilecommon.mm.db.SearchHistory;

import java.sql.SQLException;

/**
 * ORMLite helper of the app-wide (not per user) database "common.db"; it holds the search
 * history.
 */
public class CommonDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DB_NAME = "common.db";
    /**
     * Raising this runs onUpgrade once on existing files, but createTableIfNotExists leaves an
     * existing table unchanged, so columns added to SearchHistory do not reach old files.
     */
    private static final int DB_VERSION = 1;
    /**
     * volatile lets the double-checked locking in getHelper hand other threads a fully built
     * helper.
     */
    private static volatile CommonDatabaseHelper instance;

    private CommonDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static CommonDatabaseHelper getHelper(Context context) {
        if (instance == null) {
            synchronized (CommonDatabaseHelper.class) {
                if (instance == null) {
                    // The application context is kept when present, so the long-lived singleton
                    // does not hold an activity.
                    instance = new CommonDatabaseHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, SearchHistory.class);
        } catch (SQLException e) {
            // The failure is only printed; onCreate returns normally and the file keeps its
            // version even though the table may be missing.
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, SearchHistory.class);
        } catch (SQLException e) {
            // As in onCreate, an error is printed and the upgrade still counts as done.
            e.printStackTrace();
        }
    }
}
