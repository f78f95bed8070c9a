/*
 * Intermediary Activity that asks the system for runtime permissions on behalf of
 * PermissionHelper, one request at a time. start() or a new intent hands a key and permission list
 * to handleIntent, which queues it and runs it at once only if the queue was empty.
 * PermissionRequest.run checks each permission and either asks the system with request code 99 or
 * completes directly; onRequestPermissionsResult collects the denied ones and dispatchResult
 * reports the head request under its key, then runs the next or finishes. The queue survives
 * recreation through the saved instance state.
 */
package com.framework.per;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingDeque;

import app.permission.core.PermissionHelper;
import app.permission.core.PermissionResult;
import app.permission.core.SpHelper;

/**
 * 申请权限的中间Activity,请求按队列逐个处理。
 */
public class PerActivity extends Activity {
    /**
     * The head is the request currently being handled; requests behind it wait until
     * dispatchResult polls it.
     */
    public Queue<PermissionRequest> requestQueue = new LinkedBlockingDeque<>();//权限申请请求队列
    public String requestKey;//请求的key,结果通过这个key交给PermissionHelper
    public ArrayList<String> permissions;//权限请求组

    /**
     * @param context    启动用的Context
     * @param requestKey 请求的key
     */
    public static void start(Context context, String requestKey, ArrayList<String> permissions) {
        Intent intent = new Intent(context, PerActivity.class);//新建Intent去启动Activity
        intent.putExtra("key", requestKey);
        intent.putStringArrayListExtra("permissions", permissions);
        // The new-task flag allows starting from a non-Activity context such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //根据版本适配系统栏
        View decorView = getWindow().getDecorView();
        // API levels above HONEYCOMB and below KITKAT set a system-UI visibility flag on the decor
        // view; KITKAT and later make the status bar translucent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(8);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (savedInstanceState == null) {//如果信息实例为空那么处理此Intent
            handleIntent(getIntent());
        } else {//重建时恢复队列，队首请求的结果由系统继续回调
            // Requests come back in saved order; permission list i belongs to keys entry i.
            ArrayList<String> keys = savedInstanceState.getStringArrayList("keys");
            for (int i = 0; keys != null && i < keys.size(); i++) {
                requestQueue.offer(new PermissionRequest(keys.get(i), savedInstanceState.getStringArrayList("permissions" + i)));
            }
            PermissionRequest head = requestQueue.peek();
            // The head's results object is new, so permissions that run() recorded without
            // prompting (not granted, no rationale, asked before) are recorded again before the
            // pending system result arrives.
            if (head != null && head.permissions != null) {
                for (String permission : head.permissions) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission) && SpHelper.getBoolean(this, permission, false)) {
                        head.results.addPermission(new PermissionResult.Permission(true, false, permission));
                    }
                }
            }
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        // A further request arriving while the Activity exists joins the same queue.
        handleIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each list is saved under "permissions" plus its index, read before the key is added; two
        // queued requests give permissions0, permissions1 and keys [key0, key1].
        ArrayList<String> keys = new ArrayList<>();
        for (PermissionRequest request : requestQueue) {
            outState.putStringArrayList("permissions" + keys.size(), request.permissions == null ? null : new ArrayList<>(request.permissions));
            keys.add(request.requestKey);
        }
        outState.putStringArrayList("keys", keys);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 99)//只拦截本框架的99请求code
        {
            List<PermissionResult.Permission> deniedPermissions = null;//声明拒绝集合
            // The system delivers empty arrays when the dialog is interrupted; the condition below
            // is the complement of run()'s no-prompt test, so permissions already recorded there
            // are not added twice, and each one is added with the first flag false.
            if (permissions.length == 0) {//交互被中断，本次申请中未授予的权限按拒绝处理
                deniedPermissions = new ArrayList<>();
                PermissionRequest request = requestQueue.peek();
                if (request != null && request.permissions != null) {
                    for (String permission : request.permissions) {
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED && (ActivityCompat.shouldShowRequestPermissionRationale(this, permission) || !SpHelper.getBoolean(this, permission, false))) {
                            deniedPermissions.add(new PermissionResult.Permission(false, false, permission));
                        }
                    }
                }
            }

            //集合循环，遍历正常来说是 permissions.length == grantResults.length
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];//拿到当前的操作权限
                // Marks the permission as asked once; shouldShowRequestPermissionRationale is
                // false both before the first request and after the user blocks further prompts,
                // and this mark tells the two apart in run().
                SpHelper.putBoolean(this, permission, true);
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {//拒绝了
                    if (deniedPermissions == null) {//新建一个申请表
                        deniedPermissions = new ArrayList<>();
                    }

                    //处理是否勾选了不再提醒
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        deniedPermissions.add(new PermissionResult.Permission(true, false, permission));
                    } else {
                        deniedPermissions.add(new PermissionResult.Permission(false, false, permission));
                    }
                }
            }
            //分发结果
            dispatchResult(deniedPermissions);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 处理Intent
     *
     * @param intent 请求申请的Intent
     */
    public final void handleIntent(Intent intent) {
        requestKey = intent.getStringExtra("key");//申请请求的key值
        permissions = intent.getStringArrayListExtra("permissions");//拿到申请权限请求组
        //权限申请一组结束后再处理下一组，所以请求放进队列里一个一个处理
        if ((permissions == null || permissions.size() == 0) && requestQueue.size() == 0) {
            finish();
            return;
        }
        PermissionRequest permissionRequest = new PermissionRequest(requestKey, permissions);
        boolean flag = requestQueue.offer(permissionRequest);//队列添加申请请求实例，并获取到标识符
        // offer succeeds on this unbounded deque; starting only when the queue holds just this
        // request keeps one system dialog at a time.
        if (flag && requestQueue.size() == 1)
            permissionRequest.run();//如果是队列中唯一的请求那么直接开始处理
    }

    /**
     * 分发权限请求结果
     */
    public void dispatchResult(List<PermissionResult.Permission> deniedPermissions) {
        // Removes the finished head; deniedPermissions is null when no denial was collected.
        PermissionRequest request = requestQueue.poll();
        if (request != null) {
            PermissionResult result = request.results;//拿到此请求的结果
            //添加结果权限集合到相应的结果
            result.addPermissions(deniedPermissions);
            //请求结果完成，交给PermissionHelper
            PermissionHelper.getInstance().completeRequest(request.requestKey, result);
        }
        // run() on the next request can call back into dispatchResult synchronously, so requests
        // needing no prompt complete in a chain until one shows a dialog or the queue empties.
        PermissionRequest nextRequest = requestQueue.peek();
        if (nextRequest == null) {
            finish();//全部处理完成
        } else {
            nextRequest.run();//开始处理下一个请求啦
        }

    }

    public class PermissionRequest implements Runnable {
        public final PermissionResult results = new PermissionResult();//结果集合
        public List<String> permissions;//申请列表
        public String requestKey;//申请标识符

        public PermissionRequest(String requestKey, List<String> permissions) {
            this.requestKey = requestKey;
            this.permissions = permissions;
        }

        @Override
        public void run() {
            // Below Android M permissions are granted at install, so the request completes with no
            // denials.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//原系统直接过
                dispatchResult(null);
                return;
            }
            if (permissions == null || permissions.size() <= 0) {//找不到申请列表，直接结果
                dispatchResult(null);
                return;
            }

            List<String> deniedPermissions = new ArrayList<>();
            for (String permission : permissions) {
                int result = PerActivity.this.checkSelfPermission(permission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    // A permission that was asked before and needs no rationale ("don't ask again") is
                    // recorded as denied without prompting; every other missing permission is
                    // requested.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(PerActivity.this, permission) && SpHelper.getBoolean(PerActivity.this, permission, false)) {
                        results.addPermission(new PermissionResult.Permission(true, false, permission));
                    } else {
                        deniedPermissions.add(permission);
                    }
                }
            }
            //如果不为空那么申请这些权限
            if (!deniedPermissions.isEmpty()) {
                // Only permissions not yet granted and still promptable are asked; the answer
                // returns to onRequestPermissionsResult with code 99.
                requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), 99);
            } else {
                dispatchResult(null);
            }
        }
    }

}
