/*
 * Implements the search-result row binding with a dirty-flag bitmask: 0x1 for the adapter, 0x2 for
 * the entity and 0x4 for full invalidation. Setters store their value, set their bit under the
 * lock on this, notify the property id and request a rebind. executeBindings copies the entity's
 * cname and address into the two text views and attaches the root click listener on full
 * invalidation. A click reads mAdapter and mEntity at that moment and calls toDetail with the
 * entity if an adapter is set.
 */
package com.ixraro.sp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixraro.sp.R;

public class ImTravelSearchNearBindingImpl extends ImTravelSearchNearBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon has no binding expression, so it is found by its id and stored at slot 3. The
        // tagged views fill slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Created once, with source id 1, and attached to the root only when bit 0x4 is set.
     */
    private final android.view.View.OnClickListener mCallback8;

    public ImTravelSearchNearBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 is the root ConstraintLayout, 1 is the name, 2 is the address
        // and 3 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImTravelSearchNearBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the tagged views. The icon was found by id, so its tag is left
        // alone.
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial mask with 0x4. That bit satisfies both the 0x6 and 0x4
        // checks, so the first pass sets the text and the listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 1 = adapter, 3 = entity
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids follow the mapping above: 1 sets the adapter and 3 sets the entity. Any other id
        // returns false.
        if (1 == variableId) {
            // A value of the wrong type for a matching id throws ClassCastException at this cast.
            setAdapter((com.ixraro.sp.business.check.adapter.TravelSearchNearAdapter) variable);
        }
        else if (3 == variableId) {
            setEntity((com.ixraro.sp.business.check.entity.TravelEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixraro.sp.business.check.adapter.TravelSearchNearAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Adapter bit 0x1 is outside both the 0x6 and 0x4 masks, so changing only the adapter
            // updates no view. The click handler reads mAdapter when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.ixraro.sp.business.check.entity.TravelEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Entity bit 0x2 falls in the 0x6 mask, so the next pass rewrites both text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A setter racing with the pass re-marks the
            // mask and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraro.sp.business.check.adapter.TravelSearchNearAdapter adapter = mAdapter;
        com.ixraro.sp.business.check.entity.TravelEntity entity = mEntity;
        java.lang.String entityCname = null;
        java.lang.String entityAddress = null;

        // The mask 0x6 combines the entity bit 0x2 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null entity leaves both strings null, and both text views are set from those
                // nulls.
                if (entity != null) {
                    // read entity.cname
                    entityCname = entity.getCname();
                    // read entity.address
                    entityAddress = entity.getAddress();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, entityAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityCname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.ixraro.sp.business.check.adapter.TravelSearchNearAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // entity
        com.ixraro.sp.business.check.entity.TravelEntity entity = mEntity;



        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
            // The entity is passed even when null. Only the adapter is checked.
            adapter.toDetail(entity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): entity
        flag 2 (0x4L): null
    flag mapping end*/
}
