/*
 * Receives WeChat SDK callbacks: each incoming intent, whether the activity is new or reused, is
 * passed to the shared WXExecutor API. A payment response is forwarded with its error code and
 * text to WXExecutor before the activity closes.
 */
package com.norvalor.tech.loveguard.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.pay.wechat.WXExecutor;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public final void handleWxIntent(Intent data) {
        IWXAPI wxApi = WXExecutor.api;
        // Finishes at once when no API is set or the SDK does not accept the intent.
        if (wxApi == null || !wxApi.handleIntent(data, this)) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWxIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        handleWxIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WXExecutor.dispatchResult(baseResp.errCode, baseResp.errStr);
        }
        // Every response closes the activity, whether or not it is a payment.
        finish();
    }
}
