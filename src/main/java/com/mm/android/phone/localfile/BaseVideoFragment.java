/*
 * Lists the device's recorded clips as a thumbnail grid and lets the user play, select, delete,
 * share or export them. Each entry is a .jpg under one of three snapshot video folders, and it
 * stands for a .dav or .mp4 file with the same base name in the same folder. Scanning fills
 * videoPaths and keys downloadProgress by base name. The grid adapter draws cells from those and
 * handles taps; long press or toggleEditMode shows the subclass's bottom menu and fills
 * selectedPaths. Export runs run() on a worker thread, which converts .dav files through
 * ConvertManager or copies .mp4 files; ConvertListener merges per-file progress into one dialog.
 * onCreate must run before onCreateView, which must run before onResume, because each uses what
 * the previous one built.
 */
package com.mm.android.phone.localfile;

import com.alibaba.android.arouter.facade.Postcard;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.provider2.ProviderFactory;
import app.navigation.input.KeyHandler;
import app.security.util.AppUtils;
import app.convert.ConvertListenerAdapter;
import app.convert.ConvertManager;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.devicemain.ImageLoaderHelper;
import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.widget.CornerRectImageView;
import com.mm.android.phone.main.CCTVMainActivity;
import com.mm.android.playmodule.playback.PlayerListeners;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import diagnostics.MethodTrace;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Also serves as the player's info listener, which feeds download percentages into the grid, and
 * as the Runnable for the export thread.
 */
public abstract class BaseVideoFragment extends BaseFragment implements KeyHandler, Runnable, PlayerListeners.InfoListener {

    /**
     * Inflated once and kept; later onCreateView calls detach it from its old parent and return
     * the same view.
     */
    protected View rootView;

    /**
     * Bottom popup shown only while in edit mode; its content comes from the subclass through
     * createMenuView.
     */
    protected PopupWindow menuWindow;

    private Activity activity;

    private GridView gridView;

    /**
     * Thumbnail .jpg paths, kept sorted by FileNameComparator; getView, selection and deletion all
     * index or search this list.
     */
    private ArrayList<String> videoPaths = new ArrayList<String>();// video file list

    /**
     * Created in onCreateView. Its order sets the export index used by fileSizes, durations and
     * the convert callbacks.
     */
    protected ArrayList<String> selectedPaths;// selected files list

    private GridAdapter adapter;

    private boolean editMode = false;

    /**
     * Kept hidden, but setupMenuWindow gives it bottom-aligned params with the menu's height.
     */
    private View cloudDiskLayout;

    /**
     * Shared by every getView call, so an inSampleSize set for one thumbnail carries over into the
     * next decode.
     */
    private BitmapFactory.Options bitmapOptions;

    /**
     * Holds the most recently decoded thumbnail; onDestroy recycles it.
     */
    private Bitmap bitmap;

    /**
     * Thumbnail width in pixels, from updateLayoutMetrics; getView scales cached thumbnails to
     * this.
     */
    private int columnWidth;

    private int thumbHeight;

    private boolean isPortrait;

    /**
     * Root of the snapshot folders that are scanned and of the thumbnail cache folders.
     */
    private final String sdcardPath = SDCardUtil.getAppSDCardPath();

    /**
     * Export target folder; onCreate replaces this default with the public Movies folder.
     */
    private String saveDir = sdcardPath + "/snapshot/mp4/";

    private View emptyView;

    /**
     * Key is the file name without folder or extension. The value is DEFAULT_VALUE or a percent
     * from onInfoReceived. getView unboxes the entry for each listed path, so every scanned path
     * needs one.
     */
    private HashMap<String, Integer> downloadProgress = new HashMap<String, Integer>();

    // marks a file that has no download in progress
    private static final int DEFAULT_VALUE = -10;

    /**
     * Created with the fragment on the main thread, so runnables posted from convert callbacks run
     * on the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * True from startExport until the result is posted, cancel is pressed or storage-full is
     * reported. It blocks a second export and makes run() stop queuing files.
     */
    private boolean converting = false;

    /**
     * Set as soon as a result is scheduled, so later progress posts neither redraw the dialog nor
     * schedule another result.
     */
    private boolean convertCancelled = false;

    private ProgressBar progressBar;

    private TextView progressText;

    /**
     * Kept so onDestroyView can join it when the view goes away during an export.
     */
    private Thread convertThread;

    private View cancelView;

    private TextView savePathView;

    /**
     * Sum of the per-file byte estimates in durations, recomputed on every progress callback.
     */
    private double convertedBytes = 0.0;

    /**
     * Sum of the sizes of every selected source file, computed by run() before any file is
     * processed.
     */
    private long totalBytes = 0;

    /**
     * Source size per export index; onProgress multiplies this by the reported percent.
     */
    private ArrayList<Long> fileSizes = new ArrayList<Long>();

    /**
     * Despite its name, maps each export index to the number of bytes estimated as processed, not
     * to a time.
     */
    private HashMap<Integer, Long> durations;

    private boolean hasConvertError = false;

    private Dialog progressDialog;

    private ConvertManager converter = new ConvertManager();

    /**
     * Set to 0 at the start of run(); onError compares it with the last selection index to decide
     * whether to post the result at once.
     */
    private int finishedIndex;

    private ConvertListener convertListener = new ConvertListener();

    /**
     * Failures counted by onError; the result toast subtracts it from the selection size.
     */
    private int failedCount = 0;

