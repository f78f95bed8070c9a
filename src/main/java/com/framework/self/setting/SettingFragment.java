/*
 * Binds the settings layout to SettingFMViewModel and turns its two event flags into UI actions. A
 * finished logout shows a toast and closes the host activity. A share request sends a web page to
 * WeChat with the current user's share title, description and link, using the launcher icon as the
 * thumbnail.
 */
package com.framework.self.setting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.framework.UserManger;
import com.framework.base.MyBaseFragment;
import com.framework.self.R;
import com.framework.self.databinding.SettingFragmentBinding;

import app.share.wechat.WeChatShareHelper;
import app.support.ToastUtils;

public class SettingFragment extends MyBaseFragment<SettingFragmentBinding,SettingFMViewModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // initViewModel runs first because the next two lines use viewModel, for layout binding
        // and for observing its LiveData.
        initViewModel();
        binding.setViewModel(viewModel);
        bindEvents();
    }

    public final void bindEvents(){
        // With the fragment as lifecycle owner, events are delivered only while it is started, and
        // the observer is removed when it is destroyed.
        viewModel.logoutEvent.observe(this, x->{
            if (x){
                ToastUtils.showToast("退出成功");
                getActivity().finish();
            }
        });

        viewModel.shareEvent.observe(this, x->{
            if (x){
                Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher);
                // Title, description and link are read from the logged-in user's info, which
                // checkLogin ensures before shareEvent is set.
                String title = UserManger.getInstance().getUserInfo().getShareTitle().getValue();
                String desc = UserManger.getInstance().getUserInfo().getShareDesc().getValue();
                String link = UserManger.getInstance().getUserInfo().getShareUrl().getValue();
                WeChatShareHelper.shareWebpage(getContext(), title, desc, link, bitmap);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.setting_fragment;
    }

}
