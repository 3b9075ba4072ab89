/*
 * Recognises server authentication-failure codes and maps them to internal codes. errorCodesString
 * lists, as text, the same eleven values as the public constants, and errorCodesInt holds the
 * internal code for each entry at the same index. Both arrays must therefore keep the same length
 * and order when a code is added or removed.
 */
package com.mm.android.mobilecommon.utils;

import android.text.TextUtils;

import diagnostics.MethodTrace;

public class BusinessAuthUtil {

    /**
     * 账号或密码错误
     */
    public static final int REQUEST_USERNAME_OR_PSW_ERROR = 12000;
    /**
     * 已登录过期
     */
    public static final int REQUEST_LOGIN_EXPIRED = 12001;
    /**
     * 登录过期或token错误
     */
    public static final int REQUEST_TOKEN_INVALID = 12002;
    /**
     * 参数错误
     */
    public static final int REQUEST_PARAMS_ERROR_CONTENT_MD5_ERROR = 11006;
    /**
     * 参数错误
     */
    public static final int REQUEST_PARAMS_ERROR_ILLEGAL_CLIENT_INTERVERTION = 11007;
    /**
     * 参数错误
     */
    public static final int REQUEST_PARAMS_ERROR_REQUEST_USERNAME_ERROR = 11010;
    /**
     * 参数错误
     */
    public static final int REQUEST_PARAMS_ERROR_SIGNATURE_FORMAT_ERROR = 11012;

    /**
     * 用户没有操作权限
     */
    public static final int Unauthorized = 401;
    /**
     * 用户被冻结
     */
    public static final int USER_FREEZE = 1107;
    /**
     * 单点登录错误
     */
    public static final int USER_SINGLE_SIGN_ERROR = 1112;
    /**
     * 第三方平台过期/错误的Token
     */
    public static final int THIRD_TOKEN_INVALID = 2004;


    /**
     * 鉴权失败错误码  code
     */
    private static String[] errorCodesString = new String[]{"401", "1107", "2004", "1112",
            "11006", "11007", "11010", "11012",
            "12000", "12001", "12002"};

    /**
     * 鉴权失败错误码对应的内部错误码，与errorCodesString按下标一一对应
     */
    private static int[] errorCodesInt = {3,
            2008,
            13,
            2027,
            3,
            3,
            3,
            3,
            3,
            13,
            2027};

    /**
     * 判断错误码字符串是否为鉴权失败错误码
     *
     * @param code 错误码 code
     * @return 返回是否为鉴权失败
     */
    public static boolean isAuthFailed(String code) {
        MethodTrace.enter(63170);
        // Matching is exact and null-safe: null, " 401" or "0401" return false.
        for (String string : errorCodesString) {
            if (TextUtils.equals(code, string)) {
                MethodTrace.exit(63170);
                return true;
            }
        }
        MethodTrace.exit(63170);
        return false;
    }

    /**
     * 获取鉴权错误码对应的内部错误码，未匹配时返回第一项
     *
     * @param code 错误码 code
     * @return 返回对应的内部错误码
     */
    public static int getAuthIntCode(String code) {
        MethodTrace.enter(63175);
        int index = 0;
        // The codes are unique, so at most one index matches; "12001" gives index 9 and returns
        // 13, while null or "999" leave index 0 and return 3.
        for (int i = 0; i < errorCodesString.length; i++) {
            if (TextUtils.equals(code, errorCodesString[i])) {
                index = i;
            }
        }
        int intCode = errorCodesInt[index];
        MethodTrace.exit(63175);
        return intCode;
    }

    /**
     * 判断是否为鉴权失败对应的内部错误码
     *
     * @param code 内部错误码
     * @return 返回是否为鉴权失败
     */
    public static boolean isAuthFailed(int code) {
        // Checks internal codes, not server ones: isAuthFailed(13) is true, but isAuthFailed(401)
        // is false because 401 is not in errorCodesInt.
        for (int errorCode : errorCodesInt) {
            if (code == errorCode) {
                return true;
            }
        }
        return false;
    }
}
