/*
 * Wraps one pay option as data-binding observables, so bound views refresh when a field is set.
 * convertObserver copies each value from a PayOptionEntity through the matching setter, and
 * getItemType reports the vip position so the shared adapter can choose this row's layout.
 */
package com.framework.data.entity;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.framework.mvvm.BaseComAdapter;
import com.framework.self.ItemType;

import java.util.List;

/**
 * 支付选项配置
 */
public class PayOptionObserver implements BaseComAdapter.BaseBean {
    public ObservableField<String> id = new ObservableField<String>();
    public ObservableField<String> name = new ObservableField<String>();
    public ObservableField<Double> price = new ObservableField<Double>();
    public ObservableField<Double> originPrice = new ObservableField<Double>();
    public ObservableField<Integer> period = new ObservableField<Integer>();
    public ObservableField<Integer> isDefault = new ObservableField<Integer>();
    public ObservableField<Integer> index = new ObservableField<Integer>();
    /**
     * Tags build up across calls: setTags appends rather than replaces, so a second
     * convertObserver on the same instance adds the tags again.
     */
    public ObservableList<String> tags = new ObservableArrayList<>();
    public ObservableField<String> productId = new ObservableField<String>();

    /**
     * The entity must be non-null. Scalar values overwrite what is held, while tags are appended,
     * so call this on a fresh instance for a clean result.
     */
    public void convertObserver(PayOptionEntity entity) {
        setId(entity.getId());
        setName(entity.getName());
        setPrice(entity.getPrice());
        setOriginPrice(entity.getOriginPrice());
        setPeriod(entity.getPeriod());
        setIsDefault(entity.isDefault());
        setIndex(entity.getIndex());
        setTags(entity.getTags());
        setProductId(entity.getProductId());
    }

    /**
     * ObservableField.set notifies bound views only when the new value differs from the one
     * already held.
     */
    public void setId(String id) {
        this.id.set(id);
    }

    public void setName(String name) {
        this.name.set(name);
    }

    public void setPrice(Double price) {
        this.price.set(price);
    }

    public void setOriginPrice(Double originPrice) {
        this.originPrice.set(originPrice);
    }

    public void setPeriod(Integer period) {
        this.period.set(period);
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault.set(isDefault);
    }

    public void setIndex(Integer integer) {
        this.index.set(integer);
    }

    /**
     * A null or empty list leaves the current tags untouched. Otherwise the new tags go after any
     * already present, so [a] followed by [b, c] gives [a, b, c].
     */
    public void setTags(List<String> tags) {
        if (tags != null && tags.size() > 0) {
            this.tags.addAll(tags);
        }
    }

    public void setProductId(String productId) {
        this.productId.set(productId);
    }

    /**
     * Uses the position field of com.framework.self.ItemType, while the observe classes use the
     * index field of com.framework.friend.ItemType.
     */
    @Override
    public int getItemType() {
        return ItemType.vip.position;
    }
}
