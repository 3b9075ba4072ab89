package com.company.NetSDK;

/**
 * Receives the stream data of a download or playback handle; the return value is the number of
 * bytes taken.
 */
public interface CB_fDataCallBack
{
	int invoke(long lPlayHandle, int dwDataType, byte[] pBuffer, int dwBufSize);
}
