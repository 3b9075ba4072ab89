/*
 * Shared ZXing and camera helpers for the scanner. Static hint maps, filled once when the class
 * loads, set up decoding (PDF417 and QR, try harder, UTF-8) and encoding for QrCodeGenerator. The
 * stateless methods convert dp to pixels, pick a zoom step from a comma-separated list, choose the
 * camera preview size nearest the screen, and read the screen size and orientation. isPortrait
 * builds on getScreenSize. The hint maps are shared static objects, so every encoder or decoder
 * that uses them sees the same entries.
 */
package com.mm.android.dhqrscanner.util;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ScanUtils {

    private static final Pattern commaSplitter = Pattern.compile(",");

    public static final Map<DecodeHintType,Object> decodeHints = new EnumMap<>(DecodeHintType.class);
    public static final Map<EncodeHintType, Object> encodeHints = new EnumMap<>(EncodeHintType.class);

    static {
        MethodTrace.B(74591);
        List<BarcodeFormat> decodeFormats = new ArrayList<>();
        decodeFormats.add(BarcodeFormat.PDF_417);
        decodeFormats.add(BarcodeFormat.QR_CODE);
        decodeHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        decodeHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        encodeHints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        encodeHints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A margin of 0 leaves no quiet zone around the matrix, so the QR modules fill the whole
        // bitmap. Level H lets a code still decode with about 30% of its modules damaged.
        encodeHints.put(EncodeHintType.MARGIN, 0);
        MethodTrace.F(74591);
    }

    public static int dpToPx(Context context, float dpValue) {
        MethodTrace.B(74572);
        // applyDimension scales by display density and the cast truncates: 10 dp at density 2.75
        // gives 27.5, returned as 27.
        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
        MethodTrace.F(74572);
        return pixels;
    }

    public static int findClosestValue(CharSequence zoomRatioString, int zoom) {
        MethodTrace.B(74579);
        int closestRatio = 0;
        for (String s: commaSplitter.split(zoomRatioString)) {
            s = s.trim();
            double ratio;
            try {
                ratio = Double.parseDouble(s);
            } catch (NumberFormatException e) {
                // just in case the format is unexpected
                MethodTrace.F(74579);
                return zoom;
            }
            // Ratios are compared in tenths, so zoom must be on the same tenfold scale. For zoom
            // 22 and the list "1.0,2.0,2.5", the entries become 10, 20 and 25 and the closest is
            // 20. A tie keeps the earlier entry. Any entry that does not parse returns zoom
            // unchanged.
            int ratioInt = (int) (10.0 * ratio);
            if (Math.abs(zoom - ratioInt) < Math.abs(zoom - closestRatio)) {
                closestRatio = ratioInt;
            }
        }
        MethodTrace.F(74579);
        return closestRatio;
    }

    public static Point getBestPreviewSize(List<Camera.Size> cameraSizes, Point screenPoint) {
        MethodTrace.B(74578);
        int currentX = 0;
        int currentY = 0;
        int area = Integer.MAX_VALUE;
        for (Camera.Size s: cameraSizes) {
            int newX = s.width;
            int newY = s.height;
            // The score is the sum of the width and height differences, not an area. For a
            // 1080x1920 screen, 1920x1080 scores 1680 and 1280x720 scores 1400, so 1280x720 wins.
            // An exact match ends the scan.
            int newArea = Math.abs(newX - screenPoint.x) + Math.abs(newY - screenPoint.y);
            if (newArea == 0) {
                currentX = newX;
                currentY = newY;
                break;
            } else if (newArea < area) {
                area = newArea;
                currentX = newX;
                currentY = newY;
            }
        }

        // An empty list leaves both values at 0, so null is returned.
        if (currentX > 0 && currentY > 0) {
            Point bestPoint = new Point(currentX, currentY);
            MethodTrace.F(74578);
            return bestPoint;
        }
        MethodTrace.F(74578);
        return null;
    }

    public static Point getScreenSize(Context context) {
        MethodTrace.B(74575);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        // Display.getSize exists from API 13; older versions fall back to the width and height
        // getters.
        if (Build.VERSION.SDK_INT >= 13) {
            display.getSize(size);
        } else {
            size.set(display.getWidth(), display.getHeight());
        }
        MethodTrace.F(74575);
        return size;
    }

    public static boolean isPortrait(Context context) {
        MethodTrace.B(74576);
        Point screenSize = getScreenSize(context);
        // A square screen counts as not portrait.
        boolean value = screenSize.x < screenSize.y;
        MethodTrace.F(74576);
        return value;
    }
}
