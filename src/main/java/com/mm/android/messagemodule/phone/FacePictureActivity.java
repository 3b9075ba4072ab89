/*
 * Shows one picture full screen, taking the file path from the "PicPath" intent extra. onCreate
 * reads the path, binds the GestureImageView and its parent layout, decodes the file and hands the
 * bitmap to the view. If decoding fails, the view is left without a bitmap. A click on the view
 * with the gesture id closes the activity.
 */
package com.mm.android.messagemodule.phone;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import diagnostics.MethodTrace;

import app.res.strings.LayoutRes;
import app.res.strings.ViewIds;

import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.widget.GestureImageView;

public class FacePictureActivity extends BaseMvpActivity implements View.OnClickListener, GestureImageView.OnGestureClickListener {
    private LinearLayout gestureParent;
    private GestureImageView gestureView;
    /**
     * Holds the last decoded bitmap for as long as the activity lives.
     */
    private Bitmap bitmap;

    private String picPath;

    /**
     * Returns null for a null path or a file that cannot be decoded. The first pass reads only the
     * bounds, and -1 dimensions mean the file is not an image. Above 4096*2560 = 10,485,760
     * pixels, each side is halved, so 5000x3000 loads as 2500x1500. Any OutOfMemoryError retries
     * once at half the size of the attempt that failed, whatever the image size.
     */
    private Bitmap decodeBitmap(String picPath) {
        MethodTrace.enter(6909);
        Bitmap bm = null;
        if (picPath == null) {
            MethodTrace.exit(6909);
            return null;
        } else {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            try {
                opts.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight, and
                // bm stays null.
                bm = BitmapFactory.decodeFile(picPath, opts);
                if (opts.outWidth == -1 || opts.outHeight == -1) {
                    MethodTrace.exit(6909);
                    return null;
                }
                if ((opts.outWidth * opts.outHeight) > (4096 * 2560)) {
                    opts.inSampleSize = 2;
                }
                opts.inJustDecodeBounds = false;
                bm = BitmapFactory.decodeFile(picPath, opts);
            } catch (OutOfMemoryError e) {
                BitmapFactory.Options newOpts = new BitmapFactory.Options();
                newOpts.inSampleSize = Math.max(1, opts.inSampleSize) * 2;
                bm = BitmapFactory.decodeFile(picPath, newOpts);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MethodTrace.exit(6909);
        return bm;
    }

    private void readIntentExtras() {
        MethodTrace.enter(6905);
        picPath = getIntent().getStringExtra("PicPath");
        MethodTrace.exit(6905);
    }

    private void initViews() {
        MethodTrace.enter(6906);
        gestureParent = (LinearLayout) findViewById(ViewIds.gesture_parent);
        gestureParent.setOnClickListener(this);
        gestureView = (GestureImageView) findViewById(ViewIds.gesture);
        gestureView.setOnGestureClickListener(this);
        MethodTrace.exit(6906);
    }

    /**
     * A null bitmap leaves the view unchanged instead of clearing it.
     */
    private void showPicture(String picPath) {
        MethodTrace.enter(6908);
        bitmap = decodeBitmap(picPath);
        if (bitmap != null) {
            gestureView.setBitmap(bitmap);
        }
        MethodTrace.exit(6908);
    }

    /**
     * Clicks on the parent layout are caught and ignored, while a click whose view id is gesture
     * finishes the activity.
     */
    @Override
    public void onClick(View view) {
        MethodTrace.enter(6907);
        MethodTrace.onViewClicked(view);
        int id = view.getId();
        if (id == ViewIds.gesture_parent) {

        } else if (id == ViewIds.gesture) {
            finish();
        }
        MethodTrace.exit(6907);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(6904);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.message_module_push_face_picture);
        // Order matters: the path must be read and the views bound before showPicture uses both.
        readIntentExtras();
        initViews();
        showPicture(picPath);
        MethodTrace.exit(6904);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initLayout() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }
}
