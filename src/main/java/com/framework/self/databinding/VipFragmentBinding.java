/*
 * Abstract binding for a pay option card. It keeps references to seven views and two bindable
 * variables, a VipFMViewModel and a PayOptionObserver. It declares setters for both and for a
 * BaseComAdapter that has no field here. VipPayBindingImpl stores each variable, marks it dirty
 * and requests a rebind.
 */
package com.framework.self.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.data.entity.PayOptionObserver;
import com.framework.mvvm.BaseComAdapter;
import com.framework.self.vip.VipFMViewModel;
import com.framework.widget.TicketView;

public abstract class VipFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TicketView ticketView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView unitText;

  @Bindable
  public VipFMViewModel viewModel;

  @Bindable
  public PayOptionObserver option;

  /**
   * Views are stored in the order given. The implementing class picks which mapped index feeds
   * each parameter, so its super call must follow this order.
   */
  public VipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TicketView ticketView, AppCompatCheckBox checkBox, LinearLayout tagsLayout,
      TextView priceText, TextView originalPriceText, TextView nameText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketView = ticketView;
    this.checkBox = checkBox;
    this.tagsLayout = tagsLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.nameText = nameText;
    this.unitText = unitText;
  }

  public abstract void setViewModel(@Nullable VipFMViewModel viewModel);

  public abstract void setAdapter(@Nullable BaseComAdapter adapter);

  public abstract void setOption(@Nullable PayOptionObserver option);
}
