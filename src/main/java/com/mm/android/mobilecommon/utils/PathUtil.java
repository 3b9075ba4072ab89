/*
 * File helpers: copyFile copies one file byte for byte and reports success as a boolean, and
 * getSDcardDCIMFile builds a path string under the DCIM folder of external storage without
 * touching the disk.
 */
package com.mm.android.mobilecommon.utils;

import android.os.Environment;
import android.text.TextUtils;

import diagnostics.MethodTrace;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PathUtil {
    public static boolean copyFile(String fromFilePath, String toFilePath) {
        MethodTrace.enter(61406);
        if (TextUtils.isEmpty(fromFilePath) || TextUtils.isEmpty(toFilePath)) {
            MethodTrace.exit(61406);
            return false;
        }
        File fromFile = new File(fromFilePath);
        File toFile = new File(toFilePath);
        // Opening the output stream on the source path would truncate it before it is read, so an
        // identical path that already exists returns false.
        if (fromFilePath.equals(toFilePath) && toFile.exists()) {
            MethodTrace.exit(61406);
            return false;
        }
        if (!toFile.exists()) {
            // Parent folders are created by cutting at the last slash: /sdcard/a/b.jpg gives
            // /sdcard/a, and mkdirs creates any missing levels above it.
            new File(toFilePath.substring(0, toFilePath.lastIndexOf("/"))).mkdirs();
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        boolean success = false;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(fromFile));
            outputStream = new BufferedOutputStream(new FileOutputStream(toFile));
            // Reads in 8192-byte chunks and writes only the count read, so a 10000-byte file goes
            // out as 8192 then 1808 bytes.
            byte[] buffer = new byte[8192];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Set only once the loop reaches end of file without an exception; an open or read
            // failure leaves it false.
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The output is closed first so its buffer is flushed to disk; if either close throws,
            // success becomes false even after a full copy.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                success = false;
            }
            MethodTrace.exit(61406);
        }
        // Failures while copying are logged and make the result false
        return success;
    }

    public static String getSDcardDCIMFile(String fileName, String folderPath) {
        MethodTrace.enter(61405);
        // folderPath and fileName are joined with no separator, so folderPath must end with one:
        // Camera/ and x.jpg give .../DCIM/Camera/x.jpg, while Camera and x.jpg give
        // .../DCIM/Camerax.jpg.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DCIM" + File.separator + folderPath + fileName;
        MethodTrace.exit(61405);
        return path;
    }
}
