/*
 * Shows the detail of one perimeter alarm message passed in the "msg" extra: a large snapshot plus
 * buttons that hand the same message to the play module as picture or live view. onCreate picks a
 * phone or tablet layout and wires views. It then parses the message into a device, image tag and
 * remote image path. If the device is known, it loads the image from a local cache file or starts
 * a FileDownloadTask whose result comes back through onDownloadResult. The destroyed flag lets
 * late download callbacks be dropped, and the reload button restarts the download.
 */
package com.mm.android.messagemodule.phone;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import diagnostics.MethodTrace;
import com.mm.android.messagemodule.R;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.widget.LoadImageView;
import app.provider2.ProviderFactory;
import app.download.FileDownloadTask;

import java.io.File;

public class PerimeterDetailActivity extends BaseMvpActivity implements View.OnClickListener, FileDownloadTask.DownloadCallback, LoadImageView.ReloadClickListener {

    private LoadImageView imageView;
    private String imagePath;
    private String imageTag;
    /**
     * Cache directory fixed at construction; local file names are appended to it directly, with no
     * separator added.
     */
    private final String perimeterDir;
    private Device device;
    /**
     * Set in onDestroy so a download that finishes afterwards leaves the views alone.
     */
    private boolean destroyed;

    public PerimeterDetailActivity() {
        MethodTrace.enter(14345);
        this.perimeterDir = SDCardUtil.getPerimeterPath();
        MethodTrace.exit(14345);
    }

    @Override
    public void onWindowFocusChanged(boolean b) {
        MethodTrace.enter(14362);
        // On tablets the width is recomputed on every focus change, from whatever height the image
        // has been measured at by then.
        if(ProviderFactory.getDmssLocalDataProvider().isTablet()) {
            adjustImageWidth();
        }
        super.onWindowFocusChanged(b);
        MethodTrace.traceWindowFocus(this, b);
        MethodTrace.exit(14362);
    }

    private void adjustImageWidth() {
        MethodTrace.enter(14359);
        // Width follows a 16:9 ratio from the measured height with integer division; for example a
        // height of 500 gives 500*16/9 = 888.
        int width = imageView.getMeasuredHeight() * 16 / 9;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = width;
        imageView.setLayoutParams(layoutParams);
        MethodTrace.exit(14359);
    }

    private void loadImage() {
        MethodTrace.enter(14357);
        // A null, empty or literal "null" path means there is no image, so nothing is loaded and
        // the view keeps its initial state.
        if (null != imagePath && !imagePath.equals("") && !imagePath.equals("null")) {
            String localImagePath = getLocalImagePath(imagePath);
            File image = new File(localImagePath);
            // A cached copy is shown at once; otherwise the view shows its loading state until
            // onDownloadResult reports back.
            if (image.exists()) {
                imageView.setImageURI(Uri.fromFile(image));
            } else {
                imageView.setLoading();
                new FileDownloadTask(device, imagePath, this).execute("");
            }
        }
        MethodTrace.exit(14357);
    }

    private String getLocalImagePath(String imagePath) {
        MethodTrace.enter(14358);
        // The local name is the last path segment with every ".jpg" and ":" removed, so
        // "pics/cam:01.jpg" becomes "cam01" under perimeterDir.
        String[] pathSegs = imagePath.split("/");
        String imageName = pathSegs[pathSegs.length - 1];
        imageName = imageName.replace(".jpg", "");
        imageName = imageName.replace(":", "");
        String localImagePath = perimeterDir + imageName;
        MethodTrace.exit(14358);
        return localImagePath;
    }

