/*
 * Connects a genre list row (layout list_item_genre) to a Genre and a GenreClickListener, which
 * are held in protected fields and read back through the getters. A binding comes from one of the
 * static inflate methods, which inflate the layout, or from bind, which attaches to a view already
 * inflated from that layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The two setters are abstract, so the concrete binding
 * decides how a new value reaches the views.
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

import com.garvedex.abook.domain.entity.Genre;
import com.garvedex.abook.presentation.genres.GenreClickListener;
import com.garvedex.abook.presentation.main.R;

public abstract class ListItemGenreBinding extends ViewDataBinding {
  @Bindable
  protected Genre mItem;

  @Bindable
  protected GenreClickListener mClickListener;

  protected ListItemGenreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract. Callers set the genre here rather than writing mItem, so the concrete binding can
   * schedule a refresh of the views.
   */
  public abstract void setItem(@Nullable Genre item);

  @Nullable
  public Genre getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable GenreClickListener clickListener);

  @Nullable
  public GenreClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
   * resolved against any container. List rows that need those parameters should use the overload
   * that takes root.
   */
  @NonNull
  public static ListItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemGenreBinding>inflateInternal(inflater, R.layout.list_item_genre, null, false, component);
  }

  @NonNull
  public static ListItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGenreBinding>inflateInternal(inflater, R.layout.list_item_genre, root, attachToRoot, component);
  }

  public static ListItemGenreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing component chooses which DataBindingComponent supplies binding adapters. The cast holds
   * only if the view was inflated from list_item_genre.
   */
  @Deprecated
  public static ListItemGenreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemGenreBinding)bind(component, view, R.layout.list_item_genre);
  }
}
