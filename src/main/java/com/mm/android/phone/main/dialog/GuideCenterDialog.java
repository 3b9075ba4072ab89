/*
 * Declares an abstract center dialog base whose constructor passes null to BaseCenterDialog.
 */
package com.mm.android.phone.main.dialog;

import com.mm.android.mobilecommon.base.dialog.BaseCenterDialog;

public abstract class GuideCenterDialog extends BaseCenterDialog<GuideCenterDialog> {
    protected GuideCenterDialog() {
        super(null);
    }
}
