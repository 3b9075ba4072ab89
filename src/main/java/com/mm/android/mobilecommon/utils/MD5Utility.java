/*
 * Turns a string's MD5 digest into 32 hexadecimal characters, in three variants that differ only
 * in letter case and in how the string becomes bytes. getMD5 and getMD5Lower use UTF-8, and
 * getMD5DefaultEncode uses the platform default charset. Each variant formats the bytes with
 * Integer.toHexString and pads single-digit values with a leading zero. A null info throws
 * NullPointerException from getBytes, and a missing MD5 provider surfaces as the declared
 * NoSuchAlgorithmException.
 */
package com.mm.android.mobilecommon.utils;

import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utility {
    
    /**
     * Returns uppercase hex of the digest of the UTF-8 bytes; MessageDigest looks up algorithm
     * names without regard to case, so "md5" resolves to MD5.
     */
    public static String getMD5(String info) throws NoSuchAlgorithmException {
        MethodTrace.enter(61761);
        MessageDigest md5 = MessageDigest.getInstance("md5");
        StringBuffer md5StrBuff = new StringBuffer();
        byte[] byteArray = new byte[0] ;
        try {
            byteArray = md5.digest(info.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] digestBytes = byteArray;
        int byteLength = byteArray.length;

        for(int i = 0; i < byteLength; ++i) {
            byte aByteArray = digestBytes[i];
            // Masking with 255 turns the signed byte into a value from 0 to 255 before formatting.
            // Byte 0x05 gives "5", which the zero pad below turns into "05", so every byte takes
            // exactly two characters.
            String sTempStr = Integer.toHexString(255 & aByteArray);
            if(sTempStr.length() == 1) {
                md5StrBuff.append("0");
            }

            md5StrBuff.append(sTempStr);
        }
        
        String retval = md5StrBuff.toString().toUpperCase();
        MethodTrace.exit(61761);
        return retval;
    }
    
    /**
     * For non-ASCII text the result can differ from getMD5 when the platform default charset is
     * not UTF-8.
     */
    public static String getMD5DefaultEncode(String info) throws NoSuchAlgorithmException {
        MethodTrace.enter(61760);
        MessageDigest md5 = MessageDigest.getInstance("md5");
        StringBuffer md5StrBuff = new StringBuffer();
        byte[] byteArray = md5.digest(info.getBytes());
        byte[] digestBytes = byteArray;
        int byteLength = byteArray.length;

        for(int i = 0; i < byteLength; ++i) {
            byte aByteArray = digestBytes[i];
            String sTempStr = Integer.toHexString(255 & aByteArray);
            if(sTempStr.length() == 1) {
                md5StrBuff.append("0");
            }

            md5StrBuff.append(sTempStr);
        }
        
        String retval = md5StrBuff.toString().toUpperCase();
        MethodTrace.exit(61760);
        return retval;
    }
    
    /**
     * Same steps as getMD5 but lowercases the result, which matches MD5Helper.encodeToLowerCase
     * for non-empty input.
     */
    public static String getMD5Lower(String info) throws NoSuchAlgorithmException {
        MethodTrace.enter(61762);
        MessageDigest md5 = MessageDigest.getInstance("md5");
        StringBuffer md5StrBuff = new StringBuffer();
        byte[] byteArray = new byte[0] ;
        try {
            byteArray = md5.digest(info.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] digestBytes = byteArray;
        int byteLength = byteArray.length;

        for(int i = 0; i < byteLength; ++i) {
            byte aByteArray = digestBytes[i];
            String sTempStr = Integer.toHexString(255 & aByteArray);
            if(sTempStr.length() == 1) {
                md5StrBuff.append("0");
            }

            md5StrBuff.append(sTempStr);
        }
        
        String retval = md5StrBuff.toString().toLowerCase();
        MethodTrace.exit(61762);
        return retval;
    }
}
