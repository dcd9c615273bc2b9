/*
 * Connects a reader list row (layout list_item_reader) to a Reader and a ReaderClickListener,
 * which are kept in bindable fields and exposed through getters. Bindings are made by the static
 * inflate overloads, or by bind for a view already inflated from the same layout. The variants
 * without a component use DataBindingUtil.getDefaultComponent(). Setting the reader or the
 * listener is abstract, so how the row reacts is up to the concrete binding.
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

import com.garvedex.abook.domain.entity.Reader;
import com.garvedex.abook.presentation.main.R;
import com.garvedex.abook.presentation.readers.common.ReaderClickListener;

public abstract class ListItemReaderBinding extends ViewDataBinding {
  @Bindable
  protected Reader mItem;

  @Bindable
  protected ReaderClickListener mClickListener;

  protected ListItemReaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract entry point for the row's Reader. Writing mItem directly would skip whatever refresh
   * the concrete binding schedules.
   */
  public abstract void setItem(@Nullable Reader item);

  @Nullable
  public Reader getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable ReaderClickListener clickListener);

  @Nullable
  public ReaderClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Without a parent, the row's root layout attributes are ignored. Prefer the overload with root
   * and attachToRoot false when a list adapter inflates rows.
   */
  @NonNull
  public static ListItemReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemReaderBinding>inflateInternal(inflater, R.layout.list_item_reader, null, false, component);
  }

  @NonNull
  public static ListItemReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReaderBinding>inflateInternal(inflater, R.layout.list_item_reader, root, attachToRoot, component);
  }

  public static ListItemReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on the view's layout being list_item_reader. Otherwise the cast to
   * ListItemReaderBinding cannot hold.
   */
  @Deprecated
  public static ListItemReaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemReaderBinding)bind(component, view, R.layout.list_item_reader);
  }
}
