/*
 * Stand-in for the media picker library (com.quexin.pickmedialib), which the registries here do
 * not serve: asks the system for permissions and answers from its reply.
 */
package com.quexin.pickmedialib.utils.permission;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PermissionUtils {

    private static final AtomicInteger requests = new AtomicInteger();

    private PermissionUtils() {
    }

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    /**
     * onGranted() at once when every permission is held; else the system is asked for the missing
     * ones, and its reply decides. The reason is what the app would tell the user; the system's
     * own dialog is the one shown here.
     */
    public static void requestPermission(ComponentActivity activity, String reason, Callback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("PermissionUtils#" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> granted) -> {
                    launcher.get().unregister();
                    if (granted.size() == missing.size() && !granted.containsValue(false)) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                }));
        launcher.get().launch(missing.toArray(new String[0]));
    }
}
