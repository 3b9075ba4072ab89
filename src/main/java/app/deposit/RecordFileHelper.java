/*
 * Builds local paths for a recorded video and its thumbnail and creates their directories. It also
 * turns record paths back into short record names by cutting the record directory and the first
 * four underscore-separated fields. externalStorageDir is set once when the class loads.
 */
package app.deposit;

import android.os.Environment;

import com.mm.android.mobilecommon.utils.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class RecordFileHelper {
    public static final String externalStorageDir;

    static {
        MethodTrace.enter(680);
        // Read once in the static initializer, so later storage changes are not seen.
        externalStorageDir = Environment.getExternalStorageDirectory().getPath();
        String pbDownloadTmpDir = externalStorageDir + "/LorreNoDownloadTmp/";
        MethodTrace.exit(680);
    }

    /**
     * Creates a path's directories one level per call, relative to file, or from directoryName alone when file
     * is null. The last segment after the final "/" is treated as a file name and never created. A
     * path with no "/" returns false. The result of the recursive call is ignored, so true only
     * means the first directory exists or was made.
     */
    public static boolean mkdirsForPath(File file, String path) {
        File dir;
        MethodTrace.enter(661);
        // Example: "a/b/c.mp4" makes "a", recurses with "b/c.mp4" to make "a/b", then "c.mp4" has
        // no "/" and stops.
        int nSeprator = path.indexOf("/");
        if (nSeprator == -1) {
            MethodTrace.exit(661);
            return false;
        }
        if (nSeprator == 0) {
            path = path.substring(1, path.length());
            nSeprator = path.indexOf("/");
        }
        String directoryName = path.substring(0, nSeprator);
        if (file == null) {
            dir = new File(directoryName);
        } else {
            dir = new File(file.getPath() + "/" + directoryName);
        }
        if (dir.exists() || dir.mkdir()) {
            // Recurses only while text remains after this "/", so a trailing slash ends the walk.
            if (nSeprator < path.length() - 1) {
                mkdirsForPath(dir, path.substring(nSeprator + 1, path.length()));
            }
            MethodTrace.exit(661);
            return true;
        }
        MethodTrace.exit(661);
        return false;
    }

    /**
     * Returns {video, thumbnail} paths sharing one stem. Example: id "D1" and chn "3" give the
     * record directory + 17-digit timestamp + "_D1_3_0_3" + two-digit year + MMddHHmmss.
     */
    public static String[] buildRecordPaths(String id, String chn, long startTime) {
        MethodTrace.enter(660);
        String[] pair = new String[2];
        Date startDate = new Date(startTime);
        Date endDate = new Date(startTime);
        SimpleDateFormat df1 = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        SimpleDateFormat df2 = new SimpleDateFormat("MMddHHmmss");
        // getYear counts from 1900, and this subtracts 115, adds 1 and pads to two digits, so a
        // getYear of 120 gives "06".
        String year = String.format("%02d", new Object[]{Integer.valueOf((startDate.getYear() - 115) + 1)});
        String childPath = ProviderFactory.getAppProvider().getRecordFilePath() + df1.format(startDate) + "_" + id + "_" + chn + "_" + 0 + "_" + chn + year + df2.format(endDate);
        String videoFileName = childPath + ".mp4";
        String photoFileName = childPath + ".jpg";
        pair[0] = videoFileName;
        pair[1] = photoFileName;
        // The two paths differ only in extension, so both calls walk the same directories; the
        // return values are not used.
        mkdirsForPath(null, pair[0]);
        mkdirsForPath(null, pair[1]);
        MethodTrace.exit(660);
        return pair;
    }

    /**
     * Drops ".mp4", splits on "_" and rejoins the fields from index 4 on. For a name built by
     * buildRecordPaths with chn "3" and no underscores in id, this leaves "3" + year + MMddHHmmss.
     * Fewer than five fields give "".
     */
    public static String extractRecordName(String url) {
        String recordName;
        MethodTrace.enter(678);
        recordName = "";
        String[] names = url.replace(".mp4", "").split("_");
        StringBuffer sb = new StringBuffer();
        for (int i = 4; i < names.length; i++) {
            sb.append(names[i] + "_");
        }
        if (sb.length() > 0) {
            recordName = sb.substring(0, sb.length() - 1);
        }
        MethodTrace.exit(678);
        return recordName;
    }

    /**
     * The record directory is cut by length, so recordPath must begin with it for the later field
     * count to line up.
     */
    public static String extractRecordNameFromPath(String recordPath) {
        MethodTrace.enter(674);
        String recordName = extractRecordName(recordPath.substring(ProviderFactory.getAppProvider().getRecordFilePath().length()));
        MethodTrace.exit(674);
        return recordName;
    }

    /**
     * FileUtils collects matching paths under rootPath, and each is then mapped to a record name
     * in the same order.
     */
    public static ArrayList<String> listRecordNames(String rootPath, String extension) {
        MethodTrace.enter(677);
        ArrayList<String> recordPaths = new ArrayList<>();
        FileUtils.getFilePath(rootPath, recordPaths, extension);
        ArrayList<String> names = toRecordNames(recordPaths);
        MethodTrace.exit(677);
        return names;
    }

    public static ArrayList<String> toRecordNames(ArrayList<String> dirs) {
        MethodTrace.enter(675);
        ArrayList<String> names = new ArrayList<>();
        for (String dir : dirs) {
            names.add(extractRecordNameFromPath(dir));
        }
        MethodTrace.exit(675);
        return names;
    }
}
