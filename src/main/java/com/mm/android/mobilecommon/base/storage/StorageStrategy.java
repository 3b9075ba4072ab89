/*
 * Declares a storage contract addressed by table and column name. It has parallel add, query,
 * update and delete families for strings, numbers, booleans, multi-column arrays and whole
 * objects. Query methods return boxed types, so an implementation can hand back null. Which store
 * backs it and how objects map to columns are left to implementations.
 */
package com.mm.android.mobilecommon.base.storage;

import java.util.List;

public interface StorageStrategy {
    void addString(String tableName, String columnName, String value);
    void addInt(String tableName, String columnName, int value);
    void addFloat(String tableName, String columnName, float value);
    void addDouble(String tableName, String columnName, double value);
    void addBoolean(String tableName, String columnName, boolean value);
    /**
     * Column names and values arrive as two separate arrays; this contract does not say how
     * mismatched lengths are treated.
     */
    void addArray(String tableName, String[] columnsName, Object[] value);
    void addObject(String tableName, Object object);

    String queryString(String tableName, String columnName);
    Integer queryInt(String tableName, String columnName);
    Float queryFloat(String tableName, String columnName);
    Double queryDouble(String tableName, String columnName);
    Boolean queryBoolean(String tableName, String columnName);
    /**
     * The only lookup that takes a selection argument and may yield several rows, returned as
     * untyped objects.
     */
    List<Object> queryObject(String tableName, String columnName, String selection);

    void update(String tableName, String columnName, String value);
    void update(String tableName, String columnName, int value);
    void update(String tableName, String columnName, float value);
    void update(String tableName, String columnName, double value);
    void update(String tableName, String columnName, boolean value);
    void update(String tableName, String[] columnName, Object[] value);
    /**
     * Object-based update and delete mirror addObject, leaving the choice of table columns to the
     * implementation.
     */
    void update(String tableName, Object baseBean);

    void delete(String tableName, String columnName);
    void delete(String tableName, Object baseBean);
}
