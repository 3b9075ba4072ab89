/*
 * Serializable holder for a list of face database entries plus a flag that records whether pushing
 * by group is supported.
 */
package com.mm.android.mobilecommon.mm.db;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.ArrayList;

public class FaceDBCloudInfo implements Serializable {
    private ArrayList<FaceDBInfo> faceDBInfos;
    private boolean supportPushByGroup;

    public ArrayList<FaceDBInfo> getFaceDBInfos() {
        MethodTrace.enter(61252);
        // A null list yields a fresh empty list that is not stored, so items added to the returned
        // list are lost until setFaceDBInfos is called.
        ArrayList<FaceDBInfo> arrayList = this.faceDBInfos == null ? new ArrayList<FaceDBInfo>() : this.faceDBInfos;
        MethodTrace.exit(61252);
        return arrayList;
    }

    public boolean isSupportPushByGroup() {
        return this.supportPushByGroup;
    }

    public void setFaceDBInfos(ArrayList<FaceDBInfo> faceDBInfos) {
        this.faceDBInfos = faceDBInfos;
    }

    public void setSupportPushByGroup(boolean supportPushByGroup) {
        this.supportPushByGroup = supportPushByGroup;
    }
}
