/*
 * Holds layout resource ids as static int fields, each filled by calling ResourceIds.of with the
 * generated R.layout class and the resource name as a string. All fields are set once, in the
 * order written, when the class is first initialised, so reading any one of them runs every
 * lookup. Because the initialisers are method calls, the fields are not compile-time constants:
 * they cannot serve as switch case labels or annotation values, and code choosing among them must
 * use if statements.
 */
package app.res;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Layout resource ids by name, as the resource compiler assigned them (0 while a resource is absent).
 */
public final class LayoutRes {
    /**
     * The string is the only link to the resource. The compiler does not check it, so it must
     * match the resource name character for character, and a rename in the resources must be
     * repeated here.
     */
    public static final int activity_develop = ResourceIds.of(R.layout.class, "activity_develop");
    public static final int activity_login_fingerprint = ResourceIds.of(R.layout.class, "activity_login_fingerprint");
    public static final int common_progressdialog_layout = ResourceIds.of(R.layout.class, "common_progressdialog_layout");
    public static final int dialog_change_server = ResourceIds.of(R.layout.class, "dialog_change_server");
    /**
     * Field name and key string are identical on every line here. The field name alone can be
     * changed without affecting the lookup, but the string cannot.
     */
    public static final int dmss_user_module_login_activity = ResourceIds.of(R.layout.class, "dmss_user_module_login_activity");
    public static final int dmss_user_module_third_account_bind_step_3_fragment = ResourceIds.of(R.layout.class, "dmss_user_module_third_account_bind_step_3_fragment");
    public static final int dmss_user_module_user_verification_step_1_fragment = ResourceIds.of(R.layout.class, "dmss_user_module_user_verification_step_1_fragment");
    public static final int dmss_user_module_user_verification_step_2_fragment = ResourceIds.of(R.layout.class, "dmss_user_module_user_verification_step_2_fragment");
    public static final int user_module_account_cancellation_failed_fragment = ResourceIds.of(R.layout.class, "user_module_account_cancellation_failed_fragment");
    public static final int user_module_account_info_export = ResourceIds.of(R.layout.class, "user_module_account_info_export");
    public static final int user_module_account_modify_nickname = ResourceIds.of(R.layout.class, "user_module_account_modify_nickname");
    public static final int user_module_activity_account_cancellation = ResourceIds.of(R.layout.class, "user_module_activity_account_cancellation");
    public static final int user_module_activity_main_guide_fingerprint = ResourceIds.of(R.layout.class, "user_module_activity_main_guide_fingerprint");
    public static final int user_module_activity_setting_modify_password = ResourceIds.of(R.layout.class, "user_module_activity_setting_modify_password");
    public static final int user_module_activity_setting_update_password = ResourceIds.of(R.layout.class, "user_module_activity_setting_update_password");
    public static final int user_module_common_activity = ResourceIds.of(R.layout.class, "user_module_common_activity");
    public static final int user_module_common_list_item = ResourceIds.of(R.layout.class, "user_module_common_list_item");
    /**
     * The key keeps the spelling "foreced" exactly as written, since a different spelling is a
     * different name to look up.
     */
    public static final int user_module_dialog_foreced_upgrade = ResourceIds.of(R.layout.class, "user_module_dialog_foreced_upgrade");
    public static final int user_module_fragment_account_cancellation = ResourceIds.of(R.layout.class, "user_module_fragment_account_cancellation");
    public static final int user_module_fragment_fingerprint_identify = ResourceIds.of(R.layout.class, "user_module_fragment_fingerprint_identify");
    public static final int user_module_progress_dialog = ResourceIds.of(R.layout.class, "user_module_progress_dialog");
    public static final int user_module_user_change_step_2_fragment = ResourceIds.of(R.layout.class, "user_module_user_change_step_2_fragment");
    public static final int user_module_user_country_fragment = ResourceIds.of(R.layout.class, "user_module_user_country_fragment");
    public static final int user_module_user_verification_activity = ResourceIds.of(R.layout.class, "user_module_user_verification_activity");
    public static final int user_module_valid_code_view = ResourceIds.of(R.layout.class, "user_module_valid_code_view");

    /**
     * Private so no instance is made; the class only carries static fields.
     */
    private LayoutRes() {
    }
}
