/*
 * Holds a phone contact's label, number and avatar as observable fields for binding. It extends
 * ValueHolder with a Void value and reports the mobPhone item type.
 */
package com.framework.data.observe;

import androidx.databinding.ObservableField;

import com.framework.friend.ItemType;
import com.framework.mvvm.BaseComAdapter;

import app.remind.model.ValueHolder;

public class MobileContactObserve extends ValueHolder<Void> implements BaseComAdapter.BaseBean {

    public ObservableField<String> contactLabel = new ObservableField<>();

    public ObservableField<String> contactPhone = new ObservableField<>();

    public ObservableField<String> contactAvatar = new ObservableField<>();

    @Override
    public int getItemType() {
        return ItemType.mobPhone.index;
    }
}
