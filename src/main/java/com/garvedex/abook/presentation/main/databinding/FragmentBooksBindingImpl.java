/*
 * Connects the books screen layout to a view model, an upload listener and four list adapters,
 * then pushes their values into four CollectionView lists, a scroll view and a rotatable progress
 * image. Each setter and each LiveData change callback sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes a snapshot of the flags and clears them. It then reads only
 * the view-model values whose bits are set, re-registers the LiveData observers, and updates only
 * the views those bits affect. Clicks on each list's button return through
 * _internalCallbackOnButtonClick, where a source id from 1 to 4 picks the Category passed to the
 * view model. Every method that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvedex.abook.presentation.main.BR;

/**
 * Implements the click Listener so that the four OnButtonClickListener objects below can route
 * their clicks back into _internalCallbackOnButtonClick with their own source id.
 */
public class FragmentBooksBindingImpl extends FragmentBooksBinding implements com.garvedex.abook.presentation.main.generated.callback.OnButtonClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds all seven bound views through its own lookup and
        // gets no help from included layouts or an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, found at bindings slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility follows viewModel.uploadDataState through setVisibilityBooksCollection.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * Progress image whose visibility follows the same uploadDataState LiveData as the scroll
     * view.
     */
    @NonNull
    private final com.garvedex.abook.presentation.RotatableImageView mboundView6;
    /**
     * Source id 2 (POPULARS). Attached to cvPopularBooks.
     */
    @Nullable
    private final com.garvedex.abook.views.collection_view.OnButtonClickListener mCallback17;
    /**
     * Source id 4 (DOWNLOADED). Attached to cvDownloadedBooks.
     */
    @Nullable
    private final com.garvedex.abook.views.collection_view.OnButtonClickListener mCallback19;
    /**
     * Source id 1 (READING). Attached to cvReadingBooks.
     */
    @Nullable
    private final com.garvedex.abook.views.collection_view.OnButtonClickListener mCallback16;
    /**
     * Source id 3 (SHOWED). Attached to cvShowedBooks.
     */
    @Nullable
    private final com.garvedex.abook.views.collection_view.OnButtonClickListener mCallback18;

    /**
     * mapBindings walks the view tree under root and fills an array of 7 views, indexes 0 to 6,
     * which the private constructor casts by position.
     */
    public FragmentBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots, 0 to 4. These slot numbers are the ones
        // executeBindings registers with updateLiveDataRegistration and onFieldChange dispatches
        // on.
        super(bindingComponent, root, 5
            , (com.garvedex.abook.views.collection_view.CollectionView) bindings[5]
            , (com.garvedex.abook.views.collection_view.CollectionView) bindings[3]
            , (com.garvedex.abook.views.collection_view.CollectionView) bindings[2]
            , (com.garvedex.abook.views.collection_view.CollectionView) bindings[4]
            );
        // Clears the lookup tags now that each view is held in a field.
        this.cvDownloadedBooks.setTag(null);
        this.cvPopularBooks.setTag(null);
        this.cvReadingBooks.setTag(null);
        this.cvShowedBooks.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.garvedex.abook.presentation.RotatableImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.garvedex.abook.presentation.main.generated.callback.OnButtonClickListener(this, 2);
        // Each listener's source id must match a case in _internalCallbackOnButtonClick. An id
        // without a matching case makes the click do nothing.
        mCallback19 = new com.garvedex.abook.presentation.main.generated.callback.OnButtonClickListener(this, 4);
        mCallback16 = new com.garvedex.abook.presentation.main.generated.callback.OnButtonClickListener(this, 1);
        mCallback18 = new com.garvedex.abook.presentation.main.generated.callback.OnButtonClickListener(this, 3);
        // Starts the first binding pass with every expression evaluated and the click listeners
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones starting value. Bit
                // 0x800 is part of every mask in executeBindings, so this one bit alone makes the
                // next pass evaluate everything.
                mDirtyFlags = 0x800L;
        }
        // Only schedules executeBindings. The views change when that pass runs, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData changes that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare. A value of
     * the wrong type for a known id fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.uploadDataListener == variableId) {
            setUploadDataListener((com.garvedex.abook.presentation.books.common.UploadDataListener) variable);
        }
        else if (BR.showedBooksAdapter == variableId) {
            setShowedBooksAdapter((com.garvedex.abook.presentation.books.common.BooksAdapter) variable);
        }
        else if (BR.downloadedBooksAdapter == variableId) {
            setDownloadedBooksAdapter((com.garvedex.abook.presentation.books.common.DownloadedBooksAdapter) variable);
        }
        else if (BR.ratingBooksAdapter == variableId) {
            setRatingBooksAdapter((com.garvedex.abook.presentation.books.common.BooksAdapter) variable);
        }
        else if (BR.readingBooksAdapter == variableId) {
            setReadingBooksAdapter((com.garvedex.abook.presentation.books.common.ReadingBooksAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.garvedex.abook.presentation.books.BooksContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same pattern: store the value, OR in its own bit, notify property
     * observers, then request a rebind. Bit 0x20 appears only in mask 0xc30. So a new listener
     * re-runs setBooksAdapter for cvPopularBooks and fetches ratingBooks again, but skips its
     * getValue, because 0x20 & 0xc10 is 0.
     */
    public void setUploadDataListener(@Nullable com.garvedex.abook.presentation.books.common.UploadDataListener UploadDataListener) {
        this.mUploadDataListener = UploadDataListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.uploadDataListener);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears only in mask 0x840, so this only swaps the list adapter of cvShowedBooks.
     */
    public void setShowedBooksAdapter(@Nullable com.garvedex.abook.presentation.books.common.BooksAdapter BooksAdapter) {
        this.mShowedBooksAdapter = BooksAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showedBooksAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears only in mask 0x880, which sets the list adapter of cvDownloadedBooks.
     */
    public void setDownloadedBooksAdapter(@Nullable com.garvedex.abook.presentation.books.common.DownloadedBooksAdapter DownloadedBooksAdapter) {
        this.mDownloadedBooksAdapter = DownloadedBooksAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.downloadedBooksAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears only in mask 0x900, so the rating adapter goes to cvPopularBooks.
     */
    public void setRatingBooksAdapter(@Nullable com.garvedex.abook.presentation.books.common.BooksAdapter BooksAdapter) {
        this.mRatingBooksAdapter = BooksAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.ratingBooksAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x200 appears only in mask 0xa00, which sets the list adapter of cvReadingBooks.
     */
    public void setReadingBooksAdapter(@Nullable com.garvedex.abook.presentation.books.common.ReadingBooksAdapter ReadingBooksAdapter) {
        this.mReadingBooksAdapter = ReadingBooksAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.readingBooksAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in 0xc3f and in each of the five LiveData masks. A new view model therefore
     * re-reads all five LiveData sources and re-registers their observers, but leaves the four
     * list adapters as they are.
     */
    public void setViewModel(@Nullable com.garvedex.abook.presentation.books.BooksContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration: 0 is uploadDataState, 1
     * downloadedBooks, 2 readingBooks, 3 showedBooks and 4 ratingBooks. Returning true tells the
     * base class that a rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUploadDataState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDownloadedBooks((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book>>) object, fieldId);
            case 2 :
                return onChangeViewModelReadingBooks((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book>>) object, fieldId);
            case 3 :
                return onChangeViewModelShowedBooks((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book>>) object, fieldId);
            case 4 :
                return onChangeViewModelRatingBooks((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUploadDataState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUploadDataState, int fieldId) {
        // Only BR._all sets the bit. Any other fieldId reports no change, so nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, using bit 0x2.
     */
    private boolean onChangeViewModelDownloadedBooks(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book>> ViewModelDownloadedBooks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, using bit 0x4.
     */
    private boolean onChangeViewModelReadingBooks(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book>> ViewModelReadingBooks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 3, using bit 0x8.
     */
    private boolean onChangeViewModelShowedBooks(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book>> ViewModelShowedBooks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 4, using bit 0x10.
     */
    private boolean onChangeViewModelRatingBooks(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book>> ViewModelRatingBooks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets a fresh bit and gets a later pass, so it is not wiped out by this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelUploadDataStateGetValue = null;
        // The fields are read into locals once, so this whole pass works from one set of values
        // even if a setter runs meanwhile.
        com.garvedex.abook.presentation.books.BooksContract.ViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUploadDataState = null;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book>> viewModelDownloadedBooks = null;
        androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book> viewModelRatingBooksGetValue = null;
        androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book> viewModelDownloadedBooksGetValue = null;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book>> viewModelReadingBooks = null;
        com.garvedex.abook.presentation.books.common.DownloadedBooksAdapter downloadedBooksAdapter = mDownloadedBooksAdapter;
        com.garvedex.abook.presentation.books.common.UploadDataListener uploadDataListener = mUploadDataListener;
        com.garvedex.abook.presentation.books.common.ReadingBooksAdapter readingBooksAdapter = mReadingBooksAdapter;
        com.garvedex.abook.presentation.books.common.BooksAdapter ratingBooksAdapter = mRatingBooksAdapter;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book>> viewModelRatingBooks = null;
        com.garvedex.abook.presentation.books.common.BooksAdapter showedBooksAdapter = mShowedBooksAdapter;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book>> viewModelShowedBooks = null;
        androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book> viewModelShowedBooksGetValue = null;
        androidx.paging.PagedList<com.garvedex.abook.domain.entity.Book> viewModelReadingBooksGetValue = null;

        // 0xc3f covers bits 0 to 5, 10 and 11: any LiveData change, the upload listener, the view
        // model, or a full invalidation. Adapter-only changes skip all view-model reads.
        if ((dirtyFlags & 0xc3fL) != 0) {


            // Set for an uploadDataState change (0x1), a new view model (0x400) or a full
            // invalidation (0x800).
            if ((dirtyFlags & 0xc01L) != 0) {
                    // With no view model, the LiveData stays null, and registering null drops any
                    // observer left on the previous LiveData in slot 0.
                    if (viewModel != null) {
                        // read viewModel.uploadDataState
                        viewModelUploadDataState = viewModel.getUploadDataState();
                    }
                    // Registration ties later changes of this LiveData to onFieldChange case 0,
                    // which sets bit 0x1.
                    updateLiveDataRegistration(0, viewModelUploadDataState);


                    if (viewModelUploadDataState != null) {
                        // read viewModel.uploadDataState.getValue()
                        viewModelUploadDataStateGetValue = viewModelUploadDataState.getValue();
                    }
            }
            // Same read-and-register step for downloadedBooks in slot 1.
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.downloadedBooks
                        viewModelDownloadedBooks = viewModel.getDownloadedBooks();
                    }
                    updateLiveDataRegistration(1, viewModelDownloadedBooks);


                    if (viewModelDownloadedBooks != null) {
                        // read viewModel.downloadedBooks.getValue()
                        viewModelDownloadedBooksGetValue = viewModelDownloadedBooks.getValue();
                    }
            }
            // Same read-and-register step for readingBooks in slot 2.
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.readingBooks
                        viewModelReadingBooks = viewModel.getReadingBooks();
                    }
                    updateLiveDataRegistration(2, viewModelReadingBooks);


                    if (viewModelReadingBooks != null) {
                        // read viewModel.readingBooks.getValue()
                        viewModelReadingBooksGetValue = viewModelReadingBooks.getValue();
                    }
            }
            // Same read-and-register step for showedBooks in slot 3.
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showedBooks
                        viewModelShowedBooks = viewModel.getShowedBooks();
                    }
                    updateLiveDataRegistration(3, viewModelShowedBooks);


                    if (viewModelShowedBooks != null) {
                        // read viewModel.showedBooks.getValue()
                        viewModelShowedBooksGetValue = viewModelShowedBooks.getValue();
                    }
            }
            // This mask also includes the listener bit 0x20, because the binding of
            // cvPopularBooks's adapter needs the ratingBooks LiveData together with the listener.
            if ((dirtyFlags & 0xc30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ratingBooks
                        viewModelRatingBooks = viewModel.getRatingBooks();
                    }
                    updateLiveDataRegistration(4, viewModelRatingBooks);


                    // The value is read only for ratingBooks' own bit, a new view model or a full
                    // invalidation. For a listener-only change, 0x20 & 0xc10 is 0, so the read is
                    // skipped.
                    if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModelRatingBooks != null) {
                            // read viewModel.ratingBooks.getValue()
                            viewModelRatingBooksGetValue = viewModelRatingBooks.getValue();
                        }
                    }
            }
        }
        // The four listeners are final fields, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cvDownloadedBooks.setCvButtonClickListener(mCallback19);
            this.cvPopularBooks.setCvButtonClickListener(mCallback17);
            this.cvReadingBooks.setCvButtonClickListener(mCallback16);
            this.cvShowedBooks.setCvButtonClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            // Runs for a new downloaded adapter (0x80) or a full invalidation.
            this.cvDownloadedBooks.setCvListAdapter(downloadedBooksAdapter);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Both binding adapters receive the LiveData itself, not its value. This list passes a
            // null upload listener.
            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setVisibilityBooksCategory(this.cvDownloadedBooks, viewModelDownloadedBooks);
            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setBooksAdapter(this.cvDownloadedBooks, viewModelDownloadedBooks, (com.garvedex.abook.presentation.books.common.UploadDataListener) null);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // The rating adapter drives cvPopularBooks.
            this.cvPopularBooks.setCvListAdapter(ratingBooksAdapter);
        }
        // Visibility uses mask 0xc10, without the listener bit, so a listener change does not
        // reapply visibility.
        if ((dirtyFlags & 0xc10L) != 0) {

            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setVisibilityBooksCategory(this.cvPopularBooks, viewModelRatingBooks);
        }
        if ((dirtyFlags & 0xc30L) != 0) {

            // cvPopularBooks is the only list given the upload listener. The other three get null.
            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setBooksAdapter(this.cvPopularBooks, viewModelRatingBooks, uploadDataListener);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Runs for a new reading adapter (0x200) or a full invalidation.
            this.cvReadingBooks.setCvListAdapter(readingBooksAdapter);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setVisibilityBooksCategory(this.cvReadingBooks, viewModelReadingBooks);
            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setBooksAdapter(this.cvReadingBooks, viewModelReadingBooks, (com.garvedex.abook.presentation.books.common.UploadDataListener) null);
        }
        // Runs for a new showed adapter (0x40) or a full invalidation.
        if ((dirtyFlags & 0x840L) != 0) {

            this.cvShowedBooks.setCvListAdapter(showedBooksAdapter);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setVisibilityBooksCategory(this.cvShowedBooks, viewModelShowedBooks);
            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setBooksAdapter(this.cvShowedBooks, viewModelShowedBooks, (com.garvedex.abook.presentation.books.common.UploadDataListener) null);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // One uploadDataState LiveData drives two views: the scroll view holding the lists,
            // and the progress image.
            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setVisibilityBooksCollection(this.mboundView1, viewModelUploadDataState);
            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setVisibilityProgress(this.mboundView6, viewModelUploadDataState);
        }
    }
    /**
     * sourceId is the value each OnButtonClickListener was built with. 1 maps to READING, 2 to
     * POPULARS, 3 to SHOWED and 4 to DOWNLOADED. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnButtonClick(int sourceId ) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garvedex.abook.presentation.books.BooksContract.ViewModel viewModel = mViewModel;
                // viewModel.onClick(Category.READING)
                com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.Category viewModelOnClickCategoryREADING = com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.Category.READING;

                // A click that arrives before setViewModel, or after the view model is set to
                // null, is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(viewModelOnClickCategoryREADING);
                }
                break;
            }
            // Clicks from cvPopularBooks, via mCallback17.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garvedex.abook.presentation.books.BooksContract.ViewModel viewModel = mViewModel;
                // viewModel.onClick(Category.POPULARS)
                com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.Category viewModelOnClickCategoryPOPULARS = com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.Category.POPULARS;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(viewModelOnClickCategoryPOPULARS);
                }
                break;
            }
            // Clicks from cvShowedBooks, via mCallback18.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garvedex.abook.presentation.books.BooksContract.ViewModel viewModel = mViewModel;
                // viewModel.onClick(Category.SHOWED)
                com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.Category viewModelOnClickCategorySHOWED = com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.Category.SHOWED;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(viewModelOnClickCategorySHOWED);
                }
                break;
            }
            // Clicks from cvDownloadedBooks, via mCallback19.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garvedex.abook.presentation.books.BooksContract.ViewModel viewModel = mViewModel;
                // viewModel.onClick(Category.DOWNLOADED)
                com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.Category viewModelOnClickCategoryDOWNLOADED = com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.Category.DOWNLOADED;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(viewModelOnClickCategoryDOWNLOADED);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uploadDataState
        flag 1 (0x2L): viewModel.downloadedBooks
        flag 2 (0x4L): viewModel.readingBooks
        flag 3 (0x8L): viewModel.showedBooks
        flag 4 (0x10L): viewModel.ratingBooks
        flag 5 (0x20L): uploadDataListener
        flag 6 (0x40L): showedBooksAdapter
        flag 7 (0x80L): downloadedBooksAdapter
        flag 8 (0x100L): ratingBooksAdapter
        flag 9 (0x200L): readingBooksAdapter
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
