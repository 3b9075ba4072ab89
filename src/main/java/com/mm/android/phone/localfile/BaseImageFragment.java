/*
 * Shows a grid of local JPEG snapshots taken from three snapshot folders under the app storage
 * path, with a select mode that lets subclasses save, share or delete the chosen files. Paths are
 * gathered and sorted by descending file name in onCreate and again on every onResume. The adapter
 * reads the shared photoPaths and selectedPaths lists directly. Thumbnails are built on demand in
 * getView into ".thumb" folders and then handed to the image loader. onCreateView must run before
 * onResume, setupManageMenu or any selection call, because it creates the grid, adapter, selection
 * list and popup.
 */
package com.mm.android.phone.localfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.navigation.input.KeyHandler;
import app.security.util.AppUtils;
import app.provider2.ProviderFactory;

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
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import diagnostics.MethodTrace;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment that subclasses finish through four abstract hooks; it also handles key presses so a
 * key can close select mode.
 */
public abstract class BaseImageFragment extends BaseFragment implements KeyHandler {

    /**
     * Inflated once and reused across onCreateView calls, so the grid, adapter and popup survive
     * when the view is attached again.
     */
    protected View rootView;
    /**
     * Created in onCreateView and holds full paths that also appear in photoPaths; cleared
     * whenever select mode ends and nulled in onDestroy.
     */
    protected ArrayList<String> selectedPaths;

    /**
     * Resolved once when the fragment object is built; every snapshot folder, thumbnail and
     * listing path is formed by appending to it.
     */
    private final String appSdCardPath = SDCardUtil.getAppSDCardPath();
    /**
     * Set by updateLayoutSize when width <= height and read by updateColumnCount, so the size must
     * be computed before the columns.
     */
    private boolean portrait;
    /**
     * The list the adapter draws; onActivityResult replaces it wholesale and onDestroy nulls it,
     * which is why getCount checks for null.
     */
    private ArrayList<String> photoPaths = new ArrayList<String>();

    /**
     * True while the bottom popup shows and cells show check marks; only setSelectMode changes it.
     */
    private boolean selectMode = false;
    private PopupWindow popupWindow;

    private View gridBackground;
    private GridView gridView;
    private PhotoAdapter adapter;
    /**
     * One options object shared by every thumbnail decode; inSampleSize starts at 5 and each
     * decode may overwrite it.
     */
    private BitmapFactory.Options decodeOptions;
    /**
     * Holds the last thumbnail built in getView, recycled in onDestroy.
     */
    private Bitmap bitmap;
    private View cloudDiskLayout;
    private Activity activity;
    /**
     * Pixel size that every generated thumbnail is scaled to, computed by updateLayoutSize.
     */
    private int thumbnailWidth;
    private int thumbnailHeight;

    /**
     * Returns the view placed inside the bottom popup; called once from setupManageMenu.
     */
    protected abstract View createMenuView();

    /**
     * Receives true when not every photo is selected and false when all are, as passed by
     * selectAll, setSelectMode and the click handlers.
     */
    protected abstract void updateSelectAllState(boolean selectAll);

    /**
     * Receives true only while at least one photo is selected.
     */
    protected abstract void setActionsEnabled(boolean enable);

    /**
     * Called near the end of setSelectMode, after the popup and grid margin are updated and before
     * the action and select-all hooks.
     */
    protected abstract void onSelectModeChanged(boolean selectMode);

