/*
 * Static helpers that strip user input down to allowed character sets, test names, emails, phone
 * numbers, IPv4 addresses and passwords, mask emails and account names for display, score password
 * strength and gzip strings. No mutable state is shared; the fields hold only result codes and a
 * name pattern. All methods except getByteArray pair MethodTrace.enter with a MethodTrace.exit
 * carrying the same id before each return. Some helpers build on others: encryptUserName uses
 * checkEmail and appendStr, getSecretEmail falls back to getSecretPhone, and checkDevPwd uses
 * isChineseStr.
 */
package com.mm.android.mobilecommon.utils;

import android.text.TextUtils;

import diagnostics.MethodTrace;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class StringHelper {
    /**
     * Result codes returned by checkDevPwd: OK when all checks pass, DIFFERENT when the two
     * entries differ, SPECIAL for a forbidden character, LENGTH for fewer than 8 characters or a
     * single character class.
     */
    public static final int PASSWORD_VALID_DIFFERENT = 60001;
    public static final int PASSWORD_VALID_OK = 60000;
    public static final int PASSWORD_VALID_LENGTH = 60003;
    public static final int PASSWORD_VALID_SPECIAL = 60002;
    /**
     * Matches 1 to 16 ASCII letters, digits, basic CJK ideographs, '-', '_' or '@'. isNameValid
     * also applies a weighted length limit.
     */
    static final private String NAME_REG_EX = "^[A-Za-z0-9\u4e00-\u9fa5\\-\\_\\@]{1,16}$";
    public static final int PASSWORD_VALID_DEFAULT = 0;
 
    /**
     * Removes every character that is not a letter, digit, Chinese character or one of "-_@,."
     */
    public static String strFilter(String str) {
        MethodTrace.enter(55990);
        // A null or empty string is returned unchanged.
        if (TextUtils.isEmpty(str)) {
            MethodTrace.exit(55990);
            return str;
        }
 
        // Each character is tested on its own as a one-character string against the allowed set.
        for (int i = 0; i < str.length(); i++) {
            String ee = str.substring(i, i + 1);
            if (!ee.matches("^[a-zA-Z0-9\\-\u4e00-\u9fa5\\_\\@\\,\\.]+")) {
                // On the first disallowed character, replace removes every occurrence of it, and
                // the method recurses to rescan from the start, so recursion depth equals the
                // number of distinct disallowed characters. For example, "a b!" becomes "ab!" and
                // then "ab".
                String result = strFilter(str.replace(ee, ""));
                MethodTrace.exit(55990);
                return result;
            }
        }
        MethodTrace.exit(55990);
        return str;
    }
 
    /**
     * Removes every character that is not a letter, digit or allowed password symbol
     */
    public static String strPsswordFilter(String str) {
        MethodTrace.enter(55991);
        // There is no empty check here, so str must be non-null. The '*' in the pattern still
        // needs the one-character string to be an allowed symbol, letter or digit.
        for (int i = 0; i < str.length(); i++) {
            String ee = str.substring(i, i + 1);
            if (!ee.matches("^[a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*")) {
                // Removes all copies of the rejected character and rescans, as in strFilter.
                String result = strPsswordFilter(str.replace(ee, ""));
                MethodTrace.exit(55991);
                return result;
            }
        }
        MethodTrace.exit(55991);
        return str;
    }
 
 
    /**
     * 过滤掉用户输入的非数字、字母字符
     */
    public static String strEncryptionPasswordFilter(String source) {
        MethodTrace.enter(55992);
        StringBuilder outBuffer = new StringBuilder();
        // Single pass that keeps only ASCII letters and digits, without recursion. For example,
        // "a-b 1" gives "ab1". source must be non-null.
        for (int i = 0; i < source.length(); ) {
            String ee = source.substring(i, i + 1);
            if (ee.matches("^[a-zA-Z0-9]+")) {
                outBuffer.append(ee);
            }
            i++;
        }
        String result = outBuffer.toString();
        MethodTrace.exit(55992);
        return result;
    }
 
    /**
     * Removes CJK characters from a password
     */
    public static String passWordFilter(String str) {
        MethodTrace.enter(55994);
        // A null or empty string is returned unchanged.
        if (TextUtils.isEmpty(str)) {
            MethodTrace.exit(55994);
            return str;
        }
        for (int i = 0; i < str.length(); i++) {
            String ee = str.substring(i, i + 1);
            // A character is removed if it falls in any of three Unicode ranges: U+2E80–U+A4CF,
            // U+F900–U+FAFF or U+FE30–U+FE4F. After removal the method recurses on the shortened
            // string.
            if (ee.matches("[\u2E80-\uA4CF]") || (ee.matches("[\uF900-\uFAFF]") || (ee.matches("[\uFE30-\uFE4F]")))) {
                String result = passWordFilter(str.replace(ee, ""));
                MethodTrace.exit(55994);
                return result;
            }
        }
        MethodTrace.exit(55994);
        return str;
    }
 
    /**
     * Removes every character that is not a letter, digit or one of "-_@"
     */
    public static String strPwdFilter(String str) {
        MethodTrace.enter(56000);
        if (TextUtils.isEmpty(str)) {
            MethodTrace.exit(56000);
            return str;
        }
        // Allowed characters are ASCII letters, digits, '-', '_' and '@'. Anything else is removed
        // everywhere by the recursive call below.
        for (int i = 0; i < str.length(); i++) {
            String ee = str.substring(i, i + 1);
            if (!ee.matches("^[a-zA-Z0-9\\-\\_\\@]+")) {
                String result = strPwdFilter(str.replace(ee, ""));
                MethodTrace.exit(56000);
                return result;
            }
        }
        MethodTrace.exit(56000);
        return str;
    }
 
    /**
     * 是否包含中文
     */
    public static boolean isChinese(String check) {
        MethodTrace.enter(56001);
        // Uses find, so a single ideograph from U+4E00–U+9FA5 anywhere in check is enough to
        // return true. check must be non-null.
        Pattern pat = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher m = pat.matcher(check);
        if (m.find()) {
            MethodTrace.exit(56001);
            return true;
        } else {
            MethodTrace.exit(56001);
            return false;
        }
    }
 
    /**
     * 计算出该字符串占的字节，一个汉字占两个字节
     */
    public static int calcultateLength(CharSequence tmp) {
        MethodTrace.enter(56002);
        int len = 0;
 
        // Counts 1 for codes 1–126 and 2 for code 0 or any code of 127 and above. For example,
        // "ab中" gives 1+1+2 = 4.
        for (int i = 0; i < tmp.length(); i++) {
            char c = tmp.charAt(i);
            if (((int) c) <= 0 || ((int) c) >= 127) {
                len += 2;
            } else {
                len++;
            }
        }
        MethodTrace.exit(56002);
        return len;
    }
 
    /**
     * Keeps only letters, digits, basic CJK ideographs, '-', '_' and '@' in one pass, the same set
     * as NAME_REG_EX but with no length cap. Unlike strFilter, it drops ',' and '.'. Null or empty
     * input is returned as is.
     */
    public static String strDeviceNameFilter(String str) {
        MethodTrace.enter(55997);
        if (TextUtils.isEmpty(str)) {
            MethodTrace.exit(55997);
            return str;
        }
        StringBuilder outBuffer = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; ) {
            String ee = str.substring(i, i + 1);
            if (ee.matches("^[a-zA-Z0-9\\-\u4e00-\u9fa5\\_\\@]+")) {
                outBuffer.append(ee);
            }
            i++;
        }
        String result = outBuffer.toString();
        MethodTrace.exit(55997);
        return result;
    }
 
    /**
     * card number filter
     */
    public static String cardNumberFilter(String str) {
        // 过滤掉用户输入非的数字，字母。
        MethodTrace.enter(55998);
        if (TextUtils.isEmpty(str)) {
            MethodTrace.exit(55998);
            return str;
        }
 
        // Keeps only ASCII letters and digits. Each other character is removed in all its
        // occurrences, and the method then recurses.
        for (int i = 0; i < str.length(); i++) {
            String ee = str.substring(i, i + 1);
            if (!ee.matches("^[a-zA-Z0-9]+")) {
                String result = cardNumberFilter(str.replace(ee, ""));
                MethodTrace.exit(55998);
                return result;
            }
        }
        MethodTrace.exit(55998);
        return str;
    }
 
    /**
     * 过滤中文字符
     */
    public static String chineseWordFilter(String str) {
        MethodTrace.enter(55996);
        if (TextUtils.isEmpty(str)) {
            MethodTrace.exit(55996);
            return str;
        }
        StringBuffer outBuffer = new StringBuffer();
        int length = str.length();
        for (int i = 0; i < length; ) {
            String ee = str.substring(i, i + 1);
            // A character is kept only if it lies outside all three ranges that passWordFilter
            // removes. The result is the same, but it is built in one pass into a buffer.
            if (!ee.matches("[\u2E80-\uA4CF]") && !ee.matches("[\uF900-\uFAFF]") && !ee.matches("[\uFE30-\uFE4F]")) {
                outBuffer.append(ee);
            }
            i++;
        }
        String result = outBuffer.toString();
        MethodTrace.exit(55996);
        return result;
    }
 
    /**
     * 是否是姓名
     */
    public static boolean isNameValid(String value) {
        MethodTrace.enter(55999);
        // Null or empty input fails before the pattern is tried.
        if (value == null || value.length() == 0) {
            MethodTrace.exit(55999);
            return false;
        }
 
        // 判断能否匹配到
        Pattern pattern = Pattern.compile(NAME_REG_EX);
        Matcher matcher = pattern.matcher(value);
        // The pattern is anchored at both ends, so find only succeeds when the whole value has 1
        // to 16 allowed characters.
        if (!matcher.find()) {
            MethodTrace.exit(55999);
            return false;
        }
 
        int len = 0;
        // Weighted length: characters below 128 count 1 and others count 2, with a cap of 16.
        // Eight ideographs give 16 and pass; nine give 18 and fail.
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) < 128)
                len += 1;
            else
                len += 2;
 
            if (len > 16) {
                MethodTrace.exit(55999);
                return false;
            }
        }
        MethodTrace.exit(55999);
        return true;
    }
 
    /**
     * 是否含有中文字符或中文标点
     *
     * @throws PatternSyntaxException
     */
    public static boolean isChineseStr(String str) throws PatternSyntaxException {
        MethodTrace.enter(56015);
        // Matches basic CJK ideographs plus a fixed set of full-width Chinese punctuation marks.
        // find returns true on any single occurrence.
        String regEx = "[\u4E00-\u9FA5\u3002\uFF1B\uFF0C\uFF1A\u201C\u201D\uFF08\uFF09\u3001\uFF1F\u300A\u300B]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        boolean found = m.find();
        MethodTrace.exit(56015);
        return found;
    }
 
    /**
     * 判断当前集合中是否存在str，并返回Ture false，如果集合为空 返回false
     */
    public static boolean isContainInList(String str, ArrayList<? extends Object> mStringList) {
        MethodTrace.enter(56005);
        // Returns false for a null str, a null list or an empty list without calling contains.
        if (str == null || mStringList == null || mStringList.size() == 0) {
            MethodTrace.exit(56005);
            return false;
        } else {
            // contains compares with equals, so only elements equal to this String count as a
            // match.
            if (mStringList.contains(str)) {
                MethodTrace.exit(56005);
                return true;
            } else {
                MethodTrace.exit(56005);
                return false;
            }
        }
    }
 
    /**
     * 将字符串进行压缩
     *
     * @throws IOException
     */
    public static String compress(String str) throws IOException {
        MethodTrace.enter(56003);
        // Null or empty input is returned unchanged, without gzip framing.
        if (str == null || str.length() == 0) {
            MethodTrace.exit(56003);
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        // The string is encoded as UTF-8 before compressing. close must run before reading out so
        // the gzip trailer is written.
        gzip.write(str.getBytes("UTF-8"));
        gzip.close();
        // ISO-8859-1 maps each byte to exactly one char, so uncompress can get the same bytes back
        // with getBytes("ISO-8859-1").
        String result = out.toString("ISO-8859-1");
        MethodTrace.exit(56003);
        return result;
    }
 
    /**
     * 解压
     *
     * @throws IOException
     */
    public static String uncompress(String str) throws IOException {
        MethodTrace.enter(56004);
        if (str == null || str.length() == 0) {
            MethodTrace.exit(56004);
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reverses compress: chars are turned back into bytes one-to-one through ISO-8859-1, then
        // the data is gunzipped.
        ByteArrayInputStream in = new ByteArrayInputStream(str.getBytes("ISO-8859-1"));
        GZIPInputStream gunzip = new GZIPInputStream(in);
        byte[] buffer = new byte[256];
        int n;
        // Reads in 256-byte chunks until read returns -1. The collected bytes are then decoded as
        // UTF-8.
        while ((n = gunzip.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        gunzip.close();
        String result = out.toString("UTF-8");
        MethodTrace.exit(56004);
        return result;
    }
 
    /**
     * 获取打马赛克的邮箱
     */
    public static String getSecretEmail(String text) {
        MethodTrace.enter(56007);
        // Splits on '@'. Any part after the second is dropped from the result.
        String[] splite = text.split("@");
        if (splite.length >= 2) {
            String newAddress = "";
            if (splite[0].length() <= 3) {
                newAddress = splite[0] + "****@" + splite[1];
            } else {
                newAddress = splite[0].substring(0, 3) + "****@" + splite[1];
            }
            MethodTrace.exit(56007);
            return newAddress;
        } else {
            // Text without '@' is masked as a phone number instead.
            String secretPhone = getSecretPhone(text);
            MethodTrace.exit(56007);
            return secretPhone;
        }
 
    }
 
    /**
     * 获取打马赛克的手机号
     */
    public static String getSecretPhone(String text) {
        MethodTrace.enter(56006);
        // For lengths other than 11, the indices are clamped to the text length. "12345" gives
        // "123****", and "123456789012" gives "123****89012". text must be non-null.
        if (text.length() != 11) {
            String result = text.substring(0, Math.min(3, text.length())) + "****" + text.substring(Math.min(7, text.length()), text.length());
            MethodTrace.exit(56006);
            return result;
        } else {
            // An 11-character number keeps its first 3 and last 4 characters. For example,
            // "13812345678" gives "138****5678".
            String result = text.substring(0, 3) + "****" + text.substring(7, 11);
            MethodTrace.exit(56006);
            return result;
        }
    }
 
    /**
     * 检查邮箱有效性
     */
    public static boolean checkEmail(String email) {
        MethodTrace.enter(56010);
        String check = "^[a-z0-9A-Z][\\w\\._]*[a-z0-9A-Z]+@[a-z0-9A-Z-_]+\\.([A-Za-z]{2,4})";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(email);
        boolean flag = matcher.find();
        MethodTrace.exit(56010);
        return flag;
    }
 
    /***
     * 账号是否为邮箱
     *
     **/
    public static boolean isEmail(String account) {
        MethodTrace.enter(56011);
        // matches requires the whole account to fit. The suffix after the final dot is 2 to 14
        // letters.
        String check = "\\w[-\\w.+]*@([A-Za-z0-9][-A-Za-z0-9]+\\.)+[A-Za-z]{2,14}";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(account);
        boolean matches = matcher.matches();
        MethodTrace.exit(56011);
        return matches;
    }
 
    /***
     * 账号是否为手机号码
     *
     **/
    public static boolean isPhone(String account) {
        MethodTrace.enter(56012);
        // matches with '*' also accepts the empty string, so "" counts as a phone number.
        String check = "^[0-9]*$";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(account);
        boolean matches = matcher.matches();
        MethodTrace.exit(56012);
        return matches;
    }
 
    /**
     * 是否为IPv4地址
     */
    public static boolean isIP(String address) {
        MethodTrace.enter(56018);
        String check = "(25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]\\d|[1-9])\\.(25[0-5]|2[0-4]\\d|1\\d{1,2}|\\d{2}|\\d)\\.(25[0-5]|2[0-4]\\d|1\\d{1,2}|\\d{2}|\\d)\\.(25[0-5]|2[0-4]\\d|1\\d{1,2}|\\d{2}|\\d)";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(address);
        boolean matches = matcher.matches();
        MethodTrace.exit(56018);
        return matches;
    }
 
    /**
     * 截取账号
     *
     **/
    public static String encryptUserName(String name) {
        MethodTrace.enter(56008);
        // Names shorter than 3 characters are returned as they are.
        if (name.length() < 3) {
            MethodTrace.exit(56008);
            return name;
        }
        String result = name;
        if (StringHelper.checkEmail(name)) {
            int index = name.indexOf("@");
            String secondName = name.substring(index + 1, name.lastIndexOf("."));
            result = StringHelper.appendStr(index < 4 ? name.substring(0, 1) : name.substring(0, 3), "**@", secondName, "**");
        } else {
            // Non-email names keep 3 characters and add one '*' for each remaining character.
            // "13812345678" becomes "138" followed by 8 stars.
            result = name.substring(0, 3);
            for (int i = 0; i < name.length() - 3; i++) {
                result = StringHelper.appendStr(result, "*");
            }
        }
        MethodTrace.exit(56008);
        return result;
    }
 
    /**
     * 拼接字符串
     *
     **/
    public static String appendStr(String... strings) {
        MethodTrace.enter(56009);
        StringBuilder builder = new StringBuilder();
        // Joins the arguments in order. A null element is appended as the text "null" by
        // StringBuilder.
        for (String str : strings) {
            builder.append(str);
        }
        String result = builder.toString();
        MethodTrace.exit(56009);
        return result;
    }
 
    public static String byteArray2String(byte[] data) {
        MethodTrace.enter(56013);
        String str = "";
        try {
            // If the UTF-8 decoding throws, str stays "".
            str = new String(data, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The text is cut at the first NUL character, so fixed-size zero-padded buffers lose their
        // padding. For example, bytes 'a','b',0,0 give "ab".
        int index = str.indexOf((char) 0);
        if (index == -1) {
            MethodTrace.exit(56013);
            return str;
        }
        String result = str.substring(0, index);
        MethodTrace.exit(56013);
        return result;
    }
 
    public static byte[] getByteArray(byte value) {
        byte[] buf = new byte[8];
        // Fills the array from the last index back, one bit per element, so element 0 holds the
        // most significant bit. For example, 5 gives [0,0,0,0,0,1,0,1] and -128 gives
        // [1,0,0,0,0,0,0,0].
        for (int i = 7; i >= 0; i--) {
            buf[i] = (byte) (value & 1);
            value >>= 1;
        }
        return buf;
    }
 
    /**
     * 统计大写字母、小写字母、数字和特殊字符的个数
     */
    public static int[] getCharTypeCount(String str) {
        MethodTrace.enter(55995);
        int upperCounts = 0;
        int lowerCounts = 0;
        int digitCounts = 0;
        int specialCounts = 0;
        // Each character is tested against all four sets independently. Characters in none of
        // them, such as spaces or ideographs, are not counted. The result order is upper, lower,
        // digit, special.
        for (int i = 0; i < str.length(); i++) {
            String ee = String.valueOf(str.charAt(i));
            if (ee.matches("[A-Z]")) {
                upperCounts++;
            }
            if (ee.matches("[a-z]")) {
                lowerCounts++;
            }
            if (ee.matches("[0-9]")) {
                digitCounts++;
            }
            if (ee.matches("[\\~\\`\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\-\\_\\+\\=\\{\\[\\}\\]\\|\\\\\\;\\:\\'\\\"\\<\\>\\,\\.\\/\\?]")) {
                specialCounts++;
            }
        }
        int[] counts = {upperCounts, lowerCounts, digitCounts, specialCounts};
        MethodTrace.exit(55995);
        return counts;
    }
 
    //检查特殊编码
    public static boolean stringFilter(String str) {
        MethodTrace.enter(56017);
        // The set includes ASCII and full-width punctuation but leaves out '@', '-', '_' and '.'.
        // The method returns true only when none of the listed characters appear.
        String regEx = "[`~!#$%^&*+=|{}()':;',\\[\\]<>/?~！#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        boolean found = m.find();
        MethodTrace.exit(56017);
        return !found;
    }
 
    public static int checkDevPwd(String pwd1, String pwd2){
        MethodTrace.enter(56016);
        int digitCounts = 0;
        int upperLetterCounts = 0;
        int lowerCaseCounts = 0;
        int otherCharCounts = 0;
        int length = pwd1.length();
        // Digit, lower and upper use Unicode-aware Character tests. Whatever remains is counted as
        // "other" below.
        for (int i = 0; i < length; i++) {
            if (Character.isDigit(pwd1.charAt(i))) digitCounts++;
            else if (Character.isLowerCase(pwd1.charAt(i))) lowerCaseCounts++;
            else if (Character.isUpperCase(pwd1.charAt(i))) upperLetterCounts++;
        }
        otherCharCounts = length - digitCounts - lowerCaseCounts - upperLetterCounts;
        // Checks run in a fixed order: equality first, then forbidden characters, then length and
        // variety. Only the first failing check's code is returned.
        if (!pwd1.equals(pwd2)) {
            MethodTrace.exit(56016);
            return PASSWORD_VALID_DIFFERENT;
        } else if (pwd1.contains(" ") || pwd1.contains("'") ||  pwd1.contains("\"") ||pwd1.contains(";") ||
                pwd1.contains(":") || pwd1.contains("&") || isChineseStr(pwd1)) {
            MethodTrace.exit(56016);
            return PASSWORD_VALID_SPECIAL;
        } else if (pwd1.length() < 8 || length == digitCounts || length == lowerCaseCounts || length == upperLetterCounts || length == otherCharCounts) {
            MethodTrace.exit(56016);
            return PASSWORD_VALID_LENGTH;
        } else {
            MethodTrace.exit(56016);
            return PASSWORD_VALID_OK;
        }
    }
 
    public static boolean checkPassword(String password) {
        MethodTrace.enter(55993);
        // Rejects passwords shorter than 8, then any made up only of digits, only lowercase, only
        // uppercase or only the listed symbols. Any mix of two of these passes.
        if (password.length() < 8) {
            MethodTrace.exit(55993);
            return false;
        }
        if (Pattern.compile("[0-9]*").matcher(password).matches()) {
            MethodTrace.exit(55993);
            return false;
        }
        if (Pattern.compile("[a-z]*").matcher(password).matches()) {
            MethodTrace.exit(55993);
            return false;
        }
        if (Pattern.compile("[A-Z]*").matcher(password).matches()) {
            MethodTrace.exit(55993);
            return false;
        }
        if (Pattern.compile("[\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*").matcher(password).matches()) {
            MethodTrace.exit(55993);
            return false;
        }
        MethodTrace.exit(55993);
        return true;
    }
 
    public static int getPwdStrength(String password) {
        MethodTrace.enter(56014);
        // 获得各类字符的个数
        int digitCounts = 0;
        int upperLetterCounts = 0;
        int lowerCaseCounts = 0;
        int otherCharCounts = 0;
        int length = password.length();
        // Counts are taken as in checkDevPwd, and "other" is whatever is not a digit or a letter
        // of either case.
        for (int i = 0; i < length; i++) {
            if (Character.isDigit(password.charAt(i))) digitCounts++;
            else if (Character.isLowerCase(password.charAt(i))) lowerCaseCounts++;
            else if (Character.isUpperCase(password.charAt(i))) upperLetterCounts++;
        }
        otherCharCounts = length - digitCounts - lowerCaseCounts - upperLetterCounts;
        /**
         * 长度加分：
         * <= 4 加5分
         * <= 7 加10分
         * >= 8 加25分
         */
        int score = 0;
        // An empty password falls in the first branch and scores 5. Any length of 8 or more
        // reaches the last branch.
        if (password.length() <= 4)
            score += 5;
        else if (password.length() <= 7)
            score += 10;
        else if (password.length() >= 8)
            score += 25;
 
        /**
         * 字母加分
         */
        if (!(lowerCaseCounts == 0 && upperLetterCounts == 0)) {
            // Adds 10 for any letter and another 10 when both cases are present.
            score += 10;
            // 同时包含大小写
            if (lowerCaseCounts > 0 && upperLetterCounts > 0) {
                score += 10;
            }
        }
        // Adds 10 for exactly one digit and 20 for more than one.
        if (digitCounts == 1) {
            score += 10;
        } else if (digitCounts > 1) {
            score += 20;
        }
        // Adds 10 for exactly one other character and 25 for more than one.
        if (otherCharCounts == 1) {
            score += 10;
        } else if (otherCharCounts > 1) {
            score += 25;
        }
 
        /**
         * 奖励
         */
        // 同时包含数字、小写字母、大写字母和其他字符加5分
        if (digitCounts > 0 && lowerCaseCounts > 0 && upperLetterCounts > 0 && otherCharCounts > 0) {
            // The bonus for all four classes is 5. Otherwise it is 3 for three classes or 2 for
            // two. For example, "Abc12345!" scores 25+10+10+20+10+5 = 80.
            score += 5;
        } else {
            // 根据字符串种类加分
            boolean isNumber = digitCounts > 0;
            boolean isLower = lowerCaseCounts > 0;
            boolean isupUpper = upperLetterCounts > 0;
            boolean isOtherChar = otherCharCounts > 0;
            // This branch is reached only when at least one class is missing, so any three present
            // classes earn 3.
            if ((isNumber && isLower && isupUpper) || (isNumber && isLower && isOtherChar) || (isNumber && isupUpper && isOtherChar) || (isLower && isupUpper && isOtherChar)) {
                score += 3;
            } else if ((isNumber && isLower) || (isNumber && isupUpper) || (isNumber && isOtherChar) || (isLower && isupUpper) || (isLower && isOtherChar) || (isupUpper && isOtherChar)) {
                // Exactly two present classes earn 2. A single class earns no bonus, so "abc"
                // scores 5+10 = 15.
                score += 2;
            }
        }
        MethodTrace.exit(56014);
        return score;
    }
 
}
