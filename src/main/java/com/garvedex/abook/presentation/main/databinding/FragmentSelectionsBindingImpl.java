/*
 * Binds the selections screen, whose only bound view is the ViewPager. setAdapter sets bit 0x2 and
 * requests a rebind, and executeBindings then hands the stored adapter to setSelectionTabAdapter
 * on vpSelections. setViewModel only stores the view model. No LiveData is observed, so
 * onFieldChange always returns false. Bit 0x4 is the full invalidation.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvedex.abook.presentation.main.BR;

public class FragmentSelectionsBindingImpl extends FragmentSelectionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings collects only tagged views.
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSelectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot: bindings[0] is the root view itself, which is the ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentSelectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observation slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[0]
            );
        this.vpSelections.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x6 mask of executeBindings, so a full invalidation reapplies the
                // adapter even if setAdapter was never called.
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
        // Returns false for any id other than viewModel or adapter.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvedex.abook.presentation.selections.SelectionsContract.ViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.garvedex.abook.presentation.selections.common.TabAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvedex.abook.presentation.selections.SelectionsContract.ViewModel ViewModel) {
        // This only stores the field: no bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    public void setAdapter(@Nullable com.garvedex.abook.presentation.selections.common.TabAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 & 0x6 = 0x2, so the next pass reapplies the adapter to vpSelections.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no slot was ever registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets a change made during this pass set new bits
            // for another pass.
            mDirtyFlags = 0;
        }
        // The field is read once, so the check and the adapter call below use the same value,
        // which may be null.
        com.garvedex.abook.presentation.selections.common.TabAdapter adapter = mAdapter;

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.garvedex.abook.presentation.selections.common.BindingAdapterKt.setSelectionTabAdapter(this.vpSelections, adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
