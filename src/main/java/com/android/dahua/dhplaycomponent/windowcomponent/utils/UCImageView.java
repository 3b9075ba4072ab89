/*
 * An ImageView that swaps between a normal and a selected image, switching on touch or on request.
 * Each state's image comes from a resource id, or else from a bitmap loaded by file name through
 * CommonUtils. When the XML attributes normal_src and focus_src are read, a name that is not a
 * resource is treated as a file and given .png if it has no .png in it. doNormalImage and
 * doFocusImage pick an image in a fixed order, falling back to the other state's image, and set
 * bFocus. onTouchEvent shows the selected image while pressed or moving and the normal one
 * otherwise, unless touch is turned off.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import diagnostics.MethodTrace;

/***********************************************************************
* 控制图片显示
* 
***********************************************************************/
public class UCImageView extends ImageView {

	/**
	 * An id of 0 means no resource is set for that state and the matching bitmap is used instead.
	 */
	int nNormalSrcID = 0; //normal状态下的图片位置
	int nFocusSrcID = 0; //选中状态下的图片位置

	/**
	 * Only used when the matching resource id is 0; the setters keep id and bitmap exclusive.
	 */
	Bitmap btNoramlSrc = null; //非选中图片
	Bitmap btFocusSrc = null; //选中图片
	
	Context mContext = null; //上下文
	
	/**
	 * When false, onTouchEvent ignores every event and the image stays as it is.
	 */
	boolean bTouchEnable = true; //是不是能够触摸事件
	
	/**
	 * Set by doFocusImage and doNormalImage even when neither state has an image to show.
	 */
	boolean bFocus = false; //是不是处于选中状态
	
	public boolean isFocus(){
		return bFocus;
	}
	
	/**
	 * Does not read attributes, so no image is set until one of the source setters is called.
	 */
	public UCImageView(Context context) {
		super(context, null, 0);
		mContext = context;
	}

	/**
	 * Used when the view is inflated from XML; the images are loaded from the attributes right
	 * away.
	 */
	public UCImageView(Context context, AttributeSet attr) {
		super(context, attr, 0);
		MethodTrace.enter(33303);
		mContext = context;
		setAtrributes( attr );
		MethodTrace.exit(33303);
	}
	
	/**
	 * setWillNotDraw(false) makes sure onDraw is not skipped for this view.
	 */
	public UCImageView(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
		MethodTrace.enter(33304);
		mContext = context;
		setAtrributes( attr );
		
		setWillNotDraw( false ); //默认就是 false
		
		MethodTrace.exit(33304);
	}
	
	/**********************************************************************
	* 得到属性值，并判断是本地资源或者需要申请图片资源
	* @param attr 
	* 
	***********************************************************************/
	private void setAtrributes(AttributeSet attr) {
		// A missing attribute makes getAttrValue return null, which gives id 0, a null file name
		// and a null bitmap, so that state has no image.
		MethodTrace.enter(33305);
		//非选中状态--得到属性值
		String strNormal = CommonUtils.getAttrValue( attr, "normal_src" );
		// The attribute value is first tried as a resource name such as drawable/btn.
		nNormalSrcID = CommonUtils.getResourceID( strNormal, mContext );
		// Only when no resource matches is the value read as a file: btn becomes btn.png and is
		// loaded from disk or assets.
		if ( nNormalSrcID == 0 ){
			//得到新地址
			strNormal = CommonUtils.checkAtrriValueByPNG( strNormal );
			btNoramlSrc = CommonUtils.loadBitmap( mContext, strNormal );
		}
		
		//选中状态--得到属性值
		String strFocus = CommonUtils.getAttrValue( attr, "focus_src" );
		nFocusSrcID = CommonUtils.getResourceID( strFocus, mContext );
		if ( nFocusSrcID == 0 ){
			//得到新地址
			strFocus = CommonUtils.checkAtrriValueByPNG( strFocus );
			btFocusSrc = CommonUtils.loadBitmap( mContext, strFocus );
		}
		
		// The view always starts in the normal state after the attributes are read.
		doNormalImage();
		MethodTrace.exit(33305);
	}
	
	/**********************************************************************
	* 选中图片
	* 
	***********************************************************************/
	private void doFocusImage(){
		// Order of choice: focus id, focus bitmap, normal id, normal bitmap; with none set, the
		// current image is left unchanged.
		MethodTrace.enter(33307);
		if ( nFocusSrcID != 0 ){
			setImageResource( nFocusSrcID );
		} else if ( btFocusSrc != null ){
			setImageBitmap( btFocusSrc );
		} else if ( nNormalSrcID != 0 ){
			setImageResource( nNormalSrcID );
		} else if ( btNoramlSrc != null ){
			setImageBitmap( btNoramlSrc );
		}
		// The flag is set whether or not an image was changed.
		bFocus = true;
		MethodTrace.exit(33307);
	}
	
