/*
 * Binds a list row to a task entity and an adapter. The row's label shows the task name, and a
 * click anywhere on the row hands the current entity to the adapter's toCheck. Setters set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears the bits and updates only
 * what changed. Nothing inside the entity is observed, so a changed task name shows only after
 * setData or invalidateAll.
 */
package com.ixraro.sp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ImCheckTaskBindingImpl extends ImCheckTaskBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTaskName;
    // listeners
    private final android.view.View.OnClickListener mCallback36;

    public ImCheckTaskBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root row at 0 and the name label at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImCheckTaskBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTaskName = (android.widget.TextView) bindings[1];
        this.tvTaskName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the setup bit. It also falls inside mask 0x6, so the first pass fills in
                // the name as well.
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
        // Variable id 1 is adapter and 2 is data; any other id returns false.
        if (1 == variableId) {
            setAdapter((com.ixraro.sp.business.check.adapter.CheckTaskAdapter) variable);
        }
        else if (2 == variableId) {
            setData((com.ixraro.sp.business.check.entity.CheckTaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixraro.sp.business.check.adapter.CheckTaskAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings, because the adapter is read when the row
            // is clicked, not at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.ixraro.sp.business.check.entity.CheckTaskEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.ixraro.sp.business.check.adapter.CheckTaskAdapter adapter = mAdapter;
        com.ixraro.sp.business.check.entity.CheckTaskEntity data = mData;
        java.lang.String dataTaskName = null;

        // Mask 0x6 covers data (0x2) and setup (0x4). After setAdapter alone, flags are 0x1, and
        // 0x1 & 0x6 is 0, so the label is untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null entity leaves dataTaskName null, which clears the label below.
                if (data != null) {
                    // read data.taskName
                    dataTaskName = data.getTaskName();
                }
        }
        // Attaches the row listener once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, dataTaskName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.ixraro.sp.business.check.adapter.CheckTaskAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // data
        com.ixraro.sp.business.check.entity.CheckTaskEntity data = mData;



        // adapter != null
        adapterJavaLangObjectNull = (adapter) != (null);
        // The entity may be null and is passed on as it is; only a missing adapter stops the call.
        if (adapterJavaLangObjectNull) {




            adapter.toCheck(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
