/*
 * Serializable request data for account operations: an account string with its AccountType,
 * areaCode, original and new password, valideCode and the Usage naming the operation. The two
 * static factories fill account, type and usage in one call and leave the other fields null for
 * the setters. AccountType and ThirdAccountType map each constant to a lowercase string in their
 * type field, while Usage is a plain enum.
 */
package com.mm.android.mobilecommon.entity.user;

public class UniAccountUniversalInfo implements java.io.Serializable {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
    /**
     * Null until set; each factory sets it to match the kind of account string it receives.
     */
    private AccountType accountType;

    public AccountType getAccountType() {
        return accountType;
    }
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
    private String originalPassword;

    public String getOriginalPassword() {
        return originalPassword;
    }
    private String password;

    public String getPassword() {
        return password;
    }
    private Usage usage;

    public Usage getUsage() {
        return usage;
    }
    private String valideCode;

    public String getValideCode() {
        return valideCode;
    }

    public void setValideCode(String valideCode) {
        this.valideCode = valideCode;
    }

    /**
     * Pick a constant directly rather than by its string: the constant names are capitalized while
     * type holds the lowercase form, so valueOf("email") throws IllegalArgumentException.
     */
    public enum AccountType {
        Email("email"), Phone("phone");

        /** The account type as the server names it. */
        public final String type;

        AccountType(String type) {
            this.type = type;
        }
    }

    /**
     * Same pattern as AccountType: Facebook maps to "facebook" and Weixin to "weixin".
     */
    public enum ThirdAccountType {
        Facebook("facebook"), Weixin("weixin");

        /** The third-party account type as the server names it. */
        public final String type;

        ThirdAccountType(String type) {
            this.type = type;
        }
    }

    /**
     * Plain constants with no server string; getUsage returns the constant itself, and an unset
     * usage is null.
     */
    public enum Usage {
        AccountCancellation, BindAccount, ChangeAccount, CloudStorage, ExportAccountInfo, Register, ResetCustomPassword, ResetPassword
    }


    public void setOriginalPassword(String originalPassword) {
        this.originalPassword = originalPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public void setUsage(Usage usage) {
        this.usage = usage;
    }

    /** Account info for a change or check of the account that is the e-mail address given. */
    public static UniAccountUniversalInfo createChangeEmailInfo(String email, Usage usage) {
        // The caller's usage is stored unchanged and may be null; areaCode, both passwords and
        // valideCode remain null.
        UniAccountUniversalInfo info = new UniAccountUniversalInfo();
        info.setAccount(email);
        info.setAccountType(AccountType.Email);
        info.setUsage(usage);
        return info;
    }

    /** Account info for a change or check of the account that is the phone number given. */
    public static UniAccountUniversalInfo createChangePhoneInfo(String phone, Usage usage) {
        // Same steps as the e-mail factory but with AccountType.Phone; areaCode stays null unless
        // setAreaCode is called afterwards.
        UniAccountUniversalInfo info = new UniAccountUniversalInfo();
        info.setAccount(phone);
        info.setAccountType(AccountType.Phone);
        info.setUsage(usage);
        return info;
    }
}
