/*
 * Declares the typed binding for the author list row. It holds the row's two bindable variables,
 * an Author and an AuthorClickListener, and exposes getters for them. The setters are abstract so
 * that the concrete binding can mark its views for rebinding. Static factories either inflate the
 * row layout or attach to an existing row view, and all of them resolve to
 * R.layout.list_item_author.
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

import com.garvedex.abook.domain.entity.Author;
import com.garvedex.abook.presentation.authors.common.AuthorClickListener;
import com.garvedex.abook.presentation.main.R;

public abstract class ListItemAuthorBinding extends ViewDataBinding {
  /**
   * Protected so the concrete binding's setItem can store into it; getItem returns whatever was
   * last set, and null until then.
   */
  @Bindable
  protected Author mItem;

  @Bindable
  protected AuthorClickListener mClickListener;

  protected ListItemAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Author item);

  @Nullable
  public Author getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable AuthorClickListener clickListener);

  @Nullable
  public AuthorClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so the
   * deprecated component variants need not be called directly.
   */
  @NonNull
  public static ListItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row is not added to any view and
    // no parent supplies its layout params.
    return ViewDataBinding.<ListItemAuthorBinding>inflateInternal(inflater, R.layout.list_item_author, null, false, component);
  }

  @NonNull
  public static ListItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, the row's layout params come from that parent, and attachToRoot decides
    // whether the row is also added to it.
    return ViewDataBinding.<ListItemAuthorBinding>inflateInternal(inflater, R.layout.list_item_author, root, attachToRoot, component);
  }

  public static ListItemAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from list_item_author; the cast expects the
    // binding for that layout.
    return (ListItemAuthorBinding)bind(component, view, R.layout.list_item_author);
  }
}
