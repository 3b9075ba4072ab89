/*
 * Holds ring-tone settings as two lists of RingBean entries plus a selected ringIndex. Each entry
 * gives an index, a name and a ringMode. Both lists start null.
 */
package com.mm.android.mobilecommon.entity.ring;

import java.util.List;

import java.util.ArrayList;

public class RingstoneConfig implements java.io.Serializable {
    /**
     * iARList has a getter but no setter in this class.
     */
    private List<RingBean> iARList;

    public List<RingBean> getIARList() {
        return iARList;
    }
    private List<RingBean> list;

    public List<RingBean> getList() {
        return list;
    }

    public void setList(List<RingBean> list) {
        this.list = list;
    }
    /**
     * A plain int with no range check. Nothing here checks that it matches the index of any entry
     * in list.
     */
    private int ringIndex;

    public int getRingIndex() {
        return ringIndex;
    }

    public void setRingIndex(int ringIndex) {
        this.ringIndex = ringIndex;
    }

    public static class RingBean implements java.io.Serializable {
        private int index;
        private String name;
        private String ringMode;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRingMode() {
            return ringMode;
        }

        public void setRingMode(String ringMode) {
            this.ringMode = ringMode;
        }
    }

    /**
     * Has one constant, custom. RingBean.ringMode is a free string and is not typed as this enum.
     */
    public enum RingType {
        custom
    }

}
