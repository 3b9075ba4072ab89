/*
 * Hosts the local files screen, which has a video tab and a photo tab. Selecting a tab swaps a new
 * grid fragment into fragment_content through the child fragment manager. initView finds the
 * header and tab views. initData clears keep-screen-on, picks the first tab from the arguments and
 * sets the back button image. A tab click switches the grid only when that tab is not already
 * shown, which showingVideo tracks, and then restyles the dividers and labels.
 */
package com.mm.android.phone.localfile.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.phone.localfile.GridPhotoFragment;
import com.mm.android.phone.localfile.GridVideoFragment;

public class LocalFileFragment extends BaseMvpFragment implements View.OnClickListener {
    private Button backButton;
    private TextView titleSelect;
    private View cancelText;
    private Button manageButton;
    private View videoTab;
    private View photoTab;
    private View videoDivider;
    private View photoDivider;
    /**
     * True while the video grid is the one in the container. onClick compares it with the tapped
     * tab so that it does not replace a grid that is already shown.
     */
    private boolean showingVideo = true;
    private TextView tagVideoText;
    private TextView tagPhotoText;

    /**
     * Read from the is_from_play_page argument in selectInitialTab. It stays false when there are
     * no arguments.
     */
    private boolean fromPlayPage;

    /**
     * Uses the tab, divider and label views, so it must run after initView. If
     * snapshot_goto_local_file is true, the photo tab opens; if it is false or absent, the video
     * tab opens. The dividers and label colours are then set to match the open tab.
     */
    protected void selectInitialTab() {
        MethodTrace.methodIn(2066);
        if (getArguments() != null) {
            boolean gotoLocalFile = getArguments().getBoolean("snapshot_goto_local_file");
            fromPlayPage = getArguments().getBoolean("is_from_play_page", false);
            if (gotoLocalFile) {
                showPhotoTab();
                photoDivider.setBackgroundColor(getResources().getColor(R.color.color_common_default_main_bg));
                videoDivider.setVisibility(View.GONE);
                photoDivider.setVisibility(View.VISIBLE);
                tagPhotoText.setTextColor(getResources().getColor(R.color.color_common_default_main_bg));
                tagVideoText.setTextColor(getResources().getColor(R.color.color_common_all_tabbar_text_n));

            } else {
                showVideoTab();
                videoDivider.setBackgroundColor(getResources().getColor(R.color.color_common_default_main_bg));
                tagVideoText.setTextColor(getResources().getColor(R.color.color_common_default_main_bg));
                videoDivider.setVisibility(View.VISIBLE);
                photoDivider.setVisibility(View.GONE);
                tagPhotoText.setTextColor(getResources().getColor(R.color.color_common_all_tabbar_text_n));
            }
        } else {
            // Without arguments only the video grid is shown, and the divider visibility and label
            // colours stay as the layout declares them.
            showVideoTab();
        }
        MethodTrace.methodOut(2066);
    }

