/*
 * Moves whole files between disk and memory: byteArrayToFile creates any missing parent folders
 * before writing, and fileToByteArray reads a file into an array sized from the file's length.
 */
package com.mm.android.mobilecommon.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Reads a whole file into bytes and writes bytes to a file (creating its folder).
 */
public class FileStorageUtil {

    public static void byteArrayToFile(String path, byte[] data) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        // A bare file name has no parent, so dir is null and no folder is made; a folder that
        // cannot be created stops the write with an IOException.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    public static byte[] fileToByteArray(String path) throws IOException {
        File file = new File(path);
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than asked for, so it loops until the array is full, and
            // a -1 ends it early.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        return data;
    }
}
