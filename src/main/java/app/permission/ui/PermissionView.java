/*
 * Contract for a screen that shows rationale text, receives request results, finishes and returns
 * its Activity.
 */
package app.permission.ui;

import android.app.Activity;

public interface PermissionView {
    void showMessage(String rationale);

    void onPermissionResult(String[] requestPermissions, int[] operations, boolean[] rationales);

    void finish();

    Activity getContext();
}
