/*
 * Binding for the fragment_favorites_books layout, with no views or variables of its own. It
 * provides only the static inflate and bind entry points: the short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the ones that pass
 * R.layout.fragment_favorites_books.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvedex.abook.presentation.main.R;

public abstract class FragmentFavoritesBooksBinding extends ViewDataBinding {
  /**
   * No variables are declared, so _localFieldCount only passes the subclass's slot count through.
   */
  protected FragmentFavoritesBooksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFavoritesBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentFavoritesBooksBinding>inflateInternal(inflater, R.layout.fragment_favorites_books, null, false, component);
  }

  @NonNull
  public static FragmentFavoritesBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentFavoritesBooksBinding>inflateInternal(inflater, R.layout.fragment_favorites_books, root, attachToRoot, component);
  }

  public static FragmentFavoritesBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only if view came from fragment_favorites_books.
    return (FragmentFavoritesBooksBinding)bind(component, view, R.layout.fragment_favorites_books);
  }
}
