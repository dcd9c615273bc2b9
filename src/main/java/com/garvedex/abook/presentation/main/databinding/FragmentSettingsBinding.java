/*
 * Base binding for the fragment_settings layout. It exposes a Switch, swNotifications, and three
 * TextViews (tvDevSite, tvRate, tvShare), plus a bindable SettingsContract.ViewModel whose setter
 * a subclass implements. The static inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() when it is left out, and all of them pass
 * R.layout.fragment_settings.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvedex.abook.presentation.main.R;
import com.garvedex.abook.presentation.settings.SettingsContract;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Switch swNotifications;

  @NonNull
  public final TextView tvDevSite;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShare;

  @Bindable
  protected SettingsContract.ViewModel mViewModel;

  /**
   * The subclass locates the four views and passes them in order; each field is final and set only
   * here.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch swNotifications, TextView tvDevSite, TextView tvRate, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swNotifications = swNotifications;
    this.tvDevSite = tvDevSite;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
  }

  public abstract void setViewModel(@Nullable SettingsContract.ViewModel viewModel);

  @Nullable
  public SettingsContract.ViewModel getViewModel() {
    // Returns null until the subclass setter has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, so no container layout params.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only if view was inflated from fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
