package com.mm.android.mobilecommon.exception;

import com.mm.android.mobilecommon.businesstip.BusinessErrorCode;

/**
 * The app's one business failure: a numeric code from BusinessErrorCode (or a server code), an
 * optional server error string, a description and an extra code that handlers pass along as arg2.
 */
public class BusinessException extends Exception {

    public int errorCode = BusinessErrorCode.BEC_COMMON_UNKNOWN;
    public String errorCodeString;
    public String errorDescription = "";
    public int expandCode;

    public BusinessException() {
        super();
    }

    public BusinessException(int errorCode) {
        super("errorCode=" + errorCode);
        this.errorCode = errorCode;
    }

    public BusinessException(int errorCode, String errorDescription) {
        super(errorDescription);
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public BusinessException(String errorDescription) {
        super(errorDescription);
        this.errorDescription = errorDescription;
    }

    /**
     * Wraps a lower failure. Its message becomes the description; the code stays unknown unless
     * the cause is itself a BusinessException, whose codes are kept.
     */
    public BusinessException(Throwable cause) {
        super(cause);
        if (cause instanceof BusinessException) {
            BusinessException be = (BusinessException) cause;
            this.errorCode = be.errorCode;
            this.errorCodeString = be.errorCodeString;
            this.errorDescription = be.errorDescription;
            this.expandCode = be.expandCode;
        } else if (cause != null && cause.getMessage() != null) {
            this.errorDescription = cause.getMessage();
        }
    }
}
