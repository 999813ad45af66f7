/*
 * Concrete binding for ft_travel_check_record that toggles two containers from the view model's
 * noDataFlag and routes three clicks to the fragment. Setters and the LiveData callback OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings takes and clears those bits,
 * re-registers the noDataFlag observer and applies the visibilities; on a full invalidation it
 * also attaches the click listeners. Each listener carries a source id of 1, 2 or 3, which
 * _internalCallbackOnClick maps to pickStartTime, pickEndTime or clearTime on the current mView.
 */
package com.ixraro.sp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixraro.sp.R;

/**
 * Implements the Listener interface so the three OnClickListener objects can report back to this
 * binding with their source id.
 */
public class FtTravelCheckRecordBindingImpl extends FtTravelCheckRecordBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vw_line, 6);
        // vwLine and recyclerView have ids but no expressions, so they take slots 6 and 7 after
        // the six tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public FtTravelCheckRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array from the view tree before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FtTravelCheckRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 7 is recyclerView, 4 refreshLayout, 2 tvEndTime, 1 tvStartTime
        // and 6 vwLine. The one observed field is noDataFlag.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.ixraro.sp.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.ixraro.sp.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 comes only from this full invalidation, and it is what triggers
                // attaching the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever of the four sources set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 sets the fragment and 15 sets the view model; any other id returns false.
        if (14 == variableId) {
            setView((com.ixraro.sp.business.check.view.TravelCheckRecordFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.ixraro.sp.business.check.vm.TravelCheckRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixraro.sp.business.check.view.TravelCheckRecordFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is set for a new fragment, but neither mask in executeBindings includes it;
            // clicks read mView directly when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ixraro.sp.business.check.vm.TravelCheckRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings reread noDataFlag from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataFlag((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoDataFlag(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNoDataFlag, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, which asks for a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so changes made during the view
            // updates queue another pass.
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNoDataFlag = null;
        int viewModelNoDataFlagViewGONEViewVISIBLE = 0;
        com.ixraro.sp.business.check.view.TravelCheckRecordFragment view = mView;
        boolean viewModelNoDataFlagGetValue = false;
        com.ixraro.sp.business.check.vm.TravelCheckRecordViewModel viewModel = mViewModel;
        int viewModelNoDataFlagViewVISIBLEViewGONE = 0;

        // Mask 0xd is bits 0x1, 0x4 and 0x8, covering a flag change, a new view model or a full
        // invalidation, but not a new fragment.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.noDataFlag
                    viewModelNoDataFlag = viewModel.getNoDataFlag();
                }
                // Re-registers local field 0 on the current noDataFlag, null included, so that
                // onFieldChange follows the present view model.
                updateLiveDataRegistration(0, viewModelNoDataFlag);


                // A null view model, a null LiveData or a null value each end up as false.
                if (viewModelNoDataFlag != null) {
                    // read viewModel.noDataFlag.getValue()
                    viewModelNoDataFlagGetValue = ViewDataBinding.safeUnbox(viewModelNoDataFlag.getValue());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelNoDataFlagGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.noDataFlag.getValue() ? View.GONE : View.VISIBLE
                viewModelNoDataFlagViewGONEViewVISIBLE = ((viewModelNoDataFlagGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.noDataFlag.getValue() ? View.VISIBLE : View.GONE
                viewModelNoDataFlagViewVISIBLEViewGONE = ((viewModelNoDataFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: noDataFlag true shows mboundView5 and hides refreshLayout; false or null
            // shows refreshLayout and hides mboundView5.
            this.mboundView5.setVisibility(viewModelNoDataFlagViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(viewModelNoDataFlagViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full invalidation, because they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback62);
            this.tvEndTime.setOnClickListener(mCallback61);
            this.tvStartTime.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewJavaLangObjectNull = false;
        // view
        com.ixraro.sp.business.check.view.TravelCheckRecordFragment view = mView;
        // mView is read at click time, so a fragment set later is used without a rebind, and
        // clicks made while no fragment is set are ignored.
        switch(sourceId) {
            // Source 2 is the listener attached to tvEndTime.
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view.pickEndTime()
                if (viewJavaLangObjectNull) {

                    view.pickEndTime();
                }
                break;
            }
            // Source 3 is the listener attached to the ImageView mboundView3.
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view.clearTime()
                if (viewJavaLangObjectNull) {

                    view.clearTime();
                }
                break;
            }
            // Source 1 is the listener attached to tvStartTime.
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view.pickStartTime()
                if (viewJavaLangObjectNull) {

                    view.pickStartTime();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noDataFlag
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    // callbacks
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback60;
}
