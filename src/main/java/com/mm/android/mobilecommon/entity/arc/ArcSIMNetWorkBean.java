/*
 * Holds SIM network settings in four ArcSIMBean slots plus an all-enable flag. Each slot is an
 * independent nested bean with its own enable flag, APN, authentication mode, dial number, user,
 * password, PIN and flux value. The slots are stored by reference, so the same ArcSIMBean set into
 * two of them is one shared object.
 */
package com.mm.android.mobilecommon.entity.arc;

public class ArcSIMNetWorkBean implements java.io.Serializable {
    private ArcSIMBean sim1Bean;

    public ArcSIMBean getSim1Bean() {
        return sim1Bean;
    }
    private ArcSIMBean sim2Bean;

    public ArcSIMBean getSim2Bean() {
        return sim2Bean;
    }
    private ArcSIMBean sim3Bean;

    public ArcSIMBean getSim3Bean() {
        return sim3Bean;
    }
    private ArcSIMBean simBean;

    public ArcSIMBean getSimBean() {
        return simBean;
    }
    /**
     * Separate from the enable flag inside each ArcSIMBean; setting this does not change any slot.
     */
    private boolean allEnable;

    public void setAllEnable(boolean allEnable) {
        this.allEnable = allEnable;
    }

    /**
     * Static, so it holds no link to an outer instance and can be built and serialized alone. It
     * must stay Serializable, or serializing an outer bean with a non-null slot throws
     * NotSerializableException.
     */
    public static class ArcSIMBean implements java.io.Serializable {
        private boolean enable;
        private String apn;
        private String authMode;
        private String dailNumber;
        private String userName;
        private String password;
        private String pin;
        /**
         * Kept as the string that was set, with no unit or number parsing.
         */
        private String w3gflux;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getApn() {
            return apn;
        }

        public void setApn(String apn) {
            this.apn = apn;
        }

        public String getAuthMode() {
            return authMode;
        }

        public void setAuthMode(String authMode) {
            this.authMode = authMode;
        }

        public String getDailNumber() {
            return dailNumber;
        }

        public void setDailNumber(String dailNumber) {
            this.dailNumber = dailNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPin() {
            return pin;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }

        public String getW3gflux() {
            return w3gflux;
        }

        public void setW3gflux(String w3gflux) {
            this.w3gflux = w3gflux;
        }
    }


    public void setSim1Bean(ArcSIMBean sim1Bean) {
        this.sim1Bean = sim1Bean;
    }

    public void setSim2Bean(ArcSIMBean sim2Bean) {
        this.sim2Bean = sim2Bean;
    }

    public void setSimBean(ArcSIMBean simBean) {
        this.simBean = simBean;
    }
}
