/*
 * Static helpers shared by the window widgets for looking up resources and loading bitmaps. A
 * resource name is first resolved to an id through Resources.getIdentifier or by reflecting over
 * the package's generated R class. Names that don't resolve are treated as image files:
 * loadBitmap(Context, String) goes through ImagePool when bUseImagePool is set, and otherwise
 * through tryLoadBitmap. tryLoadBitmap tries a directory derived from the app's files directory
 * first, then the APK assets. Failures are printed and reported as null or 0, not thrown. The
 * cached asset path and the pool flag are static and shared by every caller.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import diagnostics.MethodTrace;

import java.io.IOException;
import java.io.InputStream;

/***********************************************************************
* 常用工具函数
* 
***********************************************************************/
public class CommonUtils {
	
	public static final int MaxCellNumber = 16; //主机最大支持的分割路数
	
	/**
	 * Computed once by getAssetFilePath and reused for the life of the process.
	 */
	static String strAsserPath = null; //照片在系统中的存放路径
	
	/**
	 * Chooses between the ImagePool cache and direct loading in loadBitmap(Context, String).
	 */
	static boolean bUseImagePool = false; //是否加载图片池的内容
	
	/**********************************************************************
	* 加载Assets文件内的图片
	* 
	***********************************************************************/
	private static Bitmap LoadBitmapInAssetsFile( Context context, String strFileName ){
		// A missing asset makes open throw IOException, which is printed, and the method returns
		// null.
		MethodTrace.enter(31757);
		InputStream cInputStream = null;
		
		try {
			cInputStream = context.getAssets().open(strFileName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		if ( cInputStream == null ){
			MethodTrace.exit(31757);
			return null;
		}
		
		// decodeStream returns null for data it cannot decode, and that null is passed on to the
		// caller.
		Bitmap cBitmap = BitmapFactory.decodeStream( cInputStream );
		
		try {
			cInputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		MethodTrace.exit(31757);
		return cBitmap;
	}
	
	/**********************************************************************
	* 检查给定的字符串是否包含.png
	* @param strOrginalValue 原始字符串
	* @return String 带有.png在结尾的字符串
	* 
	***********************************************************************/
	public static String checkAtrriValueByPNG( String strOrginalValue ) {
		// The match is case-insensitive and anywhere in the string: icon becomes icon.png,
		// Icon.PNG stays as it is, and a.png.bak stays as it is too.
		MethodTrace.enter(31764);
		if ( strOrginalValue == null ){
			MethodTrace.exit(31764);
			return null;
		}
		
		String strLower = strOrginalValue.toLowerCase();
		int nIndex = strLower.indexOf( ".png" );
		
		if ( nIndex == -1 ){
			MethodTrace.exit(31764);
			return strOrginalValue + ".png";
		}
		MethodTrace.exit(31764);
		return strOrginalValue;
	}
	
	/**********************************************************************
	* 得到资产文件存放在硬盘哪个位置
	* @param context 上下文
	* 
	***********************************************************************/
	protected static String getAssetFilePath( Context context ){
		// Only the first call reads the context; later calls return the cached path even if given
		// another context.
		MethodTrace.enter(31754);
		if ( strAsserPath != null ){
			MethodTrace.exit(31754);
			return strAsserPath;
		}
		
		// The last path segment is cut off and replaced: a files directory of /a/b/files gives
		// /a/b/assets/.
		strAsserPath = context.getFilesDir().getAbsolutePath();
	
		//手工统计，ASSETS文件在硬盘上是平级
		strAsserPath = strAsserPath.substring(0, strAsserPath.lastIndexOf( "/" ) + 1 ); 
		strAsserPath += "assets/";
		
		MethodTrace.exit(31754);
		return strAsserPath;
	}
	
	/**********************************************************************
	* 安空间名称得到属性的位置
	* @param attr 
	* @param strAttrName 
	* @return int -1: 没有发现该属性，非－1: 该属性的坐标
	* 
	***********************************************************************/
	private static int getAttrPosByName(AttributeSet attr, String strAttrName ){
		// A null AttributeSet is treated as having no attributes, so the result is -1.
		MethodTrace.enter(31755);
		int nCount = attr == null ? 0 : attr.getAttributeCount();
		
		for( int i=0; i<nCount; i++ ){
			// Compares against the plain attribute name as returned by the parser, and the first
			// match wins.
			if ( strAttrName.equals( attr.getAttributeName( i ) )){
				MethodTrace.exit(31755);
				return i;
			}
		}
		MethodTrace.exit(31755);
		return -1;
	}
	
	/**********************************************************************
	* 安空间名称得到属性值
	* @param attr 
	* @param strAttrName 属性名称
	* @return String 属性值
	* 
	***********************************************************************/
	public static String getAttrValue(AttributeSet attr, String strAttrName ){
		// Returns the raw attribute string, for example a resource reference or a file name, or
		// null when the attribute is absent.
		MethodTrace.enter(31763);
		int nAttrPos = getAttrPosByName( attr, strAttrName );
		if ( nAttrPos == -1 ){
			MethodTrace.exit(31763);
			return null;
		}
		String value = attr.getAttributeValue( nAttrPos );
		MethodTrace.exit(31763);
		return value;
	}
	
	/**********************************************************************
	* 获得资源文件id
    * @param resourseName 资源名称
	* @param context 
	* @return 找到的情况下，返回资源文件ID，否则返回 0
	* 
	***********************************************************************/
	public static int getResourceID( String resourseName, Context context ){
		// getIdentifier is called with no default type, so the name has to carry its type, as in
		// drawable/icon, or the lookup returns 0.
		MethodTrace.enter(31762);
		if ( resourseName == null ){
			MethodTrace.exit(31762);
			return 0;
		}
		
		if( context == null ){
			MethodTrace.exit(31762);
			return 0;
		}
		
		int resID = context.getResources().getIdentifier( resourseName, null, context.getPackageName() );
		if ( resID == 0 ){
			MethodTrace.exit(31762);
			return 0;
		}
		
		MethodTrace.exit(31762);
		return resID;
	}
	
	/***************************************************************************
	* 通过反射读取 R 的内部类中的资源数组
	* @param packageName 包名
	* @param subclass R 的内部类名，如 "styleable"
	* @param name 字段名称
	* @return int[] 资源数组，找不到时返回 null
	* 
	****************************************************************************/
	public static int[] getResourseIdArrayByName( String packageName, String subclass, String name ) {
		// Same lookup as getResourseIdByName but reads an int array field such as a styleable
		// group, and returns null when the class or field is not found.
		MethodTrace.enter(31765);
    	@SuppressWarnings("rawtypes")
		Class rs = null;
    	@SuppressWarnings("rawtypes")
		Class cls;
    	int[] id = null;
		try {
			// The class is loaded by name, so a package with no generated R class ends in
			// ClassNotFoundException, which is printed and gives null.
			cls = Class.forName(packageName + ".R");
			Class<?>[] subclasses = cls.getClasses();
			for (int i = 0; i < subclasses.length; ++i) {
				String name1 =  subclasses[i].getName();
				// Inner class names have the form pkg.R$drawable, so index 1 after splitting on $
				// is the short name, here drawable.
				String[] subClassNameExtract = name1.split("\\$");
				String subClassNameOrg1 =  subClassNameExtract[1];
				if (!subClassNameOrg1.equals(subclass)) {
					continue;
				}
				rs = subclasses[i];
				break;
			}
			
			if (null != rs) {
				// The fields of R inner classes are static, so the object passed to get is
				// ignored.
				id = (int[]) rs.getField(name).get(rs);
			}
			
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} 
		MethodTrace.exit(31765);
		return id;
	}
	
	/******************************************************************************
	* 通过反射返回 R 的内部类中字段的资源id。
	* @param packageName 包名
	* @param subclass R 的内部类名，如 "raw"或"drawable"等等
	* @param name 字段名称
	* @return int 资源id，找不到时返回 0
	*
	*******************************************************************************/
	public static int getResourseIdByName( String packageName, String subclass, String name ) {
		// Walks the generated R class of the given package by reflection; for example package,
		// drawable and icon read the static int R.drawable.icon.
		MethodTrace.enter(31766);
    	@SuppressWarnings("rawtypes")
		Class rs = null;
    	@SuppressWarnings("rawtypes")
		Class cls;
    	int id = 0;
		try {
			cls = Class.forName(packageName + ".R");
			
			Class<?>[] subclasses = cls.getClasses();
			for (int i = 0; i < subclasses.length; ++i) {
				//分离得到类名字
				String name1 =  subclasses[i].getName();
				String[] subClassNameExtract = name1.split("\\$");
				String subClassNameOrg1 =  subClassNameExtract[1];
				
				if (!subClassNameOrg1.equals(subclass)) {
					continue;
				}
				
				rs = subclasses[i];
				break;
			}
			
			if (null != rs) {
				// Any lookup failure leaves id at 0, the same value used to mean not found
				// elsewhere in this class.
				id = rs.getField(name).getInt(rs);
			}

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		
		MethodTrace.exit(31766);
		return id;
	}
	
	/**********************************************************************
	* 加载索引的id图片
	* @param context 上下文
	* @param resId 资源id
	* 
	***********************************************************************/
	public static Bitmap loadBitmap(Context context,int resId) {
		// A null context, missing Resources or id 0 all give null and no lookup is done.
		MethodTrace.enter(31760);
		if ( context == null || context.getResources() == null ){
			MethodTrace.exit(31760);
			return null;
		}
		
		if (resId == 0) {
			MethodTrace.exit(31760);
			return null;
		}
		
        // The drawable is cast to BitmapDrawable, so the id is expected to point at a bitmap
        // image.
        BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(resId);
        if(drawable==null){
        	MethodTrace.exit(31760);
        	return null;
        }
        
        Bitmap bitmap = drawable.getBitmap();
        MethodTrace.exit(31760);
        return bitmap;
	}
	
	/***********************************************************************
	* 加载图片
	* @param strPath 文件所在路径
	* @param strFileName 文件名
	* 
	***********************************************************************/
	private static Bitmap loadBitmapInPathFile( String strPath, String strFileName ) {
		// The path and name are joined as given, so strPath must end with a separator, as
		// getAssetFilePath's result does; decodeFile returns null when the file is missing.
		MethodTrace.enter(31756);
		Bitmap cBitmap =  BitmapFactory.decodeFile( strPath + strFileName );
		MethodTrace.exit(31756);
		return cBitmap;
	}
	
	/***********************************************************************
	* 加载资源字符串
	* @param context 上下文
	* @param resId 资源ID
	* 
	***********************************************************************/
	public static String loadString(Context context, int resId) {
		// An id of 0 gives an empty string, while missing Resources gives null.
		MethodTrace.enter(31759);
		if ( context.getResources() == null ){
			MethodTrace.exit(31759);
			return null;
		}
		
		if (resId == 0) {
			MethodTrace.exit(31759);
			return "";
		}
		String str = context.getResources().getString(resId);
		MethodTrace.exit(31759);
		return str;
	}
	
	/***********************************************************************
	* 尝试从硬盘加载图片
	* @param context 
	* @param strFileName 文件名
	* 
	***********************************************************************/
	protected static Bitmap tryLoadBitmap( Context context, String strFileName ){
		// The on-disk copy wins over the one packaged in assets when both exist.
		MethodTrace.enter(31758);
		String strPathName = getAssetFilePath( context );
		
		//首先在硬盘目录中加载照片
		Bitmap cBitmap = loadBitmapInPathFile( strPathName , strFileName );
		if ( cBitmap == null ){
			//失败后在ASSETS中加载照片
			cBitmap = LoadBitmapInAssetsFile( context, strFileName );
		}
		
		MethodTrace.exit(31758);
		return cBitmap;
	}
	
	/***********************************************************************
	* 加载文件名称的图片，或者从编译好的文件，或者一个文件文件加载
	* 
	* @param context 上下文
	* @param strFileName 文件名
	* @return Bitmap 照片
	* 
	***********************************************************************/
	public static Bitmap loadBitmap(Context context, String strFileName) {
		// A null name returns null before any cache or file access.
		MethodTrace.enter(31761);
		if ( strFileName == null ){
			MethodTrace.exit(31761);
			return null;
		}
		
		// With the pool on, successful loads are cached by file name and later calls return the
		// same Bitmap object.
		if ( bUseImagePool == true ){
			Bitmap cBitmap = ImagePool.getInstance().loadBitmap( context, strFileName );
			MethodTrace.exit(31761);
			return cBitmap;
		} else {
			Bitmap cBitmap = tryLoadBitmap( context, strFileName );
			MethodTrace.exit(31761);
			return cBitmap;
		}
	}
	
}
