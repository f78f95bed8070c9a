/*
 * Shows one friend's settings and reacts to the view model's events. initView creates and binds
 * the view model, then observeEvents watches two events. On unbindEvent it shows a confirm dialog:
 * confirming runs deleteFriend, and dismissing resets the event to false. On finishEvent it closes
 * the host activity once the delete has succeeded.
 */
package com.framework.friend.setting;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.framework.base.MyBaseFragment;
import com.framework.friend.R;

import app.friend.binding.FriendSettingBinding;
import app.support.ToastUtils;
import ui.widget.ConfirmDialog;

public class FriendSettingFragment extends MyBaseFragment<FriendSettingBinding, FriendSettingFViewModel> {

    public FriendSettingFragment(FriendSettingFViewModel.FriendSettingViewModelFactory factory) {
        super(factory);
    }

    /**
     * Used when the system restores the fragment; its activity hands it the factory again.
     */
    public FriendSettingFragment() {
    }

    public final void observeEvents() {
        viewModel.unbindEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Only true opens the dialog. Resetting to false on dismiss matters because
                // LiveData hands its last value to an observer that attaches again, so a lingering
                // true would reopen the dialog.
                if (show) {
                    ConfirmDialog dialog = new ConfirmDialog(getContext());
                    dialog.setConfirmText("立即解除");
                    dialog.setMessage("删除好友后将无法查看好友的轨迹，请确认是否删除？");
                    dialog.setTipText("");
                    dialog.setIconResId(R.drawable.pop_unbind_friend);
                    dialog.setListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ToastUtils.showToast("请求->解除关系");
                            viewModel.deleteFriend();
                        }

                        @Override
                        public void onDismiss() {
                            viewModel.unbindEvent.postValue(false);
                        }
                    });
                    dialog.show();
                }
            }
        });

        viewModel.finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    getActivity().finish();
                }
            }
        });

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Binding and both observers read viewModel, so initViewModel must run first.
        initViewModel();
        binding.setViewModel(viewModel);

        observeEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }
}
