/*
 * Checks a set of runtime permissions and, when any is missing, asks for them through the
 * activity's result registry. It registers a launcher directly, not through
 * registerForActivityResult, so the call can be made after the activity has started. The result
 * callback first unregisters its own launcher, then calls onDenied, after a toast built from
 * reason, or onGranted.
 */
package lib.common.utils.helper.permission;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

public final class PermissionUtils {

    public interface PermissionCallback {

        void onGranted();

        void onDenied();
    }

    /**
     * Calls onGranted at once when every permission is held, else asks the user and calls back with
     * the answer. reason says what the permissions are for; it is shown when they are refused.
     */
    @SuppressWarnings("unchecked")
    public static void requestPermissions(ComponentActivity activity, String reason, PermissionCallback callback,
                                          String... permissions) {
        // Starts true and ANDs each check, so an empty permissions array counts as held and calls
        // onGranted at once.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        // A one-element array lets the lambda reach a launcher that register has not yet returned;
        // it is filled before launch, so it is set by the time the callback runs.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // A launcher registered without a lifecycle owner stays registered until the callback
        // unregisters it; the key is built from reason.
        launcher[0] = activity.getActivityResultRegistry().register("permissions " + reason,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    // An empty result map counts as a refusal, just like any false entry.
                    if (result.isEmpty() || result.containsValue(false)) {
                        Toast.makeText(activity, "未获得权限，无法" + reason, Toast.LENGTH_SHORT).show();
                        callback.onDenied();
                    } else {
                        callback.onGranted();
                    }
                });
        launcher[0].launch(permissions);
    }
}
