/*
 * Receives WeChat SDK callbacks for payments. Each incoming intent goes to the IWXAPI held by
 * PayManager, which calls back onReq or onResp on this activity. The payment outcome is passed to
 * PayManager before the activity closes.
 */
package com.norvalor.tech.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import core.base.pay.wechat.helper.PayManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only responses whose getType() returns 5 reach PayManager, but every response still
        // finishes the activity.
        if (resp.getType() == 5) {
            PayManager.notifyResult(resp.errCode, resp.errStr);
        }
        finish();
    }

    /**
     * If PayManager has no handler yet, or the SDK rejects the intent, the activity closes at once
     * instead of staying open with nothing to show.
     */
    public final void handleIntent(Intent intent) {
        IWXAPI handler = PayManager.handler;
        if (handler == null || !handler.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent when this activity instance is
        // reused.
        setIntent(intent);
        handleIntent(intent);
    }
}
