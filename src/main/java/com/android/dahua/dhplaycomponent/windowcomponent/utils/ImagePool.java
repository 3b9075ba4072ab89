/*
 * Caches decoded bitmaps by file name so repeated loads return the same Bitmap. A single shared
 * instance is created when the class is loaded and returned by getInstance. Misses are loaded
 * through CommonUtils.tryLoadBitmap and stored only when decoding worked. clearImagePool empties
 * the cache.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.graphics.Bitmap;

import diagnostics.MethodTrace;

import java.util.HashMap;

/***********************************************************************
* 图片池
* 
***********************************************************************/
public class ImagePool {

	// 单例模式
	static ImagePool g_ImagePool;

	// 存放已经加载的图片
	HashMap<String, Bitmap> m_map;

	static {
		// Runs once when the class is first used, so getInstance never returns null.
		MethodTrace.enter(31373);
		g_ImagePool = new ImagePool();
		MethodTrace.exit(31373);
	}

	/**
	 * The constructor is public, so an instance made here has its own empty map apart from the
	 * shared one.
	 */
	public ImagePool() {
		MethodTrace.enter(31370);
		m_map = new HashMap<String, Bitmap>();
		MethodTrace.exit(31370);
	}

	/**
	 * Returns the instance built in the static initializer.
	 */
	public static ImagePool getInstance(){
		return g_ImagePool;
	}
	
	/**********************************************************************
	* 清空所有的图片
	* 
	***********************************************************************/
	public void clearImagePool() {
		// Drops the cache entries only; bitmaps already handed to callers are still held by them.
		MethodTrace.enter(31371);
		m_map.clear();
		MethodTrace.exit(31371);
	}
	
	/**********************************************************************
	* 照片管理器
	* @param context 上下问
	* @param strFileName 文件名
	* 
	***********************************************************************/
	public Bitmap loadBitmap(Context context, String strFileName) {
		// Keys are the exact file name strings, so icon.png and ICON.png are cached separately.
		MethodTrace.enter(31372);
		if (strFileName == null) {
			MethodTrace.exit(31372);
			return null;
		}
		
		if ( m_map.containsKey( strFileName ) == true ){
			Bitmap cBitmap = m_map.get( strFileName );
			MethodTrace.exit(31372);
			return cBitmap;
		}
		
		// A failed load is not stored, so the next call for the same name tries the disk and
		// assets again.
		Bitmap cBitmap = CommonUtils.tryLoadBitmap( context, strFileName );
		if ( cBitmap != null ){
			//加入缓存
			m_map.put( strFileName, cBitmap );
		}
		
		MethodTrace.exit(31372);
		return cBitmap;
	}
}
