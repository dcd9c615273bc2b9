/*
 * Binds the settings screen in both directions. The switch's checked state follows the view
 * model's showState LiveData, while switch toggles and clicks on the three text views pass through
 * listener objects that carry ids 1 to 4 back into the _internalCallback methods, which forward to
 * the view model if one is set. The bits are 0x1 for the showState value, 0x2 for viewModel and
 * 0x4 for a full invalidation. Listeners are attached only on the 0x4 pass, but they read
 * mViewModel when they fire, so a later view model is reached without attaching them again.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvedex.abook.presentation.main.BR;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.garvedex.abook.presentation.main.generated.callback.OnCheckedChangeListener.Listener, com.garvedex.abook.presentation.main.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root LinearLayout, 1 is swNotifications, 2 is
        // tvShare, 3 is tvRate and 4 is tvDevSite.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observation slot, slot 0, for viewModel.showState.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swNotifications.setTag(null);
        this.tvDevSite.setTag(null);
        this.tvRate.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garvedex.abook.presentation.main.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback2 = new com.garvedex.abook.presentation.main.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garvedex.abook.presentation.main.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.garvedex.abook.presentation.main.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x7 and 0x4, so this pass sets the checked state and also
                // attaches the listeners.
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
        // Returns false for any id other than viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvedex.abook.presentation.settings.SettingsContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvedex.abook.presentation.settings.SettingsContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 & 0x7 = 0x2 but 0x2 & 0x4 = 0, so a new view model makes the next pass re-read
            // showState without attaching the listeners again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the showState LiveData registered in executeBindings.
                return onChangeViewModelShowState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowState, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; other field ids return false.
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
            // Zeroing the flags under the lock lets a change made during this pass set new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvedex.abook.presentation.settings.SettingsContract.ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowState = null;
        java.lang.Boolean viewModelShowStateGetValue = null;
        // safeUnbox turns a null Boolean into false. With no view model, or a showState with no
        // value yet, the switch is therefore set unchecked.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateGetValue = false;

        // 0x7 covers all three bits, so any change re-reads showState.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showState
                    viewModelShowState = viewModel.getShowState();
                }
                // Passing null drops the slot 0 observer; passing a new LiveData moves the
                // observer to it.
                updateLiveDataRegistration(0, viewModelShowState);


                if (viewModelShowState != null) {
                    // read viewModel.showState.getValue()
                    viewModelShowStateGetValue = viewModelShowState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStateGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swNotifications, androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateGetValue);
        }
        // Only bit 0x4 reaches this block, and invalidateAll is the only code shown that sets it.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swNotifications, mCallback1, (androidx.databinding.InverseBindingListener)null);
            // The ids are paired with views: 4 for tvDevSite, 3 for tvRate and 2 for tvShare,
            // which decides which view model call each click makes.
            this.tvDevSite.setOnClickListener(mCallback4);
            this.tvRate.setOnClickListener(mCallback3);
            this.tvShare.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.garvedex.abook.presentation.settings.SettingsContract.ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so the null check and the call use the same
        // reference even if the field is replaced in between. callbackArg_1 is the switch's new
        // checked state.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSharedStateChanged(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId comes from the listener's constructor argument. Ids other than 2, 3 and 4
        // fall through and do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.garvedex.abook.presentation.settings.SettingsContract.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.shareApp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.garvedex.abook.presentation.settings.SettingsContract.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the rate click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setAppRating();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.garvedex.abook.presentation.settings.SettingsContract.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the site click is dropped; otherwise the view model gets
                // a fixed string argument.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToDevSite("https://garvedex.com");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
