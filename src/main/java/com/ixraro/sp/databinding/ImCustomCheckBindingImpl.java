/*
 * Binds one check-record row. Fields of a CustomCheckEntity fill four text views, and a click
 * anywhere on the root layout goes to the adapter's toDetail. Each setter stores its variable,
 * sets a dirty bit and requests a rebind. executeBindings later takes the bits under the lock and
 * updates only the views whose inputs changed. Bit 0x1 marks the adapter, 0x2 the data and 0x4 a
 * full invalidation, so the text is rewritten on 0x2 or 0x4 while the click listener is installed
 * only on 0x4.
 */
package com.ixraro.sp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixraro.sp.generated.callback.OnClickListener;

public class ImCustomCheckBindingImpl extends ImCustomCheckBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Single listener that forwards clicks to _internalCallbackOnClick with source id 1; it is
     * created once in the constructor and attached to the root layout in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImCustomCheckBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views indexed 0 to 4: 0 is the root layout, 1 the
        // title, 2 the status, 3 the type and 4 the time view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImCustomCheckBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // The views' own tags are cleared and setRootTag marks the root with this binding.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Runs after the listener is created, so the first executeBindings pass, driven by bit
        // 0x4, can attach it to the root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone, because executeBindings treats 0x4 as
                // covering both the text views and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Maps binding variable ids to setters: 1 to the adapter and 2 to the data. Any other id
     * changes nothing and returns false, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setAdapter((com.ixraro.sp.business.check.adapter.CustomCheckAdapter) variable);
            }
            else if (2 == variableId) {
                setData((com.ixraro.sp.business.check.entity.CustomCheckEntity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixraro.sp.business.check.adapter.CustomCheckAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only the adapter bit is raised; no view is rewritten for it, because the adapter is
            // read at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.ixraro.sp.business.check.entity.CustomCheckEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count passed to super is 0), so changes
     * inside the entity show only after setData or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits under the lock, so a setter called during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataCheckResult = 0;
        java.lang.String dataCscTime = null;
        java.lang.String dataCscObjectType = null;
        boolean isResult = false;
        com.ixraro.sp.business.check.adapter.CustomCheckAdapter adapter = mAdapter;
        com.ixraro.sp.business.check.entity.CustomCheckEntity data = mData;
        java.lang.String dataCscObjectName = null;
        java.lang.String typeText = null;
        java.lang.String statusText = null;
        int statusColor = 0;

        // The 0x6 mask means the data changed or a full invalidation is pending; an adapter-only
        // change (0x1) skips all text work.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every read is skipped, so checkResult stays 0 and the row gets
                // the second status label and color. The type text becomes the prefix followed by
                // null, since Java string concatenation renders a null reference as null.
                if (data != null) {
                    // read data.checkResult
                    dataCheckResult = data.getCheckResult();
                    // read data.cscObjectType
                    dataCscObjectType = data.getCscObjectType();
                    // read data.cscObjectName
                    dataCscObjectName = data.getCscObjectName();
                    // read data.cscTime
                    dataCscTime = data.getCscTime();
                }


                // read data.checkResult == 1
                isResult = (dataCheckResult) == (1);


                // read ("类型：") + (dataCscObjectType)
                typeText = ("类型：") + (dataCscObjectType);
            if((dirtyFlags & 0x6L) != 0) {
                if(isResult) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isResult) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isResult ? "已检查" : "须整改"
                statusText = ((isResult) ? ("已检查") : ("须整改"));


                // read isResult ? blue : red
                statusColor = ((isResult) ? (0xff4687ff) : (0xfff34f39));
        }
        // Bit 0x4 comes only from invalidateAll, so the listener is set on the first pass and
        // again after any later full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a checkResult of 1 gives the first label in the first color, while 0, 2 or
            // any other value gives the second label and color.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
            this.tvStatus.setTextColor(statusColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCscTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataCscObjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, typeText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        com.ixraro.sp.business.check.adapter.CustomCheckAdapter adapter = mAdapter;
        // data
        com.ixraro.sp.business.check.entity.CustomCheckEntity data = mData;



        // The adapter and data are read when the click happens, not when the row was bound. With
        // no adapter the click is ignored, while null data is still passed to toDetail.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            adapter.toDetail(data);
        }
    }
}
