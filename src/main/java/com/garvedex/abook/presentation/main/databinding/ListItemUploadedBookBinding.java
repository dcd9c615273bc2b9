/*
 * Connects the uploaded-book row (layout list_item_uploaded_book) to a Book and a
 * BookClickListener, which are held in bindable fields and returned by the getters. Static inflate
 * methods create the layout, and bind wraps a view already inflated from it. Overloads without a
 * component fall back to the default DataBindingComponent. ListItemUploadedBookBindingImpl
 * supplies the abstract setters. It rebinds the row's image from the book and only stores the
 * listener.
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

import com.garvedex.abook.domain.entity.Book;
import com.garvedex.abook.presentation.books.common.BookClickListener;
import com.garvedex.abook.presentation.main.R;

public abstract class ListItemUploadedBookBinding extends ViewDataBinding {
  /**
   * Read by the implementation's executeBindings, which takes the book's image URL from it. A null
   * value gives a null URL.
   */
  @Bindable
  protected Book mItem;

  /**
   * Only stored and returned by the getter. No binding pass reads it.
   */
  @Bindable
  protected BookClickListener mClickListener;

  protected ListItemUploadedBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Resolves layout parameters against root. attachToRoot true also adds the row to it, which list
   * adapters do not want.
   */
  @NonNull
  public static ListItemUploadedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUploadedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUploadedBookBinding>inflateInternal(inflater, R.layout.list_item_uploaded_book, root, attachToRoot, component);
  }

  /**
   * No parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ListItemUploadedBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUploadedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemUploadedBookBinding>inflateInternal(inflater, R.layout.list_item_uploaded_book, null, false, component);
  }

  public static ListItemUploadedBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Valid only for a view inflated from list_item_uploaded_book. component selects the
   * binding-adapter provider.
   */
  @Deprecated
  public static ListItemUploadedBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemUploadedBookBinding)bind(component, view, R.layout.list_item_uploaded_book);
  }
}
