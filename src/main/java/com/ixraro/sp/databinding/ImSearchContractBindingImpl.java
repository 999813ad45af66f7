/*
 * Fills a contract search row and sends row clicks to the adapter's toContractDetail with the
 * contract id. setEntity raises bit 0x1, setAdapter bit 0x2 and invalidateAll bit 0x4.
 * executeBindings rewrites the three texts on 0x1 or 0x4 and installs the click listener only on
 * 0x4. Because the adapter is read when a click happens, changing it needs no view update.
 */
package com.ixraro.sp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixraro.sp.business.main.adapter.SearchContractAdapter;
import com.ixraro.sp.business.main.entity.ContractSearchEntity;
import com.ixraro.sp.generated.callback.OnClickListener;

public class ImSearchContractBindingImpl extends ImSearchContractBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Created once with source id 1 and attached to the root layout during the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImSearchContractBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root layout, 1 the contract number, 2 the time
        // range and 3 the name view, which shows the route name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImSearchContractBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContractName.setTag(null);
        this.tvContractNum.setTag(null);
        this.tvContractTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        // Must follow the listener creation: it resets the bits to 0x4, so the first pass both
        // fills the text and sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 3 maps to the entity and id 1 to the adapter; any other id returns false and
            // changes nothing.
            if (3 == variableId) {
                setEntity((ContractSearchEntity) variable);
            }
            else if (1 == variableId) {
                setAdapter((SearchContractAdapter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable ContractSearchEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SearchContractAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // This bit triggers no view update, since 0x2 lies outside both masks, 0x5 and 0x4,
            // that executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the entity appear only after setEntity
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits under the lock, so a setter called during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEnd_date = null;
        java.lang.String contractTimeText = null;
        java.lang.String dataRoute_name = null;
        com.ixraro.sp.business.main.entity.ContractSearchEntity entity = mEntity;
        com.ixraro.sp.business.main.adapter.SearchContractAdapter adapter = mAdapter;
        java.lang.String dataStart_date = null;
        java.lang.String dataContract_id = null;
        java.lang.String contractNumText = null;

        // 0x5 means the entity changed or a full invalidation is pending.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity the reads are skipped, so the number text is the prefix
                // followed by null and the range becomes null-null. A start of S and an end of E
                // give S-E.
                if (entity != null) {
                    // read entity.endDate
                    dataEnd_date = entity.getEndDate();
                    // read entity.startDate
                    dataStart_date = entity.getStartDate();
                    // read entity.routeName
                    dataRoute_name = entity.getRouteName();
                    // read entity.contractId
                    dataContract_id = entity.getContractId();
                }


                // read ("合同编号：") + (dataContract_id)
                contractNumText = ("合同编号：") + (dataContract_id);
                // read (dataStart_date) + ("-") + (dataEnd_date)
                contractTimeText = ((dataStart_date) + ("-")) + (dataEnd_date);
        }
        // Bit 0x4 comes only from invalidateAll, so the listener is attached at construction and
        // again after any full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractName, dataRoute_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractNum, contractNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractTime, contractTimeText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // entity
        com.ixraro.sp.business.main.entity.ContractSearchEntity entity = mEntity;
        // adapter
        com.ixraro.sp.business.main.adapter.SearchContractAdapter adapter = mAdapter;
        // entity != null
        boolean entityJavaLangObjectNull = false;



        // Both references are read at click time. The click does nothing unless both the adapter
        // and the entity are present, and then only the contract id is passed on.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {


                adapter.toContractDetail(entity.getContractId());
            }
        }
    }
}
