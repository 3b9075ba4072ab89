/*
 * Holds the two backgrounds of a view, one for the selected state and one for the normal state,
 * and applies them on request. setColor resolves each name first as a resource id. Only when that
 * fails is the name read as a colour string, and otherwise nDefaultColor is used.
 * setFocusBackground and setNormalBackground then use the resource id when it is non-zero and the
 * stored colour otherwise. setColor must therefore be called before either setter, or both setters
 * apply colour 0.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import diagnostics.MethodTrace;

/***********************************************************************
* 管理图片更新
*选中与非选中的背景管理
* 
***********************************************************************/
public class ControlColor {
	
	//非选中颜色
	int mNormal_Color = 0;
	
	//选中颜色
	int mFocus_Color = 0;
	
	//非选中背景id
	int mNormal_ID = 0;
	
	//选中背景id
	int mFocus_ID = 0;
	
	/**********************************************************************
	* 是不是合适的颜色
	* @param strColor 字符串颜色
	* @return boolean true表示是合适的颜色，否则不是
	* 
	***********************************************************************/
	public static boolean isColorValue(  String strColor ) {
		// Only the form is checked, more than six characters starting with #: #FF0000 passes, #F00
		// and FF0000 fail.
		MethodTrace.enter(31689);
		if ( strColor == null ){
			MethodTrace.exit(31689);
			return false;
		}
		if ( strColor.length() > 6 ){
			if ( strColor.charAt(0) == '#'){
				MethodTrace.exit(31689);
				return true;
			}
		}
		MethodTrace.exit(31689);
		return false;
	}
	
	/**********************************************************************
	* 得到颜色的值
	* @param strColor 字符串颜色
	* @return int 颜色的值
	* 
	***********************************************************************/
	public static int getColorValue( String strColor ){
		// Delegates to Color.parseColor, which throws IllegalArgumentException for strings it
		// cannot parse.
		MethodTrace.enter(31691);
		int value = Color.parseColor(strColor);
		MethodTrace.exit(31691);
		return value;
	}
	
	/**********************************************************************
	* 获得资源文件id
    * @param resourseName 资源名称
	* @param context 
	* @return 找到的情况下，返回资源文件ID，否则返回 0
	* 
	***********************************************************************/
	public int getResourceID( String resourseName, Context context ){
		// A null name gives 0; the name needs its type prefix, as in drawable/bg, because no
		// default type is passed.
		MethodTrace.enter(31690);
		if ( resourseName == null ){
			MethodTrace.exit(31690);
			return 0;
		}
		
		//在RES下面查找资源文件ID
		int resID = context.getResources().getIdentifier( resourseName, null, context.getPackageName() );
		MethodTrace.exit(31690);
		return resID;
	}
	
	/**********************************************************************
	* 配置背景色  
	* @param context 上下文
	* @param strNormal 非选中的背景名称
	* @param strFocus 选中的背景名称
	* 
	***********************************************************************/
	public void setColor( Context context,  String strNormal, String strFocus, int nDefaultColor ) {
		// Focus is resolved before normal, but the two are independent; a name that is both
		// missing and not a colour string falls back to nDefaultColor.
		MethodTrace.enter(31692);
		mFocus_ID = getResourceID( strFocus, context );
		
		// When a resource id is found the colour is set to the default, but it is not used because
		// the setters prefer the id.
		if ( mFocus_ID == 0 && isColorValue( strFocus ) == true ){
			mFocus_Color = getColorValue( strFocus );
		} else {
			mFocus_Color = nDefaultColor; //取默认颜色
		}
		
		// Example: strNormal #00FF00 with no matching resource leaves mNormal_ID at 0 and stores
		// that green as the normal colour.
		mNormal_ID = getResourceID( strNormal, context );
		if ( mNormal_ID == 0 && isColorValue( strNormal ) == true ){
			mNormal_Color = getColorValue( strNormal );
		} else {
			mNormal_Color = nDefaultColor; //取默认颜色
		}
		MethodTrace.exit(31692);
	}
	
	/**********************************************************************
	* 切换到选中的状态
	* @param btnView 
	* 
	***********************************************************************/
	public void setFocusBackground(  View btnView ) {
		// The resource background takes precedence; the stored colour is only used when no id was
		// resolved.
		MethodTrace.enter(31688);
		if ( mFocus_ID != 0 ){
			btnView.setBackgroundResource( mFocus_ID );
		} else {
			btnView.setBackgroundColor( mFocus_Color );
		}
		MethodTrace.exit(31688);
	}
	
	/**********************************************************************
	* 切换到没有选中的状态 
	* @param btnView 
	* 
	***********************************************************************/
	public void setNormalBackground( View btnView ) {
		// Mirrors setFocusBackground, using the normal-state id or colour.
		MethodTrace.enter(31687);
		if ( mNormal_ID != 0 ){
			btnView.setBackgroundResource( mNormal_ID );
		} else {
			btnView.setBackgroundColor( mNormal_Color );
		}
		MethodTrace.exit(31687);
	}
	
}
