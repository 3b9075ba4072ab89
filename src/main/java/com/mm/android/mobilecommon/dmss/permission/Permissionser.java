/*
 * Wraps the HiPermission library as a stateless singleton for Android runtime permissions.
 * checkPermission answers synchronously from ContextCompat, while checkSinglePermission and
 * checkMutiPermission start a HiPermission request and pass its results to a
 * PermissionBaseCallback through an anonymous PermissionCallback. onGuarantee is always forwarded,
 * but onClose, onFinish and onDeny reach the caller only when the callback is also a
 * PermissionExCallback. The single instance is built lazily through a nested holder class.
 */
package com.mm.android.mobilecommon.dmss.permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class Permissionser {

    private Permissionser() {
    }

    /**
     * The JVM initializes this holder on the first read of INSTANCE in getInstance, so the
     * singleton is built lazily and class-initialization locking makes that creation thread-safe.
     */
    private static class PermissionserInstance {
        private static final Permissionser INSTANCE;

        static {
            MethodTrace.enter(61554);
            INSTANCE = new Permissionser();
            MethodTrace.exit(61554);
        }
    }

    public static Permissionser getInstance() {
        MethodTrace.enter(61673);
        Permissionser permissionserInstance = PermissionserInstance.INSTANCE;
        MethodTrace.exit(61673);
        return permissionserInstance;
    }

    public boolean checkPermission(Context context, String permission) {
        MethodTrace.enter(61674);
        // checkSelfPermission returns PackageManager.PERMISSION_GRANTED, which is 0, only when the
        // permission is granted, so any denied result gives false.
        boolean z = ContextCompat.checkSelfPermission(context, permission) == 0;
        MethodTrace.exit(61674);
        return z;
    }

    /**
     * Builds a fresh HiPermission for the context and starts a one-permission request; results
     * come back only through the callback, not as a return value.
     */
    public void checkSinglePermission(Context context, String permission, PermissionBaseCallback callback) {
        MethodTrace.enter(61675);
        HiPermission.create(context).checkSinglePermission(permission, new PermissionCallback() {
            @Override
            public void onClose() {
                MethodTrace.enter(62004);
                PermissionBaseCallback permissionBaseCallback = callback;
                // A plain PermissionBaseCallback gets only onGuarantee, so this event is dropped
                // unless the caller passed a PermissionExCallback.
                if (permissionBaseCallback instanceof PermissionExCallback) {
                    ((PermissionExCallback) permissionBaseCallback).onClose();
                }
                MethodTrace.exit(62004);
            }

            @Override
            public void onFinish() {
                MethodTrace.enter(62005);
                PermissionBaseCallback permissionBaseCallback = callback;
                if (permissionBaseCallback instanceof PermissionExCallback) {
                    ((PermissionExCallback) permissionBaseCallback).onFinish();
                }
                MethodTrace.exit(62005);
            }

            @Override
            public void onDeny(String permission, int position) {
                MethodTrace.enter(62006);
                PermissionBaseCallback permissionBaseCallback = callback;
                if (permissionBaseCallback instanceof PermissionExCallback) {
                    ((PermissionExCallback) permissionBaseCallback).onDeny(permission, position);
                }
                MethodTrace.exit(62006);
            }

            @Override
            public void onGuarantee(String permission, int position) {
                MethodTrace.enter(62007);
                // callback is dereferenced without a check, so callers must pass a non-null
                // callback whenever a grant can be reported.
                callback.onGuarantee(permission, position);
                MethodTrace.exit(62007);
            }
        });
        MethodTrace.exit(61675);
    }

    /**
     * Converts each PermissionParamItem into a PermissionItem (permission, display name, icon
     * resource) in list order, registers the list on a new HiPermission, then starts a
     * multi-permission request whose callbacks are relayed like the single case.
     */
    public void checkMutiPermission(Context context, List<PermissionParamItem> paramList, PermissionBaseCallback callback) {
        MethodTrace.enter(61676);
        // A null list returns at once and fires no callback, so the caller never hears about the
        // request.
        if (paramList == null) {
            MethodTrace.exit(61676);
            return;
        }
        List<PermissionItem> itemList = new ArrayList<>();
        for (PermissionParamItem paramItem : paramList) {
            itemList.add(new PermissionItem(paramItem.Permission, paramItem.PermissionName, paramItem.PermissionIconRes));
        }
        HiPermission hiPermission = HiPermission.create(context);
        // The items are registered on the same HiPermission object before checkMutiPermission is
        // called on it.
        hiPermission.permissions(itemList);
        hiPermission.checkMutiPermission(new PermissionCallback() {
            @Override
            public void onClose() {
                MethodTrace.enter(66415);
                PermissionBaseCallback permissionBaseCallback = callback;
                // As in the single-permission path, close, finish and deny events reach only a
                // PermissionExCallback.
                if (permissionBaseCallback instanceof PermissionExCallback) {
                    ((PermissionExCallback) permissionBaseCallback).onClose();
                }
                MethodTrace.exit(66415);
            }

            @Override
            public void onFinish() {
                MethodTrace.enter(66416);
                PermissionBaseCallback permissionBaseCallback = callback;
                if (permissionBaseCallback instanceof PermissionExCallback) {
                    ((PermissionExCallback) permissionBaseCallback).onFinish();
                }
                MethodTrace.exit(66416);
            }

            @Override
            public void onDeny(String permission, int position) {
                MethodTrace.enter(66417);
                PermissionBaseCallback permissionBaseCallback = callback;
                if (permissionBaseCallback instanceof PermissionExCallback) {
                    ((PermissionExCallback) permissionBaseCallback).onDeny(permission, position);
                }
                MethodTrace.exit(66417);
            }

            @Override
            public void onGuarantee(String permission, int position) {
                MethodTrace.enter(66418);
                callback.onGuarantee(permission, position);
                MethodTrace.exit(66418);
            }
        });
        MethodTrace.exit(61676);
    }

}
