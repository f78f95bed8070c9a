/*
 * Backs ReListActivity but loads no data itself; the list comes from the fragment's own view
 * model.
 */
package com.framework.friend.remind.list;

import android.app.Application;

import androidx.annotation.NonNull;

import app.remindlist.RemindListRepository;
import com.framework.mvvm.BaseViewModel;

public class ReListViewModel extends BaseViewModel {

    public RemindListRepository repository;

    public ReListViewModel(@NonNull Application application) {
        super(application);
        repository = new RemindListRepository();
    }

    @Override
    public void initData() {

    }

    /**
     * Called from the activity's add menu item; the navigation itself is left to the repository.
     */
    public void openAddRemind(){
        repository.navigateToAddLocalRemind("","");
    }
}
