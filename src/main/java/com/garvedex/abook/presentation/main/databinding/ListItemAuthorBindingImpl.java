/*
 * Concrete author row binding: it maps the row's three tagged views, keeps a bit mask of which
 * inputs changed, and on each rebind copies the author's name and book count into the two text
 * views. Setters only store a value, set a bit and request a rebind. executeBindings later reads
 * and clears the mask and updates just the views tied to the set bits. A row click goes through
 * mCallback1 into _internalCallbackOnClick, which reads the current item and listener at click
 * time.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvedex.abook.presentation.main.BR;

public class ListItemAuthorBindingImpl extends ListItemAuthorBinding implements com.garvedex.abook.presentation.main.generated.callback.OnClickListener.Listener {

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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 3 views tagged by the layout into an array
        // indexed by tag number; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // never reacts.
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
        setRootTag(root);
        // listeners
        mCallback1 = new com.garvedex.abook.presentation.main.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind so the click listener and the texts are applied even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit 0x4 is set, yet the text bindings still rerun because they
                // test 0x5, the item bit plus the constant bit.
                mDirtyFlags = 0x4L;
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
        // Lets generic code set variables by BR id; any id this layout does not declare returns
        // false, so the caller can tell that the variable was not used.
        if (BR.item == variableId) {
            setItem((com.garvedex.abook.domain.entity.Author) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.garvedex.abook.presentation.authors.common.AuthorClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garvedex.abook.domain.entity.Author Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is matched by the 0x5 tests in executeBindings, so only the two text views
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.garvedex.abook.presentation.authors.common.AuthorClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is matched by no test in executeBindings: the listener is read only when a
            // click arrives, so changing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field-change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter that runs during this
            // pass sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvedex.abook.domain.entity.Author item = mItem;
        java.lang.String itemName = null;
        java.lang.Integer itemBooksCount = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the name and the count both stay null, so the name view is
                // cleared and the count is unboxed as 0.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.booksCount
                    itemBooksCount = item.getBooksCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Example: after setItem alone the mask is 0x1. 0x1 & 0x4 is 0, so the click listener is
        // not reattached, while 0x1 & 0x5 is nonzero, so both texts update.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // safeUnbox turns a null count into 0 before it is passed to setBookCount.
            com.garvedex.abook.presentation.authors.common.BindingAdapterKt.setBookCount(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(itemBooksCount));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item.id
        java.lang.Long itemId = null;
        // item
        com.garvedex.abook.domain.entity.Author item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // item.name
        java.lang.String itemName = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // clickListener
        com.garvedex.abook.presentation.authors.common.AuthorClickListener clickListener = mClickListener;



        // Nothing is reported unless both the listener and the item are set at click time.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemName = item.getName();

                itemId = item.getId();

                // Hands the listener the author's name and id; a null id becomes 0 through
                // safeUnbox.
                clickListener.onClick(itemName, androidx.databinding.ViewDataBinding.safeUnbox(itemId));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
