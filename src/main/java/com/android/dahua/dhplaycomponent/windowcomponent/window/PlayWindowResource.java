/*
 * Reads a play window's look (toolbar images and text style, control and cloud-direction images,
 * background colors, sizes, move flag and toolbar position) from layout XML attributes and serves
 * them to the window through the IResource methods. The constructor runs the tryRead methods once;
 * each turns an attribute value into either a resource ID or a literal parsed from the string.
 * Most settings keep an ID field and a literal field: when the ID is non-zero the getter reads the
 * resource each time it is called, otherwise it returns the literal, or its built-in default when
 * the attribute is absent. An ID of 0 means "not configured" throughout, so the image setters
 * leave a view's background unchanged for any image that was not given.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ResourceType;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CommonUtils;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.ControlColor;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one window's resolved appearance settings; all state is filled in the constructor, and
 * only setToolbarHeight and setToolbarImage change it afterwards.
 */
public class PlayWindowResource implements IResource {
    Context mContext ;

    /**
     * Maps toolbar image keys to drawable IDs. The six DH_ImageBtn keys are always present after
     * construction (with 0 when unset), and setToolbarImage can add or replace entries.
     */
    Map<String, Integer> mBtnimage ;

    int mIDTextString;

    int mIDTextColor = 0;
    /**
     * Opaque black, used when neither a color resource nor a parsable color string is given.
     */
    int mTextColor  = 0XFF000000;

    int mIDTextSize = 0;
    float mTextSize = 8;
    /**
     * True when mTextSize already holds pixels (a dip or dp attribute) rather than an sp value.
     */
    boolean mTextSizeInPx = false;

    int mIDToolbarHeight = 0;
    /**
     * Toolbar height used when no integer resource is named; defaults to 22 when the attribute is
     * absent.
     */
    int mToolbarHeight = 22;

    int mIDBtnMarginRight = 0;
    int mBtnMarginRight = 0;

    int mIDTextMarginLeft = 0;
    int mTextMarginLeft = 0;

    int mIDBtnGap = 0;
    int mBtnGap = 0;

    int mIDCellBorderColor ;
    int mCellBorderColor;

    int mMovePolicy = 0;
    boolean mToolbarOnTop = false;// true: toolbar在窗口顶部 , false:toolbar在窗口底部
    boolean isToolbarMarquee = false;//是否为ToolBar text 设置滚动

    int mReflash_Image;
    int mOpen_Image;
    double mOpen_Image_Scaling;//用于控制mOpen_Image显示大小

    int mReplay_Image;
    int mProgress_View;
    int mCloud_LeftImage;
    int mCloud_LeftUpImage;
    int mCloud_LeftDownImage;
    int mCloud_RightImage;
    int mCloud_RightUpImage;
    int mCloud_RightDownImage;
    int mCloud_UpImage;
    int mCloud_DownImage;
    int mCloud_InImage;
    int mCloud_OutImage;

    ControlColor mSurfaceColor = new ControlColor();
    ControlColor mToolbarColor = new ControlColor();
    ControlColor mPlayWinColor = new ControlColor();

    /**
     * The order matters: mContext and mBtnimage must be set first, because every tryRead call
     * resolves names through mContext and tryReadToolbarImageProperty writes into mBtnimage.
     */
    PlayWindowResource(Context context ,AttributeSet attrs) {
        mContext = context;
        mBtnimage = new HashMap<String, Integer>();

        tryReadControlImageProperty(context, attrs);
        tryReadProgressViewProperty(context,attrs);
        tryReadCloudImageProperty(context, attrs);
        tryReadWinColorProperty(context, attrs);
        tryReadToolbarImageProperty(context, attrs);
        tryReadToolbarTextProperty(context, attrs);
        tryReadWindowPolicyProperty(context, attrs);
    }

    /**
     * A caller-supplied key that is in the map wins; otherwise the flag picks the normal (true) or
     * focus (false) key. Those default keys are always in the map, so unboxing the lookup does not
     * meet a null.
     */
    private int getBtnImageID(String name, boolean flag, String normal, String focus) {
        int ID = 0;
        if (name != null && mBtnimage.containsKey(name)) {
            ID = mBtnimage.get(name);
            return ID;
        }

        if (flag) {
            ID = mBtnimage.get(normal);
        } else {
            ID = mBtnimage.get(focus);
        }


        return ID;
    }

