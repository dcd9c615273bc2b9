/*
 * Typed binding for the authors fragment layout, with two bindable variables: the authors view
 * model and its adapter. The getters live here, while the setters are left to the implementing
 * class. Static factories inflate or bind the layout, and those without a component argument
 * forward DataBindingUtil's default component to the full form.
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

import com.garvedex.abook.presentation.authors.AuthorsContract;
import com.garvedex.abook.presentation.authors.common.AuthorsAdapter;
import com.garvedex.abook.presentation.main.R;

public abstract class FragmentAuthorsBinding extends ViewDataBinding {
  /**
   * The field is protected so the implementing setter can store into it; the getter returns the
   * last value set, which is null until then.
   */
  @Bindable
  protected AuthorsContract.ViewModel mViewModel;

  @Bindable
  protected AuthorsAdapter mAdapter;

  /**
   * _localFieldCount is the number of observed slots; FragmentAuthorsBindingImpl passes 1, for the
   * authors LiveData.
   */
  protected FragmentAuthorsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting goes through the abstract method because the implementation also marks a dirty bit and
   * requests a rebind; writing mViewModel directly would skip both.
   */
  public abstract void setViewModel(@Nullable AuthorsContract.ViewModel viewModel);

  @Nullable
  public AuthorsContract.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable AuthorsAdapter adapter);

  @Nullable
  public AuthorsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorsBinding>inflateInternal(inflater, R.layout.fragment_authors, null, false, component);
  }

  @NonNull
  public static FragmentAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorsBinding>inflateInternal(inflater, R.layout.fragment_authors, root, attachToRoot, component);
  }

  public static FragmentAuthorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthorsBinding)bind(component, view, R.layout.fragment_authors);
  }
}
