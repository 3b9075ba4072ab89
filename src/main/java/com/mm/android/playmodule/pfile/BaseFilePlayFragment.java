/*
 * Abstract base joining the shared play fragment, typed to a playback record view, with the file
 * playback view contract.
 */
package com.mm.android.playmodule.pfile;

import playerviews.FilePlaybackViewBase;

import com.mm.android.playmodule.base.BasePlayFragment;

import java.util.List;

public abstract class BaseFilePlayFragment<T extends playerviews.PlaybackRecordView> extends BasePlayFragment<T> implements FilePlaybackViewBase {
	@Override
	public void setWindowIndexes(List<Integer> windows, String deviceId) {
	}
}
