/*
 * Wraps one play screen in a title bar with up to three tabs (live preview, video playback,
 * picture playback) and swaps the matching child fragment into its own container. newInstance
 * stores a page type in the arguments; initData reads it back as playMode and decides which tabs,
 * buttons and first child appear: a normal playback page, a page opened from a push message, or a
 * door page. switchMode builds or adjusts the child's bundle for push or door use, creates the
 * child through the providers, and restyles the tabs via updateTab. Tab and button clicks call
 * switchMode again or post events, and activity results are forwarded to the current child.
 */
package com.mm.android.playmodule.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.res.strings2.ColorRes;
import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.StringIds;
import app.res.strings2.ViewIds;
import playback.event.PlaybackEvent;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.playback.BasePlaybackFragment;

public class PlayParentFragment extends BaseMvpFragment implements View.OnClickListener {
    /**
     * Child modes that switchMode understands; MODE_DOOR (3) selects the door preview child.
     */
    public static int MODE_VIDEO_PLAYBACK = 1;
    public static int MODE_IMAGE_PLAYBACK = 2;
    public static int MODE_DOOR = 3;
    /**
     * Left unassigned, so both are 0 and equal to each other; the fields are not final, so
     * assigning either one changes every comparison made against it.
     */
    public static int MODE_PREVIEW_PUSH;
    public static int MODE_NORMAL;
    /**
     * Page types passed to newInstance; they share numbers with the modes above, TYPE_PUSH being 1
     * like MODE_VIDEO_PLAYBACK and TYPE_DOOR 2 like MODE_IMAGE_PLAYBACK, and only the reading
     * method tells them apart.
     */
    public static int TYPE_PUSH = 1;
    public static int TYPE_DOOR = 2;
    /** Page type of the main screen's play page: opened like MODE_NORMAL (its default playback tab). */
    public static int PAGE_PREVIEW_PLAY = MODE_NORMAL;

    ImageView backImg;
    ImageView deviceListImg;
    TextView titleTxt;

    View titleBar;
    View videoPlaybackTab;
    View picPlaybackTab;
    View previewTab;

    /**
     * Child fragment shown in child_content; switchMode replaces it and onActivityResult forwards
     * to it.
     */
    Fragment currentFragment;

    /**
     * Page type read from the arguments: MODE_NORMAL, TYPE_PUSH or TYPE_DOOR.
     */
    int playMode;
    //是否消息推送过来的播放，如果是，则不显示设备列表按钮
    boolean isPushMode = false;
    /**
     * With isPushMode this decides how switchMode prepares the child's bundle and whether the
     * device list button shows.
     */
    boolean isDoorMode = false;
    /**
     * The fragment's own arguments; switchMode writes push and door flags into this same object in
     * the preview modes.
     */
    Bundle arguments;
    String pushMessage;
    int pushType;    // 推送类型
    /**
     * Kept because switchMode rewrites pushType; the preview tab checks it to reopen the door
     * child when the push type was 4.
     */
    int lastPushType;  // 最后一次推送类型
    int[] linkChannelNums;

    public static PlayParentFragment newInstance(Bundle bundle, int type) {
        MethodTrace.enter(14139);
        // The type is written into the caller's bundle under "integer_param", and that same bundle
        // becomes the arguments, so the caller sees the change too.
        bundle.putInt("integer_param", type);
        PlayParentFragment playbackParentFragment = new PlayParentFragment();
        playbackParentFragment.setArguments(bundle);
        MethodTrace.exit(14139);
        return playbackParentFragment;
    }

    @Override
    protected void initPresenter() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(14140);
        View view = inflater.inflate(LayoutIds.play_parent_fragment, container, false);
        MethodTrace.exit(14140);
        return view;
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(14141);
        titleBar = view.findViewById(ViewIds.title);
        previewTab = view.findViewById(ViewIds.preview_tab);
        videoPlaybackTab = view.findViewById(ViewIds.video_pb_tab);
        picPlaybackTab = view.findViewById(ViewIds.pic_pb_tab);
        deviceListImg = (ImageView) view.findViewById(ViewIds.device_list_img);
        backImg = (ImageView) view.findViewById(ViewIds.back_img);
        titleTxt = (TextView) view.findViewById(ViewIds.title_txt);

        previewTab.setOnClickListener(this);
        videoPlaybackTab.setOnClickListener(this);
        picPlaybackTab.setOnClickListener(this);
        deviceListImg.setOnClickListener(this);
        backImg.setOnClickListener(this);
        MethodTrace.exit(14141);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(14142);
        arguments = getArguments();
        // playMode selects the branch below; a value other than 0, 1 or 2 shows no child at all.
        playMode = arguments.getInt("integer_param");

