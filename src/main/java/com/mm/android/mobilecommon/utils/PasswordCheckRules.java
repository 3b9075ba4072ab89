package com.mm.android.mobilecommon.utils;

/**
 * Checks a new password and its confirmation: 59999 when empty, 60002 when shorter than 8
 * characters, 60003 when longer than 32, 60001 when the two differ, 0 when valid.
 */
public class PasswordCheckRules {
    public static final int VALID = 0;
    public static final int ERROR_EMPTY = 59999;
    public static final int ERROR_MISMATCH = 60001;
    public static final int ERROR_TOO_SHORT = 60002;
    public static final int ERROR_TOO_LONG = 60003;
    private static final int MIN_LENGTH = 8;
    private static final int MAX_LENGTH = 32;

    public static int checkPasswordValidation(String password, String confirmPassword) {
        if (password == null || password.isEmpty()) {
            return ERROR_EMPTY;
        }
        if (password.length() < MIN_LENGTH) {
            return ERROR_TOO_SHORT;
        }
        if (password.length() > MAX_LENGTH) {
            return ERROR_TOO_LONG;
        }
        if (!password.equals(confirmPassword)) {
            return ERROR_MISMATCH;
        }
        return VALID;
    }
}
