/*
 * Turns a picked picture's URI into a file path: a file URI gives its path part directly, a
 * content URI is queried for the DATA column of its row, and any other scheme falls back to the
 * URI's path part. Null comes back for a null URI, an empty or failed query, or a row without that
 * column.
 */
package com.mm.android.mobilecommon.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path of a picture picked from the gallery (a content or file URI).
 */
public class GetImagePath {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    // getColumnIndex returns -1 when the provider's row has no DATA column.
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                LogHelper.e("GetImagePath", "query " + uri + ": " + e.getMessage(), null);
            }
            return null;
        }
        return uri.getPath();
    }
}
