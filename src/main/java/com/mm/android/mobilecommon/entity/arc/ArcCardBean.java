/*
 * Pairs a card id and a result flag with a nested user record, all as public fields read and
 * written directly, with no accessors.
 */
package com.mm.android.mobilecommon.entity.arc;

import java.util.List;


public class ArcCardBean implements java.io.Serializable {

    public static class UserInfo implements java.io.Serializable {
        public String Id;
        public String Name;
        public String Password;
        public String DuressPassword;
        public String Group;
        public String Status;
        public String UserType;
        public String Reserved;
        /**
         * These lists start null, not empty, so callers must check for null before iterating.
         */
        public List<String> Card;
        public List<String> AuthorityList;
        public List<Integer> SubSystems;
    }
    public String cardId;
    public boolean result;
    public UserInfo userInfo;

}
