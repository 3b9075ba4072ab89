package com.mm.android.playphone.preview.camera;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.android.playmodule.base.PlayParentFragment;

/**
 * Page of a pushed or listed alarm message (route /playModule/activity/MessagePlayBackAndPreviewActivity):
 * the play page in push mode, with the preview, video playback and picture playback tabs of the
 * message's channel. The extras ("msg" = name::id::channel::type::time, belongDeviceSN/Uid,
 * belongChannelNum, deviceType, pushType) are the page's arguments.
 */
public class MessagePlayBackAndPreviewFragment extends PlayParentFragment {

    /**
     * Presenter of the play page shown in the child container (the live-view presenter while the
     * preview tab is open). ConfirmClickListener's dialog sends its window command through it.
     */
    IBasePresenter mPresenter;

    private final FragmentManager.FragmentLifecycleCallbacks childCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
            if (f instanceof PreviewFragment) {
                mPresenter = ((PreviewFragment) f).getPlayPresenter();
            }
        }

        @Override
        public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (f instanceof PreviewFragment && mPresenter == ((PreviewFragment) f).getPlayPresenter()) {
                mPresenter = null;
            }
        }
    };

    public static MessagePlayBackAndPreviewFragment newInstance(Bundle extras) {
        // The activity passes the intent's extras, which can be null.
        Bundle args = extras != null ? extras : new Bundle();
        args.putInt("integer_param", TYPE_PUSH);
        MessagePlayBackAndPreviewFragment fragment = new MessagePlayBackAndPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChildFragmentManager().registerFragmentLifecycleCallbacks(childCallbacks, false);
    }

    @Override
    public void onDestroy() {
        getChildFragmentManager().unregisterFragmentLifecycleCallbacks(childCallbacks);
        super.onDestroy();
    }
}