    /**
     * A zero ID means no resource was named, so the fallback is returned without touching
     * Resources.
     */
    private int getColor(int ID, int def) {
        if (ID == 0) {
            return def;
        }

        return mContext.getResources().getColor(ID);
    }

    private int getInteger(int ID, int def) {
        if (ID == 0) {
            return def;
        }

        return  this.mContext.getResources().getInteger(ID);
    }

    /**
     * A dimension resource is returned already in pixels, which is why setToolbarProperty switches
     * to pixel units whenever mIDTextSize is set.
     */
    private float getTextSize(int ID, float def) {
        if (ID == 0) {
            return def;
        }

        return (float)this.mContext.getResources().getDimensionPixelSize(ID);
    }

    /**
     * Each of these cloud setters reads the ID stored for its direction and only sets the
     * background when one was configured, leaving the view unchanged otherwise.
     */
    private void setDownImage(View view) {
        if (getResourceID(ResourceType.Cloud_DownImage) != 0) {
            view.setBackgroundResource(getResourceID(ResourceType.Cloud_DownImage));
        }
    }

    private void setInImage(View view) {
        if (getResourceID(ResourceType.Cloud_InImage) != 0) {
            view.setBackgroundResource(getResourceID(ResourceType.Cloud_InImage));
        }
    }

    private void setLeftDownImage(View view) {
        if (getResourceID(ResourceType.Cloud_LeftDownImage) != 0) {
            view.setBackgroundResource(getResourceID(ResourceType.Cloud_LeftDownImage));
        }
    }

    private void setLeftImage(View view) {
        if (getResourceID(ResourceType.Cloud_LeftImage) != 0) {
            view.setBackgroundResource(getResourceID(ResourceType.Cloud_LeftImage));
        }
    }

    private void setLeftUpImage(View view) {
        if (getResourceID(ResourceType.Cloud_LeftUpImage) != 0) {
            view.setBackgroundResource(getResourceID(ResourceType.Cloud_LeftUpImage));
        }
    }


    private void setOpenImage(View view){
        if(getResourceID(ResourceType.Open_Image) != 0){
            view.setBackgroundResource(getResourceID(ResourceType.Open_Image));
        }
    }


    private void setOutImage(View view) {
        if (getResourceID(ResourceType.Cloud_OutImage) != 0) {
            view.setBackgroundResource(getResourceID(ResourceType.Cloud_OutImage));
        }
    }

    private void setReflashImage(View view) {
        if (getResourceID(ResourceType.Reflash_Image) != 0) {
            view.setBackgroundResource(getResourceID(ResourceType.Reflash_Image));
        }
    }


    private void setReplayImage(View view) {
        if (getResourceID(ResourceType.Replay_Image) != 0) {
            view.setBackgroundResource(getResourceID(ResourceType.Replay_Image));
        }
    }

    private void setRightDownImage(View view) {
        if (getResourceID(ResourceType.Cloud_RightDownImage) != 0) {
            view.setBackgroundResource(getResourceID(ResourceType.Cloud_RightDownImage));
        }
    }

    private void setRightImage(View view) {
        if (getResourceID(ResourceType.Cloud_RightImage) != 0) {
            view.setBackgroundResource(getResourceID(ResourceType.Cloud_RightImage));
        }
    }

    private void setRightUpImage(View view) {
        if (getResourceID(ResourceType.Cloud_RightUpImage) != 0) {
            view.setBackgroundResource(getResourceID(ResourceType.Cloud_RightUpImage));
        }
    }

    private void setUpImage(View view) {
        if (getResourceID(ResourceType.Cloud_UpImage) != 0) {
            view.setBackgroundResource(getResourceID(ResourceType.Cloud_UpImage));
        }
    }

    /**
     * Rounds to the nearest pixel: 10.3 at density 2.0 gives 20.6 + 0.5 = 21.1, so 21.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Truncates instead of rounding and scales by densityDpi / 160: 10.3 at 320 dpi gives 10.3 * 2
     * = 20.6, so 20, one less than dip2px for the same value.
     */
    public int dp2px(Context context, float dpValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (dpValue * (metrics.densityDpi / 160f));
    }

    @Override
    public int getCellBorderColor(){
        // When no color resource was named, the value parsed in tryReadWinColorProperty (or its
        // fixed RGB default) is returned.
        if(mIDCellBorderColor == 0)
            return mCellBorderColor;
        return getColor(mIDCellBorderColor, 0);
    }

