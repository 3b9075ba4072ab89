/*
 * Describes a room by an integer id and a name, with equality and hashing based on the id alone.
 */
package com.mm.android.mobilecommon.entity.arc;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.Objects;

public class RoomInfo implements Serializable {

    private int id;
    private String name;

    /**
     * Two rooms are equal when they are the same class and share an id, whatever their names, so a
     * HashSet keeps only the first of two rooms with id 5.
     */
    @Override
    public boolean equals(Object o) {
        MethodTrace.begin(67182);
        if (this == o) {
            MethodTrace.end(67182);
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            MethodTrace.end(67182);
            return false;
        }
        RoomInfo roomInfo = (RoomInfo) o;
        boolean z = id == roomInfo.id;
        MethodTrace.end(67182);
        return z;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        MethodTrace.begin(67183);
        // Hashes only id to stay consistent with equals; for id 5, Objects.hash gives 31 * 1 + 5 =
        // 36.
        int hash = Objects.hash(id);
        MethodTrace.end(67183);
        return hash;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
