/*
 * Typed binding for the bookmarks fragment layout. It exposes the RecyclerView as rvBookmarks and
 * has two bindable variables, a bookmarks view model and a bookmark adapter. Getters return the
 * stored fields, while the setters are abstract so the implementing class can mark changes dirty
 * and rebind. The inflate and bind overloads without a component fall back to DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvedex.abook.presentation.bookmarks.BookmarksContract;
import com.garvedex.abook.presentation.bookmarks.common.BookmarkAdapter;
import com.garvedex.abook.presentation.main.R;

public abstract class FragmentBookmarksBinding extends ViewDataBinding {
  /**
   * The field is final and supplied by the constructor, so it refers to the same RecyclerView for
   * the binding's lifetime.
   */
  @NonNull
  public final RecyclerView rvBookmarks;

  @Bindable
  protected BookmarksContract.ViewModel mViewModel;

  @Bindable
  protected BookmarkAdapter mAdapter;

  protected FragmentBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBookmarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBookmarks = rvBookmarks;
  }

  public abstract void setViewModel(@Nullable BookmarksContract.ViewModel viewModel);

  @Nullable
  public BookmarksContract.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BookmarkAdapter adapter);

  @Nullable
  public BookmarkAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view stays detached and takes no layout params
    // from a parent.
    return ViewDataBinding.<FragmentBookmarksBinding>inflateInternal(inflater, R.layout.fragment_bookmarks, null, false, component);
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // that root.
    return ViewDataBinding.<FragmentBookmarksBinding>inflateInternal(inflater, R.layout.fragment_bookmarks, root, attachToRoot, component);
  }

  public static FragmentBookmarksBinding bind(@NonNull View view) {
    // bind wraps an already inflated fragment_bookmarks view rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookmarksBinding)bind(component, view, R.layout.fragment_bookmarks);
  }
}