        if (playMode == MODE_NORMAL) {
            // On phones the back button doubles as the menu button (see onClick); on pad layouts
            // it is hidden.
            if (!ProviderFactory.getCommonProvider().isPadLayout()) {
                backImg.setVisibility(View.VISIBLE);
                backImg.setImageResource(DrawableIds.title_menu_btn);
            } else {
                backImg.setVisibility(View.GONE);
            }
            previewTab.setVisibility(View.GONE);
            isPushMode = false;
            switchMode(MODE_VIDEO_PLAYBACK, arguments);
        } else if (playMode == TYPE_PUSH) {//推来播放
            backImg.setVisibility(View.VISIBLE);
            isPushMode = true;
            previewTab.setVisibility(View.VISIBLE);
            linkChannelNums = arguments.getIntArray("linkChannelNums");
            pushMessage = arguments.getString("msg");
            // The message is split on "::" and its second field parsed as a channel id; above
            // 1000000 the picture tab is hidden, e.g. 1000001 hides it and 1000000 shows it.
            if (pushMessage != null) {
                String[] pushMessageStr = pushMessage.split("::");
                int channelId = Integer.parseInt(pushMessageStr[1]);
                if (channelId > 1000000) {
                    picPlaybackTab.setVisibility(View.GONE);
                } else {
                    picPlaybackTab.setVisibility(View.VISIBLE);
                }
            }
            // No message means no child for a push page. pushType defaults to 2; 0 opens video
            // playback, 1 picture playback, 4 the door preview, and 2, 3 or any other value the
            // live preview.
            if (pushMessage != null) {
                pushType = arguments.getInt("pushType", 2);
                lastPushType = pushType;
                switch (pushType) {
                    case 0:
                        switchMode(MODE_VIDEO_PLAYBACK, arguments);
                        break;
                    case 1:
                        switchMode(MODE_IMAGE_PLAYBACK, arguments);
                        break;
                    case 2:
                        switchMode(MODE_PREVIEW_PUSH, arguments);
                        break;
                    case 3:
                        switchMode(MODE_PREVIEW_PUSH, arguments);
                        break;
                    case 4:
                        switchMode(MODE_DOOR, arguments);
                        break;
                    default:
                        switchMode(MODE_PREVIEW_PUSH, arguments);
                        break;
                }
            }
        } else if (playMode == TYPE_DOOR) {//门禁
            backImg.setVisibility(View.VISIBLE);
            isDoorMode = true;
            // Device type 0 gets all three tabs and starts on preview; any other type gets only
            // the title text and the door preview.
            if (arguments.getInt("DeviceType") == 0) {
                videoPlaybackTab.setVisibility(View.VISIBLE);
                picPlaybackTab.setVisibility(View.VISIBLE);
                previewTab.setVisibility(View.VISIBLE);
                titleTxt.setVisibility(View.GONE);
                switchMode(MODE_PREVIEW_PUSH, arguments);
            } else {
                videoPlaybackTab.setVisibility(View.GONE);
                picPlaybackTab.setVisibility(View.GONE);
                previewTab.setVisibility(View.GONE);
                titleTxt.setVisibility(View.VISIBLE);
                titleTxt.setText(StringIds.mian_menu_door);
                switchMode(MODE_DOOR, arguments);
            }
        }
        MethodTrace.exit(14142);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(14143);
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the child, mirroring what PlayActivity does for this fragment.
        if(currentFragment!=null){
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
        MethodTrace.exit(14143);
    }

    private void switchMode(int mode, Bundle bundle) {
        MethodTrace.enter(14144);
        if (mode == MODE_VIDEO_PLAYBACK) {
            // Tapping the video tab while a playback child is shown does nothing, so playback is
            // not restarted; the image mode below has no such check and builds a new child on
            // every tap.
            if (currentFragment != null && currentFragment instanceof BasePlaybackFragment) {
                MethodTrace.exit(14144);
                return;
            }
            // Push pages replace the bundle with one PlayHelper builds from the linked channels
            // and message; door pages have the passed bundle adjusted in place.
            if (isPushMode) {
                bundle = PlayHelper.getPushPlaybackBundle(getActivity(), linkChannelNums, pushMessage);
            } else if (isDoorMode) {
                PlayHelper.prepareDoorBundle(bundle);
            }
            currentFragment = ProviderFactory.getPlayProvider().createVideoPlaybackFragment(bundle);
            updateTab(videoPlaybackTab, true);
            updateTab(picPlaybackTab, false);
            updateTab(previewTab, false);
            // The device list button is offered only on a normal page's video playback.
            if (isPushMode || isDoorMode) {
                deviceListImg.setVisibility(View.GONE);
            } else {
                deviceListImg.setVisibility(View.VISIBLE);
            }
        } else if (mode == MODE_IMAGE_PLAYBACK) {
            if (isPushMode) {
                bundle = PlayHelper.getPushPlaybackBundle(getActivity(), linkChannelNums, pushMessage);
            } else if (isDoorMode) {
                PlayHelper.prepareDoorBundle(bundle);
            }
            currentFragment = ProviderFactory.getPlayProvider().createImagePlaybackFragment(bundle);
            updateTab(videoPlaybackTab, false);
            updateTab(picPlaybackTab, true);
            updateTab(previewTab, false);
            deviceListImg.setVisibility(View.GONE);
        } else if (mode == MODE_PREVIEW_PUSH || mode == MODE_DOOR) {
            // These puts go into the bundle passed in, normally the arguments, so they persist
            // into later switches.
            if (isPushMode) {
                bundle.putBoolean("isPushEvent", true);
                bundle.putString("msg", pushMessage);
                // Everything but 3 is sent to the preview as 2, e.g. an initial push type of 0, 1
                // or 4 becomes 2 here, and pushType stays changed for later calls.
                if (pushType != 3) {
                    pushType = 2;
                }
                bundle.putInt("pushType", pushType);
                if (linkChannelNums != null && linkChannelNums.length > 0) {
                    bundle.putIntArray("linkChannelNums", linkChannelNums);
                }
            } else if (isDoorMode) {
                bundle.putBoolean("isTelriLorPushEvent", true);
            }
            // MODE_DOOR shares the flags above but takes its door preview child from the common
            // provider.
            if (mode == MODE_PREVIEW_PUSH) {
                currentFragment = ProviderFactory.getPlayProvider().createPreviewFragment(bundle);
            } else {
                currentFragment = ProviderFactory.getCommonProvider().createDoorPreviewFragment(bundle);
            }
            updateTab(videoPlaybackTab, false);
            updateTab(picPlaybackTab, false);
            updateTab(previewTab, true);
            deviceListImg.setVisibility(View.GONE);
        } else {
            // Any other mode number opens the door preview with the door flag set and leaves the
            // tabs as they are.
            bundle.putBoolean("isTelriLorPushEvent", true);
            currentFragment = ProviderFactory.getCommonProvider().createDoorPreviewFragment(bundle);
        }
        // The child manager keeps children inside this fragment; no back-stack entry is added, so
        // back does not undo tab switches.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(ViewIds.child_content, currentFragment);
        ft.commitAllowingStateLoss();
        MethodTrace.exit(14144);
    }