    @Override
    protected void initData() {
        MethodTrace.methodIn(2064);
        if (getActivity() != null) {
            // Clears the keep-screen-on flag that ContainActivity sets while a play fragment is
            // attached.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        selectInitialTab();
        // The back button shows the home icon when the screen was opened from the home page.
        // Otherwise it shows a white back arrow in pad mode and the plain one on phones. With no
        // arguments the layout's own background stays.
        if (getArguments() != null) {
            boolean fromPage = getArguments().getBoolean("from_home_page");
            if (fromPage) {
                backButton.setBackgroundResource(R.drawable.common_nav_home_selector);
            } else if (ProviderFactory.appProvider().isPadMode()) {
                backButton.setBackgroundResource(R.drawable.title_btn_back_white);
            } else {
                backButton.setBackgroundResource(R.drawable.title_btn_back);
            }
        }
        MethodTrace.methodOut(2064);
    }

    @Override
    protected void initView(View contentView) {
        MethodTrace.methodIn(2063);
        backButton = (Button) contentView.findViewById(R.id.title_back);
        titleSelect = (TextView) contentView.findViewById(R.id.title_select);
        cancelText = contentView.findViewById(R.id.cancel_text);
        manageButton = (Button) contentView.findViewById(R.id.manage);
        videoTab = contentView.findViewById(R.id.tag_video);
        photoTab = contentView.findViewById(R.id.tag_photo);
        backButton.setOnClickListener(this);
        videoTab.setOnClickListener(this);
        photoTab.setOnClickListener(this);
        videoDivider = contentView.findViewById(R.id.devide_line_below_video);
        photoDivider = contentView.findViewById(R.id.devide_line_below_photo);

        tagVideoText = (TextView) contentView.findViewById(R.id.tag_video_tv);
        tagPhotoText = (TextView) contentView.findViewById(R.id.tag_photo_tv);
        TextView selectCount = (TextView) contentView.findViewById(R.id.video_photo_select_count);

        MethodTrace.methodOut(2063);
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Each call builds a new GridPhotoFragment and replaces whatever grid is in fragment_content.
     * The header is reset to its non-selecting state with the manage button shown.
     */
    protected void showPhotoTab() {
        MethodTrace.methodIn(2068);
        videoTab.setSelected(false);
        photoTab.setSelected(true);
        backButton.setVisibility(View.VISIBLE);
        titleSelect.setVisibility(View.GONE);
        cancelText.setVisibility(View.GONE);
        manageButton.setBackgroundResource(R.drawable.localfile_manage_btn);
        manageButton.setVisibility(View.VISIBLE);

        GridPhotoFragment gridPhotoFragment = new GridPhotoFragment();
        FragmentTransaction tran = getChildFragmentManager().beginTransaction();
        tran.replace(R.id.fragment_content, gridPhotoFragment);
        tran.commit();


        // Set once the commit is scheduled. A plain commit runs asynchronously, so the new grid
        // may not be attached yet when this method returns.
        showingVideo = false;
        MethodTrace.methodOut(2068);
    }


    /**
     * Mirror of showPhotoTab for the video grid. Neither method touches the divider or label
     * styling, which is left to the caller.
     */
    protected void showVideoTab() {
        MethodTrace.methodIn(2067);
        videoTab.setSelected(true);
        photoTab.setSelected(false);
        backButton.setVisibility(View.VISIBLE);
        titleSelect.setVisibility(View.GONE);
        cancelText.setVisibility(View.GONE);
        manageButton.setBackgroundResource(R.drawable.localfile_manage_btn);
        manageButton.setVisibility(View.VISIBLE);

        GridVideoFragment gridVideoFragment = new GridVideoFragment();
        FragmentTransaction tran = getChildFragmentManager().beginTransaction();
        tran.replace(R.id.fragment_content, gridVideoFragment);
        tran.commit();

        showingVideo = true;
        MethodTrace.methodOut(2067);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.methodIn(2065);
        MethodTrace.clickView(v);
        // The back button finishes the activity in every case. backToPlayPage is called first only
        // when the screen came from the play page.
        if (backButton == v) {
            if (fromPlayPage) {
                ProviderFactory.playProvider().backToPlayPage(getActivity());
            }
            getActivity().finish();
        } else if (videoTab == v && !showingVideo) {
            showVideoTab();
        } else if (photoTab == v && showingVideo) {
            showPhotoTab();
        }
        // Runs for every tap on a tab, including the one already shown. It applies the same
        // colours and divider visibility as selectInitialTab.
        if (videoTab == v) {
            videoDivider.setBackgroundColor(getResources().getColor(R.color.color_common_default_main_bg));
            tagVideoText.setTextColor(getResources().getColor(R.color.color_common_default_main_bg));
            videoDivider.setVisibility(View.VISIBLE);
            photoDivider.setVisibility(View.GONE);
            tagPhotoText.setTextColor(getResources().getColor(R.color.color_common_all_tabbar_text_n));

        } else if (photoTab == v) {
            photoDivider.setBackgroundColor(getResources().getColor(R.color.color_common_default_main_bg));
            videoDivider.setVisibility(View.GONE);
            photoDivider.setVisibility(View.VISIBLE);
            tagPhotoText.setTextColor(getResources().getColor(R.color.color_common_default_main_bg));
            tagVideoText.setTextColor(getResources().getColor(R.color.color_common_all_tabbar_text_n));
        }
        MethodTrace.methodOut(2065);
    }

    /**
     * Inflates without attaching to the container, because the fragment framework adds the
     * returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.methodIn(2062);
        View contentView = inflater.inflate(R.layout.localfile_grid, container, false);
        MethodTrace.methodOut(2062);
        return contentView;
    }

}
