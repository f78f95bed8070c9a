/*
 * Shows a scrollable text page whose toolbar title and body come from route extras. title is used
 * as the toolbar text, and id names a string resource whose content is parsed as HTML.
 */
package com.framework.self.privacy;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.self.R;
import com.framework.self.databinding.CusToolbarTextBinding;

@Route(path = "/Self/privacy")
public class PrivacyActivity extends MyBaseActivity<CusToolbarTextBinding,PrivacyViewModel> {

    @Autowired
    public String title;
    @Autowired
    public int id;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        binding.toolbar.setTitle(title);
        // id has to be a valid string resource id supplied by the route; getString looks it up
        // before Html.fromHtml turns its markup into styled text.
        binding.titleText.setText(Html.fromHtml(getString(id)));
        // Lets the TextView scroll its own long text without an enclosing ScrollView.
        binding.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }
}
