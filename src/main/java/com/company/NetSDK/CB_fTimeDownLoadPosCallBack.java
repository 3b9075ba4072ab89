package com.company.NetSDK;

/**
 * Reports the progress of a download by time: sizes are in KB, and a downLoadSize of -1 marks the end.
 */
public interface CB_fTimeDownLoadPosCallBack
{
	void invoke(long lPlayHandle, int totalSize, int downLoadSize, int error, NET_RECORDFILE_INFO netRecordInfo);
}
