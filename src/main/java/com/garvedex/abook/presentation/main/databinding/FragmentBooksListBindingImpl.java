/*
 * Keeps a book-list screen in step with its view model. A RecyclerView, a RotatableImageView, an
 * image view and a message TextView follow the view model's LiveData of a paged book list and its
 * LiveData message text, and the list also gets an upload listener. Setters and LiveData
 * notifications only OR bits into mDirtyFlags and ask for a rebind; executeBindings later takes
 * and clears those bits under the lock and redoes only the blocks whose masks they hit. The bits
 * are 0x1 for the books value, 0x2 for the message value, 0x4 for viewModel, 0x8 for
 * uploadDataListener and 0x10 for a full invalidation.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvedex.abook.presentation.main.BR;

public class FragmentBooksListBindingImpl extends FragmentBooksListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views found by id
        // alone, so mapBindings collects only tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.garvedex.abook.presentation.RotatableImageView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBooksListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array. mapBindings puts each tagged view at its tag
        // index: 0 is the root FrameLayout, 1 is rvBooks, 2 is ivNotFound, 3 is tvMessage and 4 is
        // the RotatableImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBooksListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData observation slots: slot 0 holds viewModel.books and slot 1
        // holds viewModel.emptyMessage, matching the ids used in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.ivNotFound.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.garvedex.abook.presentation.RotatableImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvBooks.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because every mask in
                // executeBindings (0x1f, 0x1d, 0x16, 0x15) contains it, so every block runs on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids. An id that this layout does not declare leaves everything
        // untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvedex.abook.presentation.booksList.BooksListContract.ViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.garvedex.abook.presentation.booksList.common.BooksListAdapter) variable);
        }
        else if (BR.uploadDataListener == variableId) {
            setUploadDataListener((com.garvedex.abook.presentation.books.common.UploadDataListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvedex.abook.presentation.booksList.BooksListContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the books mask 0x1d and the message mask 0x16, so a new view model
            // makes the next pass read and re-register both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.garvedex.abook.presentation.booksList.common.BooksListAdapter Adapter) {
        // This only stores the field: no bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    public void setUploadDataListener(@Nullable com.garvedex.abook.presentation.books.common.UploadDataListener UploadDataListener) {
        this.mUploadDataListener = UploadDataListener;
        synchronized(this) {
            // 0x8 & 0x1d = 0x8, but 0x8 & 0x15 = 0 and 0x8 & 0x16 = 0. A new listener therefore
            // re-runs setBooksListAdapter without recomputing visibility or message text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.uploadDataListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. A true result makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBooks((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book>>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBooks(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book>> ViewModelBooks, int fieldId) {
        // Only a whole-value change (BR._all) marks the books bit; any other field id returns
        // false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmptyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book>> viewModelBooks = null;
        com.garvedex.abook.presentation.books.common.UploadDataListener uploadDataListener = mUploadDataListener;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyMessage = null;
        java.lang.String viewModelEmptyMessageGetValue = null;
        com.garvedex.abook.presentation.booksList.BooksListContract.ViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d contains every bit of 0x15, so viewModelBooks is always read before the
            // visibility block uses it. It stays null when viewModel is null.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.books
                        viewModelBooks = viewModel.getBooks();
                    }
                    // Passing null drops the observer in slot 0, and passing a different LiveData
                    // moves the observer to it, so updates from a replaced view model stop.
                    updateLiveDataRegistration(0, viewModelBooks);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessage
                        viewModelEmptyMessage = viewModel.getEmptyMessage();
                    }
                    updateLiveDataRegistration(1, viewModelEmptyMessage);


                    // If the LiveData holds no value yet, the result is null, and null is what
                    // tvMessage receives as text.
                    if (viewModelEmptyMessage != null) {
                        // read viewModel.emptyMessage.getValue()
                        viewModelEmptyMessageGetValue = viewModelEmptyMessage.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            com.garvedex.abook.presentation.booksList.common.BindingAdapterKt.setBooksListEmptyMessageVisibility(this.ivNotFound, viewModelBooks);
            // The visibility calls run under mask 0x15 (books value, viewModel, full) and all take
            // the same viewModelBooks, so these four views switch visibility together when the
            // list changes.
            com.garvedex.abook.presentation.booksList.common.BindingAdapterKt.setVisibilityBooksList(this.mboundView4, viewModelBooks);
            com.garvedex.abook.presentation.booksList.common.BindingAdapterKt.setBooksListVisibility(this.rvBooks, viewModelBooks);
            com.garvedex.abook.presentation.booksList.common.BindingAdapterKt.setBooksListEmptyMessageVisibility(this.tvMessage, viewModelBooks);
        }
        // rvBooks receives both the list and the listener, so this call runs when either one
        // changes.
        if ((dirtyFlags & 0x1dL) != 0) {
            // api target 1

            com.garvedex.abook.presentation.booksList.common.BindingAdapterKt.setBooksListAdapter(this.rvBooks, viewModelBooks, uploadDataListener);
        }
        // The text is set only for the message bits in 0x16; a change to the books list alone
        // leaves the text as it is.
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelEmptyMessageGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.books
        flag 1 (0x2L): viewModel.emptyMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): uploadDataListener
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
