/*
 * Connects the readable-book row (layout list_item_readable_book) to a Book, a BookClickListener
 * and a selection-mode flag. Its progress bar and title text view are exposed directly as fields.
 * Static inflate methods build the layout, and bind wraps a view that already holds it. The
 * overloads without a component use the default DataBindingComponent. The three setters are
 * abstract, so the concrete binding decides how each value updates the row.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvedex.abook.domain.entity.Book;
import com.garvedex.abook.presentation.books.common.BookClickListener;
import com.garvedex.abook.presentation.main.R;

public abstract class ListItemReadableBookBinding extends ViewDataBinding {
  /**
   * Handed in by the concrete binding's constructor and fixed for the binding's life, so callers
   * can reach the progress bar without a view lookup.
   */
  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Like pbProgress, this is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Book mItem;

  @Bindable
  protected BookClickListener mClickListener;

  /**
   * A primitive, so it reads false until setSelectionMode is called. Unlike the object-typed item
   * and listener, it can never be null.
   */
  @Bindable
  protected boolean mSelectionMode;

  /**
   * The two views are passed positionally after the base arguments. Swapping them would give a
   * type mismatch only if the concrete binding's casts disagree.
   */
  protected ListItemReadableBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbProgress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable Book item);

  @Nullable
  public Book getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable BookClickListener clickListener);

  @Nullable
  public BookClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract. The concrete binding decides how toggling selection changes what the row shows.
   */
  public abstract void setSelectionMode(boolean selectionMode);

  public boolean getSelectionMode() {
    return mSelectionMode;
  }

  /**
   * Resolves the root's layout parameters against root. When attachToRoot is true, the inflated
   * view is also added to that container.
   */
  @NonNull
  public static ListItemReadableBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemReadableBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReadableBookBinding>inflateInternal(inflater, R.layout.list_item_readable_book, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReadableBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemReadableBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemReadableBookBinding>inflateInternal(inflater, R.layout.list_item_readable_book, null, false, component);
  }

  public static ListItemReadableBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReadableBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemReadableBookBinding)bind(component, view, R.layout.list_item_readable_book);
  }
}
