/*
 * Bundle-backed event carrying the state, device and channel of an upgrade result.
 */
package com.mm.android.direct.commonmodule.c2dm;

import android.os.Bundle;

import com.mm.android.direct.gdmssphone.g.BaseBundleArgs;

public class UpgradeEvent extends BaseBundleArgs {
	
	public UpgradeEvent(Bundle bundle) {
		super(bundle);
	}
}
