/*
 * Wraps one native media-conversion object, reached through a handle that the constructor creates
 * and finalize destroys. Every other method passes that handle as the last argument to the
 * matching MediaConvert call. A caller sets the index and listener, starts a file or real-time
 * conversion, can feed data through the putData variants, and then stops.
 */
package com.lorreno.opensdk;

import diagnostics.MethodTrace;

import com.lorreno.common.convert.MediaConvert;

public class LCOpenSDK_Convert
{
	public static final String TAG = "LCOpenSDK_Convert";
	
	/**
	 * Set once in the constructor and freed only in finalize, so the native object lives until
	 * this wrapper is garbage-collected.
	 */
	private long   mHandle = 0;
	/**
	 * Stays -1 until setIndex is called; getIndex reads this Java copy rather than querying the
	 * native side.
	 */
	private int    mIndex  = -1;
	
	public LCOpenSDK_Convert()
	{
		MethodTrace.enter(41653);
		mHandle=MediaConvert.createObject();
		MethodTrace.exit(41653);
	}
	
	@Override
	protected void finalize() throws Throwable
	{
		MethodTrace.enter(41663);
		super.finalize();
		
		MediaConvert.destroyObject(mHandle);
		MethodTrace.exit(41663);
	}

	public int getIndex()
	{
		return mIndex;
	}

	public int putData(byte[] data)
	{
		MethodTrace.enter(41660);
		int ret=MediaConvert.putData(data, mHandle);
		MethodTrace.exit(41660);
		return ret;
	}

	public int putDataWithFramerate(byte[] data, int length, int framerate)
	{
		MethodTrace.enter(41661);
		int ret=MediaConvert.putDataWithFramerate(data, length, framerate, mHandle);
		MethodTrace.exit(41661);
		return ret;
	}

	public int putDataWithOsdOpt(byte[] data, int length, LCOpenSDK_ConvertOsdInfo osdOpt)
	{
		MethodTrace.enter(41662);
		int ret=MediaConvert.putDataWithOsdOpt(data, length, osdOpt, mHandle);
		MethodTrace.exit(41662);
		return ret;
	}

	public void setIndex(int index)
	{
		MethodTrace.enter(41654);
		// Stored locally as well as forwarded, so getIndex returns the value last passed here.
		mIndex = index;
		MediaConvert.setIndex(index, mHandle);
		MethodTrace.exit(41654);
	}

	public void setListener(LCOpenSDK_ConvertListener callback)
	{
		MethodTrace.enter(41659);
		MediaConvert.setListener(callback, mHandle);
		MethodTrace.exit(41659);
	}

	@Deprecated
	public int  startConvert(String src_file, String dst_folder,int convertType)
	{
		MethodTrace.enter(41655);
		int ret=MediaConvert.startConvert(src_file, dst_folder,convertType,mHandle);
		MethodTrace.exit(41655);
		return ret;
	}

	public int startConvert(String src_file, String dst_folder,LCOpenSDK_ConvertType type)
	{
		MethodTrace.enter(41656);
		// Turns the type into the int code that the other startConvert overload takes directly.
		int ret=MediaConvert.startConvert(src_file, dst_folder,type.getConvertType(),mHandle);
		MethodTrace.exit(41656);
		return ret;
	}

	public int startConvertReal(String url,LCOpenSDK_ConvertType type,int watermark)
	{
		MethodTrace.enter(41657);
		// Note the argument order: the type code comes before the url here.
		int ret=MediaConvert.startConvertReal(type.getConvertType(),url,watermark,mHandle);
		MethodTrace.exit(41657);
		return ret;
	}

	public int stopConvert()
	{
		MethodTrace.enter(41658);
		int ret=MediaConvert.stopConvert(mHandle);
		MethodTrace.exit(41658);
		return ret;
	}
}
