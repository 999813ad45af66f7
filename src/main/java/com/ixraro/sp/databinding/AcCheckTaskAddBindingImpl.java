/*
 * Binds the task-creation layout: a header include, the task-name EditText, a label and a TextView
 * used as a save button. The EditText is two-way bound to viewModel.taskName. executeBindings
 * reads that LiveData, observes it in local slot 0 and writes its value into the text, while
 * etTaskNameandroidTextAttrChanged writes user edits back with setValue. A taskName emission
 * reaches onFieldChange, sets flag 0x1 and schedules another pass, while setView and setViewModel
 * set 0x2 and 0x4. Two click callbacks share _internalCallbackOnClick: source 1 goes back through
 * the activity, source 2 asks the view model to save the task.
 */
package com.ixraro.sp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.view.CheckTaskAddActivity;
import com.ixraro.sp.business.check.vm.CheckTaskAddViewModel;
import com.ixraro.sp.generated.callback.OnClickListener;

public class AcCheckTaskAddBindingImpl extends AcCheckTaskAddBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 EditText, 2 save TextView, 3 included header, 4 the label found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"vw_header"},
            new int[] {3},
            new int[] {R.layout.vw_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_task_name_label, 4);
    }
    // views
    private final LinearLayout mboundView01;
    private final VwHeaderBinding mboundView0;
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;
    // Writes the edited text back into viewModel.taskName
    private InverseBindingListener etTaskNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change through the watcher installed in executeBindings.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTaskName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CheckTaskAddViewModel viewModel = mViewModel;
            // viewModel.taskName
            MutableLiveData<String> viewModelTaskName = null;
            // viewModel.taskName != null
            boolean viewModelTaskNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or a null taskName the edit is dropped; it is not kept anywhere
            // else.
            if (viewModelJavaLangObjectNull) {
                viewModelTaskName = viewModel.taskName;
                viewModelTaskNameJavaLangObjectNull = (viewModelTaskName) != (null);
                if (viewModelTaskNameJavaLangObjectNull) {
                    viewModelTaskName.setValue(callbackArg_0);
                }
            }
        }
    };


    public AcCheckTaskAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcCheckTaskAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used for viewModel.taskName.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            );
        this.etTaskName.setTag(null);
        this.mboundView0 = (VwHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the one-time bindings; the taskName block also runs on it because mask
                // 0xd includes 0x8.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 15 select view and viewModel; any other id returns false so the caller knows
        // it was not taken.
        if (14 == variableId) {
            setView((CheckTaskAddActivity) variable);
        }
        else if (15 == variableId) {
            setViewModel((CheckTaskAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(CheckTaskAddActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 lies outside mask 0xd, so a new activity causes no rebinding work; the back
            // callback reads mView when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CheckTaskAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside mask 0xd, so the next pass re-reads taskName from the new view model
            // and moves the observation to it.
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
                // The cast relies on executeBindings registering only taskName in slot 0.
                return onChangeViewModelTaskName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskName(MutableLiveData<String> ViewModelTaskName, int fieldId) {
        // Returning true tells the base class this change needs a rebind.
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
        MutableLiveData<String> viewModelTaskName = null;
        String viewModelTaskName_1 = null;
        CheckTaskAddActivity view = mView;
        CheckTaskAddViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: taskName emitted, view model replaced, or invalidateAll. For
        // example after setViewModel the flags hold 0x4, and 0x4 & 0xd is 0x4, so the block runs.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskName
                    viewModelTaskName = viewModel.taskName;
                }
                // Re-registered on every such pass so slot 0 always follows the current view
                // model's taskName, including null.
                updateLiveDataRegistration(0, viewModelTaskName);

                if (viewModelTaskName != null) {
                    // read viewModel.taskName.getValue()
                    viewModelTaskName_1 = viewModelTaskName.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter skips the write when the text already matches, so an edit echoed back
            // through taskName does not reset the text or loop.
            TextViewBindingAdapter.setText(this.etTaskName, viewModelTaskName_1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher and both click listeners are attached once, on the 0x8 pass, and stay
            // for the binding's lifetime.
            TextViewBindingAdapter.setTextWatcher(this.etTaskName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTaskNameandroidTextAttrChanged);
                this.mboundView0.setLeftBtnDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_black));
                this.mboundView0.setLeftBtnListener(mCallback42);
                this.mboundView0.setTitle("创建检查任务");
            this.mboundView2.setOnClickListener(mCallback43);
        }
        // Lets the header apply its own pending changes, including the values just set.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CheckTaskAddViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Saving is skipped when no view model is set.
                    viewModel.saveTask();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                CheckTaskAddActivity view = mView;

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
        flag 0 (0x1L): viewModel.taskName
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
