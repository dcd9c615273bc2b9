/*
 * Base binding for the fragment_readers layout. It holds a bindable ReadersContract.ViewModel and
 * a bindable ReadersAdapter whose setters a subclass implements, and it offers static inflate and
 * bind entry points. The short overloads fill in DataBindingUtil.getDefaultComponent() and forward
 * to the forms that pass R.layout.fragment_readers.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvedex.abook.presentation.main.R;
import com.garvedex.abook.presentation.readers.ReadersContract;
import com.garvedex.abook.presentation.readers.common.ReadersAdapter;

public abstract class FragmentReadersBinding extends ViewDataBinding {
  @Bindable
  protected ReadersContract.ViewModel mViewModel;

  @Bindable
  protected ReadersAdapter mAdapter;

  /**
   * _localFieldCount is the number of observation slots the subclass will register.
   */
  protected FragmentReadersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ReadersContract.ViewModel viewModel);

  @Nullable
  public ReadersContract.ViewModel getViewModel() {
    // Returns null until the subclass setter has stored a view model.
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable ReadersAdapter adapter);

  @Nullable
  public ReadersAdapter getAdapter() {
    // Returns null until setAdapter has stored an adapter.
    return mAdapter;
  }

  @NonNull
  public static FragmentReadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, so no container layout params.
    return ViewDataBinding.<FragmentReadersBinding>inflateInternal(inflater, R.layout.fragment_readers, null, false, component);
  }

  @NonNull
  public static FragmentReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentReadersBinding>inflateInternal(inflater, R.layout.fragment_readers, root, attachToRoot, component);
  }

  public static FragmentReadersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only if view was inflated from fragment_readers.
    return (FragmentReadersBinding)bind(component, view, R.layout.fragment_readers);
  }
}
