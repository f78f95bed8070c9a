/*
 * Abstract binding that exposes one PullRefreshLoadMoreView and two bindable variables, a
 * CourseFMViewModel and a BaseComAdapter. CourseListBindingImpl implements the setters, which
 * store the value, mark it dirty and request a rebind.
 */
package com.framework.self.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.mvvm.BaseComAdapter;
import com.framework.self.course.CourseFMViewModel;
import com.framework.widget.fresh.PullRefreshLoadMoreView;

public abstract class CourseListBinding extends ViewDataBinding {
  @NonNull
  public final PullRefreshLoadMoreView refreshView;

  @Bindable
  public CourseFMViewModel viewModel;

  @Bindable
  public BaseComAdapter adapter;

  /**
   * The view is stored as given, with no null check, and the local field count is passed straight
   * to ViewDataBinding.
   */
  public CourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullRefreshLoadMoreView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
  }

  public abstract void setViewModel(@Nullable CourseFMViewModel viewModel);

  public abstract void setAdapter(@Nullable BaseComAdapter adapter);
}
