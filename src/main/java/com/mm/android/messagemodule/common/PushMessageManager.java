/*
 * Manages push-message records kept in the "pushMessage" SharedPreferences file, along with
 * picture folders tied to them. Each record value is a "::"-separated string, and the "first" and
 * "last" keys are skipped. removeById matches field 1 against an id and also deletes two picture
 * folders built from fields 4 and 5. removeByType matches field 3 and leaves files alone. The
 * static helpers delete files and folders recursively, and one shared instance is handed out by
 * getInstance.
 */
package com.mm.android.messagemodule.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;

import diagnostics.MethodTrace;

import java.io.File;
import java.util.Map;

public class PushMessageManager {

    private Context context;

    private SharedPreferences sharedPreferences;

    /**
     * Read once at construction. removeById appends a record's field 5 and a separator to it.
     */
    private String facePicPath;

    /**
     * Created on the first getInstance call and then kept. The Context passed to later calls is
     * ignored.
     */
    private static PushMessageManager instance;

    public PushMessageManager(Context context) {
        MethodTrace.B(12705);
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences("pushMessage", Context.MODE_PRIVATE);
        this.facePicPath = SDCardUtil.getFacePicPath();
        MethodTrace.F(12705);
    }

    /**
     * 删除指定路径的文件或文件夹
     *
     * @param path 文件或文件夹的路径
     */
    public static boolean deletePath(String path) {
        // Returns false when nothing exists at the path. A file goes to deleteFile; a folder goes
        // to deleteDirectory, which empties it and then removes it.
        MethodTrace.B(12712);
        File file = new File(path);
        if (!file.exists()) {
            MethodTrace.F(12712);
            return false;
        }
        if (file.isFile()) {
            boolean bool = deleteFile(path);
            MethodTrace.F(12712);
            return bool;
        }
        boolean bool = deleteDirectory(path);
        MethodTrace.F(12712);
        return bool;
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param dir 被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    private static boolean deleteDirectory(String dir) {
        // Fails as soon as any entry inside cannot be deleted. The folder itself is deleted only
        // after its contents are gone.
        MethodTrace.B(12714);
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dir.endsWith(File.separator))
            dir = dir + File.separator;
        File dirFile = new File(dir);
        if (!deleteDirectoryContents(dir)){
            MethodTrace.F(12714);
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            // 目录删除成功，返回true
            MethodTrace.F(12714);
            return true;
        } else {
            MethodTrace.F(12714);
            return false;
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的绝对路径
     */
    public static boolean deleteFile(String filePath) {
        // Returns false for a folder or a missing path, so this never deletes a folder.
        MethodTrace.B(12713);
        boolean flag = false;
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.isFile() && file.exists()) {
            flag = file.delete();
        }
        MethodTrace.F(12713);
        return flag;
    }

    /**
     * Empties a folder but keeps the folder itself, recursing through deleteDirectory for
     * subfolders. It stops at the first failure and leaves later entries in place. A path that is
     * missing or is not a folder gives false; an empty folder gives true.
     */
    public static boolean deleteDirectoryContents(String dir) {
        MethodTrace.B(12715);
        boolean flag = true;
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dir.endsWith(File.separator))
            dir = dir + File.separator;
        File dirFile = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
            MethodTrace.F(12715);
            return false;
        }
        // 删除文件夹中的所有文件包括子目录
        File[] files = dirFile.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // 删除子文件
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag)
                        break;
                } // 删除子目录
                else {
                    flag = deleteDirectory(files[i].getAbsolutePath());
                    if (!flag)
                        break;
                }
            }
        }
        if (!flag){
            MethodTrace.F(12715);
            return false;
        }
        MethodTrace.F(12715);
        return true;
    }

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized PushMessageManager getInstance(Context context) {
        MethodTrace.B(12706);
        if (instance == null) {
            instance = new PushMessageManager(context);
        }
        MethodTrace.F(12706);
        return instance;
    }

    public synchronized void removeById(int id) {
        MethodTrace.B(12708);
        SharedPreferences.Editor editor =  sharedPreferences.edit();
        // Iterates a snapshot from getAll, and each commit writes its removal at once.
        Map<String, ?> maps = sharedPreferences.getAll();
        for (Map.Entry<String, ?> stringEntry : maps.entrySet()) {
            if (!stringEntry.getKey().equals("first") && !stringEntry.getKey().equals("last")) {
                String value = (String) stringEntry.getValue();
                String[] values = value.split("::");
                // Each record must be a String. A record with fewer than two fields or a
                // non-integer field 1 throws here, and a matching record also needs fields 4 and
                // 5.
                int n = Integer.parseInt(values[1]);
                if(n == id){
                    editor.remove(stringEntry.getKey());
                    editor.commit();
                }
                if (n != id)
                    continue;
                String time = values[4];
                String xml = values[5];

                String packagename = context.getPackageName();
                int index = packagename.lastIndexOf(".");
                packagename = packagename.substring(index);
                // substring keeps the leading dot, so a package "a.b.app" gives
                // "sdcard/.app/pushImage/". The push id from the "demoDevice" preferences, field
                // 5, and field 4 passed through TimeUtils with the given pattern are then appended
                // as folders.
                String filePath = "sdcard/" +packagename + "/pushImage/";
                String pushId = context.getSharedPreferences("demoDevice", Context.MODE_PRIVATE).getString("pushId", null);
                filePath += pushId + "/" + xml + "/" + TimeUtils.getConStringByString(time,"yyyy-MM-dd HH:mm:ss") + "/";
                deletePath(filePath);

                // A second folder, named by field 5 under facePicPath, is also deleted. The
                // results of both deletions are ignored.
                filePath = facePicPath + xml + "/";
                deletePath(filePath);

            }
        }
        MethodTrace.F(12708);

    }


    /** Removes the stored push records (and their pictures) of one device: same as removeById. */
    public void removeDevice(int deviceId) {
        removeById(deviceId);
    }

    /**
     * 删除type的报警
     *
     * @param type 报警类型，"all"删除全部，"other"删除FaceDetection和VideoMotion以外的类型
     */
    public synchronized void removeByType(String type) {
        // Opens the same "pushMessage" file by name. "all" removes every record; otherwise a
        // record goes when its field 3 equals type exactly. Each record needs at least four
        // fields, and no picture files are touched.
        MethodTrace.B(12711);
        SharedPreferences sharedPreferences =  context.getSharedPreferences("pushMessage", Context.MODE_PRIVATE);
        Map<String, ?> maps = sharedPreferences.getAll();
        SharedPreferences.Editor editor =  sharedPreferences.edit();
        for (Map.Entry<String, ?> stringEntry : maps.entrySet()) {
            if (!stringEntry.getKey().equals("first") && !stringEntry.getKey().equals("last")) {
                String value = (String) stringEntry.getValue();
                String[] values = value.split("::");
                String xml = values[3];
                if(type.equals("all") || xml.equals(type)){
                    editor.remove(stringEntry.getKey());
                    editor.commit();
                } else if(type.equals("other")){
                    if(!xml.equals("FaceDetection") && !xml.equals("VideoMotion")){
                        editor.remove(stringEntry.getKey());
                        editor.commit();
                    }
                }
            }

        }
        MethodTrace.F(12711);

    }

}
