/*
 * Displays diagnostic values in the config screen's text views: the push token, alias and result
 * code from PushManager, the last stored user id, the device UUID and IMEI, and the login token
 * when user info is present. Each value is read once in initView and shown after a label prefix.
 */
package com.framework.self.about;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.UserManger;
import com.framework.base.MyBaseActivity;
import com.framework.self.R;

import app.core.runtime.DeviceInfo;
import app.util.SpreadPrefs;
import app.support.PushManager;
import com.framework.self.databinding.ToolbarTextsBinding;

@Route(path = "/Self/config")
public class ConfigActivity extends MyBaseActivity<ToolbarTextsBinding, ConfigViewModel>{

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView( savedInstanceState );
        setContentView( R.layout.activity_config );
        binding.toolbar.setTitle( "APP配置信息" );
        binding.tvAction.setText( String.format( "推送Token:%s", PushManager.getInstance().getPushToken() ) );
        // Shows an empty string when no userId is stored in SpreadPrefs.
        binding.tvSummary.setText( String.format( "最后登录ID:%s", SpreadPrefs.getInstance().getString( "userId", "" ) ) );
        binding.tvSubtitle.setText( String.format( "DeviceId:%s", PushManager.getInstance().getResultCode() ) );
        binding.tvFooter.setText( String.format( "UUID:%s", DeviceInfo.getInstance().getDeviceUuid() ) );
        binding.tvVersion.setText( String.format( "IMEI:%s", DeviceInfo.getInstance().getImei() ) );
        binding.tvTitle.setText( String.format( "CHANEL:%s", PushManager.getInstance().getAlias() ) );
        // The login token line is left untouched when getUserInfo returns null.
        if (UserManger.getInstance().getUserInfo() != null) {
            binding.tvContent.setText( String.format( "登录Token:%s", UserManger.getInstance().getUserInfo().getAccount().getToken() ) );
        }
        binding.toolbar.setNavigationOnClickListener( (v) -> {
            finish();
        } );
    }

}
