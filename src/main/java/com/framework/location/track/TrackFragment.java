/*
 * Shows the track map and links the view model's events to the UI. The view model comes from the
 * factory the activity supplies, also after a restore, when the no-argument constructor is used.
 * initView binds it, creates the map in track mode and subscribes to three streams. The query and
 * refresh events each open a time picker that writes the chosen time into the current or previous
 * window. A track summary starts a track query on the map view. Location callbacks are ignored,
 * and the map view follows the fragment lifecycle.
 */
package com.framework.location.track;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.framework.base.MyBaseFragment;
import com.framework.location.R;
import com.framework.map.WrapType;

import app.map.tracking.LocationListener;
import app.time.picker.TimeSelectPopup;
import app.ui.databinding.TrackBinding;

public class TrackFragment extends MyBaseFragment<TrackBinding, TrackFViewModel> implements LocationListener {

    /**
     * The factory is handed to the base fragment, which creates the view model with it.
     */
    public TrackFragment(TrackFViewModel.Factory factory) {
        super(factory);
    }

    /**
     * Used when the system restores the fragment; its activity hands it the factory again.
     */
    public TrackFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_track;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initViewModel();
        binding.setViewModel(viewModel);

        binding.mapView.onCreate(savedInstanceState, WrapType.wrap_track, this);

        observeViewModel();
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

    public final void observeViewModel() {
        // All three observers are tied to this fragment's lifecycle, so they stop once it is
        // destroyed.
        viewModel.queryRequest.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A new popup is built for each event; its choice only updates the view model and
                // does not start a query.
                TimeSelectPopup popup = new TimeSelectPopup(getContext());
                popup.setListener(new TimeSelectPopup.TimeSelectListener() {
                    @Override
                    public void onTimeSelected(String year, String month, String day, String hour, String minute) {
                        viewModel.setCurrentWindow(year, month, day, hour, minute);
                    }
                });
                popup.show(getView());
            }
        });

        viewModel.refreshRequest.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Same flow as the query event, but the chosen time goes into the previous window.
                TimeSelectPopup popup = new TimeSelectPopup(getContext());
                popup.setListener(new TimeSelectPopup.TimeSelectListener() {
                    @Override
                    public void onTimeSelected(String year, String month, String day, String hour, String minute) {
                        viewModel.setPreviousWindow(year, month, day, hour, minute);
                    }
                });
                popup.show(getView());
            }
        });

        viewModel.trackQuery.observe(this, new Observer<TrackFViewModel.TrackSummary>() {
            @Override
            public void onChanged(TrackFViewModel.TrackSummary summary) {
                // A null summary is skipped.
                if (summary != null) {
                    binding.mapView.queryTrack(summary.avgSpeed, summary.duration, summary.distance, summary.maxSpeed);
                }
            }
        });
    }

}
