/*
 * Fills a travel check record row. Setting the entity copies its name, task name and check time
 * into three text views on the next binding pass, and a click anywhere on the row's root layout
 * calls the adapter's toCheckResult with the current entity. Setters record dirty bits and request
 * a rebind, executeBindings consumes those bits, and the root click listener is attached only on a
 * full refresh.
 */
package com.ixraro.sp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixraro.sp.business.check.adapter.TravelCheckRecordAdapter;
import com.ixraro.sp.business.check.entity.TravelCheckRecordEntity;
import com.ixraro.sp.generated.callback.OnClickListener;

public class ImTravelCheckRecordBindingImpl extends ImTravelCheckRecordBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is registered by id only, so mapBindings fills just the four bound slots.
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback67;

    public ImTravelCheckRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImTravelCheckRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: slot 1 is tvName, slot 3 is tvTaskName and slot 2 is
        // tvTime.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh, and it is the only bit that attaches the root click
                // listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 1 and 3 select adapter and entity; any other id returns false.
        boolean variableSet = true;
        // adapter
        if (1 == variableId) {
            setAdapter((TravelCheckRecordAdapter) variable);
        }
        // entity
        else if (3 == variableId) {
            setEntity((TravelCheckRecordEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(TravelCheckRecordAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 alone changes no view, because the adapter is read only when the row is
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEntity(TravelCheckRecordEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 refreshes the three text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock lets a setter call made during this pass
        // start a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // entity
        TravelCheckRecordEntity Entity = mEntity;
        // entity.taskName
        String entityTaskName = null;
        // entity.cname
        String entityCname = null;
        // entity.checkTime
        String entityCheckTime = null;

        // The mask 0x6 means an entity change or a full refresh; with a null entity, all three
        // texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (Entity != null) {
                    entityTaskName = Entity.getTaskName();
                    entityCname = Entity.getCname();
                    entityCheckTime = Entity.getCheckTime();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // One listener instance serves every click on the row, and it reads the adapter and
            // entity at click time.
            this.mboundView0.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, entityCname);
            TextViewBindingAdapter.setText(this.tvTaskName, entityTaskName);
            TextViewBindingAdapter.setText(this.tvTime, entityCheckTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // adapter != null
        boolean AdapterJavaLangObjectNull = false;
        // adapter
        TravelCheckRecordAdapter Adapter = mAdapter;
        // entity
        TravelCheckRecordEntity Entity = mEntity;

        // With no adapter set the click is ignored; the entity is passed even when it is null.
        AdapterJavaLangObjectNull = (Adapter) != (null);
        if (AdapterJavaLangObjectNull) {
            Adapter.toCheckResult(Entity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes are never handled.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
