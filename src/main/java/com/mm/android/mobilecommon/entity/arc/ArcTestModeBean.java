/*
 * Groups a control-mode flag with a part's model, name, serial and type strings in one
 * serializable bean.
 */
package com.mm.android.mobilecommon.entity.arc;

public class ArcTestModeBean implements java.io.Serializable {
    /**
     * A primitive boolean, false until set. Its getter is named getControlMode, not isControlMode,
     * so code looking for the is- form will not find it.
     */
    private boolean controlMode;

    public boolean getControlMode() {
        return controlMode;
    }

    public void setControlMode(boolean controlMode) {
        this.controlMode = controlMode;
    }
    private String partModel;

    public String getPartModel() {
        return partModel;
    }

    public void setPartModel(String partModel) {
        this.partModel = partModel;
    }
    private String partName;

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }
    private String partSN;

    public String getPartSN() {
        return partSN;
    }

    public void setPartSN(String partSN) {
        this.partSN = partSN;
    }
    private String partType;

    public void setPartType(String partType) {
        this.partType = partType;
    }
}