	/**********************************************************************
	* 选中状态
	* 
	***********************************************************************/
	public void setFocusState(){
		// Shows the selected image without waiting for a touch.
		MethodTrace.enter(33308);
		doFocusImage();
		MethodTrace.exit(33308);
	}
	
	/**********************************************************************
	* 非选中状态的图片
	* 
	***********************************************************************/
	private void doNormalImage(){
		// Mirror of doFocusImage: normal id, normal bitmap, focus id, focus bitmap.
		MethodTrace.enter(33306);
		if ( nNormalSrcID != 0 ){
			setImageResource( nNormalSrcID );
		} else if ( btNoramlSrc != null ){
			setImageBitmap( btNoramlSrc );
		} else if ( nFocusSrcID != 0 ){
			setImageResource( nFocusSrcID );
		} else if ( btFocusSrc != null ){
			setImageBitmap( btFocusSrc );
		}
		// Cleared even if no image was available.
		bFocus = false;
		MethodTrace.exit(33306);
	}
	
	/**********************************************************************
	* 正常状态
	* 
	***********************************************************************/
	public void setNormalState(){
		MethodTrace.enter(33309);
		doNormalImage();
		MethodTrace.exit(33309);
	}
	
	/**********************************************************************
	* 设置选中时图片的id编号（R.xxxxx.id）
	* @param nFocusSrcID 图片编号
	* 
	***********************************************************************/
	public void setFocusSrc(int nFocusSrcID) {
		// Replaces the focus bitmap with a resource id; the view is then shown in the normal
		// state, so a selected view is switched back to normal.
		MethodTrace.enter(33312);
		this.nFocusSrcID = nFocusSrcID;
		this.btFocusSrc = null;
		doNormalImage();
		MethodTrace.exit(33312);
	}
	
	/**********************************************************************
	* 设置非选中图片编号
	* @param nNormalSrcID 
	* 
	***********************************************************************/
	public void setNormalSrc(int nNormalSrcID) {
		// Clears any normal bitmap and shows the new normal image at once.
		MethodTrace.enter(33310);
		this.nNormalSrcID = nNormalSrcID;
		this.btNoramlSrc = null;
		doNormalImage();
		MethodTrace.exit(33310);
	}
	
	/**********************************************************************
	* 设置触摸事件起作用与否
	* @param bena 
	* 
	***********************************************************************/
	public void setTouchEnable( boolean bena ){
		// Takes effect from the next touch event; the current image is left as it is.
		bTouchEnable = bena;
	}
	
	/**********************************************************************
	* 设置选中图片
	* @param btFocusSrc 
	* 
	***********************************************************************/
	public void setFocusSrc(Bitmap btFocusSrc) {
		// Unlike the int version, this only stores the bitmap and clears the id; the shown image
		// and bFocus stay unchanged until a state method runs.
		this.btFocusSrc = btFocusSrc;
		nFocusSrcID = 0;
	}
	
	/**********************************************************************
	* 设置非选中图片
	* @param btNoramlSrc 
	* 
	***********************************************************************/
	public void setNormalSrc(Bitmap btNoramlSrc) {
		// Clears the normal resource id so the bitmap is the one used, then shows the normal
		// state.
		MethodTrace.enter(33311);
		this.nNormalSrcID = 0;
		this.btNoramlSrc = btNoramlSrc;
		doNormalImage();
		MethodTrace.exit(33311);
	}
	
	/***********************************************************************
	* 触摸事件响应
	* 
	* @param event 
	* 
	***********************************************************************/
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false when disabled lets the event go on to other handlers, and this view gets
		// no further events of that gesture.
		MethodTrace.enter(33313);
		if( bTouchEnable == false ){
			MethodTrace.exit(33313);
			return false;
		}
		
		// ACTION_DOWN and ACTION_MOVE show the selected image; ACTION_UP and every other action
		// restore the normal one.
		int action = event.getAction();
		switch (action) {
		//刚按下去
		case MotionEvent.ACTION_DOWN:
			doFocusImage();
			break;
		//刚松开或其他事件
		case MotionEvent.ACTION_UP:
		// Placed before the ACTION_MOVE case; since switch matches labels and not their order,
		// ACTION_MOVE still goes to its own case.
		default:
			doNormalImage();
			break;
		//在范围内
		case MotionEvent.ACTION_MOVE:
			doFocusImage();
			break;
		}

		// The ImageView base class is still given the event, so its own click and long-press
		// handling runs.
		postInvalidate();
		super.onTouchEvent( event );
        
		MethodTrace.exit(33313);
		// Returns true whatever the base class returns, so the view keeps getting the rest of the
		// gesture.
		return true;
	}
	
}
