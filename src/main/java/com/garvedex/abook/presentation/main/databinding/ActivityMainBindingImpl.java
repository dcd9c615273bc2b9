/*
 * Binds the main activity layout. A static table maps view ids to slots of the bindings array and
 * registers the included player strip, and the constructor casts those slots into the base class's
 * view fields. mediaController is the only variable: setting it marks dirty bit 0x1 and requests a
 * rebind, and executeBindings then passes it to the player strip. Invalidation and the lifecycle
 * owner are forwarded to the strip as well.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvedex.abook.presentation.main.BR;
import com.garvedex.abook.presentation.main.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: the root is 0, the included player strip is 1, and the mapped views
        // are 2 through 9; setIncludes(0, ...) places the include under the root and fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"player_strip"},
            new int[] {1},
            new int[] {com.garvedex.abook.presentation.main.R.layout.player_strip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarMain, 2);
        sViewsWithIds.put(R.id.toolbarMain, 3);
        sViewsWithIds.put(R.id.btBack, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.btRightAction, 6);
        sViewsWithIds.put(R.id.svSearch, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.mainNavigationView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree, filling a 10-element array from sIncludes and
        // sViewsWithIds, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which matches the empty switch
        // in onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (com.garvedex.abook.presentation.main.databinding.PlayerStripBinding) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 0x2 instead of OR-ing it in; since executeBindings tests mask
                // 0x3, the next pass still reapplies mediaController to the strip.
                mDirtyFlags = 0x2L;
        }
        // The strip keeps its own dirty flags, so invalidating only this binding would leave the
        // strip's views unrefreshed.
        playerStrip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playerStrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mediaController is accepted, and any other id returns false. A value that is not
        // a PlayerController throws ClassCastException.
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
            // OR keeps the bits already pending; for example, 0x2 left by invalidateAll becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mediaController);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playerStrip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter running during this pass marks
        // new bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvedex.abook.presentation.player.PlayerController mediaController = mMediaController;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.playerStrip.setMediaController(mediaController);
        }
        // The strip's pending bindings run in this same pass rather than waiting for its own
        // scheduled rebind.
        executeBindingsOn(playerStrip);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaController
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
