// Stand-in for Mob SecVerify (carrier one-tap login). No carrier is asked: preVerify succeeds once
// the privacy policy was granted, and verify stands for the user confirming on the carrier page.
// Callbacks come later on the main thread, as from the SDK.
// Token format agreed with the stand-in API server (stubs/, mobileQuickLogin):
//   token = "stub-secverify:" + <mobile>, opToken and operator ignored by the server;
//   <mobile> = system property "stub.secverify.mobile", default "13800000000".
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;

public class SecVerify {

    public static void preVerify(OperationCallback<Void> callback) {
        post(() -> {
            if (MobSDK.policyGranted) callback.onComplete(null);
            else callback.onFailure(new VerifyException("未同意隐私政策"));
        });
    }

    public static void verify(VerifyCallback callback) {
        post(() -> {
            if (!MobSDK.policyGranted) {
                callback.onFailure(new VerifyException("未同意隐私政策"));
                return;
            }
            String mobile = System.getProperty("stub.secverify.mobile", "13800000000");
            callback.onComplete(new VerifyResult("stub-secverify:" + mobile, "stub-op-token", "CMCC"));
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
