/*
 * Binds one travel search result to a row with a name, an address and a clickable root layout. The
 * icon view is exposed but receives no data from this class. The setters raise dirty bits and ask
 * for a rebind. executeBindings writes the two texts when the entity bit or the full-refresh bit
 * is set, and attaches the click listener only on a full refresh. A tap passes the entity's id to
 * the adapter's toTravelDetail. mDirtyFlags is guarded by synchronized(this).
 */
package com.ixraro.sp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixraro.sp.R;

public class ImSearchTravelBindingImpl extends ImSearchTravelBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has no binding tag, so it is located by its R.id and placed in slot 3. This is
        // also why its tag is never cleared in the constructor.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback24;

    public ImSearchTravelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of view slots: the root in slot 0, the name and the address in slots
        // 1 and 2, and the icon in slot 3 through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImSearchTravelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial -1 is replaced by bit 0x4 alone. Both refresh masks, 0x4 and 0x6,
                // include it.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the adapter and id 3 the entity, the same ids the other search rows use, though
        // checked in the other order. Any other id returns false.
        if (1 == variableId) {
            setAdapter((com.ixraro.sp.business.main.adapter.SearchTravelAdapter) variable);
        }
        else if (3 == variableId) {
            setEntity((com.ixraro.sp.business.main.entity.TravelSearchEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(com.ixraro.sp.business.main.adapter.SearchTravelAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // In this class the adapter uses bit 0x1, the reverse of the guide and team rows. Bit
            // 0x1 is outside the 0x6 and 0x4 masks, so a new adapter changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setEntity(com.ixraro.sp.business.main.entity.TravelSearchEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 marks the entity as changed. Because 0x2 & 0x6 is nonzero, the name and the
            // address are rewritten on the next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraro.sp.business.main.adapter.SearchTravelAdapter adapter = mAdapter;
        com.ixraro.sp.business.main.entity.TravelSearchEntity entity = mEntity;
        java.lang.String entityName = null;
        java.lang.String entityAddress = null;

        // Example: after setEntity the flags are 0x2, and 0x2 & 0x6 is 2, so both texts are read.
        // After setAdapter alone the flags are 0x1, and 0x1 & 0x6 is 0, so nothing is read. A null
        // entity leaves both texts null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.address
                    entityAddress = entity.getAddress();
                }
        }
        // Only a full refresh attaches the listener, so it is set once after construction or again
        // after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, entityAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityName);
        }
    }
    /**
     * The fields are copied to locals before the null checks, so the call uses the same adapter
     * and entity that were checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.ixraro.sp.business.main.adapter.SearchTravelAdapter adapter = mAdapter;
        // entity
        com.ixraro.sp.business.main.entity.TravelSearchEntity entity = mEntity;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // entity != null
        boolean entityJavaLangObjectNull = false;



        adapterJavaLangObjectNull = (adapter) != (null);
        entityJavaLangObjectNull = (entity) != (null);
        if (adapterJavaLangObjectNull && entityJavaLangObjectNull) {




            // Nothing happens on a tap until both the adapter and the entity are set. The entity's
            // id is read at click time.
            adapter.toTravelDetail(entity.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
