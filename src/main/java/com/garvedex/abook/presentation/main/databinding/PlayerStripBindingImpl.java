/*
 * Concrete binding for the player strip. A three-bit mask tracks pending work: 0x1 is the
 * controller's playing LiveData, 0x2 is the controller itself and 0x4 is a full refresh. The
 * playing LiveData is kept registered as observed field 0. A new controller, or a change on that
 * LiveData, sets a bit and triggers a rebind. executeBindings then re-reads getPlayingLive, swaps
 * the observed LiveData and hands it to changeStatePlayPauseBook for the play button.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvedex.abook.presentation.main.BR;
import com.garvedex.abook.presentation.main.R;

public class PlayerStripBindingImpl extends PlayerStripBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots: 2 is the image, 3 the title and 4 the author. Slot 0 is
        // the root and slot 1 the tagged play button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivStripImage, 2);
        sViewsWithIds.put(R.id.tvStripTitle, 3);
        sViewsWithIds.put(R.id.tvStripAuthor, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PlayerStripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, the play button and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlayerStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields. Slot 0 holds the playing LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.btStripPlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which the 0x7 mask in executeBindings includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the lock the writers use. Any nonzero bit means a pass is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only mediaController is recognized. Any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.mediaController == variableId) {
            setMediaController((com.garvedex.abook.presentation.player.PlayerController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMediaController(@Nullable com.garvedex.abook.presentation.player.PlayerController MediaController) {
        this.mMediaController = MediaController;
        synchronized(this) {
            // Bit 0x2 is set because a new controller means a different playing LiveData to read
            // and observe.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mediaController);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only in executeBindings, so every change reported here
                // concerns the playing LiveData.
                return onChangeMediaControllerPlayingLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaControllerPlayingLive(androidx.lifecycle.LiveData<java.lang.Boolean> MediaControllerPlayingLive, int fieldId) {
        // A LiveData change arrives with BR._all. Setting 0x1 and returning true makes the base
        // class request a rebind. For example, if the value goes from false to true, bit 0x1 is
        // set, and on the next pass 0x1 & 0x7 is nonzero, so the button state is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so bits set during this pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        com.garvedex.abook.presentation.player.PlayerController mediaController = mMediaController;
        androidx.lifecycle.LiveData<java.lang.Boolean> mediaControllerPlayingLive = null;

        // 0x7 covers all three bits. changeStatePlayPauseBook receives the LiveData itself,
        // possibly null, not its current value.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no controller, the LiveData stays null.
                if (mediaController != null) {
                    // read mediaController.playingLive
                    mediaControllerPlayingLive = mediaController.getPlayingLive();
                }
                // Replaces whatever slot 0 observed before, and null stops observing. Changes are
                // delivered only once a LifecycleOwner has been set on this binding.
                updateLiveDataRegistration(0, mediaControllerPlayingLive);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.garvedex.abook.presentation.bookInfo.common.BindingAdaptersKt.changeStatePlayPauseBook(this.btStripPlay, mediaControllerPlayingLive);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaController.playingLive
        flag 1 (0x2L): mediaController
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
