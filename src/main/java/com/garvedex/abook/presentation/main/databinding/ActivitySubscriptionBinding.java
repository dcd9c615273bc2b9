/*
 * Typed binding for the subscription layout, exposing its single buy button and declaring no
 * bindable variables. The static inflate and bind methods create or wrap the layout. Each overload
 * without a component argument forwards to the full form, supplying DataBindingUtil's default
 * component.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvedex.abook.presentation.main.R;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btBuy;

  /**
   * btBuy is final and assigned only here, so it refers to the same layout button for the
   * binding's whole life.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view stays detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  /**
   * bind wraps a view already inflated from activity_subscription instead of inflating a new one.
   */
  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
