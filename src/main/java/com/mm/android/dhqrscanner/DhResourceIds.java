/*
 * Exposes the style view's generated id as a constant for lookups.
 */
package com.mm.android.dhqrscanner;

public final class DhResourceIds {

	public static final int dh_scannerstyle_view;

	static {
		dh_scannerstyle_view = R.id.dh_scannerstyle_view;
	}

}
