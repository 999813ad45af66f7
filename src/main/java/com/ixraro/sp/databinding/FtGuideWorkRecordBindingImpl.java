/*
 * Drives the work-record layout, in which four text views act as buttons and the last two appear
 * only when the view model reports history. Setters and the haveHistory LiveData set bits in
 * mDirtyFlags and request a rebind. executeBindings clears those bits, re-reads haveHistory,
 * applies VISIBLE or GONE, and attaches the four click listeners on full invalidation. Clicks
 * return through _internalCallbackOnClick with ids 1 to 4, each calling a different record action
 * on the current fragment. The bits are 0x1 for a history value change, 0x2 for a new fragment,
 * 0x4 for a new view model and 0x8 for full invalidation.
 */
package com.ixraro.sp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementing Listener lets each of the four OnClickListener objects call back here with its own
 * id.
 */
public class FtGuideWorkRecordBindingImpl extends FtGuideWorkRecordBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so all five mapped views are ones
        // this class binds.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public FtGuideWorkRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the ScrollView root and indices 1 to 4 are the four TextViews,
        // one per click action.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FtGuideWorkRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, for the haveHistory LiveData; no views are passed
        // to the base class.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.ixraro.sp.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.ixraro.sp.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.ixraro.sp.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags becomes
        // 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both the 0xd visibility mask and the 0x8 listener mask.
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
        // Id 14 selects the fragment and id 15 the view model; any other id returns false.
        boolean variableSet = true;
        if (14 == variableId) {
            setView((com.ixraro.sp.business.guide.view.GuideWorkRecordFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.ixraro.sp.business.guide.vm.GuideWorkRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixraro.sp.business.guide.view.GuideWorkRecordFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 is outside both masks, so a new fragment changes no view; clicks read mView when
            // they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixraro.sp.business.guide.vm.GuideWorkRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0xd, forcing a re-read of haveHistory from the new model and
            // moving the observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the haveHistory LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHaveHistory((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHaveHistory(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHaveHistory, int fieldId) {
        // Only fieldId 0 marks the visibility dirty; other ids return false.
        if (fieldId == 0) {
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
            // Copying and clearing the flags under the lock lets changes made during this pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraro.sp.business.guide.view.GuideWorkRecordFragment view = mView;
        boolean viewModelHaveHistoryGetValue = false;
        int viewModelHaveHistoryViewVISIBLEViewGONE = 0;
        com.ixraro.sp.business.guide.vm.GuideWorkRecordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHaveHistoryGetValueBoxed = null;

        // 0xd is 0x1 | 0x4 | 0x8. Flags of 0x2 alone (fragment set) give 0, so the visibility and
        // the observer stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {
                android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHaveHistory = null;
                if (viewModel != null) {
                    // read viewModel.haveHistory
                    viewModelHaveHistory = viewModel.getHaveHistory();
                }
                // Points slot 0 at the current LiveData. Passing null, when no model is set, drops
                // the old observer.
                updateLiveDataRegistration(0, viewModelHaveHistory);

                if (viewModelHaveHistory != null) {
                    viewModelHaveHistoryGetValueBoxed = viewModelHaveHistory.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing model, a missing
                // LiveData or an unset value all hide the two views.
                viewModelHaveHistoryGetValue = ViewDataBinding.safeUnbox(viewModelHaveHistoryGetValueBoxed);
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelHaveHistoryGetValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // read viewModel.haveHistory ? View.VISIBLE : View.GONE
                viewModelHaveHistoryViewVISIBLEViewGONE = ((viewModelHaveHistoryGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidation, so later history updates do not reattach these
            // listeners.
            this.mboundView1.setOnClickListener(mCallback53);
            this.mboundView2.setOnClickListener(mCallback54);
            this.mboundView3.setOnClickListener(mCallback55);
            this.mboundView4.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: haveHistory holding true makes both views VISIBLE, while false or null
            // makes them GONE, which also removes them from layout. mboundView1 and mboundView2
            // are not touched here.
            this.mboundView3.setVisibility(viewModelHaveHistoryViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelHaveHistoryViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor. While mView is
        // null, any click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixraro.sp.business.guide.view.GuideWorkRecordFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.scanRecord();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixraro.sp.business.guide.view.GuideWorkRecordFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.enforceRecord();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ixraro.sp.business.guide.view.GuideWorkRecordFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.thisPlaceRecord();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.ixraro.sp.business.guide.view.GuideWorkRecordFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.otherPlaceRecord();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