    /**
     * Receives progress and errors from ConvertManager and from copyFile. These may arrive on
     * worker threads, so UI work goes through handler.
     */
    class ConvertListener extends ConvertListenerAdapter {
        @Override
        public void onProgress(int progress, int index) {
            // Turns a file's percent into bytes, adds up all files and refreshes the dialog. For
            // example, sizes 1000 and 3000 with file 0 done and file 1 at 50% give 1000 + 1500 =
            // 2500 of 4000 bytes.
            MethodTrace.enter(2018);
            // A file at 100% is removed from the manager's active set, if the manager still holds
            // that index.
            if (progress >= 100) {
                if (converter.containsIndex(index)) {
                    converter.stopByIndex(index);
                }
            }

            // Multiplies before dividing, in long arithmetic: 3000 * 50 / 100 = 1500. Dividing
            // first would truncate 50 / 100 to 0.
            long duration = (fileSizes.get(index) * progress / 100);
            durations.put(index, duration);
            double totalDuration = 0;
            // Reads keys 0 to size-1. run() puts key i before it starts file i, so every key read
            // here exists.
            for (int i = 0; i < durations.size(); i++) {
                totalDuration += (double) durations.get(i);
            }
            convertedBytes = totalDuration;
            updateConvertProgress();

            MethodTrace.exit(2018);
        }

        @Override
        public void onError(int type, int index) {
            MethodTrace.enter(2019);
            // Type 2 only flags an extra line for the result toast. Types 5 and 6 count a failure.
            // Type 7 ends the export at once and shows the storage-full message. Other types are
            // ignored.
            switch (type) {
            case 2: {
                hasConvertError = true;
                break;
            }

            case 5:
            case 6: {
                failedCount++;
                // With three files selected, the result is posted immediately only when
                // finishedIndex is at least 2.
                if (finishedIndex >= (selectedPaths.size()) - 1) {
                    postConvertResult(0);
                }
                break;
            }

            case 7: {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                converting = false;
                hasConvertError = false;
                // Posted because the error may be reported on a converter or copy thread, and a
                // toast needs the UI thread.
                handler.post(new Runnable() {
                    public void run() {
                        MethodTrace.enter(2016);
                        toast(R.string.mp4_convert_erroe_sdcard_full, Toast.LENGTH_SHORT);
                        MethodTrace.exit(2016);
                    }
                });
                break;
            }
            default:
                break;
            }
            MethodTrace.exit(2019);

        }
    }

    /**
     * Portrait means width is not greater than height. A 48 px margin is shared among 2 or 3
     * columns: width 1080 in portrait gives (1080 - 48) / 2 = 516 wide and 496 high, and width
     * 1920 in landscape gives 624.
     */
    private void updateLayoutMetrics() {
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        isPortrait = display.getWidth() > display.getHeight() ? false : true;
        columnWidth = (display.getWidth() - 48) / (isPortrait ? 2 : 3);
        thumbHeight = columnWidth - 20;
    }

