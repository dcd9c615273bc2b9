/*
 * Base binding for the books-list layout. It holds the layout's not-found image, RecyclerView and
 * message text as final fields, and declares three bindable variables: a view model, a list
 * adapter and an upload listener. A subclass must supply the setters that store these variables,
 * and each getter returns whatever that setter last stored. The static inflate and bind methods
 * create the binding for R.layout.fragment_books_list or attach it to an existing view, using the
 * default binding component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvedex.abook.presentation.books.common.UploadDataListener;
import com.garvedex.abook.presentation.booksList.BooksListContract;
import com.garvedex.abook.presentation.booksList.common.BooksListAdapter;
import com.garvedex.abook.presentation.main.R;

public abstract class FragmentBooksListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivNotFound;
    @NonNull
    public final RecyclerView rvBooks;
    @NonNull
    public final TextView tvMessage;
    /**
     * Protected so that the subclass setters can store into them. The getters below read these
     * fields without any other work.
     */
    @Bindable
    protected BooksListContract.ViewModel mViewModel;
    @Bindable
    protected BooksListAdapter mAdapter;
    @Bindable
    protected UploadDataListener mUploadDataListener;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots this binding
     * can register.
     */
    protected FragmentBooksListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatImageView ivNotFound, RecyclerView rvBooks, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotFound = ivNotFound;
        this.rvBooks = rvBooks;
        this.tvMessage = tvMessage;
    }

    public abstract void setViewModel(@Nullable BooksListContract.ViewModel viewModel);

    @Nullable
    public BooksListContract.ViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable BooksListAdapter adapter);

    @Nullable
    public BooksListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setUploadDataListener(@Nullable UploadDataListener uploadDataListener);

    @Nullable
    public UploadDataListener getUploadDataListener() {
        return mUploadDataListener;
    }

    @NonNull
    public static FragmentBooksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which DataBindingUtil holds for the whole process.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBooksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_books_list and returns its binding already cast to
        // this type.
        return ViewDataBinding.<FragmentBooksListBinding>inflateInternal(inflater, R.layout.fragment_books_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBooksListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBooksListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates with no parent view, so the result is never attached to any container.
        return ViewDataBinding.<FragmentBooksListBinding>inflateInternal(inflater, R.layout.fragment_books_list, null, false, component);
    }

    public static FragmentBooksListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBooksListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was already inflated from fragment_books_list.
        return (FragmentBooksListBinding) bind(component, view, R.layout.fragment_books_list);
    }
}
