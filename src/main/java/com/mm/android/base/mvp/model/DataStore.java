/*
 * Name-keyed store: list records or names, read one value by name, remove by name.
 */
package com.mm.android.base.mvp.model;

import java.util.List;
import java.util.Map;

public interface DataStore {

    List<Map<String, String>> getRecords();

    List<String> getNames();

    String getValue(String name);

    void remove(String name);
}