    /**
     * Parses the name with the given pattern and rewrites it as year-month-day hour:minute:second
     * using Locale.US. It returns null only if something other than the parse throws.
     */
    private String formatDate(String date, String format) {
        String dateFormat = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            java.util.Date d = null;
            try {
                d = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar c = Calendar.getInstance();
            if (d != null) {
                c.setTime(d);
            }
            int y = c.get(Calendar.YEAR);
            int M = c.get(Calendar.MONTH) + 1;
            int d1 = c.get(Calendar.DAY_OF_MONTH);

            int h = c.get(Calendar.HOUR_OF_DAY);
            int m = c.get(Calendar.MINUTE);
            int s = c.get(Calendar.SECOND);

            dateFormat = String.format(Locale.US, "%4d-%02d-%02d %02d:%02d:%02d", y, M, d1, h, m, s);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateFormat;
    }

    /**
     * Called once, from setupMenuWindow, to build the content of the bottom menu.
     */
    protected abstract View createMenuView();

    /**
     * Always passed whether at least one file is selected.
     */
    protected abstract void setActionsEnabled(boolean enabled);

    /**
     * Called at the end of every setEditMode with the new mode.
     */
    protected abstract void onEditModeChanged(boolean enabled);

    /**
     * Passed true while at least one listed file is still unselected.
     */
    protected abstract void updateSelectAllState(boolean selectAll);

    /**
     * Needs selectedPaths and cloudDiskLayout, so onCreateView calls it only after creating both.
     */
    private void setupMenuWindow() {
        int menuHeight = activity.getResources().getDimensionPixelOffset(R.dimen.local_file_menu_height);
        menuWindow = new PopupWindow(createMenuView(), LayoutParams.MATCH_PARENT, menuHeight);
        menuWindow.setOutsideTouchable(false);
        menuWindow.setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {

            }
        });

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, menuHeight);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        cloudDiskLayout.setLayoutParams(lp);

        setActionsEnabled(!selectedPaths.isEmpty());
    }

    /**
     * Sets convertCancelled at once so further progress posts stop, then after the delay closes
     * the dialog and shows the totals. With 5 selected and 1 failure, $1$ becomes 5 and $2$
     * becomes 4. It then clears the selection and state and leaves edit mode.
     */
    private void postConvertResult(int delay) {
        convertCancelled = true;
        handler.postDelayed(new Runnable() {
            public void run() {
                MethodTrace.enter(2012);
                try {
                    progressDialog.dismiss();
                    String CONVERT_RESULT = getString(R.string.mp4_convert_result);
                    StringBuffer result = new StringBuffer(CONVERT_RESULT
                            .replace("$1$", selectedPaths.size() + "")
                            .replace("$2$", (selectedPaths.size() - failedCount) + ""));
                    if (hasConvertError) {
                        result.append("\r\n").append(BaseVideoFragment.this.getString(R.string.mp4_msg_error));
                        hasConvertError = false;
                    }
                    Toast.makeText(activity, result.toString(), Toast.LENGTH_LONG).show();
                    selectedPaths.clear();
                    failedCount = 0;
                    setActionsEnabled(!selectedPaths.isEmpty());
                    adapter.notifyDataSetChanged();

                    converting = false;

                    // Posted instead of called directly, so leaving edit mode runs after the toast
                    // and list refresh have been handled.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            MethodTrace.enter(2013);
                            setEditMode(false);
                            MethodTrace.exit(2013);
                        }
                    }, 0);
                } catch (Exception e) {

                }
                MethodTrace.exit(2012);
            }
        }, delay);
    }

    /**
     * Entering shows the menu and raises the grid's bottom margin to the menu height so the last
     * row is not hidden. Leaving dismisses the menu, clears the selection and removes the margin.
     */
    private void setEditMode(boolean editMode) {
        if (editMode) {
            this.editMode = true;

            if (!menuWindow.isShowing()) {
                menuWindow.showAtLocation(gridView, Gravity.BOTTOM, 0, 0);
            }



            RelativeLayout.LayoutParams params = (LayoutParams) gridView.getLayoutParams();
            params.bottomMargin = activity.getResources().getDimensionPixelOffset(R.dimen.local_file_menu_height);
            gridView.setLayoutParams(params);

        } else {
            this.editMode = false;
            if (menuWindow.isShowing()) {
                menuWindow.dismiss();
            }
            selectedPaths.clear();

            RelativeLayout.LayoutParams params = (LayoutParams) gridView.getLayoutParams();
            params.bottomMargin = 0;
            gridView.setLayoutParams(params);

        }
        adapter.notifyDataSetChanged();
        onEditModeChanged(editMode);
        setActionsEnabled(!selectedPaths.isEmpty());
        // After leaving edit mode the selection is empty, so this reports true unless the list is
        // empty too.
        updateSelectAllState(selectedPaths.size() != videoPaths.size());
    }

    /**
     * Six columns on large screens; otherwise the same 2 or 3 that updateLayoutMetrics used to
     * size thumbnails.
     */
    private void updateColumns() {
        if (ProviderFactory.getDmssLocalDataProvider().isLargeScreen()) {
            gridView.setNumColumns(6);
        } else {
            gridView.setNumColumns(isPortrait ? 2 : 3);
        }
    }

    /**
     * Percent is processed bytes over total bytes: 2500 of 4000 shows 62%. With totalBytes 0 the
     * division gives no finite value, so progress is forced to 100 and the result is still posted.
     */
    private void updateConvertProgress() {
        handler.post(new Runnable() {
            public void run() {
                MethodTrace.enter(2011);
                try {
                    if (!convertCancelled) {
                        int progress = (int) (convertedBytes * 1.0 / totalBytes * 100);
                        if (totalBytes == 0) {
                            progress = 100;
                        }

                        progressBar.setProgress(progress);
                        progressText.setText(getString(R.string.mp4_converting) + progress + "%");

                        // Reaching 100% schedules the result two seconds later; the
                        // convertCancelled flag set there keeps repeated 100% updates from
                        // scheduling it again.
                        if (progress >= 100) {
                            postConvertResult(2000);
                        }
                    }
                } catch (Exception e) {
                }
                MethodTrace.exit(2011);
            }
        });
    }

    /**
     * Adds every .jpg in the folder. The filter keeps only names ending in .jpg, so a subfolder is
     * entered only when its own name ends that way. It never clears the lists.
     */
    private void scanJpgFiles(String path) {
        if (path == null) {
            return;
        }

        File dir = new File(path);
        File[] files = dir.listFiles(new FileFilter() {
            public boolean accept(File pathname) {
                MethodTrace.enter(2015);
                String name = pathname.getName().toLowerCase(Locale.US);
                boolean isJpgFile = name.endsWith(".jpg");
                MethodTrace.exit(2015);
                return isJpgFile;
            }
        });
        // listFiles returns null for a missing or unreadable folder, which is skipped.
        if (files == null) {
            return;
        }

        for (File f : files) {
            if (f.isDirectory()) {
                scanJpgFiles(f.getPath());
            } else {
                videoPaths.add(f.getPath());
                // The key is the text between the last slash and the last dot: ".../video/ABC.jpg"
                // gives "ABC".
                downloadProgress.put(f.getPath().substring(f.getPath().lastIndexOf("/") + 1, f.getPath().lastIndexOf(".")), DEFAULT_VALUE);
            }
        }
    }

    /**
     * Rescans the given folders. The old lists are cleared only when the first .jpg file is found,
     * so if none of the folders holds any, the previous contents stay.
     */
    private void scanVideoDirs(String... paths) {
        if (paths == null) {
            return;
        }

        boolean first = true;
        for (String path : paths) {
            File dir = new File(path);
            File[] files = dir.listFiles(new FileFilter() {
                public boolean accept(File pathname) {
                    MethodTrace.enter(2014);
                    String name = pathname.getName().toLowerCase(Locale.US);
                    boolean isJpgFile = name.endsWith(".jpg");
                    MethodTrace.exit(2014);
                    return isJpgFile;
                }
            });
            if (files == null) {
                continue;
            }

            for (File f : files) {
                if (f.isDirectory()) {
                    // Nested matches go through scanJpgFiles, which adds to the lists without
                    // clearing them.
                    scanJpgFiles(f.getPath());
                } else {
                    if (first) {
                        videoPaths.clear();
                        downloadProgress.clear();
                        first = false;
                    }
                    videoPaths.add(f.getPath());
                    downloadProgress.put(f.getPath().substring(f.getPath().lastIndexOf("/") + 1, f.getPath().lastIndexOf(".")), DEFAULT_VALUE);
                }
            }
        }
    }

    protected boolean hasItems() {
        return adapter.getCount() > 0;
    }

    /**
     * delete items
     */
    protected void showDeleteConfirm() {
        // Confirming deletes the files on a background thread, then updates the list, count label
        // and edit mode on the UI thread. Cancel only closes the dialog.
        new CommonAlertDialog.Builder(activity)
                .setMessage(R.string.common_msg_del_confirm)
                .setPositiveButton(R.string.common_confirm, new CommonAlertDialog.OnClickListener() {

                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(2010);
                        showProgressDialogFragment(getActivity(), getString(R.string.common_msg_wait));
                        new Thread() {

                            @Override
                            public void run() {
                                MethodTrace.enter(2009);
                                // Only paths whose .jpg still existed; handing this list to the UI
                                // thread keeps the worker from editing videoPaths.
                                final ArrayList<String> removed = new ArrayList<String>();
                                for (int i = 0; i < selectedPaths.size(); i++) {
                                    File file = new File(selectedPaths.get(i));
                                    if (!file.exists()) {
                                        continue;
                                    }

                                    removed.add(selectedPaths.get(i));

                                    String url = file.getAbsolutePath();
                                    // Deletes the .dav beside the thumbnail when there is one;
                                    // only if not, it deletes the .mp4 beside it. The .jpg is
                                    // deleted in both cases.
                                    String url_dav = url.substring(0, url.lastIndexOf(".")) + ".dav";
                                    File dav = new File(url_dav);
                                    if (dav.exists()) {
                                        dav.delete();
                                    } else {
                                        String url_mp4 = url.substring(0, url.lastIndexOf(".")) + ".mp4";
                                        File mp4 = new File(url_mp4);
                                        if (mp4.exists()) {
                                            mp4.delete();
                                        }
                                    }

                                    file.delete();
                                }
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        MethodTrace.enter(2008);
                                        // Removes only the first matching entry for each deleted
                                        // path.
                                        for (String path : removed) {
                                            Iterator<String> it = videoPaths.iterator();
                                            while (it.hasNext()) {
                                                if (it.next().equals(path)) {
                                                    it.remove();
                                                    break;
                                                }
                                            }
                                        }
                                        selectedPaths.clear();
                                        setActionsEnabled(!selectedPaths.isEmpty());
                                        adapter.notifyDataSetChanged();
                                        gridView.invalidate();
                                        gridView.postInvalidate();

                                        if (videoPaths.isEmpty()) {
                                            emptyView.setVisibility(View.VISIBLE);
                                            gridView.setVisibility(View.GONE);
                                        } else {
                                            emptyView.setVisibility(View.GONE);
                                            gridView.setVisibility(View.VISIBLE);
                                        }
                                        String selectText = getString(R.string.local_file_select_count) + "(" + selectedPaths.size() + ")";
                                        ((TextView) getParentFragment().getView().findViewById(R.id.video_photo_select_count)).setText(selectText);
                                        // Tells other EventBus subscribers that local videos or
                                        // images were deleted.
                                        EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.DELETE_LOCAL_VIDEO_IMAGE_FILE));
                                        setEditMode(false);
                                        MethodTrace.exit(2008);
                                    }
                                });
                                // Runs on the worker right after posting the UI update, so the
                                // wait dialog may close before the list refreshes.
                                hideProgressDialogFragment();
                                MethodTrace.exit(2009);
                            }

                        }.start();
                        // Closes the confirm dialog while the deletion thread keeps running.
                        dialog.dismiss();
                        MethodTrace.exit(2010);
                    }
                })
                .setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {

                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(2007);
                        dialog.dismiss();
                        MethodTrace.exit(2007);
                    }
                })
                .show();
    }

    /**
     * Copies in 1024-byte chunks and reports progress for this export index after each chunk: a
     * 4096-byte file reports 25, 50, 75 and 100. A missing source reports nothing. An exception
     * reports error type 6 with index 0.
     */
    public void copyFile(String oldFile, String newFile, int index) {
        InputStream inStream = null;
        OutputStream fs = null;
        try {
            File file = new File(oldFile);

            if (file.exists()) { // 文件存在时

                inStream = new FileInputStream(oldFile);
                fs = new FileOutputStream(newFile);
                byte[] buffer = new byte[1024];
                float length = 0;
                int byteread = 0;

                while ((byteread = inStream.read(buffer)) != -1) {
                    length += byteread;
                    fs.write(buffer, 0, byteread);

                    // An empty source gives a total of 0, so the percent is set straight to 100
                    // instead of dividing by zero.
                    float totalLength = file.length();
                    int progress = 100;
                    if (totalLength != 0) {
                        progress = (int) (length / totalLength * 100);
                        if (progress > 100) {
                            progress = 100;
                        }
                    }
                    convertListener.onProgress(progress, index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            convertListener.onError(6, 0);
        } finally {
            try {
                if (inStream != null) {
                    inStream.close();
                }
                if (fs != null) {
                    fs.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing while an export is running. It also refuses with a toast when a selected path
     * contains the name of a file still downloading, meaning any value other than DEFAULT_VALUE or
     * 100, such as 40. Otherwise it resets the counters, opens the progress dialog and starts
     * run() on a new thread.
     */
    protected void startExport() {
        if (converting) {
            return;
        }

        for (int m = 0; m < selectedPaths.size(); m++) {
            String path = selectedPaths.get(m);
            LogHelper.d("blue", "path =" + path, null);
            for (Map.Entry<String, Integer> entry : downloadProgress.entrySet()) {
                // A substring match against the whole path, so a short key can match several
                // files.
                if (path.contains(entry.getKey())) {
                    if (entry.getValue() != DEFAULT_VALUE && entry.getValue() != 100) {
                        toast(R.string.localfile_export_downloading_tips);
                        return;
                    }
                }
            }
        }

        // These are reset before the thread starts, because run() and the callbacks read them
        // right away.
        converting = true;
        hasConvertError = false;
        convertCancelled = false;
        convertedBytes = 0;
        totalBytes = 0;
        failedCount = 0;

        fileSizes.clear();

        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.localfile_export_mp4_progress, null);
        progressBar = (ProgressBar) convertView.findViewById(R.id.progress_bar);
        progressText = (TextView) convertView.findViewById(R.id.progress);
        cancelView = convertView.findViewById(R.id.cancel);
        savePathView = (TextView) convertView.findViewById(R.id.mp4_savepath);
        savePathView.setText(getString(R.string.mp4_save_path) + saveDir);

        progressDialog = new Dialog(getActivity(), R.style.Theme_dialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // The content is set after show().
        progressDialog.setContentView(convertView);

        convertThread = new Thread(this);
        convertThread.start();

        // Clears converting so run() stops queuing more files, closes the dialog and stops every
        // conversion the manager holds.
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodTrace.enter(2006);
                MethodTrace.trackClick(v);
                converting = false;
                hasConvertError = false;
                progressDialog.dismiss();
                converter.stopAll();
                failedCount = 0;
                MethodTrace.exit(2006);
            }
        });
    }

    protected void toggleEditMode() {
        if (!editMode) {
            setEditMode(true);
        } else {
            setEditMode(false);
        }
    }

    /**
     * Works as a toggle: when the counts match, everything is unselected; otherwise each missing
     * path is added once, with contains preventing duplicates.
     */
    protected void selectAll() {
        if (selectedPaths.size() == videoPaths.size()) {
            selectedPaths.clear();
        } else {
            for (String path : videoPaths) {
                if (!selectedPaths.contains(path)) {
                    selectedPaths.add(path);
                }
            }
        }
        updateSelectAllState(selectedPaths.size() != videoPaths.size());
        setActionsEnabled(!selectedPaths.isEmpty());
        adapter.notifyDataSetChanged();
    }

    protected void shareSelected() {
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 0; i < selectedPaths.size(); i++) {
                String path = selectedPaths.get(i);

                String url_dav = path.substring(0, path.lastIndexOf(".")) + ".dav";
                File file = new File(url_dav);
                if (file.exists()) {
                } else {
                    url_dav = url_dav.replace(".dav", ".mp4");
                    file = new File(url_dav);
                    if (file.exists()) {

                    } else {
                        toast("File not exist", Toast.LENGTH_SHORT);
                        return;
                    }

                }

                // The authority must match a FileProvider declared as the package name plus
                // ".fileprovider", or getUriForFile throws.
                Uri contentUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", file);
                imageUris.add(contentUri);
            }
        } else {
            for (int i = 0; i < selectedPaths.size(); i++) {
                String path = selectedPaths.get(i);

                String url_dav = path.substring(0, path.lastIndexOf(".")) + ".dav";
                File file = new File(url_dav);
                if (file.exists()) {
                } else {
                    url_dav = url_dav.replace(".dav", ".mp4");
                    file = new File(url_dav);
                    if (file.exists()) {

                    } else {
                        toast("File not exist", Toast.LENGTH_SHORT);
                        return;
                    }

                }

                imageUris.add(Uri.parse("file://" + url_dav));
            }
        }

        // One file uses ACTION_SEND with a single stream; any other count uses
        // ACTION_SEND_MULTIPLE with the whole list.
        if (imageUris.size() == 1) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            // Lets the chosen app read the content URIs without holding a storage permission of
            // its own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUris.get(0));
            startActivity(Intent.createChooser(shareIntent, "Share"));
        } else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("video/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            startActivity(Intent.createChooser(shareIntent, "Share"));
        }
    }

    /**
     * Like the delete path, this needs the parent fragment's view to contain the count label.
     */
    public void updateSelectCount() {
        String selectText = getString(R.string.local_file_select_count) + "(" + selectedPaths.size() + ")";
        ((TextView) getParentFragment().getView().findViewById(R.id.video_photo_select_count)).setText(selectText);
    }

    /**
     * Reads videoPaths, selectedPaths, downloadProgress and editMode straight from the fragment,
     * and also acts as the grid's click and long-press listener.
     */
    private class GridAdapter extends BaseAdapter implements OnItemClickListener, OnItemLongClickListener {

        private LayoutInflater inflater;

        private DisplayImageOptions displayOptions;

        /**
         * Kept as the tag of each inflated cell, so recycled cells skip the findViewById calls.
         */
        class ViewHolder {
            CornerRectImageView thumbView;

            ImageView checkedView;

            View checkedBgView;

            TextView percentView;

            TextView titleView;
        }

        public GridAdapter(Context context) {
            MethodTrace.enter(2020);
            inflater = LayoutInflater.from(context);
            // The same placeholder shows while loading and on failure. RGB_565 uses two bytes per
            // pixel instead of the four of ARGB_8888.
            displayOptions = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.localfile_body_davbg_n).showStubImage(R.drawable.localfile_body_davbg_n).cacheInMemory()
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
            MethodTrace.exit(2020);
        }

        @Override
        public int getCount() {
            MethodTrace.enter(2021);
            int count = 0;
            // videoPaths is set to null in onDestroy, so the count falls to 0 instead of throwing.
            if (videoPaths != null) {
                count = videoPaths.size();
            }
            MethodTrace.exit(2021);
            return count;
        }

        @Override
        public Object getItem(int position) {
            MethodTrace.enter(2022);
            // Returns the position itself rather than a path.
            Object value = Integer.valueOf(position);
            MethodTrace.exit(2022);
            return value;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MethodTrace.enter(2023);
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.video_item, null);
                holder = new ViewHolder();
                holder.thumbView = (CornerRectImageView) convertView.findViewById(R.id.video_image);
                holder.checkedView = (ImageView) convertView.findViewById(R.id.video_checked);
                holder.checkedBgView = convertView.findViewById(R.id.video_checked_bg);
                holder.percentView = (TextView) convertView.findViewById(R.id.video_percent);
                holder.titleView = (TextView) convertView.findViewById(R.id.video_text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The check mark and shaded overlay appear only in edit mode, and the overlay only on
            // selected cells.
            if (editMode && selectedPaths != null) {
                holder.checkedView.setVisibility(View.VISIBLE);
                if (selectedPaths.contains(videoPaths.get(position))) {
                    holder.checkedView.setSelected(true);
                    holder.checkedBgView.setVisibility(View.VISIBLE);
                } else {
                    holder.checkedView.setSelected(false);
                    holder.checkedBgView.setVisibility(View.GONE);
                    // The title background is reset because a recycled cell may carry another
                    // item's state.
                    holder.titleView.setBackgroundResource(R.drawable.localfile_datetime_bg_8_corner);
                }
            } else {
                holder.checkedView.setVisibility(View.GONE);
                holder.checkedBgView.setVisibility(View.GONE);
                holder.titleView.setBackgroundResource(R.drawable.localfile_datetime_bg_8_corner);
            }

            String path = videoPaths.get(position);
            String recordName = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
            // Unboxes the map entry, so this path's base name must be a key in downloadProgress.
            int progressValue = downloadProgress.get(recordName);
            // DEFAULT_VALUE and 100 hide the label; any other value, such as 40, shows "40%".
            if (progressValue != DEFAULT_VALUE) {

                if (progressValue == 100) {
                    holder.percentView.setVisibility(View.GONE);
                } else {
                    holder.percentView.setVisibility(View.VISIBLE);
                    holder.percentView.setText(progressValue + "%");
                }


            } else {
                holder.percentView.setVisibility(View.GONE);

            }

            // A name that cannot be parsed still yields a date string, so the raw name is shown
            // only when formatDate returns null.
            String date = formatDate(recordName, "yyyyMMddHHmmss");
            if (date == null) {
                holder.titleView.setText(recordName);
            } else {
                holder.titleView.setText(date);
            }

            // The cached thumbnail has the .jpg's file name and goes in the .thumb folder that
            // matches the source tree: the plain, "door" or "telrilor" snapshot folder.
            int lastIndex = videoPaths.get(position).lastIndexOf("/");
            String imgName = sdcardPath + "/snapshot/.thumb/" + videoPaths.get(position).substring(lastIndex + 1, videoPaths.get(position).length());
            if (videoPaths.get(position).contains("door")) {
                imgName = sdcardPath + "/snapshot/door/.thumb/" + videoPaths.get(position).substring(lastIndex + 1, videoPaths.get(position).length());
            } else if (videoPaths.get(position).contains("telrilor")) {
                imgName = sdcardPath + "/snapshot/telrilor/.thumb/" + videoPaths.get(position).substring(lastIndex + 1, videoPaths.get(position).length());
            }
            File imgFile = new File(imgName);
            // On a cache miss, a bounds-only decode gives the width, then the sample size is set
            // to width divided by columnWidth: 1920 / 516 gives 3. The scaled result is saved to
            // the cache path for later loads.
            if (!imgFile.exists()) {
                try {
                    bitmapOptions.inJustDecodeBounds = true;
                    bitmap = BitmapFactory.decodeFile(videoPaths.get(position), bitmapOptions);
                    if (bitmapOptions.outWidth > columnWidth) {
                        bitmapOptions.inSampleSize = bitmapOptions.outWidth / columnWidth;
                    }
                    bitmapOptions.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeFile(videoPaths.get(position), bitmapOptions);
                    if (bitmap != null) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, columnWidth, thumbHeight, false);
                        AppUtils.saveBitmap(bitmap, imgName);
                    }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    // After running out of memory it retries at one-sixth sampling, and on success
                    // it also sets the image straight on the cell.
                    bitmapOptions.inSampleSize = 6;
                    bitmap = BitmapFactory.decodeFile(videoPaths.get(position), bitmapOptions);
                    if (bitmap != null) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, columnWidth, thumbHeight, false);
                        holder.thumbView.setImageBitmap(bitmap);
                        AppUtils.saveBitmap(bitmap, imgName);
                    }

                }


            }

            try {
                // The tag holds the path last loaded into this view, so an unchanged cell is not
                // reloaded on each redraw.
                Object object = holder.thumbView.getTag();
                String tag = null;
                if (object != null) {
                    tag = object.toString();
                }
                if (tag == null || !tag.equals(imgName)) {
                    holder.thumbView.setTag(imgName);
                    ImageLoaderHelper.displayImage(holder.thumbView, imgName, displayOptions);
                }
            } catch (OutOfMemoryError e) {
                LogHelper.e("localfile", "OutOfMemoryError", null);

            }
            MethodTrace.exit(2023);
            return convertView;
        }

        /**
         * In edit mode a tap toggles the selection and updates the tapped cell in place, without a
         * full list refresh. Otherwise it checks storage and opens the player with the .dav path,
         * or with the .mp4 path when no .dav exists.
         */
        @Override
        public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
            MethodTrace.enter(2024);
            if (editMode) {
                ImageView checkedView = (ImageView) view.findViewById(R.id.video_checked);
                TextView titleView = (TextView) view.findViewById(R.id.video_text);
                if (!selectedPaths.contains(videoPaths.get(position))) {
                    selectedPaths.add(videoPaths.get(position));
                    checkedView.setSelected(true);
                    View bg = view.findViewById(R.id.video_checked_bg);
                    bg.setVisibility(View.VISIBLE);
                } else {
                    selectedPaths.remove(videoPaths.get(position));
                    checkedView.setSelected(false);
                    View bg = view.findViewById(R.id.video_checked_bg);
                    bg.setVisibility(View.GONE);
                    titleView.setBackgroundResource(R.drawable.localfile_datetime_bg_8_corner);
                }
                updateSelectAllState(selectedPaths.size() != videoPaths.size());
                setActionsEnabled(!selectedPaths.isEmpty());
                updateSelectCount();
            } else {
                // When the storage check fails, playback is not started and a storage-full toast
                // is shown.
                if (!SDCardUtil.checkSDCard()) {
                    toast(R.string.common_msg_sdcard_full, Toast.LENGTH_SHORT);
                    MethodTrace.exit(2024);
                    return;
                } else {
                    Intent intent = new Intent();
                    String path = videoPaths.get(position);
                    intent.putExtra("name", path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")));
                    String url_dav = path.substring(0, path.lastIndexOf(".")) + ".dav";
                    File file = new File(url_dav);
                    if (file.exists()) {

                    } else {
                        url_dav = path.substring(0, path.lastIndexOf(".")) + ".mp4";
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("fileName", url_dav);

                    Postcard builder = ARouter.getInstance().build("/DMSSPlayModule/activity/ DMSSFilePlayActivity");
                    builder.withString("fileName", url_dav);
                    // ARouter's green channel skips the router's interceptors for this navigation.
                    builder.greenChannel();
                    builder.navigation(getActivity());
                }

            }
            MethodTrace.exit(2024);
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> arg0, View view, int position, long id) {
            MethodTrace.enter(2025);

            if (editMode) {
                MethodTrace.exit(2025);
                return false;
            }
            if (!selectedPaths.contains(videoPaths.get(position))) {
                selectedPaths.add(videoPaths.get(position));
            }
            setEditMode(true);
            updateSelectAllState(selectedPaths.size() != videoPaths.size());
            setActionsEnabled(!selectedPaths.isEmpty());
            MethodTrace.exit(2025);
            return true;
        }

    }

    /**
     * Orders paths by base name in descending order, so "B.jpg" comes before "A.jpg" whatever
     * their folders.
     */
    private class FileNameComparator implements Comparator<Object> {

        @Override
        public int compare(Object o1, Object o2) {
            MethodTrace.enter(2017);
            String s1 = o1.toString().substring(o1.toString().lastIndexOf("/") + 1, o1.toString().lastIndexOf("."));
            String s2 = o2.toString().substring(o2.toString().lastIndexOf("/") + 1, o2.toString().lastIndexOf("."));
            int value = s2.compareTo(s1);
            MethodTrace.exit(2017);
            return value;
        }

    }

    // ------------------------------------------------------------
    // BEGIN				Override methods
    // ------------------------------------------------------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 replaces the whole list with the "paths" extra and sorts it again; other
        // results leave the list as it is.
        if (resultCode == 1) {
            videoPaths = data.getStringArrayListExtra("paths");
            Collections.sort(videoPaths, new FileNameComparator());
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Column width, height and column count are recomputed for the new orientation before the
        // grid redraws.
        super.onConfigurationChanged(newConfig);
        updateLayoutMetrics();
        updateColumns();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached because later callbacks, including ones posted from other threads, use it through
        // runOnUiThread.
        activity = getActivity();
        PlayerListeners.setInfoListener(this);
        if (activity instanceof CCTVMainActivity) {
            ((CCTVMainActivity) activity).setCurrentFragment(this);
        }
        // Exports go to the public Movies folder, which replaces the default set at field
        // initialization.
        saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath() + File.separator;

        // Scans before the view exists, so onCreateView can choose between the empty view and the
        // grid.
        scanVideoDirs(sdcardPath + "/snapshot/video/", sdcardPath + "/snapshot/door/video/", sdcardPath + "/snapshot/telrilor/video/");
        Collections.sort(videoPaths, new FileNameComparator());
        // Runs here so isPortrait is set before onCreateView calls updateColumns.
        updateLayoutMetrics();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view tree only once; this also creates selectedPaths and the decode options
        // used by getView.
        if (rootView == null) {
            selectedPaths = new ArrayList<String>();
            bitmapOptions = new BitmapFactory.Options();
            // Starting sample size, before getView sets one per image.
            bitmapOptions.inSampleSize = 2;
            rootView = inflater.inflate(R.layout.localfile_video_grid, container, false);
            gridView = (GridView) rootView.findViewById(R.id.video_grid);
            emptyView = rootView.findViewById(R.id.video_grid_background);
            if (videoPaths.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
            }
            adapter = new GridAdapter(activity);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(adapter);
            gridView.setOnItemLongClickListener(adapter);
            cloudDiskLayout = rootView.findViewById(R.id.login_cloud_disk_ll);
            cloudDiskLayout.setVisibility(View.GONE);
            TextView cloudDiskText = (TextView) rootView.findViewById(R.id.login_cloud_disk);
            cloudDiskText.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    MethodTrace.trackClick(v);
                }
            });
            // setupMenuWindow comes last because it reads selectedPaths and cloudDiskLayout, both
            // set above.
            updateColumns();
            setupMenuWindow();
        }

        // A kept rootView may still be attached to its earlier container and must be detached
        // before it is returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreate, then drops the lists and adapter and recycles
        // the last bitmap.
        if (activity instanceof CCTVMainActivity) {
            ((CCTVMainActivity) activity).setCurrentFragment(null);
        }
        if (videoPaths != null) {
            videoPaths.clear();
            videoPaths = null;
        }

        if (selectedPaths != null) {
            selectedPaths.clear();
            selectedPaths = null;
        }

        if (adapter != null) {
            adapter = null;
        }

        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }

        if (menuWindow != null) {
            menuWindow.dismiss();
            menuWindow = null;
        }
        hideProgressDialogFragment();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // If an export is running, it stops every conversion and joins the worker, so the UI
        // thread waits until run() returns.
        PlayerListeners.clearStateListener();
        if (converting) {
            try {
                converting = false;
                hasConvertError = false;
                converter.stopAll();
                if (convertThread != null) {
                    convertThread.join();
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        super.onDestroyView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In edit mode a key press only leaves edit mode and returns false; otherwise it returns
        // true.
        if (editMode) {
            setEditMode(false);
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        // Rescans on every resume so files added or removed elsewhere appear; this needs the views
        // and adapter from onCreateView.
        scanVideoDirs(sdcardPath + "/snapshot/video/", sdcardPath + "/snapshot/door/video/", sdcardPath + "/snapshot/telrilor/video/");
        Collections.sort(videoPaths, new FileNameComparator());
        if (videoPaths.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        super.onResume();
    }

    /**
     * Runs on convertThread. A first pass records each source size; a missing .mp4 counts as 0
     * bytes. A second pass hands each file to its handler in selection order. A .dav is queued for
     * conversion to saveDir/name.mp4. An .mp4 is copied at once: on API 29 and up through
     * FileUtils, then reported as 100%, and below that through copyFile.
     */
    public void run() {
        File saveFolder = new File(saveDir);
        if (!saveFolder.exists()) {
            saveFolder.mkdirs();
        }
        for (String path : selectedPaths) {
            // Swaps the .jpg extension for .dav; if no .dav exists the .mp4 is used, matching the
            // fallback in delete and share.
            String dav = path.replace(".jpg", ".dav");
            File file = new File(dav);
            if (!file.exists()) {
                dav = dav.replace(".dav", ".mp4");
                file = new File(dav);
                long size = file.length();
                fileSizes.add(size);
                totalBytes += size;
            } else {
                long size = file.length();
                fileSizes.add(size);
                totalBytes += size;
            }
        }


        finishedIndex = 0;
        durations = new HashMap<Integer, Long>();
        converter.clearAll();

        for (int i = 0; i < selectedPaths.size(); i++) {
            // The entry is added before the stop check so onProgress always finds keys 0 to i.
            durations.put(i, Long.valueOf(0));
            if (!converting) {
               return;
            }
            String dav = selectedPaths.get(i).replace(".jpg", ".dav");
            int begin_f = dav.lastIndexOf("/");
            int end_f = dav.lastIndexOf(".");
            String filename = dav.substring(begin_f + 1, end_f);
            File file = new File(dav);

            if (!file.exists()) {
                dav = dav.replace(".dav", ".mp4");
                String mp4 = saveDir + filename + ".mp4";
                if(Build.VERSION.SDK_INT>=29){
                    FileUtils.copyPrivateToDownload(getActivity(),dav,filename,"video/mp4");
                    convertListener.onProgress(100,i);
                }else{
                    copyFile(dav, mp4, i);
                }

            } else {
                converter.addConvert(convertListener, dav, saveDir + filename + ".mp4", i);
            }
        }
        // Queued .dav conversions start only after every file has been looked at, and copies have
        // already finished by then.
        converter.startAll();
    }

    /**
     * Called by the player with a percent code and a file name; on the UI thread it stores the
     * code under that name and redraws, so code 40 shows "40%" on that cell.
     */
    @Override
    public void onInfoReceived(int code, final String context) {
        System.out.println("BaseVideoFragment" + code);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(2005);

                // Both can already be gone after onDestroy, so the update is skipped instead of
                // failing.
                if (adapter != null && activity != null) {
                    LogHelper.d("blue", "download name =" + context, null);
                    downloadProgress.put(context, code);
                    adapter.notifyDataSetChanged();
                }
                MethodTrace.exit(2005);
            }
        });


    }
}
