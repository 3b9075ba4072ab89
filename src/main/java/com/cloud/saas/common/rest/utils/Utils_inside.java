/*
 * Static string helpers used around the REST layer. They cover MD5 digests as Base64 or hex,
 * first-letter case changes, slicing text between two markers, random alphanumeric strings from a
 * shared SecureRandom, and UTF-8 text file read and write. Failures are printed and reported as a
 * null or false return rather than thrown, except for those from bad string arguments.
 */
package com.cloud.saas.common.rest.utils;

import diagnostics.MethodTrace;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;

public class Utils_inside
{
    /**
     * Created on the first randomString call and reused by later calls.
     */
    private static Random rand = null;

    /**
     * The 62 characters that randomString draws from.
     */
    final static String VEC = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";

    public static String base64Md5(String text)
    {
        MethodTrace.enter(44489);
        String strRet = null;

        try
        {
            byte[] bytes = new byte[0];
            MessageDigest md = MessageDigest.getInstance("MD5");

            try
            {
                bytes = md.digest(text.getBytes("UTF-8"));
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }

            // If the UTF-8 encoding failed, bytes is still empty and that empty array is encoded.
            // If MD5 is missing, the method returns null.
            strRet = Base64_inside.encode(bytes);
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }

        MethodTrace.exit(44489);
        return strRet;
    }

    public static String firstLetterLowerCase(String s)
    {
        MethodTrace.enter(44482);
        // Locale.US keeps the case mapping fixed whatever the default locale is. An empty string
        // makes substring(0, 1) throw.
        String strRet = s.substring(0, 1).toLowerCase(Locale.US) + s.substring(1);
        MethodTrace.exit(44482);
        return strRet;
    }

    public static String firstLetterUpperCase(String s)
    {
        MethodTrace.enter(44480);
        String strRet = s.substring(0, 1).toUpperCase(Locale.US) + s.substring(1);
        MethodTrace.exit(44480);
        return strRet;
    }

    /**
     * Returns the text between the first strFirst and the next strAfter, or null if either is
     * absent. For example, "a[b]c" with "[" and "]" gives "b".
     */
    public static String getSubString(final String strTotal, String strFirst, final String strAfter)
    {
        MethodTrace.enter(44484);
        int nResult1 = strTotal.indexOf(strFirst);
        if (nResult1 < 0)
        {
            MethodTrace.exit(44484);
            return null;
        }

        nResult1 += strFirst.length();
        int nResult2 = strTotal.indexOf(strAfter, nResult1);
        if (nResult2 < 0)
        {
            MethodTrace.exit(44484);
            return null;
        }

        String strRet = strTotal.substring(nResult1, nResult2);
        MethodTrace.exit(44484);
        return strRet;
    }

    public static String getSubStringFromLast(final String strTotal, String strFirst, final String strAfter)
    {
        MethodTrace.enter(44485);
        int nResult2 = strTotal.lastIndexOf(strAfter);
        if (nResult2 < 0)
        {
            MethodTrace.exit(44485);
            return null;
        }

        // Searching from nResult2 minus the length of strFirst means strFirst must end at or
        // before strAfter starts. For "x[a]y[b]z", "]" is at 7 and "[" is found at 5, which gives
        // "b".
        int nResult1 = strTotal.lastIndexOf(strFirst, nResult2 - strFirst.length());
        if (nResult1 < 0)
        {
            MethodTrace.exit(44485);
            return null;
        }

        nResult1 += strFirst.length();

        String strRet = strTotal.substring(nResult1, nResult2);
        MethodTrace.exit(44485);
        return strRet;
    }

    public static String md5hex(String s)
    {
        MethodTrace.enter(44488);
        String strRet = null;

        try
        {
            byte[] bytes = new byte[0];
            MessageDigest md = MessageDigest.getInstance("MD5");

            try
            {
                bytes = md.digest(s.getBytes("UTF-8"));
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }

            StringBuilder hash = new StringBuilder(bytes.length * 2);
            for (byte b : bytes)
            {
                // Pads each byte to two lowercase hex digits, so byte 0x0A becomes "0a" and the
                // result has two characters per digest byte.
                if ((b & 0xFF) < 0x10) hash.append("0");
                hash.append(Integer.toHexString(b & 0xFF));
            }
            strRet = hash.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }

        MethodTrace.exit(44488);
        return strRet;
    }

    public static String randomString(int len)
    {
        MethodTrace.enter(44470);
        // A len of zero or less gives an empty string.
        if (rand == null) rand = new SecureRandom();

        StringBuilder pass = new StringBuilder();
        for (int i = 0; i < len; i++)
        {
            pass.append(VEC.charAt(rand.nextInt(VEC.length())));
        }

        String strRet = pass.toString();
        MethodTrace.exit(44470);
        return strRet;
    }

    public static String readTxtfile(File file)
    {
        MethodTrace.enter(44473);
        FileInputStream fis = null;
        StringBuilder sb;

        try
        {
            fis = new FileInputStream(file);

            sb = new StringBuilder();
            byte[] buf = new byte[1024];
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            while (true)
            {
                int len = fis.read(buf);
                if (len == -1) break;

                bos.write(buf, 0, len);
            }
            // Bytes are gathered in full before decoding, so a multi-byte UTF-8 character split
            // across 1024-byte reads still decodes whole.
            sb.append(new String(bos.toByteArray(), "UTF-8"));

            String strReturn = sb.toString();
            return strReturn;

        }
        catch (FileNotFoundException e) { e.printStackTrace(); }
        catch (IOException e)           { e.printStackTrace(); }
        finally
        {
            // The finally block runs on both the return and the error paths, so the stream is
            // closed and the trace exits once either way.
            if (fis != null)
            {
                try
                {
                    fis.close();
                }
                catch (IOException e) { e.printStackTrace(); }
            }
            MethodTrace.exit(44473);
        }

        return null;
    }

    public static boolean saveTxtfile(String strUrl, String strText)
    {
        MethodTrace.enter(44478);
        File file;
        FileOutputStream fos;
        file = new File(strUrl);
        fos = null;

        try
        {
            // Creates the file or overwrites it. Any IOException, including a missing directory,
            // gives false.
            fos = new FileOutputStream(file);
            fos.write(strText.getBytes("UTF-8"));
            fos.flush();

            return true;
        }
        catch (IOException e) { e.printStackTrace(); }
        finally
        {
            if (fos != null)
            {
                try
                {
                    fos.close();
                }
                catch (IOException e) { e.printStackTrace(); }
            }
            MethodTrace.exit(44478);
        }

        return false;
    }

    public static String readTxtfile(String strUrl)
    {
        MethodTrace.enter(44475);
        File file;

        file = new File(strUrl);

        String strRet = readTxtfile(file);
        MethodTrace.exit(44475);
        return strRet;
    }
}
