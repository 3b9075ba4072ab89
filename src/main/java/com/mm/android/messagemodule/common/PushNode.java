/*
 * A Serializable tree node for push configuration entries, each holding an id, title, type,
 * number, enable and check flags, and a list of child nodes. Children can be found by id or by
 * number. hasChildren and hasGrandson probe how deep the tree goes. Every constructor starts with
 * an empty child list; setPushItems can replace it, even with null, which hasChildren treats as
 * having no children.
 */
package com.mm.android.messagemodule.common;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.ArrayList;

public class PushNode implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized nodes readable as long as their fields remain
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    //条目的ID
    private int id;
    //要推送类型的名称
    private String title;
    //条目的类型
    private String type;
    //条目的序号
    private int num;
    //子条目集合
    private ArrayList<PushNode> pushItems;
    //条目是否可用
    private boolean isEnable;
    //条目是否选中
    private boolean isChecked;



    public PushNode() {
        MethodTrace.B(16282);
        pushItems = new ArrayList<>();
        MethodTrace.F(16282);
    }

    public PushNode(int id, String title, String type){
        MethodTrace.B(16283);
        this.id = id;
        this.title = title;
        this.type = type;
        pushItems = new ArrayList<>();
        MethodTrace.F(16283);
    }

    public PushNode(int id, String title, String type, int num){
        MethodTrace.B(16284);
        this.id = id;
        this.title = title;
        this.type = type;
        this.num = num;
        pushItems = new ArrayList<>();
        MethodTrace.F(16284);
    }

    public int getId() {
        return id;
    }


    public int getNum() {
        return num;
    }


    /**
     * Returns the first child with that id, or null when none matches. If ids repeat, the earliest
     * child wins, and a null child list throws.
     */
    public PushNode getPushChildByChildId(int childId) {
        MethodTrace.B(16287);
        for (PushNode node : pushItems) {
            if (node.getId() == childId) {
                MethodTrace.F(16287);
                return node;
            }
        }
        MethodTrace.F(16287);
        return null;
    }

    /**
     * Nodes built without a number keep num at 0, so looking up 0 can match them.
     */
    public PushNode getPushChildByChildNum(int childNum) {
        MethodTrace.B(16288);
        for (PushNode node : pushItems) {
            if (node.getNum() == childNum) {
                MethodTrace.F(16288);
                return node;
            }
        }
        MethodTrace.F(16288);
        return null;
    }

    public ArrayList<PushNode> getPushItems() {
        return pushItems;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    //条目是否拥有孩子
    public boolean hasChildren() {
        MethodTrace.B(16285);
        if (pushItems != null && pushItems.size() != 0){
            MethodTrace.F(16285);
            return true;
        }
        MethodTrace.F(16285);
        return false;
    }

    //条目是否拥有孙子
    public boolean hasGrandson() {
        MethodTrace.B(16286);
        // Checks only the first child. If that child is a leaf but the second has children, the
        // result is false.
        if (hasChildren()) {
            if (pushItems.get(0).hasChildren()){
                MethodTrace.F(16286);
                return true;
            }
        }
        MethodTrace.F(16286);
        return false;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Stores the given list itself, so later changes to that list show up in this node.
     */
    public void setPushItems(ArrayList<PushNode> pushItems) {
        this.pushItems = pushItems;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
