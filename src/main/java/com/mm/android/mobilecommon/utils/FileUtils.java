/*
 * Wraps java.io and MediaStore for the app's file work: recursive delete, copy and search of
 * folders, asset reading, and saving pictures and videos. Most failures end in false, "" or
 * nothing, with a line logged through LogHelper, rather than an exception. Media publishing goes
 * through publish(), which inserts a MediaStore row, streams the file into it with copy() and
 * deletes the row again when the stream cannot be opened or written.
 */
package com.mm.android.mobilecommon.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * File helpers: delete, copy, rename and list files, read assets, and publish pictures and videos
 * to the shared albums and the Downloads folder.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    /** Deletes the folder (or file) and everything in it. */
    public static boolean DeleteFolder(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        // A plain file is removed directly; a folder goes to deleteDirectory, which empties it
        // first because File.delete fails on a folder that still has entries.
        return file.isFile() ? file.delete() : deleteDirectory(path);
    }

    public static boolean deleteDirectory(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        if (!dir.exists() || !dir.isDirectory()) {
            return false;
        }
        // ok gathers results with &=, so the loop still tries every child after one fails, and the
        // method reports true only if every child and the folder itself were removed.
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isFile()) {
                    ok &= child.delete();
                } else {
                    ok &= deleteDirectory(child.getAbsolutePath());
                }
            }
        }
        return dir.delete() && ok;
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // isFile makes this refuse folders and missing paths, returning false for both.
        return file.isFile() && file.delete();
    }

    public static boolean isExistFile(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean renameFile(File oldFile, File newFile) {
        // A missing source returns false without calling renameTo; otherwise the result is
        // whatever renameTo reports.
        return oldFile.exists() && oldFile.renameTo(newFile);
    }

    /** Rounds to two decimals. */
    public static float getDoubleDigitFloat(float value) {
        // Float.toString gives the shortest decimal that reads back as the float, so BigDecimal
        // rounds what is printed: 2.675f becomes "2.675" and HALF_UP gives 2.68, where new
        // BigDecimal(2.675f) would start from 2.67499995… and give 2.67.
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /** Adds to paths every file under root (searched recursively) whose name ends with extension. */
    public static void getFilePath(String root, ArrayList<String> paths, String extension) {
        if (root == null) {
            return;
        }
        // listFiles returns null for a missing path, a plain file or an unreadable folder, which
        // ends this branch of the search silently.
        File[] files = new File(root).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                getFilePath(file.getAbsolutePath(), paths, extension);
            } else if (extension == null || file.getName().endsWith(extension)) {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    /** Copies every file of the source folder (recursively) into the target folder. */
    public static void copyFolder(String sourcePath, String targetPath) {
        File source = new File(sourcePath);
        File[] files = source.listFiles();
        if (files == null) {
            return;
        }
        File target = new File(targetPath);
        // The target folder is made before anything is copied into it; each sub-folder reaches
        // this again through the recursive call.
        if (!target.exists() && !target.mkdirs()) {
            LogHelper.e(TAG, "copyFolder: cannot create " + targetPath, null);
            return;
        }
        for (File file : files) {
            // A file of the same name already in the target is overwritten, since FileOutputStream
            // truncates it.
            File dest = new File(target, file.getName());
            if (file.isDirectory()) {
                copyFolder(file.getAbsolutePath(), dest.getAbsolutePath());
            } else {
                // Each file is copied on its own: an IOException is logged and the loop goes on,
                // and because the method returns nothing, a partial copy shows only in the log.
                try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(dest)) {
                    copy(in, out);
                } catch (IOException e) {
                    LogHelper.e(TAG, "copyFolder: " + e.getMessage(), null);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // The loop reads 8 KB chunks until read returns -1 at end of stream, and writes only the
        // count read, so the last short chunk carries no leftover bytes.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /** The text of an asset file, or "" when it cannot be read. */
    public static String readAssetFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            // The whole asset is buffered first and then decoded as UTF-8.
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogHelper.e(TAG, "readAssetFile " + fileName + ": " + e.getMessage(), null);
            return "";
        }
    }

    /** Copies an asset into the folder destDir (same name); true on success. */
    public static boolean copyFileFromAssets(Context context, String assetName, String destDir) {
        File dir = new File(destDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(new File(dir, assetName))) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            LogHelper.e(TAG, "copyFileFromAssets " + assetName + ": " + e.getMessage(), null);
            return false;
        }
    }

    /** Writes the bitmap as a JPEG file named fileName into dir. */
    public static boolean saveImageToLocalFile(Bitmap bitmap, String fileName, String dir) {
        if (bitmap == null || dir == null) {
            return false;
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            // Quality 100 is the highest JPEG quality; compress returns false when it cannot
            // encode, and that false is passed on.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogHelper.e(TAG, "saveImageToLocalFile: " + e.getMessage(), null);
            return false;
        }
    }

    /** Saves the bitmap as a JPEG picture named name in the shared pictures album. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        // The .jpg suffix is added here, so name is expected without it.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH is a MediaStore column only from Android 10 (Q), so it is set only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        // insert returns null when the provider refuses the row; nothing has been written yet, so
        // there is nothing to undo.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return true;
            }
        } catch (IOException e) {
            LogHelper.e(TAG, "saveImageToGallery: " + e.getMessage(), null);
        }
        // Reached on a null stream, a failed compress or an IOException: the row inserted above is
        // removed so the album keeps no empty picture.
        resolver.delete(uri, null, null);
        return false;
    }

    public static boolean saveImgToSystemAlbum(String filePath, Context context) {
        // The file's own name becomes the display name, and the MIME type is image/jpeg whatever
        // the file holds.
        return publish(context, filePath, new File(filePath).getName(), "image/jpeg",
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES);
    }

    public static boolean saveVideoToSystemAlbum(String filePath, Context context) {
        return publish(context, filePath, new File(filePath).getName(), "video/mp4",
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES);
    }

    /** Copies a file of the app's private storage into the shared Downloads folder. */
    public static boolean copyPrivateToDownload(Context context, String filePath, String fileName, String mimeType) {
        // MediaStore.Downloads exists only from Android 10 (Q); before that the row goes into the
        // general external files table.
        Uri collection = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? MediaStore.Downloads.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external");
        return publish(context, filePath, fileName, mimeType, collection, Environment.DIRECTORY_DOWNLOADS);
    }

    private static boolean publish(Context context, String filePath, String fileName, String mimeType,
                                   Uri collection, String relativeDir) {
        File source = new File(filePath);
        // isFile rejects missing paths and folders before any row is inserted.
        if (!source.isFile()) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeDir);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            return false;
        }
        // Opening the source or the output stream can throw after the row exists; the catch falls
        // through to the delete below, so the row is removed in that case too.
        try (InputStream in = new FileInputStream(source); OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null) {
                copy(in, out);
                return true;
            }
        } catch (IOException e) {
            LogHelper.e(TAG, "publish " + fileName + ": " + e.getMessage(), null);
        }
        resolver.delete(uri, null, null);
        return false;
    }
}
