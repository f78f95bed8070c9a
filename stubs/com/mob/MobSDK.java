// Stand-in for Mob's MobSDK: keeps the user's privacy-policy answer, which SecVerify needs.
package com.mob;

import com.mob.secverify.OperationCallback;

public class MobSDK {
    public static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) callback.onComplete(null);
    }
}
