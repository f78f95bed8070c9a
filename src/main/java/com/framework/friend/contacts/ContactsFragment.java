/*
 * Shows the contact list and search box for the picker. initView binds the view model, builds an
 * adapter over it for the refresh view's recycler, sends each search text change to the view
 * model's search, and watches selectEvent. When a contact is selected, it goes into the result
 * intent under "data" with RESULT_OK and the activity finishes, which returns the contact to
 * AddFriendFragment.
 */
package com.framework.friend.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.framework.base.MyBaseFragment;
import com.framework.friend.R;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.SearchView;

import app.friend.binding.ContactsFragmentBinding;

import java.io.Serializable;

public class ContactsFragment extends MyBaseFragment<ContactsFragmentBinding, ContactsFViewModel> implements SearchView.SearchTextListener {
    public BaseComAdapter<ContactsFViewModel> adapter;

    public final void initAdapter() {
        adapter = new BaseComAdapter<>(viewModel);
        binding.refreshView.initRecycleView(new LinearLayoutManager(getContext()), adapter, null);
        binding.setAdapter(adapter);
    }

    public final void observeSelection() {
        viewModel.selectEvent.observe(this, new Observer<Serializable>() {
            @Override
            public void onChanged(Serializable data) {
                if (data != null) {
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("data", data);
                        // getActivity() is null once the fragment is detached, and the catch then
                        // swallows the error, so no result is set.
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // initViewModel has to run first, because the binding, the adapter and the selection
        // observer all read viewModel.
        initViewModel();
        binding.setViewModel(viewModel);
        initAdapter();
        binding.searchView.setTextChangerListener(this);
        observeSelection();
    }

    @Override
    public void onSearchClick(String s) {

    }

    @Override
    public void onTextChanged(String s) {
        // Each keystroke starts a new search, and the searches share one callback, so the list
        // shows results in the order they arrive.
        viewModel.search(s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts;
    }
}
