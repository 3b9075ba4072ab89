/*
 * Writes a file or a whole directory tree into a new zip archive, naming entries relative to the
 * source's parent directory. compressToZip opens the archive and starts the recursion in addToZip,
 * which adds each regular file as an entry and descends into directories.
 */
package com.velvara.monitor_mid_service.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    //递归写入文件或目录, zipFileNameBase：所在目录，filePath:相对该目录的路径名

    private static void addToZip(String zipFileNameBase, String filePath, ZipOutputStream zos) throws Exception {
        if (zos == null) {
            return;
        }
        // The full path is the base plus the relative name, and the relative name alone becomes
        // the entry name.
        File tmp = new File(zipFileNameBase + filePath);
        if (tmp.isFile()) {
            ZipEntry entry = new ZipEntry(filePath);
            try (FileInputStream fis = new FileInputStream(tmp)) {
                zos.putNextEntry(entry);
                int len;
                byte[] buffer = new byte[1024 * 4];
                while ((len = fis.read(buffer)) != -1) {
                    zos.write(buffer, 0, len);
                }
                zos.closeEntry();
            }
        } else {
            String fileList[] = tmp.list();
            if (fileList.length <= 0) {
                // An empty directory still gets an entry, marked by a trailing separator, so it is
                // kept in the archive.
                zos.putNextEntry(new ZipEntry(filePath + File.separator));
                zos.closeEntry();
            }

            for (int i = 0; i < fileList.length; i++) {
                addToZip(zipFileNameBase, filePath + File.separator + fileList[i], zos);
            }
        }
    }

    /**
     * 将指定的file压缩为zip.
     *
     * @param filePath : 文件名
     * @param zipFile : 压缩zip文件路径
     * @throws Exception :
     */
    public static void compressToZip(String filePath, String zipFile) throws Exception {
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile))) {
            File tmp = new File(filePath);
            // The base is the parent plus a separator, or empty when there is no parent. So
            // /data/logs/a.txt yields entry a.txt, and a directory /data/logs holding x.txt yields
            // logs/x.txt.
            addToZip(tmp.getParent() == null ? "" : tmp.getParent() + File.separator, tmp.getName(), zos);
            // finish writes the archive's central directory before try-with-resources closes the
            // file stream.
            zos.finish();
        }
    }
}
