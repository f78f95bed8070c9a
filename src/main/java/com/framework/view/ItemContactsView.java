/*
 * Contact row view: bindVar gives ContactsItemBinding the owning adapter, the ContactsFViewModel
 * and one MobileContactObserve, so item_contacts_view can read the contact and refer to the view
 * model.
 */
package com.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.framework.data.observe.MobileContactObserve;
import com.framework.friend.R;
import com.framework.friend.contacts.ContactsFViewModel;
import com.framework.mvvm.AbstractItemView;

import app.friend.binding.ContactsItemBinding;

public class ItemContactsView extends AbstractItemView<ContactsItemBinding, MobileContactObserve, ContactsFViewModel> {
    /**
     * The one-argument constructor is for creating the view in code; the AttributeSet constructor
     * at the end is for inflation from XML.
     */
    public ItemContactsView(Context context) {
        super(context);
    }

    @Override
    public void bindVar() {
        this.binding.setAdapter(this.adapter);
        this.binding.setViewModel(this.viewModel);
        this.binding.setMobileContact(this.data);
    }

    @Override
    public int getLayout() {
        return R.layout.item_contacts_view;
    }

    public ItemContactsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
