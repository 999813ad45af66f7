/*
 * Implements the detail-row binding with a bitmask of dirty flags. Each setter stores its value,
 * sets its bit under the lock on this, notifies the property id and requests a rebind.
 * executeBindings reads and clears the mask, derives the background, arrow drawable, title text
 * and colour from the entity, and attaches the click listener only on full invalidation. Clicks on
 * the root go through mCallback50 to _internalCallbackOnClick, which reads mAdapter and mEntity at
 * click time. Every read or write of mDirtyFlags happens under synchronized(this), so a change
 * made during a pass sets a fresh bit and is not lost.
 */
package com.ixraro.sp.databinding;

import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.ixraro.sp.R;

public class ImTravelInfoDetailBindingImpl extends ImTravelInfoDetailBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views listed by id, mapBindings fills its array only
        // from tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once, with source id 1, and attached to the root view only when the invalidate bit
     * 0x4 is set.
     */
    private final android.view.View.OnClickListener mCallback50;

    public ImTravelInfoDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: index 0 is the root LinearLayout and index 1 is the title
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImTravelInfoDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root, so bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback50 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        // This runs after the all-ones field initializer, so the mask becomes just 0x4. Because
        // 0x4 is inside the 0x5 mask, the first pass both sets the views from the entity and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so every pending bit collapses into 0x4. Both
                // the 0x5 and 0x4 checks cover that bit.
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
        // Ids follow the mapping above: 3 sets the entity and 1 sets the adapter.
        boolean variableSet = true;
        if (3 == variableId) {
            // A value of the wrong type for a matching id throws ClassCastException at this cast.
            setEntity((com.ixraro.sp.business.check.entity.TravelDetailInfoEntity) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.ixraro.sp.business.check.adapter.TravelInfoDetailAdapter) variable);
        }
        else {
            // An unknown id stores nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.ixraro.sp.business.check.entity.TravelDetailInfoEntity Entity) {
        // The field is written before the bit is set. executeBindings clears the mask before
        // reading mEntity, so it sees this value or a later one.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixraro.sp.business.check.adapter.TravelInfoDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Adapter bit 0x2 is outside both the 0x5 and 0x4 masks, so changing only the adapter
            // updates no view. Clicks read mAdapter when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (localFieldCount is 0), so no field change ever triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A setter racing with this pass re-marks
            // the mask and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraro.sp.business.check.entity.TravelDetailInfoEntity entity = mEntity;
        int status = 0;
        java.lang.String title = null;
        android.graphics.drawable.Drawable rootBackground = null;
        int tvTitleTextColor = 0;
        android.graphics.drawable.Drawable tvTitleDrawableEnd = null;
        com.ixraro.sp.business.check.adapter.TravelInfoDetailAdapter adapter = mAdapter;

        // The mask 0x5 combines the entity bit 0x1 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves status at 0 and title at null, so it renders like the
                // status-0 case with empty text.
                if (entity != null) {
                    // read entity.status
                    status = entity.getStatus();
                    // read entity.title
                    title = entity.getTitle();
                }


                // read entity.status == 0
                boolean entityStatus0 = (status) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(entityStatus0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // The title text colour is 0xff737373 when status is 0, else 0xff262626.
                tvTitleTextColor = ((entityStatus0) ? (0xff737373) : (0xff262626));
                // With status 0, the title gets ic_arrow_down and the root gets the collapsed
                // background. Any other status, for example 1, gives ic_arrow_up and the
                // expend_top background.
                tvTitleDrawableEnd = AppCompatResources.getDrawable(tvTitle.getContext(), (entityStatus0) ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
                rootBackground = AppCompatResources.getDrawable(mboundView0.getContext(), (entityStatus0) ? R.drawable.shape_travel_info_detail_bg_collapsed : R.drawable.shape_travel_info_detail_bg_expend_top);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All four view updates share one mask, so background, arrow, text and colour always
            // change together.
            ViewBindingAdapter.setBackground(this.mboundView0, rootBackground);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvTitle, tvTitleDrawableEnd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setTextColor(tvTitleTextColor);
        }
        // Only full invalidation reattaches the listener. Neither setter sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        com.ixraro.sp.business.check.adapter.TravelInfoDetailAdapter adapter = mAdapter;
        // entity
        com.ixraro.sp.business.check.entity.TravelDetailInfoEntity entity = mEntity;



        // The entity is passed even when null. The adapter check alone guards the call.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
            adapter.onItemClick(entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches of entity.status == 0
    flag mapping end*/
}
