/*
 * Shows one system message on screen: its title, time, body text and an optional picture. onCreate
 * reads the message from the fragment arguments, onCreateView inflates the layout and looks up the
 * four views, and onViewCreated fills the text views and then starts the image load. bindData and
 * loadImage need both the views from onCreateView and the message from onCreate, and each returns
 * without touching the views when no message was passed.
 */
package com.mm.android.messagemodule.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.ViewIds;
import app.res.strings.LayoutRes;

import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SystemMessageContentFragment extends BaseFragment {
    private TextView contentView;

    /**
     * Key under which callers store the serialized message; the other screens here put the message
     * under this same key as an intent extra.
     */
    public static String systemMessageInfoKey = "systemMessageInfo";
    private UniSystemMessageInfo messageInfo;
    private TextView titleView;
    private TextView timeView;
    private ImageView imageView;

    /**
     * Hides the picture unless the message has a web URL, otherwise loads it asynchronously into
     * imageView.
     */
    private void loadImage() {
        MethodTrace.enterMethod(19779);
        if (messageInfo == null) {
            MethodTrace.exitMethod(19779);
            return;
        }
        String imgUrl = messageInfo.getImgURL();
        // A URL starting with "https" also starts with "http", so in effect any value beginning
        // with "http" is loaded; empty, null or other schemes hide the view.
        if (TextUtils.isEmpty(imgUrl) || !(imgUrl.startsWith("http") || imgUrl.startsWith("https"))) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // The same drawable is shown while loading and on failure, and the decoded bitmap is
            // kept in the memory cache.
            ImageLoader.getInstance().displayImage(imgUrl, imageView,
                    new DisplayImageOptions.Builder().showImageOnLoading(DrawableRes2.message_module_body_picture)
                            .showImageOnFail(DrawableRes2.message_module_body_picture)
                            .cacheInMemory(true).build());
        }
        MethodTrace.exitMethod(19779);
    }

    private void bindData() {
        MethodTrace.enterMethod(19783);
        if (messageInfo == null) {
            MethodTrace.exitMethod(19783);
            return;
        }
        String title = messageInfo.getTitle();
        try {
            // With an empty title, the first 15 characters of the content plus "..." are used, so
            // a 40-character body yields 15 characters then "...". A body shorter than 15
            // characters makes substring throw, and the catch falls back to the whole body, so
            // "Hello" stays "Hello".
            if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(messageInfo.getContent())) {
                title = messageInfo.getContent().substring(0, 15) + "...";
            }
        } catch (IndexOutOfBoundsException e) {
            title = messageInfo.getContent();
        }
        titleView.setText(title);
        // The timestamp is rendered with the pattern yyyy/MM/dd HH:mm:ss, using a 24-hour clock.
        timeView.setText(TimeUtils.long2String(messageInfo.getTime(), "yyyy/MM/dd HH:mm:ss"));
        contentView.setText(messageInfo.getContent());
        MethodTrace.exitMethod(19783);
    }

    private void findViews(View view) {
        MethodTrace.enterMethod(19782);
        titleView = (TextView) view.findViewById(ViewIds.tv_content_title);
        timeView = (TextView) view.findViewById(ViewIds.tv_content_time);
        contentView = (TextView) view.findViewById(ViewIds.tv_content);
        imageView = (ImageView) view.findViewById(ViewIds.tv_content_img);
        MethodTrace.exitMethod(19782);
    }

    private void initViews(View view) {
        MethodTrace.enterMethod(19781);
        findViews(view);
        MethodTrace.exitMethod(19781);
    }

    private void loadArguments() {
        MethodTrace.enterMethod(19780);
        if (getArguments() == null) {
            MethodTrace.exitMethod(19780);
            return;
        }
        // getSerializable returns null when the key is absent, which leaves messageInfo null so
        // bindData and loadImage do nothing.
        messageInfo = (UniSystemMessageInfo)getArguments().getSerializable(systemMessageInfoKey);
        MethodTrace.exitMethod(19780);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enterMethod(19776);
        super.onCreate(savedInstanceState);
        loadArguments();
        MethodTrace.exitMethod(19776);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enterMethod(19777);
        View view = inflater.inflate(LayoutRes.message_module_activity_system_message_content, container, false);
        initViews(view);
        MethodTrace.exitMethod(19777);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MethodTrace.enterMethod(19778);
        super.onViewCreated(view, savedInstanceState);
        // The text is filled in before the image request starts; both calls rely on the views
        // looked up in onCreateView.
        bindData();
        loadImage();
        MethodTrace.exitMethod(19778);
    }
}
