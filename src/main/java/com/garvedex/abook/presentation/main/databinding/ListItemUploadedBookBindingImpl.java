/*
 * Concrete binding for the uploaded-book row. It holds the root FrameLayout and a BookView and
 * tracks pending work in a bitmask: 0x1 means the item changed, and 0x2 means a full refresh.
 * setItem and invalidateAll set bits and request a rebind. executeBindings later snapshots and
 * clears the mask under the object lock. If either bit is set, it passes the book's image URL to
 * setImage on the BookView. setVariable routes generic BR-keyed assignments to the typed setters.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvedex.abook.presentation.main.BR;

public class ListItemUploadedBookBindingImpl extends ListItemUploadedBookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings locates both views by their binding tags
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.garvedex.abook.views.book.BookView mboundView1;
    // variables

    public ListItemUploadedBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-slot array: slot 0 is the root FrameLayout and slot 1 is the
        // BookView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemUploadedBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garvedex.abook.views.book.BookView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR: any pending bits are replaced by the full-refresh
                // bit 0x2, which the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock the writers hold. Any nonzero bit means a pass
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.garvedex.abook.domain.entity.Book) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.garvedex.abook.presentation.books.common.BookClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garvedex.abook.domain.entity.Book Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits already pending. For example, with the mask at 0 this leaves 0x1, and
            // 0x1 & 0x3 in executeBindings is nonzero, so the image is rebound.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that the item property changed, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.garvedex.abook.presentation.books.common.BookClickListener ClickListener) {
        // Stored without a dirty bit or rebind. executeBindings reads only the item, so a new
        // listener changes nothing drawn here.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field exists and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so bits set by a setter
            // during this pass are kept for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        com.garvedex.abook.domain.entity.Book item = mItem;

        // 0x3 combines the item bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemImageUrl null. setImage is still called and receives
                // null.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setImage(this.mboundView1, itemImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
