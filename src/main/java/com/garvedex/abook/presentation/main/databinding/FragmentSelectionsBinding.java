/*
 * Base binding for the fragment_selections layout. It exposes the layout's ViewPager as
 * vpSelections and holds a bindable SelectionsContract.ViewModel and a bindable TabAdapter,
 * leaving the setters to a subclass. The static inflate and bind overloads add the default binding
 * component when none is given, and all of them pass R.layout.fragment_selections to
 * ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import com.garvedex.abook.presentation.main.R;
import com.garvedex.abook.presentation.selections.SelectionsContract;
import com.garvedex.abook.presentation.selections.common.TabAdapter;

public abstract class FragmentSelectionsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vpSelections;

  @Bindable
  protected SelectionsContract.ViewModel mViewModel;

  @Bindable
  protected TabAdapter mAdapter;

  /**
   * The subclass passes in the ViewPager it located; the field is final and set only here.
   */
  protected FragmentSelectionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vpSelections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpSelections = vpSelections;
  }

  public abstract void setViewModel(@Nullable SelectionsContract.ViewModel viewModel);

  @Nullable
  public SelectionsContract.ViewModel getViewModel() {
    // Returns null until the subclass setter has stored a view model.
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable TabAdapter adapter);

  @Nullable
  public TabAdapter getAdapter() {
    // Returns null until setAdapter has stored an adapter.
    return mAdapter;
  }

  @NonNull
  public static FragmentSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.<FragmentSelectionsBinding>inflateInternal(inflater, R.layout.fragment_selections, null, false, component);
  }

  @NonNull
  public static FragmentSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentSelectionsBinding>inflateInternal(inflater, R.layout.fragment_selections, root, attachToRoot, component);
  }

  public static FragmentSelectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only if view was inflated from fragment_selections.
    return (FragmentSelectionsBinding)bind(component, view, R.layout.fragment_selections);
  }
}
