/*
 * Shared base for the entity DAOs. The constructor obtains the app's ORMLite SQLite helper, each
 * subclass returns its entity's Dao from getDao, and the helpers here run create,
 * create-or-update, clear and query-all through that Dao. SQLException becomes -1, a printed trace
 * or an empty list.
 */
package com.mm.android.messagemodule.dao;

import android.content.Context;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;
import app.provider2.ProviderFactory;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/*
 * 数据库操作类，为各个实体类数据库操作类的父类，它有一个抽象方法，
 * 返回当前方便对应的类的Dao。它还有一些数据库操作的常用方法。
 *
 */
public abstract class BaseDao<T> {
    protected Context context;
    protected OrmLiteSqliteOpenHelper dbHelper;

    public BaseDao(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context can't be null!");
        }
        // Keeps the application context so that a long-lived DAO does not hold an Activity; the
        // helper is looked up once per DAO.
        this.context = context.getApplicationContext();
        dbHelper = ProviderFactory.getAppProvider().getDbHelper(this.context);
    }

    /**
     * 获取 Dao
     *
     */
    public abstract Dao<T, Integer> getDao() throws SQLException;

    /**
     * insert 保存
     *
     * @return 保存的行数，失败返回-1
     */
    public int insert(T t) {
        // Returns ORMLite's created-row count, normally 1, or -1 on SQLException.
        try {
            return getDao().create(t);
        } catch (SQLException e) {
            return -1;
        }
    }

    /**
     * 清空表
     *
     */
    public void clearTable(Class<T> cls) {
        try {
            TableUtils.clearTable(dbHelper.getConnectionSource(), cls);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void save(T t) {
        try {
            // Inserts or updates depending on whether a row with the entity's id already exists.
            getDao().createOrUpdate(t);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询全部
     *
     */
    public List<T> queryAll() {
        try {
            return getDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Failures return a new empty list, never null.
        return new ArrayList<>();
    }
}