    /**
     * Format checks and parsing are delegated to ControlColor; any string it rejects gives the
     * default.
     */
    protected int getColorByString(String color, int def) {
        if (color == null) {
            return def;
        }

        if (ControlColor.isColorValue(color)) {
            return ControlColor.getColorValue(color);
        }

        return def;
    }

    /**
     * A "dip" value goes through dip2px and a "dp" value through dp2px, so both come back as whole
     * pixels. An "sp" value has its suffix stripped and stays in sp units: "12sp" returns 12.
     */
    protected float getFloatByString(String value, float def) {
        float data = def;

        if (value == null) {
            return def;
        }

        if (value.indexOf("dip") != -1) {
            String temp = value.replace("dip", "");
            return dip2px(mContext, Float.valueOf(temp));
        } else if (value.indexOf("dp") != -1) {
            String temp = value.replace("dp", "");
            return dp2px(mContext, Float.valueOf(temp));
        } else if (value.indexOf("sp") != -1) {
            value = value.replace("sp", "");
        }

        // Plain numbers and stripped sp values end up here; an unparsable string returns the
        // default.
        try {
            data = Float.valueOf(value);
        } catch (NumberFormatException e) {
            return def;
        }

        return data;
    }

    @Override
    public int getImageBtnGap() {
        // An integer resource, if one was named, is read on every call; otherwise the parsed gap
        // applies.
        return getInteger(mIDBtnGap,mBtnGap);
    }

    @Override
    public int getImageBtnPaddingRight() {
        return getInteger(mIDBtnMarginRight, mBtnMarginRight);
    }

    /**
     * Same unit handling as getFloatByString, except that "sp" is not stripped, so "12sp" fails to
     * parse and gives the default. Plain numbers are truncated: "7.9" gives 7.
     */
    protected int getIntByString(String value, int def) {
        int data = def;

        if (value == null) {
            return def;
        }

        if (value.indexOf("dip") != -1) {
            String temp = value.replace("dip", "");
            return dip2px(mContext, Float.valueOf(temp));
        } else if (value.indexOf("dp") != -1) {
            String temp = value.replace("dp", "");
            return dp2px(mContext, Float.valueOf(temp));
        }

        try {
            data = (int) Float.valueOf(value).floatValue();
        } catch (NumberFormatException e) {
            return def;
        }

        return data;
    }

    @Override
    public double getOpenImageScaling(){ return mOpen_Image_Scaling;}

    @Override
    public View getProgressView() {
        if(getResourceID(ResourceType.Progress_View) != 0){
            // A new view is inflated on every call, with no parent, so the caller owns it and must
            // add it to a layout itself.
            View progressView = LayoutInflater.from(mContext).inflate(getResourceID(ResourceType.Progress_View),null);
            return progressView;
        } else
            return null;
    }

    /**
     * Looks the name up in mContext's own package; the context argument is not used. An unknown
     * name gives 0, which callers read as "take the value as a literal".
     */
    public int getResourceID(String name, Context context) {
        if (name == null) {
            return 0;
        }

        return mContext.getResources().getIdentifier(name, null, mContext.getPackageName());
    }

    /**
     * Accepts "true" in any case or any integer of at least 1. "false", "0", negative numbers and
     * non-numeric text all give false.
     */
    public boolean getResourceValue(String value, Context context) {
        boolean flag = false;

        if (value == null) {
            return false;
        }

        if (value.compareToIgnoreCase("true") == 0) {
            return true;
        }

        try {
            int number = Integer.parseInt(value);
            if (number >= 1) {
                flag = true;
            }
        } catch (NumberFormatException e) {
            return false;
        }

        return flag;
    }

    @Override
    public int getTextPaddingLeft() {
        return getInteger(mIDTextMarginLeft, mTextMarginLeft);
    }

    @Override
    public int getToolbarHeight() {
        // The resource, when present, is read with getInteger, so it must be an integer resource,
        // not a dimension.
        return getInteger(mIDToolbarHeight, mToolbarHeight);
    }

    @Override
    public int getToolbarImageID(int index, String resource, boolean enable) {
        int ID = 0;
        if (index == 0) {
            ID = getBtnImageID(resource, enable, "DH_ImageBtn1_Normal", "DH_ImageBtn1_Focus");
            return ID;
        }

        if (index == 1) {
            ID = getBtnImageID(resource, enable, "DH_ImageBtn2_Normal", "DH_ImageBtn2_Focus");
            return ID;
        }

        if (index == 2) {
            ID = getBtnImageID(resource, enable, "DH_ImageBtn3_Normal", "DH_ImageBtn3_Focus");
            return ID;
        }

        return ID;

    }

