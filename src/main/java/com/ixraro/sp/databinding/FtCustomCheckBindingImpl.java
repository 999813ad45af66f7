/*
 * Binds the custom check fragment's layout. It switches between a refreshable list and an
 * empty-state frame based on the view model's noDataFlag LiveData, and it wires an add button to
 * the fragment. executeBindings registers an observer on noDataFlag, and each new value sets dirty
 * bit 0x1 and triggers another pass. The setters mark 0x2 for the fragment and 0x4 for the view
 * model, and a full invalidation marks 0x8. A click on the add text goes through callback id 1 to
 * the fragment's addCustomCheck.
 */
package com.ixraro.sp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.view.CustomCheckFragment;
import com.ixraro.sp.business.check.vm.CustomCheckViewModel;
import com.ixraro.sp.generated.callback.OnClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FtCustomCheckBindingImpl extends FtCustomCheckBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only tagged views and the RecyclerView id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView2;
    private final TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback66;

    public FtCustomCheckBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 refresh layout, 2 empty-state frame, 3 add text, 4 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FtCustomCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0, the noDataFlag LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new OnClickListener(this, 1);
        // The constructor ends by invalidating, so the first pass reads the flag and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (14 == variableId) {
                setView((CustomCheckFragment) variable);
            }
            else if (15 == variableId) {
                setViewModel((CustomCheckViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setView(CustomCheckFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is outside both masks used in executeBindings. The click handler reads mView
            // when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CustomCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside 0xd, so a new view model rereads noDataFlag and resets both
            // visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData that updateLiveDataRegistration(0, ...) registers.
                // Other field ids are ignored.
                return onChangeViewModelNoDataFlag((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoDataFlag(MutableLiveData<Boolean> ViewModelNoDataFlag, int fieldId) {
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
            mDirtyFlags = 0;
        }
        CustomCheckFragment view = mView;
        boolean viewModelNoDataFlagValue = false;
        int viewModelNoDataFlagViewVISIBLEViewGONE = 0;
        int viewModelNoDataFlagViewGONEViewVISIBLE = 0;
        CustomCheckViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelNoDataFlag = null;
        Boolean viewModelNoDataFlagGetValue = null;

        // 0xd = 0x8 | 0x4 | 0x1: a full invalidation, a new view model, or a new flag value.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.noDataFlag
                    viewModelNoDataFlag = viewModel.getNoDataFlag();
                }
                // Points field 0's observer at the current LiveData. If the view model is null,
                // nothing stays registered.
                updateLiveDataRegistration(0, viewModelNoDataFlag);


                if (viewModelNoDataFlag != null) {
                    // read viewModel.noDataFlag.getValue()
                    viewModelNoDataFlagGetValue = viewModelNoDataFlag.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.noDataFlag.getValue())
                viewModelNoDataFlagValue = ViewDataBinding.safeUnbox(viewModelNoDataFlagGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelNoDataFlagValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.noDataFlag ? View.VISIBLE : View.GONE
                viewModelNoDataFlagViewVISIBLEViewGONE = ((viewModelNoDataFlagValue) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.noDataFlag ? View.GONE : View.VISIBLE
                viewModelNoDataFlagViewGONEViewVISIBLE = ((viewModelNoDataFlagValue) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelNoDataFlagViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(viewModelNoDataFlagViewGONEViewVISIBLE);
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback66);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // view
        CustomCheckFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // With no fragment set, the click is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.addCustomCheck();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
