/*
 * Adds title-bar and bottom-menu controls to the local photo grid provided by BaseImageFragment.
 * The select-all text, manage button, cancel text, count label, back button and tag belong to the
 * parent fragment's view, so initTitle and createMenuView look them up there. One clickListener
 * routes each click by comparing the clicked view with the stored fields. The base-class hooks
 * onSelectModeChanged, updateSelectAllState and setActionsEnabled switch title visibility, refresh
 * the "(n)" selected count from selectedPaths, and enable or disable the share, delete and export
 * icons. Manage enters selection mode only when photos exist, and then offers a one-time share
 * tip.
 */
package com.mm.android.phone.localfile;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.security.util.AppUtils;
import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;
import com.mm.android.mobilecommon.widget.BubbleTipView;

public class GridPhotoFragment extends BaseImageFragment {
    /**
     * One listener is shared by all six controls; it is created in the constructor, so it exists
     * before any view is wired to it.
     */
    View.OnClickListener clickListener;
    private ImageView deleteIcon;
    private ImageView exportIcon;
    private Button manageButton;
    private ImageView messageIcon;
    private TextView cancelText;
    private TextView selectAllText;

    public GridPhotoFragment() {
        MethodTrace.B(2027);
        this.clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MethodTrace.B(2026);
                MethodTrace.J(view);

                // Dispatch compares references with the stored fields, so only views wired in
                // initTitle or createMenuView are handled.
                if (GridPhotoFragment.this.messageIcon == view) {
                    GridPhotoFragment.this.shareSelected();
                } else if (GridPhotoFragment.this.deleteIcon == view) {
                    GridPhotoFragment.this.showDeleteConfirm();
                } else if (GridPhotoFragment.this.selectAllText == view) {
                    GridPhotoFragment.this.selectAll();
                } else if (GridPhotoFragment.this.manageButton == view) {
                    // Selection mode is entered only when at least one photo exists; the share tip
                    // is then anchored in rootView.
                    if (GridPhotoFragment.this.hasPhotos()) {
                        GridPhotoFragment.this.toggleSelectMode();
                        GridPhotoFragment.this.showShareTip(GridPhotoFragment.this.rootView);
                    }
                } else if (GridPhotoFragment.this.cancelText == view) {
                    // Cancel leaves selection mode through the same toggle that manage uses to
                    // enter it.
                    GridPhotoFragment.this.toggleSelectMode();
                } else if (GridPhotoFragment.this.exportIcon == view) {
                    GridPhotoFragment.this.saveSelectedToDownloads();
                }
                MethodTrace.F(2026);
            }
        };
        MethodTrace.F(2027);
    }

    /**
     * Shows the share tip at most once: while the stored flag is unset it displays the bubble
     * inside photo_grid_root and then sets the flag, so later calls do nothing.
     */
    private void showShareTip(View view) {
        MethodTrace.B(2031);
        if (!DssConfigPreferencesUtils.getInstance(this.getActivity()).isShowLocalShareTip()) {
            BubbleTipView bubbleTipView = new BubbleTipView(this.getActivity());
            ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.photo_grid_root);
            bubbleTipView.showBubbleTipAsMarginBottomFullScreen(this.getResources().getString(R.string.localfile_share_safe_tips), viewGroup, 4, 22, 60);
            DssConfigPreferencesUtils.getInstance(this.getActivity()).setLocalShareTipFlag(true);
        }
        MethodTrace.F(2031);
    }

    /**
     * Looks up the controls in the parent fragment's view, so the parent must already have its
     * view; it is called from onCreateView.
     */
    private void initTitle() {
        MethodTrace.B(2030);
        this.selectAllText = (TextView) this.getParentFragment().getView().findViewById(R.id.title_select);
        this.selectAllText.setOnClickListener(this.clickListener);
        this.manageButton = (Button) this.getParentFragment().getView().findViewById(R.id.manage);
        this.manageButton.setOnClickListener(this.clickListener);
        MethodTrace.F(2030);
    }

    @Override
    protected void updateSelectAllState(boolean isSelectedAll) {
        MethodTrace.B(2034);
        // true sets the select_all string and false sets the unselect_all string, whatever that
        // text reads.
        if (isSelectedAll) {
            this.selectAllText.setText(R.string.device_module_select_all);
        } else {
            this.selectAllText.setText(R.string.device_module_unselect_all);
        }
        // The count label is the localized prefix followed by the size in brackets; with 3
        // selected paths it ends in "(3)".
        String selectNum = getString(R.string.local_file_select_count) + "(" + this.selectedPaths.size() + ")";
        TextView selectNumText = (TextView) this.getParentFragment().getView().findViewById(R.id.video_photo_select_count);
        selectNumText.setText(selectNum);
        MethodTrace.F(2034);
    }

    @Override
    protected void setActionsEnabled(boolean enabled) {
        MethodTrace.B(2035);
        // All three menu icons are enabled or disabled together.
        AppUtils.setViewEnabled(this.messageIcon, enabled);
        AppUtils.setViewEnabled(this.deleteIcon, enabled);
        AppUtils.setViewEnabled(this.exportIcon, enabled);
        MethodTrace.F(2035);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.B(2028);
        if (this.getArguments() != null) {
            this.getArguments().getInt("type", -1);
        }

        super.onCreate(savedInstanceState);
        MethodTrace.F(2028);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.B(2029);
        // The base class builds the view first; initTitle runs only after that.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        this.initTitle();
        MethodTrace.F(2029);
        return v;
    }

    @Override
    protected void onSelectModeChanged(boolean isStart) {
        MethodTrace.B(2033);
        // Entering selection mode shows select-all and cancel, hides manage and the parent's back
        // button and tag, and shows the count starting from the current number of selected paths.
        if (isStart) {
            this.selectAllText.setVisibility(View.VISIBLE);
            this.cancelText.setVisibility(View.VISIBLE);
            this.manageButton.setVisibility(View.GONE);
            this.manageButton.setBackgroundResource(R.drawable.door_palyback_title_cancel);
            this.getParentFragment().getView().findViewById(R.id.title_back).setVisibility(View.GONE);
            this.getParentFragment().getView().findViewById(R.id.video_photo_tag).setVisibility(View.GONE);
            this.getParentFragment().getView().findViewById(R.id.video_photo_select_count).setVisibility(View.VISIBLE);
            String selectNum = getString(R.string.local_file_select_count) + "(" + this.selectedPaths.size() + ")";
            TextView selectNumText = (TextView) this.getParentFragment().getView().findViewById(R.id.video_photo_select_count);
            selectNumText.setText(selectNum);
        } else {
            this.cancelText.setVisibility(View.GONE);
            this.selectAllText.setVisibility(View.GONE);
            this.manageButton.setVisibility(View.VISIBLE);
            this.manageButton.setBackgroundResource(R.drawable.localfile_manage_btn);
            this.getParentFragment().getView().findViewById(R.id.title_back).setVisibility(View.VISIBLE);
            this.getParentFragment().getView().findViewById(R.id.title_back).setVisibility(View.VISIBLE);
            this.getParentFragment().getView().findViewById(R.id.video_photo_tag).setVisibility(View.VISIBLE);
            this.getParentFragment().getView().findViewById(R.id.video_photo_select_count).setVisibility(View.GONE);
        }
        MethodTrace.F(2033);
    }

    @Override
    protected View createMenuView() {
        MethodTrace.B(2032);
        // The menu is inflated with a null parent, so it has no parent layout parameters until the
        // receiver of the returned view attaches it.
        View menuView = this.getActivity().getLayoutInflater().inflate(R.layout.localfile_manage_menu, null);
        this.messageIcon = (ImageView) menuView.findViewById(R.id.localfile_manage_message);
        this.deleteIcon = (ImageView) menuView.findViewById(R.id.localfile_manage_delete);
        this.exportIcon = (ImageView) menuView.findViewById(R.id.localfile_manage_export);
        this.messageIcon.setOnClickListener(this.clickListener);
        this.deleteIcon.setOnClickListener(this.clickListener);
        this.exportIcon.setOnClickListener(this.clickListener);
        // The export icon is shown only on Android 10 (API 29) and later, and is hidden below
        // that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.exportIcon.setVisibility(View.VISIBLE);
        } else {
            this.exportIcon.setVisibility(View.GONE);
        }

        // The cancel text is also in the parent fragment's view, but it is wired here rather than
        // in initTitle.
        this.cancelText = (TextView) this.getParentFragment().getView().findViewById(R.id.cancel_text);
        this.cancelText.setOnClickListener(this.clickListener);
        MethodTrace.F(2032);
        return menuView;
    }
}
