/*
 * Carries one display name as an adapter item whose view type is ItemType.filtersearch, and can be
 * serialized.
 */
package com.framework.data.observe;

import com.framework.location.ItemType;
import com.framework.mvvm.BaseComAdapter;

import java.io.Serializable;

public class FilterItemBean implements BaseComAdapter.BaseBean, Serializable {

    public String name;

    @Override
    public int getItemType() {
        return ItemType.filtersearch.typeIndex;
    }
}
