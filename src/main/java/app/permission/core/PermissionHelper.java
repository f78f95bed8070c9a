/*
 * Requests Android runtime permissions and delivers each outcome as an Observable.
 * requestPermissions checks the grants and, when any is missing, goes through requestMissing and
 * doRequest. These launch PerActivity with a request key and keep a PermissionRequest for that key
 * in the requests map. The Observable stays open until completeRequest is called with the same
 * key, which emits the result, completes the subject and drops the entry. Before Android 6.0, or
 * with no permissions, an empty result comes back at once.
 */
package app.permission.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.core.runtime.AppLifecycleImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;

import com.framework.per.PerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionHelper {
    /**
     * Keyed by the string handed to PerActivity. The map is created on the first request and loses
     * an entry each time completeRequest finishes one.
     */
    public Map<String, PermissionRequest> requests;

    public PermissionHelper() {
    }

    public static PermissionHelper getInstance() {
        return Holder.getInstance();
    }

    public static final class Holder {
        public static final PermissionHelper INSTANCE = new PermissionHelper();

        public static PermissionHelper getInstance() {
            return INSTANCE;
        }
    }

    public Observable<PermissionResult> requestPermissions(Context context, String... permissions) {
        // Runtime permissions exist only from API 23. The empty PermissionResult returned here has
        // a null permissions list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissions == null || permissions.length <= 0) {
            return Observable.just(new PermissionResult());
        }

        List<String> denyPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(permission);
            }
        }

        if (!denyPermissions.isEmpty()) {
            // Passes the whole original array, not just denyPermissions, so granted permissions
            // are requested again along with the missing ones.
            return requestMissing(permissions);
        } else {
            return Observable.just(new PermissionResult());
        }
    }

    public Observable<PermissionResult> requestMissing(String... permissions) {
        return Observable.just(new ArrayList<>(Arrays.asList(permissions)))
                .compose(new ObservableTransformer<ArrayList<String>, PermissionResult>() {
                    @Override
                    public ObservableSource<PermissionResult> apply(Observable<ArrayList<String>> upstream) {
                        return doRequest(upstream).map(new Function<PermissionResult, PermissionResult>() {
                            @Override
                            public PermissionResult apply(PermissionResult value) throws Exception {
                                return value;
                            }
                        });
                    }
                });
    }

    // 返回没有被赋予的权限
    public List<String> getDeniedPermissions(Context context, String... permissions) {
        // Returns null, never an empty list, both here and when every permission is granted, so
        // callers must check for null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissions == null || permissions.length <= 0) {
            // 版本小于安卓6.0或请求权限数字为0
            return null;
        }

        List<String> denyPermissions = null;
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                if (denyPermissions == null) {
                    denyPermissions = new ArrayList<>();
                }
                denyPermissions.add(permission);
            }
        }
        return denyPermissions == null || denyPermissions.isEmpty() ? null : denyPermissions;
    }

    public Observable<PermissionResult> doRequest(Observable<ArrayList<String>> observable) {
        return (observable == null ? Observable.just((ArrayList<String>) null)
                : observable)
                .flatMap(new Function<ArrayList<String>, ObservableSource<PermissionResult>>() {
                    @Override
                    public ObservableSource<PermissionResult> apply(ArrayList<String> permissions) throws Exception {
                        PermissionRequest request = new PermissionRequest();
                        // The key is the current time in milliseconds as a string. The same string
                        // must reach completeRequest for this Observable to emit.
                        String requestKey = String.valueOf(System.currentTimeMillis());

                        // Starts the permission activity from the context returned by
                        // AppLifecycleImpl.
                        PerActivity.start(AppLifecycleImpl.getInstance().getContext(), requestKey, permissions);

                        if (requests == null) {
                            requests = new HashMap<String, PermissionRequest>();
                        }
                        requests.put(requestKey, request);
                        // Returning the PublishSubject lets flatMap subscribe to it right away,
                        // before any result can be emitted.
                        Subject<PermissionResult> subject = request.getSubject();
                        return subject;
                    }
                });
    }

    // 处理权限回调方法
    public void completeRequest(String requestKey, PermissionResult result) {
        // Unknown or already finished keys are ignored.
        if (requests == null || !requests.containsKey(requestKey)) {
            return;
        }

        PermissionRequest request = requests.get(requestKey);
        // emit must come before complete, because a completed subject delivers nothing more.
        // Removing the entry afterward makes later calls with this key return early.
        request.emit(result);
        request.complete();
        requests.remove(requestKey);
    }
}