    private void updateTab(View view, boolean select) {
        MethodTrace.enter(14145);
        // Pad layouts show a text tab with an underline on the selected one; phones show an icon
        // and use the view's selected state. Any view other than the preview or video tab is
        // treated as the picture tab.
        if (ProviderFactory.getCommonProvider().isPadLayout()) {
            TextView textView = (TextView) view.findViewById(ViewIds.tab_txt);
            if (view == previewTab) {
                textView.setText(StringIds.fun_preview);
            } else if (view == videoPlaybackTab) {
                textView.setText(StringIds.video_playback_title);
            } else {
                textView.setText(StringIds.image_playback_title);
            }
            View lineView = (View) view.findViewById(ViewIds.tab_line);
            if (select) {
                textView.setTextColor(getResources().getColor(ColorRes.color_common_default_main_bg));
                lineView.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(getResources().getColor(ColorRes.color_common_button_text));
                lineView.setVisibility(View.INVISIBLE);
            }
        } else {
            ImageView imageView = (ImageView) view.findViewById(ViewIds.tab_img);
            if (view == previewTab) {
                imageView.setImageResource(DrawableIds.common_drop_list_livepreview_n);
            } else if (view == videoPlaybackTab) {
                imageView.setImageResource(DrawableIds.playback_tab_video_n);
            } else {
                imageView.setImageResource(DrawableIds.playback_tab_picture_n);
            }
            view.setSelected(select);
        }
        MethodTrace.exit(14145);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MethodTrace.enter(14146);
        super.onConfigurationChanged(newConfig);
        // Only normal pages hide the title bar in landscape and show it again in portrait; push
        // and door pages always keep it.
        if (playMode == MODE_NORMAL) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                titleBar.setVisibility(View.GONE);
            } else {
                titleBar.setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.exit(14146);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(14147);
        MethodTrace.onClickHook(view);
        int id = view.getId();
        if (id == ViewIds.video_pb_tab) {
            switchMode(MODE_VIDEO_PLAYBACK, arguments);
        } else if (id == ViewIds.pic_pb_tab) {
            switchMode(MODE_IMAGE_PLAYBACK, arguments);
        } else if (id == ViewIds.preview_tab) {
            // lastPushType is checked rather than pushType because switchMode rewrites pushType to
            // 2 in the preview modes.
            if (lastPushType == 4) {
                switchMode(MODE_DOOR, arguments);
            } else {
                switchMode(MODE_PREVIEW_PUSH, arguments);
            }
        } else if (id == ViewIds.device_list_img) {
            // The device list is opened by whichever code handles this event.
            PlayHelper.postEvent(PlaybackEvent.deviceListAction);
        } else if (id == ViewIds.back_img) {
            // On pads back pops the parent's back stack; on phones the button toggles the menu,
            // and only on normal pages.
            if (ProviderFactory.getCommonProvider().isPadLayout()) {
                FragmentManager fm = getFragmentManager();
                fm.popBackStack();
            } else {
                //菜单开关
                if (playMode == MODE_NORMAL) {
                    ProviderFactory.getMenuProvider().toggleMenu(this);
                }
            }
        }
        MethodTrace.exit(14147);
    }
}
