// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): no WeChat app, no billing.
// A share request is accepted and goes nowhere. A pay request is answered as WeChat answers a
// payment the user backs out of: WeChat opens <app package>.wxapi.WXPayEntryActivity, whose
// handleIntent hands a PayResp with errCode -2 (cancelled) to the handler it passes.
// Only test code may set paid, which makes the reply errCode 0.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {
    public static boolean paid;

    static final String EXTRA_TYPE = "wx_stand_in_type", EXTRA_CODE = "wx_stand_in_err_code";

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IWXAPI() {
            boolean registered;

            @Override
            public boolean registerApp(String id) {
                return registered = true;
            }

            @Override
            public void unregisterApp() {
                registered = false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!registered) return false;
                if (req instanceof PayReq) {
                    String pkg = app.getPackageName();
                    app.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(EXTRA_TYPE, req.getType())
                            .putExtra(EXTRA_CODE, paid ? 0 : -2));
                }
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_TYPE) || handler == null) return false;
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_CODE, -2);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
