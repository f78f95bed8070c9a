/*
 * Shows one user's track under the router path "/Local/track". The title shows userName, and the
 * root container holds a TrackFragment. The four routed values come from the launch Intent and
 * reach the fragment's view model through a TrackFViewModel.Factory, whether the fragment is new
 * or restored. The back button finishes the activity.
 */
package com.framework.location.track;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.location.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.databinding.TitleBinding;

@Route(path = "/Local/track", extras = Integer.MAX_VALUE)
public class TrackActivity extends MyBaseActivity<TitleBinding, TrackViewModel> {

    /**
     * These four fields are filled from the launch Intent extras of the same names by the
     * generated injector.
     */
    @Autowired
    public String userId;

    @Autowired
    public String userName;

    @Autowired
    public long sid;

    @Autowired
    public long terminalId;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setContentView(R.layout.activity_track);

        // The title comes straight from the routed userName extra.
        binding.setTitle(userName);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        showTrackFragment();
    }

    public void showTrackFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        TrackFragment fragment = (TrackFragment) fragmentManager.findFragmentById(R.id.root);
        // The factory copies the routed IDs into the fragment's view model. A restored fragment is
        // reused and gets it too.
        TrackFViewModel.Factory factory = new TrackFViewModel.Factory(getApplication(), userId, userName, sid, terminalId);
        if (fragment == null) {
            fragment = new TrackFragment(factory);
            fragmentTransaction.add(R.id.root, fragment);
            fragmentTransaction.commit();
        } else {
            // A fragment the system restored was rebuilt without its factory.
            fragment.viewModelFactory = factory;
        }
    }
}
