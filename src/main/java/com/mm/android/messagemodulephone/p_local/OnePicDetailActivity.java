/*
 * Shows the snapshot image attached to one push message and lets the user open a playback or
 * preview screen for it. initData reads the message holder from the intent, takes "snap_FilePath"
 * from its JSON event detail and looks up the device by UID; only when a device is found does
 * loadImage run. loadImage shows a cached file under the perimeter directory if one exists,
 * otherwise it starts a FileDownloadTask whose result comes back through onDownloadResult. The
 * reload control calls onReloadClick, which always starts a new download. The picture and live
 * buttons route to the play module and close this screen.
 */
package com.mm.android.messagemodulephone.p_local;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.download.FileDownloadTask;
import app.provider2.ProviderFactory;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.widget.LoadImageView;
import com.mm.db.PushMsgHolder;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class OnePicDetailActivity extends BaseMvpActivity implements View.OnClickListener, FileDownloadTask.DownloadCallback, LoadImageView.ReloadClickListener {
    /**
     * Stays null when the event detail is empty, is not valid JSON, or lacks "snap_FilePath";
     * loadImage and onReloadClick treat null, "" and the text "null" alike as having no image.
     */
    private String snapFilePath;
    /**
     * Set in onDestroy and checked by onDownloadResult, so a download that finishes late does not
     * touch the views.
     */
    private boolean destroyed;
    /**
     * Read once in the constructor and used as the prefix of every cache path; file names are
     * appended to it with no separator added.
     */
    private final String perimeterPath;
    private LoadImageView bigImageView;
    /**
     * Stays null when no device matches the message UID, and then no image is ever loaded.
     */
    private Device device;
    private PushMsgHolder pushMsgHolder;

    public OnePicDetailActivity() {
        MethodTrace.enter(14542);
        this.perimeterPath = SDCardUtil.getPerimeterPath();
        MethodTrace.exit(14542);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodTrace.enter(14550);
        // Only on pad layouts; by the time focus changes the view has been measured, so its height
        // is usable.
        if (ProviderFactory.getAppProvider().isPad()) {
            adjustImageWidth();
        }
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
        MethodTrace.exit(14550);
    }

    // Widens the image to a 16:9 ratio of its measured height.
    private void adjustImageWidth() {
        MethodTrace.enter(14549);
        int height = this.bigImageView.getMeasuredHeight();
        // Integer arithmetic: a height of 900 gives 1600, and a height of 100 gives 1600 / 9 = 177
        // after truncation.
        int width = (height * 16) / 9;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.bigImageView.getLayoutParams();
        params.width = width;
        this.bigImageView.setLayoutParams(params);
        MethodTrace.exit(14549);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(14543);
        if (ProviderFactory.getAppProvider().isPad()) {
            setContentView(LayoutRes.message_module_perimeter_detail_layout_pad);
        } else {
            setContentView(LayoutRes.message_module_perimeter_detail_layout);
        }
        MethodTrace.exit(14543);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(14544);
        TextView centerTextView = (TextView) findViewById(ViewIds.title_center);
        centerTextView.setText(getString(StringIds.push_detail));
        View leftImage = findViewById(ViewIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_back_btn_s);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(7540);
                MethodTrace.trackClick(v);
                OnePicDetailActivity.this.finish();
                MethodTrace.exit(7540);
            }
        });
        findViewById(ViewIds.playback).setOnClickListener(this);
        findViewById(ViewIds.picture).setOnClickListener(this);
        findViewById(ViewIds.live).setOnClickListener(this);
        this.bigImageView = (LoadImageView) findViewById(ViewIds.big_img);
        this.bigImageView.setReloadClick(this);
        if (ProviderFactory.getAppProvider().isPad()) {
            // Pad keeps the aspect ratio inside the 16:9 box; phone uses FIT_XY and stretches the
            // image to fill the view.
            this.bigImageView.setImageViewScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            this.bigImageView.setImageViewScaleType(ImageView.ScaleType.FIT_XY);
        }
        // With playback hidden, in practice only the picture and live buttons reach onClick,
        // giving pushType 1 or 2.
        findViewById(ViewIds.playback).setVisibility(View.GONE);
        ((TextView) findViewById(ViewIds.live_text)).setText(StringIds.view_view);
        MethodTrace.exit(14544);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(14545);
        // The caller must pass a PushMsgHolder under "msgHolder"; onClick also reads it later.
        this.pushMsgHolder = (PushMsgHolder) getIntent().getSerializableExtra("msgHolder");
        if (!TextUtils.isEmpty(this.pushMsgHolder.getmEventDetail())) {
            try {
                JSONObject obj = new JSONObject(this.pushMsgHolder.getmEventDetail());
                if (obj.has("snap_FilePath")) {
                    this.snapFilePath = obj.getString("snap_FilePath");
                }
            } catch (JSONException e) {
                // A parse failure is only logged; snapFilePath stays null and loadImage then shows
                // the reload state.
                e.printStackTrace();
            }
        }
        this.device = DeviceManager.instance().getDeviceByUID(this.pushMsgHolder.getmStrUID());
        if (this.device != null) {
            loadImage();
        }
        MethodTrace.exit(14545);
    }

    @Override
    protected void initPresenter() {
    }

    private void loadImage() {
        MethodTrace.enter(14547);
        // With no usable path there is nothing to fetch, so the view shows its reload control
        // instead.
        if (this.snapFilePath == null || this.snapFilePath.equals("") || this.snapFilePath.equals("null")) {
            this.bigImageView.setReload();
        } else {
            String localPath = getLocalImagePath(this.snapFilePath);
            File file = new File(localPath);
            // A cache hit skips the download entirely.
            if (file.exists()) {
                this.bigImageView.setImageURI(Uri.fromFile(file));
            } else {
                this.bigImageView.setLoading();
                // The download runs asynchronously and reports back through onDownloadResult.
                new FileDownloadTask(this.device, this.snapFilePath, this).execute(new String[]{""});
            }
        }
        MethodTrace.exit(14547);
    }

    // Local cache file named after the last path segment, without ".jpg" and colons.
    private String getLocalImagePath(String sourcePath) {
        MethodTrace.enter(14548);
        String[] strJpg = sourcePath.split("/");
        // Example: a source of "/snap/12:30:05.jpg" has the last segment "12:30:05.jpg", which
        // becomes "123005" and is appended to perimeterPath.
        String localPath = new StringBuilder(this.perimeterPath).append(strJpg[(strJpg.length - 1)].replace(".jpg", "").replace(":", "")).toString();
        MethodTrace.exit(14548);
        return localPath;
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(14546);
        super.onDestroy();
        this.destroyed = true;
        MethodTrace.exit(14546);
    }

    @Override
    public void onDownloadResult(int downloadResult, String path, String fileId) {
        MethodTrace.enter(14551);
        // Results arriving after the activity is gone are ignored.
        if (this.destroyed) {
            MethodTrace.exit(14551);
            return;
        }
        // Any nonzero result counts as failure: the reload control returns and a toast is shown;
        // zero means success.
        if (downloadResult != 0) {
            this.bigImageView.setReload();
            showToastInfo(StringIds.download_image_error, 0);
        } else {
            this.bigImageView.setShowImg();
            // The file is shown only when fileId is the same String object as snapFilePath, since
            // == compares references.
            if (fileId == this.snapFilePath) {
                File file = new File(path);
                // If the reported file is absent, the view is left in its shown state without a
                // new image.
                if (file.exists()) {
                    this.bigImageView.setImageURI(Uri.fromFile(file));
                }
            }
        }
        MethodTrace.exit(14551);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(14552);
        MethodTrace.trackClick(v);
        // Maps the clicked button to the type sent on: playback 0, picture 1, live 2; any other
        // view keeps 0.
        int pushType = 0;
        if (v.getId() == ViewIds.playback) {
            pushType = 0;
        } else if (v.getId() == ViewIds.picture) {
            pushType = 1;
        } else if (v.getId() == ViewIds.live) {
            pushType = 2;
        }
        Bundle bundle = new Bundle();
        // The routed activity receives the parsed message text and the type in the bundle.
        bundle.putString("msg", this.pushMsgHolder.getmParseMsg());
        bundle.putInt("pushType", pushType);
        Postcard playBackAndPreview = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
        playBackAndPreview.with(bundle);
        playBackAndPreview.navigation();
        // Closing this screen after navigating keeps it off the back stack.
        finish();
        MethodTrace.exit(14552);
    }

    @Override
    public void onReloadClick() {
        MethodTrace.enter(14553);
        // Unlike loadImage, this skips the cache check and always downloads again when a path
        // exists.
        if (this.snapFilePath == null || this.snapFilePath.equals("") || this.snapFilePath.equals("null")) {
            this.bigImageView.setReload();
        } else {
            this.bigImageView.setLoading();
            new FileDownloadTask(this.device, this.snapFilePath, this).execute(new String[]{""});
        }
        MethodTrace.exit(14553);
    }
}
