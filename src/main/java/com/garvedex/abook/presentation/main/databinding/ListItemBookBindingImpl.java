/*
 * Concrete book row binding: it maps five views, tracks changed inputs in a four-bit mask, and on
 * rebind pushes the book's title, author name, cover image and favorite state into the views. It
 * also sets the row's activated state from the selection flag. Setters store the value, set a bit
 * and request a rebind; executeBindings then reads and clears the mask and runs only the groups
 * tied to set bits. Two click callbacks share _internalCallbackOnClick, which uses the source id
 * to tell the row click (1) from the star click (2). It reads the item and the listener at click
 * time.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvedex.abook.presentation.main.BR;

public class ListItemBookBindingImpl extends ListItemBookBinding implements com.garvedex.abook.presentation.main.generated.callback.OnClickListener.Listener {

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
    private final com.garvedex.abook.views.book.BookView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 5 tagged views into an array indexed by tag: 2 and 3 become the public icon
        // and title fields, while 0, 1 and 4 stay private.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag from each view after mapping, the public id views included.
        this.ivFavorite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garvedex.abook.views.book.BookView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.garvedex.abook.presentation.main.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.garvedex.abook.presentation.main.generated.callback.OnClickListener(this, 1);
        // Starts the first bind so the listeners and item views are set even before any variable
        // is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit 0x8 is set, but every group still runs because each test
                // includes 0x8: 0x9 for the item views, 0xa for selection and 0x8 for the
                // listeners.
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
            setItem((com.garvedex.abook.domain.entity.Book) variable);
        }
        else if (BR.selectionMode == variableId) {
            // The cast unboxes a Boolean, so a null or a non-Boolean value throws here.
            setSelectionMode((boolean) variable);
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
            // Bit 0x1 matches the 0x9 test, which rereads the book and refreshes the icon, image,
            // author name and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setSelectionMode(boolean SelectionMode) {
        this.mSelectionMode = SelectionMode;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa test, so toggling selection refreshes the activated
            // state without rereading the book.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectionMode);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.garvedex.abook.presentation.books.common.BookClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 matches no test; the listener is read from mClickListener on each click, so
            // no view needs rebinding.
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
            // Taking a snapshot and resetting the mask under the lock lets bits set by a
            // concurrent setter survive to the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.garvedex.abook.domain.entity.Author itemAuthor = null;
        java.lang.String itemAuthorName = null;
        boolean itemFavorite = false;
        java.lang.String itemImageUrl = null;
        com.garvedex.abook.domain.entity.Book item = mItem;
        boolean selectionMode = mSelectionMode;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every value keeps its default: null texts and image url, and
                // favorite false.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.author
                    itemAuthor = item.getAuthor();
                    // read item.favorite
                    itemFavorite = item.getFavorite();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }


                // A null author leaves the author name null, which clears that text view.
                if (itemAuthor != null) {
                    // read item.author.name
                    itemAuthorName = itemAuthor.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setFavoriteIcon(this.ivFavorite, itemFavorite);
            com.garvedex.abook.presentation.books.common.BindingAdapterKt.setImage(this.mboundView1, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Listeners are attached only when the constant bit is set, that is on the first pass or
        // after invalidateAll, because the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ivFavorite.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Example: setSelectionMode(true) alone leaves the mask at 0x2. Both 0x2 & 0x9 and 0x2 &
        // 0x8 are 0, so only this block runs and the row is marked activated.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView0.setActivated(selectionMode);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id that the constructor gave each callback.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item.id
                long itemId = 0;
                // item
                com.garvedex.abook.domain.entity.Book item = mItem;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.garvedex.abook.presentation.books.common.BookClickListener clickListener = mClickListener;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // Row click: nothing is reported unless both a listener and an item are present,
                // and the listener receives only the book id.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {


                        itemId = item.getId();

                        clickListener.onClick(itemId);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.garvedex.abook.domain.entity.Book item = mItem;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.garvedex.abook.presentation.books.common.BookClickListener clickListener = mClickListener;



                // The star click checks only the listener and passes mItem as read, so the
                // listener may receive null when no item is set.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClickByStar(item);
                }
                break;
            }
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
