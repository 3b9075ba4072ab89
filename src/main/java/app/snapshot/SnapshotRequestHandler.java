/*
 * Lets Picasso load images from local files whose URI ends in ".jpg.xxxx". canHandleRequest picks
 * out such URIs, and Picasso then calls load. load reads the whole file into memory, decrypts the
 * bytes through AesDecryptor on devices below Android R, decodes a Bitmap and reports it as loaded
 * from disk. Each method brackets its work with MethodTrace enter and exit calls under its own
 * number.
 */
package app.snapshot;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.OSHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import app.crypto.AesDecryptor;
import diagnostics.MethodTrace;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

public class SnapshotRequestHandler extends RequestHandler {

    @Override
    public boolean canHandleRequest(Request request) {
        MethodTrace.enter(1292);
        // The whole URI string is tested, not just its path. A query or fragment after the suffix
        // therefore makes this handler decline the request.
        final String scheme = request.uri.toString();
        MethodTrace.exit(1292);
        return scheme.endsWith(".jpg.xxxx");
    }

    @Override
    public RequestHandler.Result load(Request request, int networkPolicy) throws IOException {
        MethodTrace.enter(1294);
        // The encoded path is used as the file path as it stands, so percent escapes in it are not
        // turned back into plain characters.
        String pictureFilePath = request.uri.getEncodedPath();
        LogUtil.i("V1.98", "Encoded snapshot picture path: " + pictureFilePath);
        RequestHandler.Result result;
        try {
            final File f = new File(pictureFilePath);
            // The buffer is sized from the file length cast to int. A missing file reports length
            // 0, and opening it then throws, which the outer catch turns into a null result.
            final int len = (int) f.length();
            byte[] data = new byte[len];
            InputStream inputStream = new FileInputStream(f);
            try {
                IOUtils.readFully(inputStream, data);
            } finally {
                inputStream.close();
            }

            Bitmap bitmap;
            // Below Android R the bytes are decrypted first; on failure the raw bytes are decoded
            if (OSHelper.isLessSDK_INT_R()) {
                try {
                    byte[] decodeData = AesDecryptor.decrypt(data);
                    bitmap = BitmapFactory.decodeByteArray(decodeData, 0, decodeData.length);
                } catch (Exception e2) {
                    LogUtil.i("V1.98", "EncryptUtil.decrypt Exception!");
                    // The fallback uses the raw bytes with the original length, so a file that was
                    // never encrypted still decodes.
                    bitmap = BitmapFactory.decodeByteArray(data, 0, len);
                }
            } else {
                bitmap = BitmapFactory.decodeByteArray(data, 0, len);
            }
            result = new RequestHandler.Result(bitmap, Picasso.LoadedFrom.DISK);
        } catch (Exception e) {
            e.printStackTrace();
            MethodTrace.exit(1294);
            return null;
        }
        MethodTrace.exit(1294);
        return result;
    }
}
