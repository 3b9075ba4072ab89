/*
 * Adds title and menu controls to the local video grid supplied by BaseVideoFragment, matching the
 * photo grid. initTitle runs after super.onCreateView and takes the select-all, manage and cancel
 * views from the parent fragment's view; createMenuView inflates the share, export and delete
 * icons. One clickListener routes clicks by comparing the clicked view with those fields. The base
 * hooks onEditModeChanged, updateSelectAllState and setActionsEnabled switch title visibility,
 * refresh the "(n)" count from selectedPaths and enable or disable the icons with animation. The
 * export icon stays visible only when the edition string equals "plus".
 */
package com.mm.android.phone.localfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.deposit.AppUtils;
import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;
import com.mm.android.mobilecommon.widget.BubbleTipView;

public class GridVideoFragment extends BaseVideoFragment {
    private Button manageButton;
    private TextView selectAllText;
    private ImageView messageIcon;
    private TextView cancelText;
    private ImageView deleteIcon;
    private ImageView exportIcon;
    /**
     * One listener is shared by every control; it is built in the constructor, before any view is
     * wired.
     */
    private View.OnClickListener clickListener;

    public GridVideoFragment() {
        MethodTrace.B(2038);
        clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodTrace.B(2037);
                MethodTrace.J(v);
                if (messageIcon == v) {
                    //短信分享
                    shareSelected();
                } else if (exportIcon == v) {
                    //导出
                    startExport();
                } else if (deleteIcon == v) {
                    showDeleteConfirm();
                } else if (selectAllText == v) {
                    selectAll();
                } else if (manageButton == v) {
                    // Edit mode is entered only when at least one item exists, and the share tip
                    // is then offered in rootView.
                    if (hasItems()) {
                        toggleEditMode();
                        showShareTip(rootView);
                    }
                } else if (cancelText == v) {
                    // Cancel leaves edit mode through the same toggle.
                    toggleEditMode();
                }
                MethodTrace.F(2037);
            }
        };
        MethodTrace.F(2038);
    }

    /**
     * All three views come from the parent fragment's view, so this must run after that view
     * exists; it is called from onCreateView.
     */
    private void initTitle() {
        MethodTrace.B(2041);
        selectAllText = (TextView) getParentFragment().getView().findViewById(R.id.title_select);
        selectAllText.setOnClickListener(clickListener);
        manageButton = (Button) getParentFragment().getView().findViewById(R.id.manage);
        manageButton.setOnClickListener(clickListener);
        cancelText = (TextView) getParentFragment().getView().findViewById(R.id.cancel_text);
        cancelText.setOnClickListener(clickListener);
        MethodTrace.F(2041);
    }

    /**
     * Shows the tip inside video_grid_root only while the stored flag is unset, then sets the
     * flag, so it appears once.
     */
    private void showShareTip(View view) {
        MethodTrace.B(2042);
        if (!DssConfigPreferencesUtils.getInstance(getActivity()).isShowLocalShareTip()) {
            BubbleTipView tip = new BubbleTipView(getActivity());
            ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.video_grid_root);
            tip.showBubbleTipAsMarginBottomFullScreen(this.getResources().getString(R.string.localfile_share_safe_tips),
                    viewGroup, 6, 22, 60);
            DssConfigPreferencesUtils.getInstance(getActivity()).setLocalShareTipFlag(true);
        }
        MethodTrace.F(2042);
    }

    @Override
    protected View createMenuView() {
        MethodTrace.B(2043);
        View menuView = this.getActivity().getLayoutInflater().inflate(R.layout.localfile_manage_menu, null);
        this.messageIcon = (ImageView) menuView.findViewById(R.id.localfile_manage_message);
        this.exportIcon = (ImageView) menuView.findViewById(R.id.localfile_manage_export);
        this.deleteIcon = (ImageView) menuView.findViewById(R.id.localfile_manage_delete);
        this.messageIcon.setOnClickListener(clickListener);
        this.exportIcon.setOnClickListener(clickListener);
        this.deleteIcon.setOnClickListener(clickListener);

        // Any edition string other than "plus" hides the export icon; for "plus" it keeps its
        // inflated visibility.
        if (!AppUtils.getEdition(this.getActivity().getApplicationContext()).equals("plus")) {
            this.exportIcon.setVisibility(View.GONE);
        }
        MethodTrace.F(2043);
        return menuView;
    }

    @Override
    protected void setActionsEnabled(boolean actionsEnabled) {
        MethodTrace.B(2046);
        // The animated variant of the enable helper is applied to all three icons together.
        AppUtils.setViewEnabledAnimated(messageIcon, actionsEnabled);
        AppUtils.setViewEnabledAnimated(exportIcon, actionsEnabled);
        AppUtils.setViewEnabledAnimated(deleteIcon, actionsEnabled);
        MethodTrace.F(2046);
    }

    @Override
    protected void onEditModeChanged(boolean isEdit) {
        MethodTrace.B(2044);
        // Entering edit mode shows select-all and cancel, hides manage and the parent's back
        // button and tag, and shows the count from the current selection size.
        if (isEdit) {
            selectAllText.setVisibility(View.VISIBLE);
            manageButton.setVisibility(View.GONE);
            cancelText.setVisibility(View.VISIBLE);
            getParentFragment().getView().findViewById(R.id.title_back).setVisibility(View.GONE);
            getParentFragment().getView().findViewById(R.id.video_photo_tag).setVisibility(View.GONE);
            getParentFragment().getView().findViewById(R.id.video_photo_select_count).setVisibility(View.VISIBLE);


            String selectNum = getString(R.string.local_file_select_count) + "(" + selectedPaths.size() + ")";
            TextView mSelectCount = ((TextView) getParentFragment().getView().findViewById(R.id.video_photo_select_count));
            mSelectCount.setText(selectNum);
        } else {
            // Leaving edit mode reverses those changes, resets the manage background and hides the
            // count.
            selectAllText.setVisibility(View.GONE);
            cancelText.setVisibility(View.GONE);
            manageButton.setVisibility(View.VISIBLE);
            manageButton.setBackgroundResource(R.drawable.localfile_manage_btn);
            getParentFragment().getView().findViewById(R.id.title_back).setVisibility(View.VISIBLE);
            getParentFragment().getView().findViewById(R.id.video_photo_tag).setVisibility(View.VISIBLE);
            getParentFragment().getView().findViewById(R.id.video_photo_select_count).setVisibility(View.GONE);
        }
        MethodTrace.F(2044);
    }

    @Override
    protected void updateSelectAllState(boolean isSelectedAll) {
        MethodTrace.B(2045);
        // true sets the select_all string and false sets the unselect_all string.
        if (isSelectedAll) {
            selectAllText.setText(R.string.device_module_select_all);
        } else {
            selectAllText.setText(R.string.device_module_unselect_all);
        }
        // With 2 selected paths the label reads as the localized prefix followed by "(2)".
        String selectNum = getString(R.string.local_file_select_count) + "(" + selectedPaths.size() + ")";
        TextView mSelectCount = ((TextView) getParentFragment().getView().findViewById(R.id.video_photo_select_count));
        mSelectCount.setText(selectNum);
        MethodTrace.F(2045);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.B(2039);
        if (getArguments() != null) {
            getArguments().getInt("type", -1);
        }
        super.onCreate(savedInstanceState);
        MethodTrace.F(2039);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.B(2040);
        // The base class must create the view before initTitle wires the title controls.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initTitle();
        MethodTrace.F(2040);
        return view;
    }

}
