package com.framework.self.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.framework.base.MyBaseFragment;
import com.framework.mvvm.BaseComAdapter;
import com.framework.self.R;

import app.util.DisplayUtil;
import app.pay2.FinishCallback;
import app.pay2.SuccessDialog;
import com.framework.self.databinding.VipFragmentBinding2;

/**
 * Shows the VIP option list and reacts to banner and payment events from VipFMViewModel.
 */
public class VipFragment extends MyBaseFragment<VipFragmentBinding2, VipFMViewModel> {

    public BaseComAdapter<VipFMViewModel> adapter;

    /**
     * 初始化列表适配器
     */
    public final void initAdapter() {
        adapter = new BaseComAdapter<>(viewModel);
        binding.refreshLayout.initRecycleView(new LinearLayoutManager(getContext()), adapter, null);
        binding.setAdapter(adapter);
    }

    /**
     * 模型数据变化监听
     */
    public final void observeViewModel() {

        // 需要隐藏广告时，隐藏副标题并调整底部边距
        viewModel.bannerVisible.observe(this,show->{
            // Only false changes the layout, and nothing here restores it, so once hidden it stays
            // hidden for this view.
            if (!show) {
                binding.subtitleText.setVisibility(View.GONE);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.scrollView.getLayoutParams();
                // 110dp is converted to pixels, e.g. 330px at density 3.
                params.bottomMargin = DisplayUtil.getInstance().dp2px(110.0F);
                binding.scrollView.setLayoutParams(params);
            }
        });

        // 支付成功后弹窗提示
        viewModel.paySuccess.observe(this,success->{
            // The success dialog appears only on true.
            if (success) {
                SuccessDialog dialog = new SuccessDialog(getContext());
                dialog.setButtonText("确定");
                dialog.setMessage("支付成功");
                dialog.setTip("");
                dialog.setListener(new FinishCallback(this));
                dialog.show();
            }
        });

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The view model must exist before it is bound and before the adapter and observers use it.
        initViewModel();
        binding.setViewModel(viewModel);
        initAdapter();
        observeViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip;
    }

}
