/*
 * Shows a searchable map for picking a position. initView binds the view model, creates the map in
 * search mode with this fragment as listener, links the search view to the map, and watches
 * resultEvent. When the activity's confirm reaches viewModel.confirm and an Intent is posted, the
 * observer returns it as RESULT_OK and finishes the host activity. Location callbacks are ignored,
 * and the map view follows the fragment lifecycle.
 */
package com.framework.location.position;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.framework.base.MyBaseFragment;
import com.framework.location.R;
import com.framework.map.WrapType;

import app.map.tracking.LocationListener;
import app.ui.databinding.PositionBinding;

public class PositionFragment extends MyBaseFragment<PositionBinding, PositionFViewModel> implements LocationListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_position;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initViewModel();
        binding.setViewModel(viewModel);

        binding.mapView.onCreate(savedInstanceState, WrapType.wrap_search, this);
        // The search view is linked to the map view after the map view has been created.
        binding.searchView.bindMapView(binding.mapView);

        observeResult();
    }

    public final void observeResult() {
        viewModel.resultEvent.observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                // A null value is skipped. If the activity is gone, the exception is printed and
                // swallowed, and no result is set.
                if (intent != null) {
                    try {
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Called by the host activity's confirm button.
     */
    public void confirm() {
        viewModel.confirm();
    }

    @Override
    public void onLocationChanged(double lt, double lot, String province, String city, String address) {

    }

    @Override
    public void onEvent(int code, String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }
}