    @Override
    public boolean getToolbarPosFlag() {
        return mToolbarOnTop;
    }

    @Override
    public int getWindowMoveFlag() {
        return mMovePolicy;
    }

    @Override
    public boolean isToolbarTextMarquee(){ return isToolbarMarquee; }

    /**
     * Inverse of dip2px with the same half-up rounding: 21 px at density 2.0 gives 10.5 + 0.5 =
     * 11.
     */
    public int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void setControlImage(ResourceType type, View view) {
        switch (type) {
            case Reflash_Image:
                setReflashImage(view);
                break;
            case Replay_Image:
                setReplayImage(view);
                break;
            case Open_Image:
                setOpenImage(view);
                break;
            case Cloud_LeftImage:
                setLeftImage(view);
                break;
            case Cloud_LeftDownImage:
                setLeftDownImage(view);
                break;
            case Cloud_LeftUpImage:
                setLeftUpImage(view);
                break;
            case Cloud_RightImage:
                setRightImage(view);
                break;
            case Cloud_RightUpImage:
                setRightUpImage(view);
                break;
            case Cloud_RightDownImage:
                setRightDownImage(view);
                break;
            case Cloud_UpImage:
                setUpImage(view);
                break;
            case Cloud_DownImage:
                setDownImage(view);
                break;
            case Cloud_InImage:
                setInImage(view);
                break;
            case Cloud_OutImage:
                setOutImage(view);
                break;
            default:break;
        }
    }

    @Override
    public void setPlayWinBackground(View view) {
        mPlayWinColor.setNormalBackground(view);
    }

    @Override
    public void setSurfaceFocusBackground(View view) {
        mSurfaceColor.setFocusBackground(view);
    }

    @Override
    public void setSurfaceNormalBackground(View view) {
        mSurfaceColor.setNormalBackground(view);
    }

    @Override
    public void setToolbarFocusBackground(View view) {
        mToolbarColor.setFocusBackground(view);
    }

    /**
     * Clearing the resource ID is required, since getToolbarHeight would otherwise keep returning
     * the resource value and ignore this height.
     */
    protected void setToolbarHeight(int height) {
        mIDToolbarHeight = 0;
        mToolbarHeight = height;
    }

    /**
     * Adds or replaces a key, which getToolbarImageID can then select through its resource
     * argument.
     */
    public void setToolbarImage(String key, int drawable) {
        mBtnimage.put(key, drawable);
    }

    @Override
    public void setToolbarNormalBackground(View view) {
        mToolbarColor.setNormalBackground(view);
    }

