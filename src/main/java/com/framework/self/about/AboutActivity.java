/*
 * Shows the about screen with a fixed version label. Tapping the avatar more than five times opens
 * the config screen through Router, and the toolbar's back arrow closes the screen.
 */
package com.framework.self.about;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.self.R;

import app.router.binding.Router;
import com.framework.self.databinding.RoundImageToolbarBinding;

@Route(path = "/Self/about")
public class AboutActivity extends MyBaseActivity<RoundImageToolbarBinding, AboutViewModel>{

    public int clickCount = 0;
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView( savedInstanceState );
        setContentView( R.layout.activity_about );
        binding.toolbar.setTitle( "关于我们" );
        binding.subtitleText.setText( String.format( "V%s(%d)", "3.1", 301 ) );
        binding.avatar.setOnClickListener( (v) -> {
            // Pre-increment: taps 1 to 5 do nothing, and the sixth and every later tap navigate,
            // since the count is never reset.
            if (++clickCount > 5) {
                Router.navigateToConfig();
            }
        } );

        binding.toolbar.setNavigationOnClickListener( (v) -> {
            finish();
        } );
    }

}
