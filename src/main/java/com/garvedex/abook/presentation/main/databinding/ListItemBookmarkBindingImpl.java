/*
 * Concrete bookmark row binding: it maps the root and three text views and tracks changed inputs
 * in a four-bit mask. On rebind it shows the bookmark's text, its book's title and a short form of
 * its time, and it sets the row's activated state from the selection flag. Setters store a value,
 * set a bit and request a rebind. executeBindings reads and clears the mask and updates only the
 * groups tied to set bits. A row click reaches _internalCallbackOnClick through mCallback1, and
 * that method reads the item and listener at click time.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvedex.abook.presentation.main.BR;

public class ListItemBookmarkBindingImpl extends ListItemBookmarkBinding implements com.garvedex.abook.presentation.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 4 tagged views, the root and three texts, into an array indexed by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on each bound view once it has been mapped; setRootTag
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garvedex.abook.presentation.main.generated.callback.OnClickListener(this, 1);
        // Starts the first bind so the listener and text views are set even before any variable
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the constant bit 0x8, which every group in executeBindings also
                // tests, so a full rebind follows.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((com.garvedex.abook.domain.entity.Bookmark) variable);
        }
        else if (BR.selectionMode == variableId) {
            // The cast unboxes the Object, so a null or a non-Boolean value throws.
            setSelectionMode((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.garvedex.abook.presentation.bookmarks.common.BookmarkClickListener) variable);
        }
        else {
            // Any id that this layout does not declare returns false, telling the caller that the
            // variable was not used.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garvedex.abook.domain.entity.Bookmark Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches the 0x9 test, which refreshes the text, the book title and the time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setSelectionMode(boolean SelectionMode) {
        this.mSelectionMode = SelectionMode;
        synchronized(this) {
            // Bit 0x2 matches only 0xa, so a selection change touches just the row's activated
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectionMode);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.garvedex.abook.presentation.bookmarks.common.BookmarkClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 matches no test, because clicks read mClickListener directly when they
            // happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing here reacts to
        // changes.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask under the lock keeps a setter's bit from being lost if
            // the setter runs during this pass.
            mDirtyFlags = 0;
        }
        com.garvedex.abook.domain.entity.Bookmark item = mItem;
        boolean selectionMode = mSelectionMode;
        java.lang.String itemText = null;
        com.garvedex.abook.domain.entity.Book itemBook = null;
        java.lang.String itemBookTitle = null;
        long itemTime = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves the text and the title null and the time at 0, and that 0 is
                // still passed to setShortTime.
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                    // read item.book
                    itemBook = item.getBook();
                    // read item.time
                    itemTime = item.getTime();
                }


                // A bookmark without a book shows a null title.
                if (itemBook != null) {
                    // read item.book.title
                    itemBookTitle = itemBook.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 11

            this.mboundView0.setActivated(selectionMode);
        }
        // The listener is attached only when the constant bit is set, since the callback object
        // itself never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Example: setItem alone sets 0x1. Both 0x1 & 0xa and 0x1 & 0x8 are 0, so only these three
        // views update.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBookTitle);
            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setShortTime(this.mboundView3, itemTime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.garvedex.abook.domain.entity.Bookmark item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.garvedex.abook.presentation.bookmarks.common.BookmarkClickListener clickListener = mClickListener;



        // Only the listener is checked; the bookmark is passed as read from mItem and may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selectionMode
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
