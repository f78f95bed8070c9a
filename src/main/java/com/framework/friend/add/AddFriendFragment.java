/*
 * Shows the add-friend form, binds it to AddFriendFViewModel, and carries out the view model's
 * navigation requests by starting the posted activity class with request code 1000. The contact
 * that comes back under the "data" extra goes to the view model, which fills the phone field. As a
 * TextWatcher on the phone input, it keeps the cursor at the end of the text after each change.
 */
package com.framework.friend.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.framework.base.MyBaseFragment;
import com.framework.friend.R;

import app.friend.binding.FriendAddFBinding;

import java.io.Serializable;

public class AddFriendFragment extends MyBaseFragment<FriendAddFBinding, AddFriendFViewModel>
        implements TextWatcher {
    public final void observeNavigation() {
        viewModel.navigateEvent.observe(this, new Observer<Class<?>>() {
            @Override
            public void onChanged(Class<?> acClass) {
                // A null class launches nothing, and the observer is bound to this fragment's
                // lifecycle, so events that arrive after it is destroyed are not delivered.
                if (acClass != null) {
                    Intent intent = new Intent(getContext(), acClass);
                    startActivityForResult(intent, 1000);
                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Must come before setAddFriendViewModel and observeNavigation, which both read viewModel.
        initViewModel();
        binding.setAddFriendViewModel(viewModel);
        binding.phoneEdit.addTextChangedListener(this);
        observeNavigation();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing intent or any other request code is dropped, and the phone
        // field keeps its current value.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK
                && data != null) {
            Serializable result = data.getSerializableExtra("data");
            viewModel.onContactSelected(result);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_user;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Moving the cursor to the end matters when the whole text is replaced, as with a picked
        // contact's number, while empty text skips setSelection.
        if (!TextUtils.isEmpty(s)) {
            binding.phoneEdit.setSelection(s.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
