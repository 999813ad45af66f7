/*
 * Binds the check task list layout: a header include, a SmartRefreshLayout holding the
 * RecyclerView, an empty-state FrameLayout and a TextView used as an add button. The only observed
 * value is the view model's noDataFlag LiveData, kept in local slot 0. When it, the view model or
 * the one-time bindings are dirty, executeBindings unboxes it and shows one of the empty-state
 * frame and the refresh layout while hiding the other. The header back button and the add TextView
 * route through _internalCallbackOnClick to the activity's onBackPressed and addTask.
 */
package com.ixraro.sp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.view.CheckTaskActivity;
import com.ixraro.sp.business.check.vm.CheckTaskViewModel;
import com.ixraro.sp.generated.callback.OnClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcCheckTaskBindingImpl extends AcCheckTaskBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 refresh layout, 2 empty-state frame, 3 add TextView, 4 header
        // include, 5 RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"vw_header"},
            new int[] {4},
            new int[] {R.layout.vw_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    private final LinearLayout mboundView01;
    private final VwHeaderBinding mboundView0;
    private final FrameLayout mboundView2;
    private final TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;

    public AcCheckTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcCheckTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for noDataFlag.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (VwHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the one-time bindings and also falls inside mask 0xd, so the
                // visibility block runs on the first pass.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as well, since executeBindings ends by running it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setView((CheckTaskActivity) variable);
        }
        else if (15 == variableId) {
            setViewModel((CheckTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(CheckTaskActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 lies outside mask 0xd, so a new activity triggers no rebinding; click callbacks
            // read mView when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CheckTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xd, so the next pass reads noDataFlag from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on executeBindings registering noDataFlag in slot 0.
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
        MutableLiveData<Boolean> viewModelNoDataFlag = null;
        int viewModelNoDataFlagViewGONEViewVISIBLE = 0;
        CheckTaskActivity view = mView;
        CheckTaskViewModel viewModel = mViewModel;
        Boolean viewModelNoDataFlagGetValue = null;
        int viewModelNoDataFlagViewVISIBLEViewGONE = 0;

        // 0xd is noDataFlag changed (0x1), view model replaced (0x4) or invalidateAll (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.noDataFlag
                    viewModelNoDataFlag = viewModel.getNoDataFlag();
                }
                // Re-registered on each such pass so the observation follows the current view
                // model, including none.
                updateLiveDataRegistration(0, viewModelNoDataFlag);

                if (viewModelNoDataFlag != null) {
                    // read viewModel.noDataFlag.getValue()
                    viewModelNoDataFlagGetValue = viewModelNoDataFlag.getValue();
                }

                // read safeUnbox(viewModel.noDataFlag.getValue())
                boolean viewModelNoDataFlagGetValueBoolean = ViewDataBinding.safeUnbox(viewModelNoDataFlagGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelNoDataFlagGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read safeUnbox(viewModel.noDataFlag.getValue()) ? View.GONE : View.VISIBLE
                viewModelNoDataFlagViewGONEViewVISIBLE = ((viewModelNoDataFlagGetValueBoolean) ? (View.GONE) : (View.VISIBLE));
                // read safeUnbox(viewModel.noDataFlag.getValue()) ? View.VISIBLE : View.GONE
                viewModelNoDataFlagViewVISIBLEViewGONE = ((viewModelNoDataFlagGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
                this.mboundView0.setLeftBtnDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_black));
                this.mboundView0.setLeftBtnListener(mCallback25);
                this.mboundView0.setTitle("检查任务");
            // The add listener is attached once, on the 0x8 pass.
            this.mboundView3.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both visibilities are set in the same pass from the same boolean, so they never
            // disagree.
            this.mboundView2.setVisibility(viewModelNoDataFlagViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(viewModelNoDataFlagViewGONEViewVISIBLE);
        }
        // Runs the header's own pending bindings after its values were set above.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                CheckTaskActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Adding a task is ignored until an activity is set.
                    view.addTask();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                CheckTaskActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onBackPressed();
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
        flag 4 (0x10L): safeUnbox(viewModel.noDataFlag.getValue()) is false
        flag 5 (0x20L): safeUnbox(viewModel.noDataFlag.getValue()) is true
        flag 6 (0x40L): safeUnbox(viewModel.noDataFlag.getValue()) is false
        flag 7 (0x80L): safeUnbox(viewModel.noDataFlag.getValue()) is true
    flag mapping end*/
}
