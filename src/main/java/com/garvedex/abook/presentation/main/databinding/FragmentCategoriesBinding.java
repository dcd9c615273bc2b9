/*
 * Base binding for the fragment_categories layout. It holds a bindable GenresContract.ViewModel
 * and a bindable CategoriesAdapter, leaves their setters to a subclass, and offers static inflate
 * and bind entry points. Each short overload fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that passes R.layout.fragment_categories to ViewDataBinding.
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

import com.garvedex.abook.presentation.genres.GenresContract;
import com.garvedex.abook.presentation.genres.common.CategoriesAdapter;
import com.garvedex.abook.presentation.main.R;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  @Bindable
  protected GenresContract.ViewModel mViewModel;

  @Bindable
  protected CategoriesAdapter mAdapter;

  /**
   * _localFieldCount is the number of observation slots the subclass will register with the base
   * class.
   */
  protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GenresContract.ViewModel viewModel);

  @Nullable
  public GenresContract.ViewModel getViewModel() {
    // Returns whatever the subclass setter stored, or null if no setter has run yet.
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable CategoriesAdapter adapter);

  @Nullable
  public CategoriesAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
  }

  public static FragmentCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_categories, whose id is passed here.
    return (FragmentCategoriesBinding)bind(component, view, R.layout.fragment_categories);
  }
}
