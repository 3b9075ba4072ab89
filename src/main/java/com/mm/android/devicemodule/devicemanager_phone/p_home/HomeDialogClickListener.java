package com.mm.android.devicemodule.devicemanager_phone.p_home;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

/**
 * Dialog click listener holding the HomeFragment it acts on.
 */
class HomeDialogClickListener implements CommonAlertDialog.OnClickListener {
    HomeFragment homeFragment;
}
