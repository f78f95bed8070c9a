/*
 * Starts the location flow: it checks that system location is on and requests the fine-location
 * permission. Depending on the result it opens app settings, or starts location and sets the push
 * login state; it also forwards track navigation to the router. The context given at construction
 * goes to the permission checker and, through getContext, to PermissionChecker.
 */
package app.ui.location;

import android.Manifest;
import android.content.Context;

import app.core.AbstractListener;
import app.permission.core.PermissionHelper;
import app.permission.core.PermissionResult;
import app.router.binding.Router;
import app.support.LocationPermissionChecker;
import app.support.PushManager;
import app.support.ToastUtils;
import app.util.PermissionChecker;

import com.framework.map.LocalManger;

public class LocationStarter {

    public Context context;

    public LocationStarter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor used from the nested listener to reach the outer context through
     * LocationStarter.this.
     */
    public static Context getContext(LocationStarter starter) {
        return starter.context;
    }

    public void startNavigation(String tid, String token, long startTime, long endTime) {
        Router.navigateToTrack(tid, token, startTime, endTime);
    }

    public void requestLocation() {
        LocationPermissionChecker.checkPermission(context, new LocationPermissionChecker.ResultCallback() {
            @Override
            public void onResult(boolean isSystemEnable, boolean isEnable) {
                if (isSystemEnable) {
                    PermissionHelper.getInstance().requestMissing(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new AbstractListener<PermissionResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // Errors are only printed; location is not started on failure.
                            e.printStackTrace();
                        }

                        @Override
                        public void onSuccess(PermissionResult permissionResult) {
                            // A null or empty permission list is the only case that starts
                            // location; a non-empty list either opens app settings or does
                            // nothing.
                            if (permissionResult.getPermissions() != null && permissionResult.getPermissions().size() != 0) {
                                // Only the first entry is examined: granted and not flagged for
                                // rationale leads to the app settings screen, and any other first
                                // entry ends the flow.
                                if (permissionResult.getPermissions().get(0).isGranted() && !permissionResult.getPermissions().get(0).isRationale()) {
                                    PermissionChecker permissionChecker = new PermissionChecker(getContext(LocationStarter.this));
                                    permissionChecker.openAppSettings();
                                }
                            } else {
                                LocalManger.self().startLocation();
                                // The login state is set only after location has been started, and
                                // only on this branch.
                                PushManager.getInstance().setLoginState(true);
                            }
                        }
                    });
                } else {
                    ToastUtils.showToast("请先打开系统定位服务");
                    Router.navigateToPermission();
                }
            }
        });
    }

}