    /**
     * Lists the .jpg entries of one folder into photoPaths and sorts them in descending string
     * order.
     */
    private void collectImagePaths(String path) {
        // A null path returns at once and leaves photoPaths untouched.
        if (path == null) {
            return;
        }
        File[] list = new File(path).listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                MethodTrace.enter(1995);
                // Lowercasing with Locale.US keeps the match independent of the device locale, so
                // ".JPG" and ".jpg" both pass.
                if (pathname.getName().toLowerCase(Locale.US).endsWith(".jpg")) {
                    MethodTrace.exit(1995);
                    return true;
                }
                MethodTrace.exit(1995);
                return false;
            }
        });
        // listFiles gives null when the path is not a readable folder; the list then keeps its
        // earlier contents.
        if (list == null) {
            return;
        }
        // Clearing happens only after the folder could be listed, so an unreadable folder does not
        // empty the list.
        this.photoPaths.clear();
        for (File file : list) {
            if (file.isDirectory()) {
                collectImagePaths(file.getPath());
            } else {
                this.photoPaths.add(file.getPath());
            }
        }
        // Compares name2 to name1, giving reverse natural order: "/a/2.jpg" comes before
        // "/a/1.jpg". Full paths are compared, so the folder part decides first.
        Collections.sort(this.photoPaths, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                MethodTrace.enter(1997);
                String str1 = (String) lhs;
                String str2 = (String) rhs;
                int compareNames = compareNames(str1, str2);
                MethodTrace.exit(1997);
                return compareNames;
            }

            public int compareNames(String name1, String name2) {
                MethodTrace.enter(1996);
                int compareTo = name2.compareTo(name1);
                MethodTrace.exit(1996);
                return compareTo;
            }
        });
    }

    /**
     * Builds the bottom popup from the subclass menu view at the local_file_menu_height size. It
     * also pins cloudDiskLayout to the parent bottom at the same height. It needs cloudDiskLayout
     * and selectedPaths, so onCreateView calls it last.
     */
    private void setupManageMenu() {
        activity.getLayoutInflater().inflate(R.layout.localfile_manage_menu, null).findViewById(R.id.localfile_manage_export).setVisibility(View.GONE);
        int menuHeight = activity.getResources().getDimensionPixelOffset(R.dimen.local_file_menu_height);
        popupWindow = new PopupWindow(createMenuView(), ViewGroup.LayoutParams.MATCH_PARENT, menuHeight);
        // Outside touches do not close the popup; only setSelectMode(false) or onDestroy dismisses
        // it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, menuHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        cloudDiskLayout.setLayoutParams(params);
        // A new selection is empty, so the actions start disabled.
        setActionsEnabled(!selectedPaths.isEmpty());
    }

    /**
     * Merges the .jpg files of several snapshot folders into photoPaths. The list is cleared only
     * when the first plain file is found, so when every folder is empty or missing the previous
     * contents stay.
     */
    private void collectSnapshotPaths(String... paths) {
        if (paths == null) {
            return;
        }
        boolean isFirst = true;
        for (String path: paths) {
            File[] list = new File(path).listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    MethodTrace.enter(1992);
                    if (pathname.getName().toLowerCase(Locale.US).endsWith(".jpg")) {
                        MethodTrace.exit(1992);
                        return true;
                    }
                    MethodTrace.exit(1992);
                    return false;
                }
            });
            // A missing or unreadable folder is skipped, and the remaining folders are still read.
            if (list == null) {
                continue;
            }
            for (File file : list) {
                if (file.isDirectory()) {
                    collectImagePaths(file.getPath());
                } else {
                    // isFirst makes the clear happen once across all folders, so files from later
                    // folders are added after those from earlier ones.
                    if (isFirst) {
                        photoPaths.clear();
                        isFirst = false;
                    }
                    photoPaths.add(file.getPath());
                }
            }
            // Sorted after each folder; callers sort again with FileNameComparator, so this order
            // is only an intermediate one.
            Collections.sort(photoPaths, new Comparator() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    MethodTrace.enter(1994);
                    String str1 = (String) lhs;
                    String str2 = (String) rhs;
                    int compareNames = compareNames(str1, str2);
                    MethodTrace.exit(1994);
                    return compareNames;
                }

                public int compareNames(String name1, String name2) {
                    MethodTrace.enter(1993);
                    int compareTo = name2.compareTo(name1);
                    MethodTrace.exit(1993);
                    return compareTo;
                }
            });
        }
    }

    /**
     * 设置列数
     */
    private void updateColumnCount() {
        // A square layout always uses 6 columns; otherwise portrait uses 4 and landscape uses 6,
        // based on the flag from updateLayoutSize.
        boolean isSquare = ProviderFactory.getDmssLocalDataProvider().isSquareLayout();
        if (isSquare) {
            gridView.setNumColumns(6);
        } else {
            gridView.setNumColumns(portrait ? 4 : 6);
        }
        // Columns stretch to fill the grid width, so the column count, not the thumbnail size,
        // decides the cell width.
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
    }

    /**
     * 计算格子大小
     */
    private void updateLayoutSize() {
        // Uses the default display size, not the fragment view size.
        Display display = activity.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        portrait = width <= height ? true : false;
        // Two columns of margin arithmetic in portrait, three in landscape. Example: 1080x1920
        // portrait gives (1080 - 48) / 2 = 516 wide and 496 high. 1920x1080 landscape gives (1920
        // - 48) / 3 = 624 wide and 604 high. Integer division drops remainders.
        thumbnailWidth = (width - 16 * 3) / (portrait ? 2 : 3);
        thumbnailHeight = thumbnailWidth - 20;
    }

    /**
     * Copies each selected file to the shared downloads area on a worker thread, then hides the
     * progress dialog, shows a toast and leaves select mode on the UI thread.
     */
    protected void saveSelectedToDownloads() {
        showProgressDialogFragment(getActivity(), activity.getString(R.string.common_msg_wait));
        new Thread(new Runnable() {
            public void run() {
                MethodTrace.enter(1991);
                // The worker reads selectedPaths directly, so the selection has to stay unchanged
                // until the UI callback clears it through setSelectMode(false).
                for (int i = 0; i < selectedPaths.size(); i++) {
                    String filePath = selectedPaths.get(i);
                    // Keeps the name without its folder or extension: "/x/snap_1.jpg" gives
                    // "snap_1". The paths come through the .jpg filter, so a dot always follows
                    // the last slash.
                    String fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf("."));
                    FileUtils.copyPrivateToDownload(getActivity(), filePath, fileName, "image/jpeg");
                }
                // View and dialog changes have to run on the main thread, so the finishing steps
                // are posted back there.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        MethodTrace.enter(1989);
                        hideProgressDialogFragment();
                        toast("Save file in: External/Downloads/DMSS/");
                        setSelectMode(false);
                        MethodTrace.exit(1989);
                    }
                });
                MethodTrace.exit(1991);
            }
        }).start();
    }

    /**
     * 更新选中数
     */
    public void updateSelectCount() {
        // Shows the count label followed by the count, such as "(3)" for three selected photos.
        // The count view lives in the parent fragment's layout, so this fragment must sit inside a
        // parent fragment whose view exists.
        String countText = getString(R.string.local_file_select_count) + "(" + this.selectedPaths.size() + ")";
        TextView countView = ((TextView) getParentFragment().getView().findViewById(R.id.video_photo_select_count));
        countView.setText(countText);
    }

    /**
     * 选择模式
     */
    protected void toggleSelectMode() {
        // Goes through setSelectMode in both directions so the popup, grid margin and hooks stay
        // in step.
        if (!selectMode) {
            setSelectMode(true);
        } else {
            setSelectMode(false);
        }
    }

    /**
     * 全选
     */
    protected void selectAll() {
        // Acts as a toggle: if every photo is already selected, it clears the selection; otherwise
        // it adds each missing path. Example: with 5 photos and 2 selected it adds 3, and a second
        // call clears all 5.
        if (selectedPaths.size() == photoPaths.size()) {
            selectedPaths.clear();
        } else {
            for (String path : photoPaths) {
                // The contains check keeps selectedPaths free of duplicates, which the size
                // comparisons rely on.
                if (!selectedPaths.contains(path)) {
                    selectedPaths.add(path);
                }
            }
        }
        updateSelectAllState(selectedPaths.size() != photoPaths.size());
        setActionsEnabled(!selectedPaths.isEmpty());
        adapter.notifyDataSetChanged();
    }

    /**
     * Entering select mode shows the popup at the grid bottom and raises the grid by the menu
     * height so its last row is not covered. Leaving dismisses the popup, clears the selection and
     * removes the margin. It requires the popup, grid and adapter from onCreateView.
     */
    void setSelectMode(boolean slectMode) {
        if (true == slectMode) {
            selectMode = true;
            // The isShowing checks make a repeated call with the same value harmless.
            if (!popupWindow.isShowing()) {
                popupWindow.showAtLocation(gridView, Gravity.BOTTOM, 0, 0);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) gridView.getLayoutParams();
            int menuHeight = activity.getResources().getDimensionPixelOffset(R.dimen.local_file_menu_height);
            params.bottomMargin = menuHeight;
            gridView.setLayoutParams(params);
        } else {
            selectMode = false;
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            selectedPaths.clear();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) gridView.getLayoutParams();
            params.bottomMargin = 0;
            gridView.setLayoutParams(params);
        }
        // Redraws every cell so each one shows or hides its check mark.
        adapter.notifyDataSetChanged();

        onSelectModeChanged(slectMode);
        setActionsEnabled(!selectedPaths.isEmpty());
        // The hooks run after the selection is cleared, so leaving select mode always reports an
        // empty selection with the actions disabled.
        updateSelectAllState(selectedPaths.size() == photoPaths.size() ? false : true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 replaces the whole photo list with the "paths" list sent back by the
        // viewer that onItemClick starts; other codes leave it as it is.
        if (resultCode == 1) {
            this.photoPaths = data.getStringArrayListExtra("paths");
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Size first, then columns, because updateColumnCount reads the portrait flag that
        // updateLayoutSize sets. Thumbnails already on disk keep their old size, since getView
        // only builds missing ones.
        updateLayoutSize();
        updateColumnCount();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for use from listeners and worker callbacks.
        activity = getActivity();
        if (activity instanceof CCTVMainActivity) {
            ((CCTVMainActivity) activity).setCurrentFragment(this);
        }
        // Reads the three snapshot folders, then sorts again by FileNameComparator, so the final
        // order depends on the file name alone, descending, whatever the folder.
        collectSnapshotPaths(appSdCardPath + "/snapshot/", appSdCardPath + "/snapshot/door/", appSdCardPath + "/snapshot/telrilor/");
        Collections.sort(this.photoPaths, new FileNameComparator());

        // The size has to be known before onCreateView calls updateColumnCount.
        updateLayoutSize();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built only once; later calls return the same rootView with its grid, adapter and popup
        // kept.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.localfile_photo_grid, container, false);

            // Called for each of the three folders that onCreate and onResume scan.
            AppUtils.makeDirs(null, appSdCardPath + "/snapshot/");
            AppUtils.makeDirs(null, appSdCardPath + "/snapshot/door/");
            AppUtils.makeDirs(null, appSdCardPath + "/snapshot/telrilor/");

            gridBackground = rootView.findViewById(R.id.photo_grid_background);
            selectedPaths = new ArrayList<String>();

            decodeOptions = new BitmapFactory.Options();
            // Starting sample of 5; getView replaces it before a thumbnail decode when the photo
            // is wider than a thumbnail.
            decodeOptions.inSampleSize = 5;

            gridView = (GridView) rootView.findViewById(R.id.photo_grid);
            // An empty list shows the placeholder background instead of the grid.
            if (photoPaths.isEmpty()) {
                gridBackground.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            } else {
                gridBackground.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
            }
            adapter = new PhotoAdapter(activity);
            gridView.setAdapter(adapter);
            // The adapter also handles click and long click, so its selection logic uses the same
            // lists it draws.
            gridView.setOnItemClickListener(adapter);
            gridView.setOnItemLongClickListener(adapter);
            updateColumnCount();

            // 登录云端
            cloudDiskLayout = rootView.findViewById(R.id.login_cloud_disk_ll);
            // The cloud-disk row starts hidden, and its click listener only records the click.
            cloudDiskLayout.setVisibility(View.GONE);
            TextView loginCloudDisk = (TextView) rootView.findViewById(R.id.login_cloud_disk);
            loginCloudDisk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.trackClick(v);
                }
            });

            // Runs last because it needs selectedPaths and cloudDiskLayout, set above.
            setupManageMenu();
        }

        // A cached rootView may still be attached to an old container; adding a view that already
        // has a parent throws IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Clears the reference to this fragment that onCreate gave the activity.
        if (activity instanceof CCTVMainActivity) {
            ((CCTVMainActivity) activity).setCurrentFragment(null);
        }

        // Nulling is tolerated by getCount, which treats a null list as empty.
        if (photoPaths != null) {
            photoPaths.clear();
            photoPaths = null;
        }
        if (selectedPaths != null) {
            selectedPaths.clear();
            selectedPaths = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        // Recycling frees the pixel memory of the last generated thumbnail.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        // Hides any progress dialog left open by a save or delete still in progress.
        hideProgressDialogFragment();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In select mode a key press leaves select mode and returns false; outside select mode it
        // returns true.
        if (selectMode) {
            setSelectMode(false);
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        // Rescans on every resume so snapshots added while the fragment was hidden appear. It
        // needs gridBackground, gridView and adapter from onCreateView.
        collectSnapshotPaths(appSdCardPath + "/snapshot/", appSdCardPath + "/snapshot/door/", appSdCardPath + "/snapshot/telrilor/");
        Collections.sort(this.photoPaths, new FileNameComparator());
        if (photoPaths.isEmpty()) {
            gridBackground.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        } else {
            gridBackground.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();

        super.onResume();
    }

    /**
     * 删除
     */
    protected void showDeleteConfirm() {
        // Asks for confirmation. On confirm, a worker thread deletes the selected files. The UI
        // thread then drops them from photoPaths, refreshes the grid, placeholder and count, posts
        // a change event and leaves select mode.
        new CommonAlertDialog.Builder(activity).setMessage(R.string.common_msg_del_confirm).setPositiveButton(R.string.common_confirm, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.enter(1990);
                showProgressDialogFragment(getActivity(), activity.getString(R.string.common_msg_wait));
                new Thread() {
                    public void run() {
                        MethodTrace.enter(1988);
                        final ArrayList<String> removed = new ArrayList<String>();
                        // Only paths whose file existed are put in removed, so entries for files
                        // already missing stay in photoPaths.
                        for (int i = 0; i < selectedPaths.size(); i++) {
                            File file = new File(selectedPaths.get(i));
                            if (file.exists()) {
                                removed.add(selectedPaths.get(i));
                                file.delete();
                            }
                        }
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                MethodTrace.enter(1987);
                                for (String path : removed) {
                                    // Removing through the iterator avoids
                                    // ConcurrentModificationException while walking the same list;
                                    // break removes one entry per deleted path.
                                    for (Iterator<String> iterator = photoPaths.iterator(); iterator.hasNext();) {
                                        if (iterator.next().equals(path)) {
                                            iterator.remove();
                                            break;
                                        }
                                    }
                                }
                                selectedPaths.clear();
                                setActionsEnabled(!selectedPaths.isEmpty());
                                adapter.notifyDataSetChanged();
                                gridView.invalidate();
                                gridView.postInvalidate();
                                if (photoPaths.isEmpty()) {
                                    gridBackground.setVisibility(View.VISIBLE);
                                    gridView.setVisibility(View.GONE);
                                } else {
                                    gridBackground.setVisibility(View.GONE);
                                    gridView.setVisibility(View.VISIBLE);
                                }
                                // Same text as updateSelectCount, here showing "(0)" because the
                                // selection was just cleared.
                                String countText = getString(R.string.local_file_select_count) + "(" + selectedPaths.size() + ")";
                                TextView countView = ((TextView) getParentFragment().getView().findViewById(R.id.video_photo_select_count));
                                countView.setText(countText);
                                // 删除后通知本地文件已变更
                                EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.DELETE_LOCAL_VIDEO_IMAGE_FILE));
                                // Closes the popup and removes the grid margin; the selection is
                                // already empty.
                                setSelectMode(false);
                                MethodTrace.exit(1987);
                            }
                        });
                        hideProgressDialogFragment();
                        MethodTrace.exit(1988);
                    }
                }.start();

                // The dialog closes right away while the deletion goes on in the background.
                dialog.dismiss();
                MethodTrace.exit(1990);
            }
        }).setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.enter(1986);
                dialog.dismiss();
                MethodTrace.exit(1986);
            }
        }).show();
    }

    /**
     * Counts through the adapter, so it needs onCreateView to have run.
     */
    protected boolean hasPhotos() {
        return adapter.getCount() > 0;
    }

    protected void shareSelected() {
        List<Uri> imageUris = new ArrayList<Uri>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 0; i < selectedPaths.size(); i++) {
                File f = new File(selectedPaths.get(i));
                Uri contentUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", f);
                imageUris.add(contentUri);
            }
        } else {
            for (int i = 0; i < selectedPaths.size(); i++) {
                imageUris.add(Uri.parse("file://" + selectedPaths.get(i)));
            }
        }
        // One Uri uses ACTION_SEND with a single stream; any other count, including zero, uses
        // ACTION_SEND_MULTIPLE with the list.
        if (imageUris.size() == 1) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            // The read grant lets the receiving app open the content Uris.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUris.get(0));
            startActivity(Intent.createChooser(shareIntent, "Share"));
        } else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The cast holds because imageUris was created as an ArrayList.
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, (ArrayList<? extends Parcelable>) imageUris);
            startActivity(Intent.createChooser(shareIntent, "Share"));
        }
    }

    /**
     * Binds grid cells to photoPaths by position and handles taps and long presses on them.
     */
    private class PhotoAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

        private LayoutInflater inflater;
        private DisplayImageOptions displayOptions;

        public PhotoAdapter(Context context) {
            MethodTrace.enter(1998);
            this.inflater = LayoutInflater.from(context);
            // The placeholder shows both while loading and on failure; RGB_565 uses 2 bytes per
            // pixel instead of 4 for ARGB_8888.
            displayOptions = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.localfile_body_picturebg_n).showStubImage(R.drawable.localfile_body_picturebg_n).cacheInMemory().bitmapConfig(Bitmap.Config.RGB_565).build();
            MethodTrace.exit(1998);
        }

        public int getCount() {
            MethodTrace.enter(1999);
            int size = photoPaths != null ? photoPaths.size() : 0;
            MethodTrace.exit(1999);
            return size;
        }

        /**
         * Returns the position itself, not the path; the handlers look the path up in photoPaths.
         */
        public Object getItem(int position) {
            MethodTrace.enter(2000);
            Integer valueOf = Integer.valueOf(position);
            MethodTrace.exit(2000);
            return valueOf;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            MethodTrace.enter(2001);
            View view = convertView;
            ViewHolder2 holder;
            // Holder pattern: subviews are looked up once per inflated cell and reused when the
            // cell is recycled.
            if (view == null) {
                view = inflater.inflate(R.layout.photo_item, null);
                holder = new ViewHolder2();
                holder.photoImage = (CornerRectImageView) view.findViewById(R.id.photo_image);
                holder.checkedIcon = (ImageView) view.findViewById(R.id.photo_checked);
                holder.checkedBackground = view.findViewById(R.id.photo_checked_bg);
                view.setTag(holder);
            } else {
                holder = (ViewHolder2) view.getTag();
            }

            // The checked state is worked out again from selectedPaths on every bind, so a
            // recycled cell never keeps another photo's check mark.
            if (selectMode && selectedPaths != null) {
                holder.checkedIcon.setVisibility(View.VISIBLE);
                boolean checked = selectedPaths.contains(photoPaths.get(position)) ? true : false;
                if (checked) {
                    holder.checkedIcon.setSelected(true);
                    holder.checkedBackground.setVisibility(View.VISIBLE);
                } else {
                    holder.checkedIcon.setSelected(false);
                    holder.checkedBackground.setVisibility(View.GONE);
                }
            } else {
                holder.checkedIcon.setVisibility(View.GONE);
                holder.checkedBackground.setVisibility(View.GONE);
            }

            String temp = photoPaths.get(position);
            int star_pos = temp.lastIndexOf("/");
            // The thumbnail lives in a ".thumb" folder under the matching snapshot root, with the
            // same file name. For example, ".../snapshot/door/x.jpg" maps to appSdCardPath +
            // "/snapshot/door/.thumb/x.jpg". "door" and "telrilor" are matched anywhere in the
            // full path, and "door" is checked first.
            String tmpThumbnailPath = appSdCardPath + "/snapshot/.thumb/" + temp.substring(star_pos + 1, photoPaths.get(position).length());
            if (photoPaths.get(position).contains("door")) {
                tmpThumbnailPath = appSdCardPath + "/snapshot/door/.thumb/" + photoPaths.get(position).substring(star_pos + 1, photoPaths.get(position).length());
            } else if (photoPaths.get(position).contains("telrilor")) {
                tmpThumbnailPath = appSdCardPath + "/snapshot/telrilor/.thumb/" + photoPaths.get(position).substring(star_pos + 1, photoPaths.get(position).length());
            }
            File photo = new File(tmpThumbnailPath);
            // Builds a thumbnail only if the file is missing. A bounds-only pass reads outWidth
            // without allocating pixels; the sample is then outWidth / thumbnailWidth. Example:
            // 3000 / 516 = 5, which the decoder rounds down to the power of two 4.
            if (!photo.exists()) {
                try {
                    decodeOptions.inJustDecodeBounds = true;
                    bitmap = BitmapFactory.decodeFile(photoPaths.get(position), decodeOptions);
                    // If the photo is not wider than a thumbnail, the sample from the previous
                    // decode, or the starting 5, stays in effect.
                    if (decodeOptions.outWidth > thumbnailWidth) {
                        decodeOptions.inSampleSize = decodeOptions.outWidth / thumbnailWidth;
                    }
                    decodeOptions.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeFile(photoPaths.get(position), decodeOptions);
                    if (bitmap != null) {
                        // Scaled to the exact thumbnail size without keeping the aspect ratio,
                        // then saved so later binds skip decoding.
                        bitmap = Bitmap.createScaledBitmap(bitmap, thumbnailWidth, thumbnailHeight, false);
                        AppUtils.saveBitmap(bitmap, tmpThumbnailPath);
                    }
                } catch (OutOfMemoryError err) {
                    // After running out of memory, it retries with a coarser sample of 10, which
                    // stays in the shared options for later decodes until changed.
                    decodeOptions.inSampleSize = 10;
                    bitmap = BitmapFactory.decodeFile(photoPaths.get(position), decodeOptions);
                    if (bitmap != null) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, thumbnailWidth, thumbnailHeight, false);
                        AppUtils.saveBitmap(bitmap, tmpThumbnailPath);
                    }
                }
            }
            try {
                // The tag records the thumbnail path already shown, so rebinding a cell to the
                // same photo skips reloading the image.
                Object tag = holder.photoImage.getTag();
                if (tag == null || !tag.toString().equals(tmpThumbnailPath)) {
                    holder.photoImage.setTag(tmpThumbnailPath);
                    ImageLoaderHelper.displayImage(holder.photoImage, tmpThumbnailPath, displayOptions);
                }
            } catch (OutOfMemoryError e) {
                // A loader out-of-memory error is logged, and the cell keeps whatever it showed.
                LogHelper.e("localfile", "OutOfMemoryError", null);
            }

            MethodTrace.exit(2001);
            return view;
        }

        /**
         * In select mode, toggles the tapped path and updates that cell, the hooks and the count
         * directly. Otherwise it opens the image viewer with the position and full list; the
         * result comes back through onActivityResult with request code 0.
         */
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MethodTrace.enter(2002);
            if (selectMode) {
                ImageView checkedIcon = (ImageView) view.findViewById(R.id.photo_checked);
                boolean checked = selectedPaths.contains(photoPaths.get(position)) ? true : false;
                if (!checked) {
                    selectedPaths.add(photoPaths.get(position));
                    checkedIcon.setSelected(true);
                    view.findViewById(R.id.photo_checked_bg).setVisibility(View.VISIBLE);
                } else {
                    selectedPaths.remove(photoPaths.get(position));
                    checkedIcon.setSelected(false);
                    view.findViewById(R.id.photo_checked_bg).setVisibility(View.GONE);
                }
                updateSelectAllState(selectedPaths.size() == photoPaths.size() ? false : true);
                setActionsEnabled(!selectedPaths.isEmpty());
                updateSelectCount();
            } else {
                Intent intent = new Intent();
                intent.putExtra("index", position);
                intent.putExtra("paths", photoPaths);
                intent.setClass(activity, com.mm.android.messagemodule.phone.image.ImageActivity.class);
                goToActivityForResult(intent, 0);
            }

            MethodTrace.exit(2002);
        }

        /**
         * Outside select mode, selects the pressed photo, enters select mode and returns true;
         * inside select mode it returns false and changes nothing.
         */
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            MethodTrace.enter(2003);
            if (selectMode) {
                MethodTrace.exit(2003);
                return false;
            }
            if (!selectedPaths.contains(photoPaths.get(position))) {
                selectedPaths.add(photoPaths.get(position));
            }
            // setSelectMode(true) keeps the current selection, so the path added above stays
            // checked.
            setSelectMode(true);
            updateSelectAllState(selectedPaths.size() == photoPaths.size() ? false : true);
            setActionsEnabled(!selectedPaths.isEmpty());
            MethodTrace.exit(2003);
            return true;
        }

        /**
         * Caches a cell's image, check icon and check background views.
         */
        class ViewHolder2 {
            CornerRectImageView photoImage;
            ImageView checkedIcon;
            View checkedBackground;
        }
    }

    /**
     * Orders paths by file name without folder or extension, descending: "/a/snap_2.jpg" comes
     * before "/b/snap_1.jpg", and equal names in different folders compare as equal.
     */
    private class FileNameComparator implements Comparator {
        public int compare(Object arg0, Object arg1) {
            MethodTrace.enter(2004);
            // The paths passed the .jpg filter, so a dot always follows the last slash.
            String time0 = arg0.toString().substring(arg0.toString().lastIndexOf("/") + 1, arg0.toString().lastIndexOf("."));
            String time1 = arg1.toString().substring(arg1.toString().lastIndexOf("/") + 1, arg1.toString().lastIndexOf("."));
            int val = time1.compareTo(time0);
            MethodTrace.exit(2004);
            return val;
        }
    }
}
