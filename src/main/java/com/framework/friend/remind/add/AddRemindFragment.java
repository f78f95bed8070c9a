/*
 * Displays the new-reminder form bound to AddRemindFViewModel and carries out its navigation. Each
 * picker event starts an activity for a result under its own request code, and onActivityResult
 * hands the answer back to the view model. Saving is triggered from the activity's toolbar through
 * save, and the screen finishes once saveSuccess turns true.
 */
package com.framework.friend.remind.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.friend.binding.RemindAddBinding;

import com.framework.base.MyBaseFragment;
import com.framework.friend.R;
import com.framework.mvvm.BaseViewModel;
import com.framework.widget.DropView;

import java.io.Serializable;

public class AddRemindFragment extends MyBaseFragment<RemindAddBinding, AddRemindFViewModel> implements DropView.ItemSelectListener {

    /**
     * The activity passes in a factory holding the route arguments, and this constructor hands it
     * to MyBaseFragment.
     */
    public AddRemindFragment(BaseViewModel.ViewModelFactory factory) {
        super(factory);
    }

    /**
     * Used when the system restores the fragment; its activity hands it the factory again.
     */
    public AddRemindFragment() {
    }

    /**
     * Each observer skips a null Class, and the request codes 1000, 1001 and 1002 used here must
     * match the branches of onActivityResult.
     */
    public final void observeEvents() {
        viewModel.friendSelectEvent.observe(this, new Observer<Class<?>>() {
            @Override
            public void onChanged(Class<?> entity) {
                if (entity != null) {
                    Intent intent = new Intent(getContext(), entity);
                    intent.putExtra("select", true);
                    startActivityForResult(intent, 1000);
                }
            }
        });

        viewModel.contentSelectEvent.observe(this, new Observer<Class<?>>() {
            @Override
            public void onChanged(Class<?> entity) {
                if (entity != null) {
                    Intent intent = new Intent(getContext(), entity);
                    startActivityForResult(intent, 1001);
                }
            }
        });

        viewModel.locationSelectEvent.observe(this, new Observer<Class<?>>() {
            @Override
            public void onChanged(Class<?> entity) {
                if (entity != null) {
                    Intent intent = new Intent(getContext(), entity);
                    startActivityForResult(intent, 1002);
                }
            }
        });

        viewModel.saveSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // A failed save posts false, which leaves the form open after the error toast.
                if (success) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Called by the activity's toolbar save button.
     */
    public void save() {
        viewModel.saveRemind();
    }

    @Override
    public void onItemSelected(View view, int position) {
        // Selections from any other drop-down are ignored, and the position is passed on unchanged
        // as the type code.
        if (view.getId() == R.id.dp_remind_type) {
            viewModel.onRemindTypeSelected(position);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The view model must exist before it is bound and observed below.
        initViewModel();
        binding.setAddRemindViewModel(viewModel);

        binding.dropType.setSelectListener(this);

        observeEvents();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        if (requestCode == 1000) {
            // The friend picker returns its choice under the "data" extra, and onFriendSelected
            // drops it unless it is a FriendObserve.
            Serializable result = data.getSerializableExtra("data");
            viewModel.onFriendSelected(result);
        } else if (requestCode == 1001) {
            String content = data.getStringExtra("content");
            viewModel.onContentSelected(content);
        } else if (requestCode == 1002) {
            // Missing coordinates default to 0, and these values are written straight into the
            // reminder model rather than through a view-model method.
            double lat = data.getDoubleExtra("lat", 0);
            double lng = data.getDoubleExtra("lng", 0);
            String address = data.getStringExtra("address");
            viewModel.getRemindModel().setAddress(address);
            viewModel.getRemindModel().setLat(lat);
            viewModel.getRemindModel().setLon(lng);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_remind;
    }

}
