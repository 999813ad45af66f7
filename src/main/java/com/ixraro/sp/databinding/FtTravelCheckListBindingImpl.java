/*
 * Concrete binding for ft_travel_check_list that shows either a NestedScrollView or the
 * SmartRefreshLayout, depending on the view model's noDataFlag LiveData. Setters and the LiveData
 * change callback set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * takes those bits, re-registers the observer on the current noDataFlag and applies the two
 * visibilities. Bit 0x1 marks a noDataFlag change, 0x2 a new view model and 0x4 a full
 * invalidation.
 */
package com.ixraro.sp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixraro.sp.R;

public class FtTravelCheckListBindingImpl extends FtTravelCheckListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recyclerView has an id but no binding expression, so it is mapped to slot 3 of the
        // bindings array after the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView2;

    public FtTravelCheckListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a four-slot array, which the private
        // constructor then casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FtTravelCheckListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings uses for the noDataFlag
        // LiveData as local field 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once the views are captured, the tags that were used to find them are cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v4.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the visibilities are set even before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with the
                // full-invalidation bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter, a LiveData change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (15 == variableId) {
            setViewModel((com.ixraro.sp.business.check.vm.TravelCheckListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixraro.sp.business.check.vm.TravelCheckListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model so that executeBindings rereads noDataFlag from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the noDataFlag LiveData registered in executeBindings; changes
                // with any other local id return false.
                return onChangeViewModelNoDataFlag((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoDataFlag(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNoDataFlag, int fieldId) {
        // Only field id 0 marks bit 0x1 dirty and returns true so a rebind follows.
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
            // Copies and clears the flags inside the lock, so changes that arrive during the view
            // updates set fresh bits and trigger another pass.
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNoDataFlag = null;
        boolean viewModelNoDataFlagGetValue = false;
        int viewModelNoDataFlagViewGONEViewVISIBLE = 0;
        com.ixraro.sp.business.check.vm.TravelCheckListViewModel viewModel = mViewModel;
        int viewModelNoDataFlagViewVISIBLEViewGONE = 0;

        // Mask 0x7 covers all three bits, so a noDataFlag change, a new view model or a full
        // invalidation each recomputes the visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noDataFlag
                    viewModelNoDataFlag = viewModel.getNoDataFlag();
                }
                // Re-registers local field 0 on whatever noDataFlag is current, null included, so
                // that onFieldChange tracks the flag of the present view model.
                updateLiveDataRegistration(0, viewModelNoDataFlag);


                if (viewModelNoDataFlag != null) {
                    // read viewModel.noDataFlag.getValue()
                    viewModelNoDataFlagGetValue = ViewDataBinding.safeUnbox(viewModelNoDataFlag.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNoDataFlagGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.noDataFlag.getValue() ? View.GONE : View.VISIBLE
                viewModelNoDataFlagViewGONEViewVISIBLE = ((viewModelNoDataFlagGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.noDataFlag.getValue() ? View.VISIBLE : View.GONE
                viewModelNoDataFlagViewVISIBLEViewGONE = ((viewModelNoDataFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: noDataFlag true gives the NestedScrollView VISIBLE and refreshLayout GONE;
            // false or null gives the reverse, so exactly one of the two is shown.
            this.mboundView2.setVisibility(viewModelNoDataFlagViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(viewModelNoDataFlagViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noDataFlag
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
