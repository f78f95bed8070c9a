/*
 * Base fragment that calls lazyLoad once it is both resumed and marked visible. The check runs
 * from onResume and from setUserVisibleHint, since either of the two can happen last.
 * isEffectivelyVisible adds a check on the parent fragment and on the child fragments' visible
 * hints.
 */
package com.framework.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        // No flag records a previous load, so lazyLoad runs again on every resume or hint change
        // that passes these checks.
        if (getUserVisibleHint() && isEffectivelyVisible()) {
            lazyLoad();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && isEffectivelyVisible()) {
            lazyLoad();
        }
    }

    /**
     * No parent and no children gives true; no parent gives true if any child is visible; with a
     * parent, it must be visible and so must some child. A child fragment with no children of its
     * own follows its parent's visibility.
     */
    public boolean isEffectivelyVisible() {

        Fragment parentFragment = getParentFragment();
        List<Fragment> fragments = getChildFragmentManager().getFragments();

        if((fragments == null||fragments.size()==0)&&parentFragment==null){
            return true;
        }
        // This is reached only with a parent present, since the case of no parent and no children
        // returned above.
        if(fragments ==null||fragments.size()==0){
            return parentFragment.getUserVisibleHint();
        }
        if(parentFragment==null){
            for (Fragment fragment : fragments) {
                if(fragment!=null && fragment.getUserVisibleHint()){
                    return true;
                }
            }
            return false;
        }
        // Example: a visible parent with two children whose hints are false and true returns true.
        // A parent whose hint is false returns false whatever the children are.
        if(parentFragment!=null && parentFragment.getUserVisibleHint()){
            for (Fragment fragment : fragments) {
                if(fragment!=null && fragment.getUserVisibleHint()){
                    return true;
                }
            }
        }
        return false;
    }

    public void lazyLoad() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return   super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
