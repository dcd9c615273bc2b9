/*
 * Base binding for the fragment_favorites layout. It exposes the layout's ViewPager as vpFavorites
 * and a bindable TabAdapter whose setter a subclass supplies. The static inflate and bind
 * overloads add the default binding component when it is left out, and all of them end at
 * R.layout.fragment_favorites.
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

import com.garvedex.abook.presentation.favorites.common.TabAdapter;
import com.garvedex.abook.presentation.main.R;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vpFavorites;

  @Bindable
  protected TabAdapter mAdapter;

  /**
   * The subclass locates the ViewPager and passes it in; the field is final and set only here.
   */
  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vpFavorites) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpFavorites = vpFavorites;
  }

  public abstract void setAdapter(@Nullable TabAdapter adapter);

  @Nullable
  public TabAdapter getAdapter() {
    // Returns null until setAdapter has stored a value.
    return mAdapter;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached from any container.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }

  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only if view was inflated from fragment_favorites.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
