/*
 * Holds the summary of one scene: the same name, scene id, type and enable fields that
 * SceneBeanInfo starts with, without its operation, time or target lists.
 */
package com.mm.android.mobilecommon.entity.arc;

import diagnostics.MethodTrace;

import java.io.Serializable;

public final class SceneListBean implements Serializable {
    private String name;
    private String sceneId;
    private Integer type;
    private Boolean enable;

    /**
     * Uses the same defaults as SceneBeanInfo (empty strings, 0 and false), so both beans read
     * alike before any setter runs.
     */
    public SceneListBean() {
        MethodTrace.begin(60501);
        this.name = "";
        this.sceneId = "";
        this.type = 0;
        this.enable = Boolean.FALSE;
        MethodTrace.end(60501);
    }

    public final Boolean getEnable() {
        return this.enable;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSceneId() {
        return this.sceneId;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setEnable(Boolean bool) {
        this.enable = bool;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setSceneId(String str) {
        this.sceneId = str;
    }

    public final void setType(Integer num) {
        this.type = num;
    }
}
