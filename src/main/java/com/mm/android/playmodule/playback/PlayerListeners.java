/*
 * Keeps one state, one info and one refresh listener in static fields, so every caller in the
 * process shares them. Each setter replaces whatever listener was there before, and each interface
 * defines the single callback its kind of listener receives.
 */
package com.mm.android.playmodule.playback;

public class PlayerListeners {
	public static StateListener stateListener;
	public static InfoListener infoListener;

	public static void clearInfoListener() {
		stateListener = null;
	}

	public static void clearStateListener() {
		infoListener = null;
	}

	public static void setStateListener(StateListener stateListener) {
		PlayerListeners.stateListener = stateListener;
	}

	public static void setInfoListener(InfoListener infoListener) {
		PlayerListeners.infoListener = infoListener;
	}


	/** Told when a window was asked to play again (refresh). */
	public static RefreshListener refreshListener;

	public static void setRefreshListener(RefreshListener refreshListener) {
		PlayerListeners.refreshListener = refreshListener;
	}

	public interface RefreshListener {
		void onRefresh();
	}

	public interface StateListener {
		void onStateChanged();
	}

	public interface InfoListener {
		void onInfoReceived(int Level, String msg);
	}
}
