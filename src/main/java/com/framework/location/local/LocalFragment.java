/*
 * Shows the map of the user's own location and the last reported address. initView binds the view
 * model, creates the map view with this fragment as its location listener, then watches the login
 * state. When the login state turns true, the name text hides and location starts, and each
 * location update writes its address into the view model. The map view is paused, resumed, saved
 * and destroyed from the matching fragment callbacks.
 */
package com.framework.location.local;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.framework.base.MyBaseFragment;
import com.framework.location.R;
import com.framework.map.LocalManger;
import com.framework.map.WrapType;

import app.map.tracking.LocationListener;
import app.support.PushManager;
import app.ui.databinding.LocalBinding;

public class LocalFragment extends MyBaseFragment<LocalBinding, LocalViewModel> implements LocationListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_local;
    }

    @Override
    public void onBindingReady(Bundle savedInstanceState) {
        super.onBindingReady(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initViewModel();
        binding.setViewModel(viewModel);

        // Passing this fragment makes it the map view's listener, so location fixes reach
        // onLocationChanged below.
        binding.mapView.onCreate(savedInstanceState, WrapType.wrap_normal,this);

        observeLocationReady();
    }

    @Override
    public void onLocationChanged(double lt, double lot, String province, String city, String address) {
        // Only the address is kept; latitude, longitude, province and city are dropped.
        viewModel.setLocationInfo(address);
    }

    @Override
    public void onEvent(int code, String message) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        // Each resume stamps the current time as the location time, whether or not a new fix has
        // arrived.
        viewModel.setLocationTime(System.currentTimeMillis());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    public final void observeLocationReady() {
        // The observer is tied to this fragment's lifecycle, so it stops once the fragment is
        // destroyed.
        PushManager.getInstance().getLoginState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.nameText.setVisibility(View.GONE);
                    LocalManger.self().startLocation();
                } else {
                    // A false login state only shows the name text again; location is not stopped
                    // here.
                    binding.nameText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