    private void setupViews() {
        MethodTrace.enter(14355);
        View backLayout = findViewById(R.id.title_left_image);
        backLayout.setBackgroundResource(R.drawable.title_back_btn_s);
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(6855);
                MethodTrace.traceClick(v);
                finish();
                MethodTrace.exit(6855);
            }
        });
        ((TextView)findViewById(R.id.title_center)).setText(getString(R.string.push_detail));
        findViewById(R.id.playback).setOnClickListener(this);
        findViewById(R.id.picture).setOnClickListener(this);
        findViewById(R.id.live).setOnClickListener(this);
        imageView = (LoadImageView) findViewById(R.id.big_img);
        imageView.setReloadClick(this);
        if(ProviderFactory.getDmssLocalDataProvider().isTablet()) {
            imageView.setImageViewScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            imageView.setImageViewScaleType(ImageView.ScaleType.FIT_XY);
        }
        // The playback button is hidden, so only picture and live are offered, and the live button
        // gets a new label.
        findViewById(R.id.playback).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.live_text)).setText(R.string.view_view);
        MethodTrace.exit(14355);
    }

    private void parseMessage() {
        MethodTrace.enter(14352);
        // The message is a "::"-separated record: field 1 is the numeric device id, field 11 the
        // image tag and field 12 the remote image path. Fewer than 13 fields, a non-numeric id or
        // a missing extra makes this throw inside onCreate.
        String msgInfo = getIntent().getStringExtra("msg");
        imageTag = msgInfo.split("::")[11];
        imagePath = msgInfo.split("::")[12];
        int productId = Integer.parseInt(msgInfo.split("::")[1]);
        // device stays null when no device has that id, and onCreate then skips loading the image.
        device = DeviceManager.instance().getDeviceByID(productId);
        MethodTrace.exit(14352);
    }

    @Override
    public void onDownloadResult(int ret, String path, String taskTag) {
        MethodTrace.enter(14364);
        if (destroyed) {
            MethodTrace.exit(14364);
            return;
        }
        // A nonzero result puts the view in its reload state, whose button leads to onReloadClick.
        if (ret != 0) {
            imageView.setReload();
            showToastInfo(R.string.download_image_error, Toast.LENGTH_SHORT);
        } else {
            imageView.setShowImg();
            // The file at path is shown only when taskTag passes both checks against imageTag and
            // imagePath and the file exists on disk.
            if (taskTag != imageTag && taskTag == imagePath) {
                File file = new File(path);
                if (file.exists()) {
                    imageView.setImageURI(Uri.fromFile(file));
                }
            }
        }
        MethodTrace.exit(14364);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(14367);
        MethodTrace.traceClick(v);
        int i = v.getId();
        // pushType is 0 for playback, 1 for picture and 2 for live; any other id keeps 0.
        int pushType = 0;
        if (i == R.id.playback) {
            // playback keeps pushType 0
        } else if (i == R.id.picture) {
            pushType = 1;
        } else if (i == R.id.live) {
            pushType = 2;
        }
        Bundle bundle = new Bundle();
        // The original message and linked channel numbers are forwarded unchanged, and this screen
        // finishes afterwards, so back skips it.
        bundle.putString("msg", getIntent().getStringExtra("msg"));
        bundle.putInt("pushType", pushType);
        bundle.putIntArray("linkChannelNums",getIntent().getIntArrayExtra("linkChannelNums"));
        Postcard builder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
        builder.with(bundle);
        builder.navigation();
        this.finish();
        MethodTrace.exit(14367);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(14349);
        super.onCreate(savedInstanceState);
        if(ProviderFactory.getDmssLocalDataProvider().isTablet()) {
            setContentView(R.layout.message_module_perimeter_detail_layout_pad);
        } else {
            setContentView(R.layout.message_module_perimeter_detail_layout);
        }
        // setupViews must run before loadImage, because loadImage and the download callback both
        // use imageView.
        setupViews();
        parseMessage();
        if (null != device)
            loadImage();
        MethodTrace.exit(14349);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(14351);
        super.onDestroy();
        destroyed = true;
        MethodTrace.exit(14351);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initLayout() {
    }

    @Override
    public void onReloadClick() {
        MethodTrace.enter(14369);
        // Restarts the download directly, without rechecking the local cache first.
        imageView.setLoading();
        new FileDownloadTask(device, imagePath, this).execute("");
        MethodTrace.exit(14369);
    }
}
