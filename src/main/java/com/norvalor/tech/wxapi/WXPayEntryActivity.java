package com.norvalor.tech.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import core.base.pay.wechat.helper.PayManager;

import try_.char_.if_.do_.if_.do_;
import try_.char_.if_.do_.if_.if__2;
import try_.char_.if_.do_.try_.int__2;
import try_.char_.if_.do_.try_.new__2;

public class WXPayEntryActivity extends AppCompatActivity implements new__2 {
    @Override
    public void do__6(do_ req) {

    }

    @Override
    public void do__5(if__2 resp) {
        // Only responses whose do__5() returns 5 reach PayManager, but every response still
        // finishes the activity.
        if (resp.do__5() == 5) {
            PayManager.notifyResult(resp.do__4, resp.if__4);
        }
        finish();
    }

    public final void handleIntent(Intent intent) {
        int__2 handler = PayManager.handler;
        // Finishes at once when no handler is set or it rejects the intent, so the activity never
        // stays open with nothing to handle.
        if (handler == null || !handler.do__6(intent, this)) {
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
        // Keeps getIntent() returning the newest intent after a relaunch.
        setIntent(intent);
        handleIntent(intent);
    }
}
