// Stand-in for the stark framework's permission request builder (not served by any registry); written from its callers.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds a request that utilcodex's PermissionUtils carries out. */
public class StkPermissionHelper {

    public interface ACallback {
        /** Called only once every asked permission is granted. */
        void onGranted();
    }

    private final List<String> mPermissions = new ArrayList<>();
    private String mDesc;
    private ACallback mCallback;

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String p : permissions) {
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(p)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Collections.addAll(helper.mPermissions, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    helper.mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else if (!(Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
                // From Android 10 saving goes through MediaStore, which needs no write permission
                // (and the system no longer grants it).
                helper.mPermissions.add(p);
            }
        }
        return helper;
    }

    /** Why the permissions are needed; shown if they are refused. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (mPermissions.isEmpty()) {
            mCallback.onGranted();
            return;
        }
        PermissionUtils.permission(mPermissions.toArray(new String[0])).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                mCallback.onGranted();
            }

            @Override
            public void onDenied() {
                if (mDesc != null) ToastUtils.showShort(mDesc);
            }
        }).request();
    }
}
