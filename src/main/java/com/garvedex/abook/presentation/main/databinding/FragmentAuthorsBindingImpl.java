/*
 * Implements the authors fragment binding, whose root is a single RecyclerView. Setting the view
 * model or the adapter marks a dirty bit and requests a rebind. executeBindings then hands the
 * adapter and the view model's authors LiveData to that view through two binding adapter
 * functions. The LiveData is observed in slot 0, so every new value marks bit 0x1 and refreshes
 * the items.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvedex.abook.presentation.main.BR;

public class FragmentAuthorsBindingImpl extends FragmentAuthorsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes or extra id views, so mapBindings fills only slot 0 with the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAuthorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentAuthorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, and it falls in both mask 0xb and mask 0xc, so the next pass
                // applies both the adapter and the items.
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
        // Only the view model and adapter ids are accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvedex.abook.presentation.authors.AuthorsContract.ViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.garvedex.abook.presentation.authors.common.AuthorsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvedex.abook.presentation.authors.AuthorsContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xb but not in 0xc, so a new view model rereads and
            // re-registers authors without reapplying the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.garvedex.abook.presentation.authors.common.AuthorsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, so a new adapter is reapplied without rereading
            // authors.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthors((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Author>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthors(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Author>> ViewModelAuthors, int fieldId) {
        // Only BR._all counts as a change; returning true lets the base class schedule a rebind.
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
            mDirtyFlags = 0;
        }
        com.garvedex.abook.presentation.authors.AuthorsContract.ViewModel viewModel = mViewModel;
        // This stays null when the view model is null, and that null is then registered in slot 0
        // and passed on as the items.
        androidx.lifecycle.LiveData<androidx.paging.PagedList<com.garvedex.abook.domain.entity.Author>> viewModelAuthors = null;
        com.garvedex.abook.presentation.authors.common.AuthorsAdapter adapter = mAdapter;

        // For example, a new view model leaves flags 0x2, and 0x2 & 0xb = 0x2 is nonzero, so this
        // branch runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.authors
                    viewModelAuthors = viewModel.getAuthors();
                }
                // Registering slot 0 makes later values from this LiveData reach onFieldChange,
                // which marks 0x1 and leads back to this branch.
                updateLiveDataRegistration(0, viewModelAuthors);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.garvedex.abook.presentation.authors.common.BindingAdapterKt.setAuthorsAdapter(this.mboundView0, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            com.garvedex.abook.presentation.authors.common.BindingAdapterKt.setAuthorsAdapterItems(this.mboundView0, viewModelAuthors);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authors
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
