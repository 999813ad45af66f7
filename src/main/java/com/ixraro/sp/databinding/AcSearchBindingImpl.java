/*
 * Binds the search screen to a SearchActivity and a SearchViewModel. The view model's noDataFlag
 * LiveData, observed in local slot 0, switches between mboundView5 and refreshLayout so that
 * exactly one of them is shown. Clicks on tvSearchType, ivDelete and tvCancel are sent by id to
 * SearchActivity methods. Setters and LiveData changes set bits in mDirtyFlags and request a
 * rebind, and executeBindings consumes those bits to decide which views to update.
 */
package com.ixraro.sp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixraro.sp.R;
import com.ixraro.sp.business.main.view.SearchActivity;
import com.ixraro.sp.business.main.vm.SearchViewModel;
import com.ixraro.sp.generated.callback.OnClickListener;

public class AcSearchBindingImpl extends AcSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, not by binding tag, go into slots 6, 7 and 8 of the mapBindings
        // array, which the constructor reads as llSearchContainer, etSearch and recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_container, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // listeners
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback40;
    /**
     * The bits are 0x1 noDataFlag changed, 0x2 view set, 0x4 view model set and 0x8 full rebind;
     * the starting value of -1 marks all of them until invalidateAll.
     */
    private long mDirtyFlags = -1;

    public AcSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the binding array: slots 0 to 5 come from tagged views, plus the three
        // id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single LiveData slot, used for noDataFlag.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSearchType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used by executeBindings (0x8 and 0xd), so a full pass
                // reattaches the clicks and re-reads noDataFlag.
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
        // Id 14 selects the view and 15 the view model; other ids return false.
        if (14 == variableId) {
            setView((SearchActivity) variable);
        }
        else if (15 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable SearchActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings, because mView is read only at click
            // time. It only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the next pass moves the slot 0 registration to the new
            // view model's noDataFlag.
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
        // Only fieldId 0 marks bit 0x1 and returns true, which requests a rebind.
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
        // The copy and clear happen under the lock, so bits set during the pass schedule another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelNoDataFlagGet = null;
        int viewModelNoDataFlagViewVISIBLEViewGONE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelNoDataFlagGet1 = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNoDataFlag = null;
        // viewModel
        SearchViewModel viewModel = mViewModel;
        // view
        SearchActivity view = mView;
        int viewModelNoDataFlagViewGONEViewVISIBLE = 0;

        // 0xd combines the noDataFlag, view model and full rebind bits. A null view model or null
        // value unboxes to false, giving refreshLayout 0 (View.VISIBLE) and mboundView5 8
        // (View.GONE); true reverses that.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.noDataFlag
                    viewModelNoDataFlag = viewModel.getNoDataFlag();
                }
                // Registering the current LiveData, or null, here is what lets later noDataFlag
                // changes reach onFieldChange through slot 0.
                updateLiveDataRegistration(0, viewModelNoDataFlag);


                if (viewModelNoDataFlag != null) {
                    // read viewModel.noDataFlag.getValue()
                    viewModelNoDataFlagGet = viewModelNoDataFlag.getValue();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.noDataFlag.getValue())
                androidDatabindingViewDataBindingSafeUnboxViewModelNoDataFlagGet1 = android.databinding.ViewDataBinding.safeUnbox(viewModelNoDataFlagGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelNoDataFlagGet1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.noDataFlag.getValue()) ? (refreshLayout.GONE) : (refreshLayout.VISIBLE)
                viewModelNoDataFlagViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxViewModelNoDataFlagGet1) ? (8) : (0));
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.noDataFlag.getValue()) ? (mboundView5.VISIBLE) : (mboundView5.GONE)
                viewModelNoDataFlagViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewModelNoDataFlagGet1) ? (0) : (8));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Click listeners are set only on a full rebind, because the listener objects never
            // change.
            this.ivDelete.setOnClickListener(mCallback40);
            this.tvCancel.setOnClickListener(mCallback41);
            this.tvSearchType.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setVisibility(viewModelNoDataFlagViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(viewModelNoDataFlagViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView at click time and skips the call when no view is set, so clicks
        // before setView do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                SearchActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.showSpinner();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                SearchActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clearInput();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                SearchActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.cancel();
                }
                break;
            }
        }
    }
}
