/*
 * Connects a speed list row (layout list_item_speed) to a plain String item and exposes its title
 * text view as a field. There is no click listener. Static inflate methods create the layout, and
 * bind wraps an existing view of it. The forms without a component use the default
 * DataBindingComponent. setItem is abstract, so the concrete binding decides how the string
 * reaches the title.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvedex.abook.presentation.main.R;

public abstract class ListItemSpeedBinding extends ViewDataBinding {
  /**
   * Passed in by the concrete binding's constructor. Callers can set or read the text directly,
   * alongside whatever the item binding writes.
   */
  @NonNull
  public final TextView itemTitle;

  @Bindable
  protected String mItem;

  protected ListItemSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so any layout_ size attributes on the root
   * are not applied.
   */
  @NonNull
  public static ListItemSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSpeedBinding>inflateInternal(inflater, R.layout.list_item_speed, null, false, component);
  }

  @NonNull
  public static ListItemSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpeedBinding>inflateInternal(inflater, R.layout.list_item_speed, root, attachToRoot, component);
  }

  public static ListItemSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for a view inflated from list_item_speed, and component picks the
   * adapter provider.
   */
  @Deprecated
  public static ListItemSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSpeedBinding)bind(component, view, R.layout.list_item_speed);
  }
}
