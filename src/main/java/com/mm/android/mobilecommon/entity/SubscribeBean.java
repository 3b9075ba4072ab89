/*
 * Holds one alarm subscription as an alarm id, a list of integers and a map from integer keys to
 * FaceDBInfo lists, with plain accessors; only getNums adds logic.
 */
package com.mm.android.mobilecommon.entity;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.mm.db.FaceDBInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SubscribeBean implements Serializable{
    private int alarmId;
    private List<Integer> nums;
    private Map<Integer, List<FaceDBInfo>> faceDBs;

    public int getAlarmId() {
        return alarmId;
    }

    public Map<Integer, List<FaceDBInfo>> getFaceDBs() {
        return faceDBs;
    }

    public List<Integer> getNums() {
        MethodTrace.enter(67023);
        // When nums is null this returns a new empty list without storing it, so items added to
        // that list do not reach the bean.
        List<Integer> list = nums == null ? new ArrayList<>() : nums;

        MethodTrace.exit(67023);
        return list;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public void setFaceDBs(Map<Integer, List<FaceDBInfo>> faceDBs) {
        this.faceDBs = faceDBs;
    }

    public void setNums(List<Integer> nums) {
        this.nums = nums;
    }

}
