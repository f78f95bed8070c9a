/*
 * Base activity that, in onCreate, applies the status bar color from getStatusBarColor and
 * requests the permissions from getPermissions. Requests go through PermissionHelper's observable,
 * and both its success and its error path end in onPermissionsResult, so subclasses have one place
 * to react. onActivityResult is also relayed to the activity's fragments.
 */
package com.framework.mvvm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.permission.core.PermissionHelper;
import app.permission.core.PermissionResult;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

public class BaseActivity extends AppCompatActivity {

    @SuppressLint("CheckResult")
    public final void requestPermissions(String... permissions) {
        // Null or empty input does nothing, which is what happens in onCreate with the default
        // getPermissions returning null.
        if(permissions!=null && permissions.length>0){
            PermissionHelper.getInstance().requestPermissions(this,permissions).subscribe(new Consumer<PermissionResult>() {
                @Override
                public void accept(PermissionResult permissionResult) {
                   onPermissionsResult(permissionResult.getPermissions());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {

                    // On failure the result is built from the requested names, so
                    // onPermissionsResult is still called when the request errors.
                    onPermissionsResult(PermissionResult.createPermissions(Arrays.asList(permissions)));
                }
            }, new Action() {
                @Override
                public void run() {

                }
            });
        }
    }

    /**
     * Requests the given permissions, as requestPermissions does for an array.
     */
    public final void checkPermissions(List<String> permissions) {
        // An empty list becomes an empty array and so requests nothing.
        requestPermissions(permissions.toArray(new String[0]));
    }

    public String[] getPermissions() {
        return null;
    }

    public void onPermissionsResult(List<PermissionResult.Permission> grantedItems) {

    }


    /**
     * The default -1 makes onCreate leave the status bar as the theme set it.
     */
    public int getStatusBarColor() {
        return -1;
    }


    // -1 leaves the status bar untouched; 0 lays the content out behind the status bar
    public void setStatusBarColor(int color){
        if(color!=-1){
            Window window = getWindow();
            if (color==0) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            // The color itself is applied only above Lollipop; on older versions only the flag
            // changes above take effect.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(color);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list can hold null entries, so each one is checked before forwarding. Only fragments
        // of the support fragment manager receive the result, not their nested children.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if(fragment!=null){
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both setups run after super.onCreate and read the overridable getters once per creation.
        int c = getStatusBarColor();
        setStatusBarColor(c);

        requestPermissions(getPermissions());

    }
}
