/*
 * Implements the book-info binding with a 64-bit dirty mask. Bits 0–3 mark the observed LiveData
 * sources: playing state, player init state, view-model book and all-tracks-downloaded. Bits 4–6
 * mark the three variables, and bit 7 forces a full refresh. Setters and LiveData callbacks set
 * bits and request a rebind. executeBindings then takes and clears the mask under the lock,
 * re-reads only the sources whose bits are set, moves LiveData observers to the current sources,
 * and pushes values to the views through binding adapters. Four click listeners carry source ids
 * 1–4 into one callback, which dispatches to the view model, player controller or download manager
 * after a null check.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvedex.abook.presentation.main.BR;
import com.garvedex.abook.presentation.main.R;

public class ActivityBookInfoBindingImpl extends ActivityBookInfoBinding implements com.garvedex.abook.presentation.main.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have an id but no expression to their slot in the bindings array
     * (13–22). Slots 0–12 belong to views found by their binding tags, which the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBook, 13);
        sViewsWithIds.put(R.id.btBack, 14);
        sViewsWithIds.put(R.id.cvBookInfo, 15);
        sViewsWithIds.put(R.id.llAdditionalInfo, 16);
        sViewsWithIds.put(R.id.llAuthor, 17);
        sViewsWithIds.put(R.id.llReader, 18);
        sViewsWithIds.put(R.id.llTime, 19);
        sViewsWithIds.put(R.id.llGenre, 20);
        sViewsWithIds.put(R.id.svBookDescription, 21);
        sViewsWithIds.put(R.id.playerContainer, 22);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * There is one listener per clickable view. The numbers in the field names differ from the
     * source ids they carry; for example, mCallback12 carries id 1 and is set on btFavorite.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the view tree and fills an array of 23 slots: 13 tagged views in slots
     * 0–12 and 10 id-only views in slots 13–22.
     */
    public ActivityBookInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBookInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one per observed LiveData at ids 0–3 in onFieldChange. The
        // slots are cast in the base constructor's parameter order; for example, slot 14 is btBack
        // and slot 0 is the root container.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[22]
            , (com.garvedex.abook.views.player_view.PlayerView) bindings[10]
            , (android.widget.ScrollView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btFavorite.setTag(null);
        this.btPlayBook.setTag(null);
        this.btnDownloadBook.setTag(null);
        this.btnPlayBook.setTag(null);
        this.ivBookImage.setTag(null);
        this.mainContainer.setTag(null);
        this.playerView.setTag(null);
        this.tvBookAuthor.setTag(null);
        this.tvBookDescription.setTag(null);
        this.tvBookGenre.setTag(null);
        this.tvBookReader.setTag(null);
        this.tvBookTitle.setTag(null);
        this.tvBookTotalTimes.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil can later retrieve it
        // from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.garvedex.abook.presentation.main.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.garvedex.abook.presentation.main.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.garvedex.abook.presentation.main.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.garvedex.abook.presentation.main.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with 0x80 alone. Every mask tested in
                // executeBindings (0xa3, 0xa1, 0xa2, 0xcc, 0xc4, 0xc8, 0x80) includes 0x80, so
                // this bit by itself re-reads all sources and reattaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. This layout has no nested
            // bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. It returns false for an id this layout does not declare, so the
     * caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.downloadManager == variableId) {
            setDownloadManager((com.garvedex.abook.presentation.bookInfo.common.DownloadBookManager) variable);
        }
        else if (BR.mediaController == variableId) {
            setMediaController((com.garvedex.abook.presentation.player.PlayerController) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.garvedex.abook.presentation.bookInfo.BookInfoContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10. No mask in executeBindings tests 0x10, so a new download manager updates no
     * view; the click handler reads the field only when tapped.
     */
    public void setDownloadManager(@Nullable com.garvedex.abook.presentation.bookInfo.common.DownloadBookManager DownloadManager) {
        this.mDownloadManager = DownloadManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.downloadManager);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which lies within masks 0xa1 and 0xa2. The next pass therefore re-reads both
     * player LiveData sources and moves their observers to the new controller's LiveData.
     */
    public void setMediaController(@Nullable com.garvedex.abook.presentation.player.PlayerController MediaController) {
        this.mMediaController = MediaController;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mediaController);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which lies within masks 0xc4 and 0xc8. The next pass therefore re-reads book
     * and allTracksDownloaded from the new view model.
     */
    public void setViewModel(@Nullable com.garvedex.abook.presentation.bookInfo.BookInfoContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings gave to updateLiveDataRegistration. Returning
     * true tells the base class to schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMediaControllerGetPlayingLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMediaControllerGetInitLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBook((androidx.lifecycle.LiveData<com.garvedex.abook.domain.entity.PlayerBook>) object, fieldId);
            case 3 :
                return onChangeViewModelAllTracksDownloaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaControllerGetPlayingLive(androidx.lifecycle.LiveData<java.lang.Boolean> MediaControllerGetPlayingLive, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so only that id sets the bit; any other id
        // returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaControllerGetInitLive(androidx.lifecycle.LiveData<java.lang.Boolean> MediaControllerGetInitLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBook(androidx.lifecycle.LiveData<com.garvedex.abook.domain.entity.PlayerBook> ViewModelBook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllTracksDownloaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAllTracksDownloaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the variables into locals once, so the whole pass works with one consistent set even
     * if a setter runs during it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the mask under the same lock the setters use. A bit set after this
        // point causes a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvedex.abook.presentation.bookInfo.common.DownloadBookManager downloadManager = mDownloadManager;
        java.lang.String viewModelBookDescription = null;
        java.lang.Boolean viewModelAllTracksDownloadedGetValue = null;
        com.garvedex.abook.domain.entity.Reader viewModelBookReader = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mediaControllerGetPlayingLive = null;
        com.garvedex.abook.domain.entity.Author viewModelBookAuthor = null;
        com.garvedex.abook.domain.entity.Book viewModelBookBook = null;
        java.lang.Boolean mediaControllerGetPlayingLiveGetValue = null;
        java.lang.String viewModelBookAuthorName = null;
        com.garvedex.abook.presentation.player.PlayerController mediaController = mMediaController;
        java.lang.String viewModelBookTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllTracksDownloaded = null;
        long viewModelBookTotalTime = 0;
        java.lang.Boolean mediaControllerGetInitLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mediaControllerGetInitLive_1 = null;
        java.lang.String viewModelBookImageUrl = null;
        java.lang.String viewModelBookReaderName = null;
        com.garvedex.abook.presentation.bookInfo.BookInfoContract.ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.garvedex.abook.domain.entity.PlayerBook> PlayerContractModelBook = null;
        com.garvedex.abook.domain.entity.PlayerBook BookInfoContractViewModelBookGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMediaControllerGetPlayingLiveGetValue = false;

        // 0xa3 combines every bit that needs reading from the controller: playing (0x1), init
        // (0x2), the controller itself (0x20) and full refresh (0x80).
        if ((dirtyFlags & 0xa3L) != 0) {



                // If the controller, its LiveData or the LiveData's value is null, the value stays
                // null. safeUnbox then turns it into false, so the player view is set to not
                // playing.
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (mediaController != null) {
                            // read MediaController.playingLive
                            mediaControllerGetPlayingLive = mediaController.getPlayingLive();
                        }
                        // Passing null drops any observer in slot 0, and passing a different
                        // LiveData moves the observer to it. Later changes to that LiveData call
                        // onFieldChange with slot 0.
                        updateLiveDataRegistration(0, mediaControllerGetPlayingLive);


                        if (mediaControllerGetPlayingLive != null) {
                            // read MediaController.playingLive.getValue()
                            mediaControllerGetPlayingLiveGetValue = mediaControllerGetPlayingLive.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(MediaController.playingLive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMediaControllerGetPlayingLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mediaControllerGetPlayingLiveGetValue);
                }
                // Init state uses slot 1 and mask 0xa2. The btnPlayBook adapter is given the
                // LiveData object mediaControllerGetInitLive_1 rather than its value.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (mediaController != null) {
                            // read MediaController.initLive
                            mediaControllerGetInitLive_1 = mediaController.getInitLive();
                        }
                        updateLiveDataRegistration(1, mediaControllerGetInitLive_1);


                        if (mediaControllerGetInitLive_1 != null) {
                            // read MediaController.initLive.getValue()
                            mediaControllerGetInitLive = mediaControllerGetInitLive_1.getValue();
                        }
                }
        }
        // 0xcc covers the view-model sources: book (0x4), allTracksDownloaded (0x8), the view
        // model (0x40) and full refresh (0x80).
        if ((dirtyFlags & 0xccL) != 0) {



                // The chain viewModel.book.value.book is null-checked at each step. A null
                // anywhere leaves the later strings null and totalTime at 0, and those are what
                // the views receive.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.book
                            PlayerContractModelBook = viewModel.getBook();
                        }
                        updateLiveDataRegistration(2, PlayerContractModelBook);


                        if (PlayerContractModelBook != null) {
                            // read viewModel.book.getValue()
                            BookInfoContractViewModelBookGetValue = PlayerContractModelBook.getValue();
                        }


                        if (BookInfoContractViewModelBookGetValue != null) {
                            // read viewModel.book.getValue().book
                            viewModelBookBook = BookInfoContractViewModelBookGetValue.getBook();
                        }


                        if (viewModelBookBook != null) {
                            // read viewModel.book.getValue().book.author
                            viewModelBookAuthor = viewModelBookBook.getAuthor();
                            // read viewModel.book.getValue().book.title
                            viewModelBookTitle = viewModelBookBook.getTitle();
                            // read viewModel.book.getValue().book.reader
                            viewModelBookReader = viewModelBookBook.getReader();
                            // read viewModel.book.getValue().book.totalTime
                            viewModelBookTotalTime = viewModelBookBook.getTotalTime();
                            // read viewModel.book.getValue().book.imageUrl
                            viewModelBookImageUrl = viewModelBookBook.getImageUrl();
                            // read viewModel.book.getValue().book.description
                            viewModelBookDescription = viewModelBookBook.getDescription();
                        }


                        // A book without an author or reader gives a null name, which is passed on
                        // to setText.
                        if (viewModelBookAuthor != null) {
                            // read viewModel.book.getValue().book.author.name
                            viewModelBookAuthorName = viewModelBookAuthor.getName();
                        }


                        if (viewModelBookReader != null) {
                            // read viewModel.book.getValue().book.reader.name
                            viewModelBookReaderName = viewModelBookReader.getName();
                        }
                }
                // Slot 3 follows allTracksDownloaded. A null view model unregisters it, just as
                // slots 0–2 are unregistered above.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.allTracksDownloaded
                            viewModelAllTracksDownloaded = viewModel.getAllTracksDownloaded();
                        }
                        updateLiveDataRegistration(3, viewModelAllTracksDownloaded);


                        if (viewModelAllTracksDownloaded != null) {
                            // read viewModel.allTracksDownloaded.getValue()
                            viewModelAllTracksDownloadedGetValue = viewModelAllTracksDownloaded.getValue();
                        }
                }
        }
        // Listeners are attached only on a full refresh, which follows invalidateAll. They read
        // the variables when clicked, so replacing a variable does not require reattaching them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btFavorite.setOnClickListener(mCallback12);
            this.btPlayBook.setOnClickListener(mCallback13);
            this.btnDownloadBook.setOnClickListener(mCallback14);
            this.btnPlayBook.setOnClickListener(mCallback15);
        }
        // The favorite icon and genre adapters receive the book LiveData itself, while the other
        // views receive values extracted above. setTime gets totalTime as a long, which is 0 when
        // the book is missing.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setFavoriteIconPlayerBook(this.btFavorite, PlayerContractModelBook);
            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setImage(this.ivBookImage, viewModelBookImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookAuthor, viewModelBookAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookDescription, viewModelBookDescription);
            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setGenre(this.tvBookGenre, PlayerContractModelBook);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookReader, viewModelBookReaderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookTitle, viewModelBookTitle);
            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setTime(this.tvBookTotalTimes, viewModelBookTotalTime);
        }
        // The playing state drives two views: the play/pause icon adapter receives the LiveData,
        // and the player view receives the unboxed boolean.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.garvedex.abook.presentation.bookInfo.common.BindingAdaptersKt.changeStatePlayPauseBook(this.btPlayBook, mediaControllerGetPlayingLive);
            this.playerView.setPvPlaying(androidxDatabindingViewDataBindingSafeUnboxMediaControllerGetPlayingLiveGetValue);
        }
        // The download button adapter receives the allTracksDownloaded LiveData, not its current
        // value.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.garvedex.abook.presentation.bookInfo.common.BindingAdaptersKt.enableDisableDownloadTracksButtons(this.btnDownloadBook, viewModelAllTracksDownloaded);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.garvedex.abook.presentation.bookInfo.common.BindingAdaptersKt.playedVisibility(this.btnPlayBook, mediaControllerGetInitLive_1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garvedex.abook.presentation.bookInfo.BookInfoContract.ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // downloadManager != null
        boolean downloadManagerJavaLangObjectNull = false;
        // mediaController != null
        boolean mediaControllerJavaLangObjectNull = false;
        // mediaController
        com.garvedex.abook.presentation.player.PlayerController mediaController = mMediaController;
        // downloadManager
        com.garvedex.abook.presentation.bookInfo.common.DownloadBookManager downloadManager = mDownloadManager;



        // The ids match the ones given when the listeners were built: 1 is btFavorite, 2 is
        // btPlayBook, 3 is btnDownloadBook and 4 is btnPlayBook. Both play buttons call play(),
        // and a null target makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickByStar();
                }
                break;
            }
            case 2: {
                // mediaController != null
                mediaControllerJavaLangObjectNull = (mediaController) != (null);
                // mediaController != null
                if (mediaControllerJavaLangObjectNull) {



                    mediaController.play();
                }
                break;
            }
            case 3: {
                // downloadManager != null
                downloadManagerJavaLangObjectNull = (downloadManager) != (null);
                // downloadManager != null
                if (downloadManagerJavaLangObjectNull) {



                    downloadManager.downloadBook();
                }
                break;
            }
            case 4: {
                // mediaController != null
                mediaControllerJavaLangObjectNull = (mediaController) != (null);
                // mediaController != null
                if (mediaControllerJavaLangObjectNull) {



                    mediaController.play();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaController.playingLive
        flag 1 (0x2L): mediaController.initLive
        flag 2 (0x4L): viewModel.book
        flag 3 (0x8L): viewModel.allTracksDownloaded
        flag 4 (0x10L): downloadManager
        flag 5 (0x20L): mediaController
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