    @Override
    public void setToolbarProperty(TextView textView) {
        // Pixel units are used when the size comes from a dimension resource or a dip/dp string.
        // Otherwise the single-argument setTextSize treats the number as sp: "12dip" at density
        // 2.0 gives 24 px, while "12" or "12sp" gives 12 sp.
        if (mIDTextSize != 0 || mTextSizeInPx) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(mIDTextSize, mTextSize));
        } else {
            textView.setTextSize(getTextSize(mIDTextSize, mTextSize));
        }
        textView.setTextColor(getColor(mIDTextColor, mTextColor));
    }

    /**
     * Each cloud-direction attribute holds a resource name; missing or unknown names leave the
     * field at 0.
     */
    public void tryReadCloudImageProperty(Context context,AttributeSet attrs){
        mCloud_LeftImage = getResourceID(CommonUtils.getAttrValue(attrs,
                "Cloud_LeftImage"), context);

        mCloud_LeftUpImage = getResourceID(CommonUtils.getAttrValue(attrs,
                "Cloud_LeftUpImage"), context);

        mCloud_LeftDownImage = getResourceID(CommonUtils.getAttrValue(attrs,
                "Cloud_LeftDownImage"), context);

        mCloud_RightImage = getResourceID(CommonUtils.getAttrValue(attrs,
                "Cloud_RightImage"), context);

        mCloud_RightUpImage = getResourceID(CommonUtils.getAttrValue(attrs,
                "Cloud_RightUpImage"), context);

        mCloud_RightDownImage = getResourceID(CommonUtils.getAttrValue(attrs,
                "Cloud_RightDownImage"), context);

        mCloud_UpImage = getResourceID(CommonUtils.getAttrValue(attrs,
                "Cloud_UpImage"), context);

        mCloud_DownImage = getResourceID(CommonUtils.getAttrValue(attrs,
                "Cloud_DownImage"), context);

        mCloud_InImage = getResourceID(CommonUtils.getAttrValue(attrs,
                "Cloud_InImage"), context);

        mCloud_OutImage = getResourceID(CommonUtils.getAttrValue(attrs,
                "Cloud_OutImage"), context);
    }

    public void tryReadControlImageProperty(Context context,AttributeSet attrs){
        mReflash_Image = getResourceID(CommonUtils.getAttrValue(attrs,
                "Reflash_Image"), context);

        mOpen_Image = getResourceID(CommonUtils.getAttrValue(attrs,
                "Open_Image"), context);

        // A missing or unparsable scaling value is stored as 0.0 rather than failing construction.
        String openImageScaling = CommonUtils.getAttrValue(attrs,"Open_Image_Scaling");
        if(openImageScaling == null){
            mOpen_Image_Scaling = 0.0;
        }else {
            try {
                mOpen_Image_Scaling = Double.parseDouble(openImageScaling);
            }catch (Exception e){
                mOpen_Image_Scaling = 0.0;
            }
        }

        mReplay_Image = getResourceID(CommonUtils.getAttrValue(attrs,
                "Replay_Image"), context);
    }

    public void tryReadProgressViewProperty(Context context,AttributeSet attrs){
        mProgress_View = getResourceID(CommonUtils.getAttrValue(attrs,
                "Progress_View"), context);
    }

    /**
     * All six keys are written even when an attribute is missing, which getBtnImageID depends on
     * for its normal/focus lookups.
     */
    public void tryReadToolbarImageProperty(Context context, AttributeSet attrs) {
        mBtnimage.put("DH_ImageBtn1_Normal",
                getResourceID(CommonUtils.getAttrValue(attrs, "DH_ImageBtn1_Normal"), context));
        mBtnimage.put("DH_ImageBtn1_Focus",
                getResourceID(CommonUtils.getAttrValue(attrs, "DH_ImageBtn1_Focus"), context));
        mBtnimage.put("DH_ImageBtn2_Normal",
                getResourceID(CommonUtils.getAttrValue(attrs, "DH_ImageBtn2_Normal"), context));
        mBtnimage.put("DH_ImageBtn2_Focus",
                getResourceID(CommonUtils.getAttrValue(attrs, "DH_ImageBtn2_Focus"), context));

        mBtnimage.put("DH_ImageBtn3_Normal",
                getResourceID(CommonUtils.getAttrValue(attrs, "DH_ImageBtn3_Normal"), context));
        mBtnimage.put("DH_ImageBtn3_Focus",
                getResourceID(CommonUtils.getAttrValue(attrs, "DH_ImageBtn3_Focus"), context));

        // The same string is tried first as a resource name; only when that fails is it parsed as
        // a number with units.
        String temp =  CommonUtils.getAttrValue(attrs, "DH_ImageBtn_PaddingRight");
        mIDBtnMarginRight = getResourceID(temp, context);
        if (mIDBtnMarginRight == 0) {
            mBtnMarginRight = getIntByString(temp, 0);
        }

        temp = CommonUtils.getAttrValue(attrs, "DH_ImageBtn_Gap");
        mIDBtnGap = getResourceID(temp, context);
        if (mIDBtnGap == 0) {
            mBtnGap = getIntByString(temp, 0);
        }
    }

    public void tryReadToolbarTextProperty(Context context, AttributeSet attrs) {

         // Read as a resource ID only; no literal text fallback is kept.
         mIDTextString = getResourceID(CommonUtils.getAttrValue(attrs, "DH_Text"), context);

        String temp =  CommonUtils.getAttrValue(attrs, "DH_Toolbar_TextColor");
        mIDTextColor = getResourceID(temp, context);
        if (mIDTextColor == 0) {
            // Only runs when no color resource matched, keeping black for a missing or unparsable
            // string.
            mTextColor = getColorByString(temp, 0XFF000000);
        }

        temp =  CommonUtils.getAttrValue(attrs, "DH_Toolbar_Height");
        mIDToolbarHeight = getResourceID(temp, context);
        if (mIDToolbarHeight == 0) {
            // A missing toolbar height falls back to 22; a dip or dp value is turned into pixels
            // here.
            mToolbarHeight = getIntByString(temp, 22);
        }

        temp =  CommonUtils.getAttrValue(attrs, "DH_Toolbar_TextSize");
        mIDTextSize = getResourceID(temp, context);
        if (mIDTextSize == 0) {
            // The pixel flag is worked out from the raw string because getFloatByString returns
            // pixels for dip/dp but the sp number for other values, and setToolbarProperty needs
            // to know which.
            mTextSize = getFloatByString(temp, 8);
            mTextSizeInPx = temp != null && (temp.indexOf("dip") != -1 || temp.indexOf("dp") != -1);
        }

        // The default of 1 turns the marquee on when the attribute is absent; "0" or a negative
        // number turns it off, and an unparsable value also falls back to 1.
        int marquessFlag = getIntByString(CommonUtils.getAttrValue(attrs, "DH_Toolbar_TextMarquee"),
                1);
        isToolbarMarquee = marquessFlag > 0 ? true : false;

        temp = CommonUtils.getAttrValue(attrs, "DH_Text_PaddingLeft");
        mIDTextMarginLeft = getResourceID(temp, context);
        if (mIDTextMarginLeft == 0) {
            mTextMarginLeft = getIntByString(temp, 0);
        }
    }

    public void tryReadWinColorProperty(Context context, AttributeSet attrs) {
        mSurfaceColor.setColor(context, CommonUtils.getAttrValue(attrs, "Normal_SurfaceBG"),
                CommonUtils.getAttrValue(attrs, "Focus_SurfaceBG"), Color.GRAY);

        mToolbarColor.setColor(context, CommonUtils.getAttrValue(attrs, "Normal_ToolbarBG"),
                CommonUtils.getAttrValue(attrs, "Focus_ToolbarBG"), Color.GRAY);

        // The same PlayWinBG attribute is given for both states, so the play window background
        // looks the same whether or not it has focus.
        mPlayWinColor.setColor(context, CommonUtils.getAttrValue(attrs, "PlayWinBG"),
                               CommonUtils.getAttrValue(attrs, "PlayWinBG"), Color.LTGRAY);

        String temp =  CommonUtils.getAttrValue(attrs, "CellBorderColor");
        mIDCellBorderColor = getResourceID(temp, context);
        if (mIDCellBorderColor == 0) {
            // The RGB default applies when the attribute is missing or its string is not a color
            // ControlColor accepts.
            mCellBorderColor = getColorByString(temp, Color.rgb(0x38, 0x95, 0xfd));
        }
    }

    public void tryReadWindowPolicyProperty(Context context, AttributeSet attrs) {
        // The move flag is stored as parsed, 0 when missing or unparsable, and is returned
        // unchanged by getWindowMoveFlag.
        int judge = getIntByString(CommonUtils.getAttrValue(attrs, "Win_MoveFlag"), 0);
        mMovePolicy = judge;

        String temp =  CommonUtils.getAttrValue(attrs, "Win_ToolbarPos");
        // Only "top", in any case, puts the toolbar at the top; a missing or any other value puts
        // it at the bottom.
        if (temp != null && temp.compareToIgnoreCase("top") == 0) {
            mToolbarOnTop = true;
        } else {
            mToolbarOnTop = false;
        }
    }

    @Override
    public int getResourceID(ResourceType type) {
        switch (type) {
            case Reflash_Image:
                return mReflash_Image;
            case Replay_Image:
                return mReplay_Image;
            case Open_Image:
                return mOpen_Image;
            case Progress_View:
                return mProgress_View;
            case Cloud_LeftImage:
                return mCloud_LeftImage;
            case Cloud_LeftDownImage:
                return mCloud_LeftDownImage;
            case Cloud_LeftUpImage:
                return mCloud_LeftUpImage;
            case Cloud_RightImage:
                return mCloud_RightImage;
            case Cloud_RightUpImage:
                return mCloud_RightUpImage;
            case Cloud_RightDownImage:
                return mCloud_RightDownImage;
            case Cloud_UpImage:
                return mCloud_UpImage;
            case Cloud_DownImage:
                return mCloud_DownImage;
            case Cloud_InImage:
                return mCloud_InImage;
            case Cloud_OutImage:
                return mCloud_OutImage;
        }
        return 0;
    }


}
