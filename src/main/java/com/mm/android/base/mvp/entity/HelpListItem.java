/*
 * Serializable holder for a help entry's id, title resource number and help file name, with
 * copyObj producing a field-by-field copy.
 */
package com.mm.android.base.mvp.entity;

import java.io.Serializable;

import diagnostics.MethodTrace;

public class HelpListItem implements Cloneable, Serializable {
    String id;
    int titleID;
    String helpFileName;

    /**
     * Builds a new instance and assigns each of the three fields. The Strings are shared, not
     * duplicated, and setting a field on either object afterwards does not affect the other.
     */
    public HelpListItem copyObj() {
        MethodTrace.enter(277);
        HelpListItem orderGoodsBean = new HelpListItem();
        orderGoodsBean.id = this.id;
        orderGoodsBean.titleID = this.titleID;
        orderGoodsBean.helpFileName = this.helpFileName;
        MethodTrace.exit(277);
        return orderGoodsBean;
    }

    public String getHelpFileName() {
        return this.helpFileName;
    }

    public String getId() {
        return this.id;
    }

    public int getTitleID() {
        return this.titleID;
    }

    public void setHelpFileName(String helpFileName) {
        this.helpFileName = helpFileName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitleID(int titleID) {
        this.titleID = titleID;
    }
}
