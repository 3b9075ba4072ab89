/*
 * Holds one user record as a mutable Serializable bean. It has string fields for identity,
 * passwords, type, group, status and a reserved value, lists of cards, authorities and integer
 * sub-system numbers, and a selection flag. The constructor seeds the three lists with empty
 * ArrayLists, and each getter and setter reads or replaces its field directly with no checks or
 * copying.
 */
package com.mm.android.mobilecommon.entity.arc;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArcUserBean implements Serializable {

    private String group;
    private String duressPassword;
    private String password;
    private String userType;
    private String name;
    private String id;
    private List<String> card;
    private List<String> authorityList;
    private String status;
    /**
     * isSelected is an ordinary non-transient field, so it is kept when the bean is serialized and
     * travels with the rest of the record.
     */
    private boolean isSelected;
    private String reserved;
    private List<Integer> subSystems;

    public ArcUserBean() {
        // Starting with empty lists means getCard, getAuthorityList and getSubSystems return a
        // non-null list on a fresh bean, so callers can add to them without a null check.
        MethodTrace.begin(59907);
        card = new ArrayList<>();
        authorityList = new ArrayList<>();
        subSystems = new ArrayList<>();
        MethodTrace.end(59907);
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     */
    public List<String> getAuthorityList() {
        return authorityList;
    }

    public List<String> getCard() {
        return card;
    }

    public String getDuressPassword() {
        return duressPassword;
    }

    public String getGroup() {
        return group;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getReserved() {
        return reserved;
    }

    public String getStatus() {
        return status;
    }

    public List<Integer> getSubSystems() {
        return subSystems;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Keeps the passed reference as is, so passing null makes getAuthorityList return null
     * afterwards.
     */
    public void setAuthorityList(List<String> authorityList) {
        this.authorityList = authorityList;
    }

    public void setCard(List<String> card) {
        this.card = card;
    }

    public void setDuressPassword(String duressPassword) {
        this.duressPassword = duressPassword;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubSystems(List<Integer> subSystems) {
        this.subSystems = subSystems;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
