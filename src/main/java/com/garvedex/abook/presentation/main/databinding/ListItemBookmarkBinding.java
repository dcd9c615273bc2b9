/*
 * Declares the typed binding for the bookmark list row. It holds three bindable variables: a
 * Bookmark, a selection mode flag and a BookmarkClickListener. Public getters read them, and the
 * abstract setters let the concrete binding mark the matching views for rebinding. No view has a
 * public field, so callers reach the row through getRoot(). Static inflate and bind factories all
 * target R.layout.list_item_bookmark and default to DataBindingUtil's component.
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

import com.garvedex.abook.domain.entity.Bookmark;
import com.garvedex.abook.presentation.bookmarks.common.BookmarkClickListener;
import com.garvedex.abook.presentation.main.R;

public abstract class ListItemBookmarkBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; getItem returns the stored reference as it is.
   */
  @Bindable
  protected Bookmark mItem;

  /**
   * Primitive, so it starts as false and never holds null.
   */
  @Bindable
  protected boolean mSelectionMode;

  /**
   * Read by the concrete binding only when the row is clicked, not when views are bound.
   */
  @Bindable
  protected BookmarkClickListener mClickListener;

  protected ListItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Bookmark item);

  @Nullable
  public Bookmark getItem() {
    return mItem;
  }

  public abstract void setSelectionMode(boolean selectionMode);

  public boolean getSelectionMode() {
    return mSelectionMode;
  }

  public abstract void setClickListener(@Nullable BookmarkClickListener clickListener);

  @Nullable
  public BookmarkClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component and inflates without a parent, so the row stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBookmarkBinding>inflateInternal(inflater, R.layout.list_item_bookmark, null, false, component);
  }

  @NonNull
  public static ListItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the parent for layout params; the row is added to the parent only if attachToRoot is
    // true.
    return ViewDataBinding.<ListItemBookmarkBinding>inflateInternal(inflater, R.layout.list_item_bookmark, root, attachToRoot, component);
  }

  public static ListItemBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from list_item_bookmark; the cast expects the binding for that
    // layout.
    return (ListItemBookmarkBinding)bind(component, view, R.layout.list_item_bookmark);
  }
}
