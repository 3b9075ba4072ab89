// Stand-in for HiPermission (me.weyye.hipermission), which no package registry serves here.
// Checks permissions with the platform and asks for the missing ones through a headless fragment of the
// calling FragmentActivity; each permission's outcome goes to the callback (onGuarantee/onDeny), then onFinish.
// Where no FragmentActivity is at hand, the current grant state is reported as it stands.
package me.weyye.hipermission;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    private static final String FRAGMENT_TAG = "hipermission.request";
    private final Context mContext;
    private List<PermissionItem> mItems;
    /**
     * The title, message and style are stored but never read in this stub, so the platform request
     * appears with no explanatory dialog first, unlike HiPermission, which shows a dialog built
     * from them before asking.
     */
    private String mTitle;
    private String mMsg;
    private int mStyle;

    private HiPermission(Context context) {
        mContext = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public HiPermission title(String title) {
        mTitle = title;
        return this;
    }

    public HiPermission msg(String msg) {
        mMsg = msg;
        return this;
    }

    public HiPermission style(int style) {
        mStyle = style;
        return this;
    }

    public HiPermission permissions(List<PermissionItem> items) {
        mItems = items;
        return this;
    }

    public void checkSinglePermission(String permission, PermissionCallback callback) {
        List<PermissionItem> one = new ArrayList<>();
        one.add(new PermissionItem(permission));
        request(one, callback);
    }

    public void checkMutiPermission(PermissionCallback callback) {
        request(mItems == null ? new ArrayList<>() : mItems, callback);
    }

    private void request(List<PermissionItem> items, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (PermissionItem item : items) {
            if (!checkPermission(mContext, item.Permission)) {
                missing.add(item.Permission);
            }
        }
        FragmentActivity activity = findActivity(mContext);
        if (missing.isEmpty() || activity == null || activity.getSupportFragmentManager().isStateSaved()) {
            report(mContext, items, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.items = items;
        fragment.callback = callback;
        fragment.missing = missing.toArray(new String[0]);
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    /** Reports each permission as granted or denied by its present state, then onFinish. */
    static void report(Context context, List<PermissionItem> items, PermissionCallback callback) {
        if (callback == null) {
            return;
        }
        boolean allGranted = true;
        for (int i = 0; i < items.size(); i++) {
            String permission = items.get(i).Permission;
            if (checkPermission(context, permission)) {
                callback.onGuarantee(permission, i);
            } else {
                allGranted = false;
                callback.onDeny(permission, i);
            }
        }
        if (allGranted) {
            callback.onFinish();
        } else {
            callback.onClose();
        }
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks the platform for the missing permissions and reports the answer. */
    public static class RequestFragment extends Fragment {
        List<PermissionItem> items;
        PermissionCallback callback;
        String[] missing;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (missing == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            Context context = getContext();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (context != null) {
                report(context, items, callback);
            }
        }
    }
}
