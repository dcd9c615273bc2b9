/*
 * Typed binding for the books fragment layout, with four CollectionView fields for the downloaded,
 * popular, reading and showed sections. It has six bindable variables: the books view model, an
 * upload data listener and one adapter for each section. BooksFragment sets all six in
 * viewCreated, passing the same view model as both viewModel and uploadDataListener. The setters
 * are abstract so the implementing class can mark each change dirty and rebind.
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

import com.garvedex.abook.presentation.books.BooksContract;
import com.garvedex.abook.presentation.books.common.BooksAdapter;
import com.garvedex.abook.presentation.books.common.DownloadedBooksAdapter;
import com.garvedex.abook.presentation.books.common.ReadingBooksAdapter;
import com.garvedex.abook.presentation.books.common.UploadDataListener;
import com.garvedex.abook.presentation.main.R;
import com.garvedex.abook.views.collection_view.CollectionView;

public abstract class FragmentBooksBinding extends ViewDataBinding {
  @NonNull
  public final CollectionView cvDownloadedBooks;

  @NonNull
  public final CollectionView cvPopularBooks;

  @NonNull
  public final CollectionView cvReadingBooks;

  @NonNull
  public final CollectionView cvShowedBooks;

  @Bindable
  protected UploadDataListener mUploadDataListener;

  /**
   * The showed and rating adapters share the BooksAdapter type, so swapping them still compiles;
   * BooksFragment gives each its own instance.
   */
  @Bindable
  protected BooksAdapter mShowedBooksAdapter;

  @Bindable
  protected DownloadedBooksAdapter mDownloadedBooksAdapter;

  @Bindable
  protected BooksAdapter mRatingBooksAdapter;

  @Bindable
  protected ReadingBooksAdapter mReadingBooksAdapter;

  @Bindable
  protected BooksContract.ViewModel mViewModel;

  /**
   * All four views share one type, so the constructor must receive them in this exact order;
   * swapped arguments would compile and bind the wrong sections.
   */
  protected FragmentBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollectionView cvDownloadedBooks, CollectionView cvPopularBooks,
      CollectionView cvReadingBooks, CollectionView cvShowedBooks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDownloadedBooks = cvDownloadedBooks;
    this.cvPopularBooks = cvPopularBooks;
    this.cvReadingBooks = cvReadingBooks;
    this.cvShowedBooks = cvShowedBooks;
  }

  /**
   * Assigning mUploadDataListener directly would skip the implementation's dirty marking and
   * rebind, so setting must go through this method.
   */
  public abstract void setUploadDataListener(@Nullable UploadDataListener uploadDataListener);

  @Nullable
  public UploadDataListener getUploadDataListener() {
    return mUploadDataListener;
  }

  public abstract void setShowedBooksAdapter(@Nullable BooksAdapter showedBooksAdapter);

  @Nullable
  public BooksAdapter getShowedBooksAdapter() {
    return mShowedBooksAdapter;
  }

  public abstract void setDownloadedBooksAdapter(@Nullable DownloadedBooksAdapter downloadedBooksAdapter);

  @Nullable
  public DownloadedBooksAdapter getDownloadedBooksAdapter() {
    return mDownloadedBooksAdapter;
  }

  public abstract void setRatingBooksAdapter(@Nullable BooksAdapter ratingBooksAdapter);

  @Nullable
  public BooksAdapter getRatingBooksAdapter() {
    return mRatingBooksAdapter;
  }

  public abstract void setReadingBooksAdapter(@Nullable ReadingBooksAdapter readingBooksAdapter);

  @Nullable
  public ReadingBooksAdapter getReadingBooksAdapter() {
    return mReadingBooksAdapter;
  }

  public abstract void setViewModel(@Nullable BooksContract.ViewModel viewModel);

  @Nullable
  public BooksContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, DataBindingUtil's default component is used; a non-null root
    // supplies layout params even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBooksBinding>inflateInternal(inflater, R.layout.fragment_books, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBooksBinding>inflateInternal(inflater, R.layout.fragment_books, null, false, component);
  }

  /**
   * bind wraps an existing fragment_books view instead of inflating a new one.
   */
  public static FragmentBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBooksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBooksBinding)bind(component, view, R.layout.fragment_books);
  }
}
