/*
 * Declares the typed binding for the book list row. It exposes the favorite icon and the title
 * views as public fields. It holds three bindable variables: the Book, a selection mode flag and a
 * BookClickListener. The setters are abstract so that the concrete binding can track what changed.
 * Static inflate and bind factories all resolve to R.layout.list_item_book, and the overloads
 * without a component fill in the default binding component.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvedex.abook.domain.entity.Book;
import com.garvedex.abook.presentation.books.common.BookClickListener;
import com.garvedex.abook.presentation.main.R;

public abstract class ListItemBookBinding extends ViewDataBinding {
  /**
   * Public because the layout gives this view an id; the concrete binding also sets its favorite
   * icon and attaches the star click listener to it.
   */
  @NonNull
  public final AppCompatImageView ivFavorite;

  /**
   * Public id view that the concrete binding fills with the book title on each item rebind.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Book mItem;

  /**
   * Primitive, so it reads false until setSelectionMode is called.
   */
  @Bindable
  protected boolean mSelectionMode;

  @Bindable
  protected BookClickListener mClickListener;

  /**
   * The subclass passes in the two id views, which it takes from its mapped view array.
   */
  protected ListItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFavorite, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavorite = ivFavorite;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable Book item);

  @Nullable
  public Book getItem() {
    return mItem;
  }

  public abstract void setSelectionMode(boolean selectionMode);

  public boolean getSelectionMode() {
    return mSelectionMode;
  }

  public abstract void setClickListener(@Nullable BookClickListener clickListener);

  @Nullable
  public BookClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() so that callers avoid the deprecated overload
    // that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent, so the row's layout params come from it; the row is added
    // to the parent only if attachToRoot is true.
    return ViewDataBinding.<ListItemBookBinding>inflateInternal(inflater, R.layout.list_item_book, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is left detached and gets no layout params from a parent.
    return ViewDataBinding.<ListItemBookBinding>inflateInternal(inflater, R.layout.list_item_book, null, false, component);
  }

  public static ListItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view inflated from list_item_book; the cast expects the
    // binding for that layout.
    return (ListItemBookBinding)bind(component, view, R.layout.list_item_book);
  }
}
