/*
 * Binds one nearby-place row: it copies the entity's cname and address into tvName and tvAddress
 * and sends row clicks to the adapter's toDetail. Setters and invalidateAll record bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears them under the lock and
 * updates views by mask. Here 0x1 marks the adapter, 0x2 the entity and 0x4 a full refresh, the
 * reverse of the entity and adapter bits in the travel-info binding. The icon view is mapped but
 * never written by this class.
 */
package com.ixraro.sp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixraro.sp.R;

public class ImSynthesizeTravelNearBindingImpl extends ImSynthesizeTravelNearBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public ImSynthesizeTravelNearBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root ConstraintLayout, 1 name, 2 address, 3 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImSynthesizeTravelNearBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, so icon comes from slot 3, address from 2 and
        // name from 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags are cleared only on the views written by this binding; the icon, found by id, is
        // left alone.
        this.rootLayout.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so a full refresh rewrites both texts as well as
                // attaching the listener.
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
        // Ids 1 and 3 match those passed to notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setAdapter((com.ixraro.sp.business.synthesize.adapter.SynthesizeTravelNearAdapter) variable);
        }
        else if (3 == variableId) {
            setEntity((com.ixraro.sp.business.synthesize.entity.SynthesizeTravelEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixraro.sp.business.synthesize.adapter.SynthesizeTravelNearAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 mask, so swapping the adapter rewrites no view; toDetail
            // uses the new adapter on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.ixraro.sp.business.synthesize.entity.SynthesizeTravelEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass rewrites both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter racing this pass sets bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraro.sp.business.synthesize.adapter.SynthesizeTravelNearAdapter adapter = mAdapter;
        com.ixraro.sp.business.synthesize.entity.SynthesizeTravelEntity entity = mEntity;
        java.lang.String entityCname = null;
        java.lang.String entityAddress = null;

        // True for a new entity (0x2) or a full refresh (0x4); flags of 0x1 alone skip both text
        // updates.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null entity leaves both strings null, which empties the two text views.
                if (entity != null) {
                    // read entity.cname
                    entityCname = entity.getCname();
                    // read entity.address
                    entityAddress = entity.getAddress();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, entityAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityCname);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback7);
        }
    }

    /**
     * Reads mAdapter and mEntity at click time, so the latest set values are used even before a
     * pending rebind runs.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        com.ixraro.sp.business.synthesize.adapter.SynthesizeTravelNearAdapter adapter = mAdapter;
        // entity
        com.ixraro.sp.business.synthesize.entity.SynthesizeTravelEntity entity = mEntity;



        adapterJavaLangObjectNull = (adapter) != (null);
        // With no adapter the click is dropped; a null entity is still passed to toDetail.
        if (adapterJavaLangObjectNull) {



            adapter.toDetail(entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
