/*
 * A compound view that inflates a layout holding an image, a loading indicator and a reload
 * control, and switches between three display states: setLoading shows the indicator, setReload
 * shows the reload control, and setShowImg hides both so the image is visible. Tapping the reload
 * control switches to the loading state and then notifies the registered ReloadClickListener. The
 * image content and scale type are passed straight to the inner ImageView.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;

public class LoadImageView extends RelativeLayout implements View.OnClickListener {
    private ImageView mPic;
    private View mLoadingView;
    private View mReLoadView;

    public LoadImageView(Context context) {
        super(context);
        MethodTrace.begin(57058);
        init(context);
        MethodTrace.end(57058);
    }

    public LoadImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.begin(57059);
        init(context);
        MethodTrace.end(57059);
    }

    public LoadImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.begin(57060);
        init(context);
        MethodTrace.end(57060);
    }

    private void init(Context context) {
        MethodTrace.begin(57061);
        // Every constructor runs this. The findViewById results are used directly, so the layout
        // must define pic, pic_loading and pic_reload.
        LayoutInflater.from(context).inflate(R.layout.load_imageview_layout, this);
        mPic = findViewById(R.id.pic);
        mLoadingView = findViewById(R.id.pic_loading);

        mReLoadView = findViewById(R.id.pic_reload);
        mReLoadView.setOnClickListener(this);
        MethodTrace.end(57061);
    }

    public void setReloadClick(ReloadClickListener listener) {
        this.mReloadClick = listener;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(57062);
        MethodTrace.click(v);
        if (v.getId() == R.id.pic_reload) {
            // The state changes before the callback, so a listener that calls setReload or
            // setShowImg synchronously overrides it.
            mLoadingView.setVisibility(View.VISIBLE);
            mReLoadView.setVisibility(View.GONE);
            if (mReloadClick != null) {
                mReloadClick.onReloadClick();
            }
        }
        MethodTrace.end(57062);
    }

    public void setLoading() {
        MethodTrace.begin(57063);
        // setLoading, setReload and setShowImg only change the two overlay views; the image view's
        // visibility and content are left as they are.
        mLoadingView.setVisibility(View.VISIBLE);
        mReLoadView.setVisibility(View.GONE);
        MethodTrace.end(57063);
    }

    public void setReload() {
        MethodTrace.begin(57064);
        mLoadingView.setVisibility(View.GONE);
        mReLoadView.setVisibility(View.VISIBLE);
        MethodTrace.end(57064);
    }

    public void setShowImg() {
        MethodTrace.begin(57065);
        mLoadingView.setVisibility(View.GONE);
        mReLoadView.setVisibility(View.GONE);
        MethodTrace.end(57065);
    }

    public void setImageViewScaleType(ImageView.ScaleType scaleType) {
        MethodTrace.begin(57066);
        mPic.setScaleType(scaleType);
        MethodTrace.end(57066);
    }

    public void setImageURI(Uri uri) {
        MethodTrace.begin(57067);
        mPic.setImageURI(uri);
        MethodTrace.end(57067);
    }

    public void setImageResource(int resid) {
        MethodTrace.begin(57068);
        mPic.setImageResource(resid);
        MethodTrace.end(57068);
    }

    /**
     * Optional; when it is null, reload taps only switch to the loading state.
     */
    private LoadImageView.ReloadClickListener mReloadClick;

    public interface ReloadClickListener {
        void onReloadClick();
    }
}
