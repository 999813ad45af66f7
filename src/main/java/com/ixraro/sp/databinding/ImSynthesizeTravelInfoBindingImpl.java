/*
 * Binds one travel-info header row. It shows an entity's title in tvTitle, styles the row as
 * collapsed or expanded from the entity's status, and forwards row clicks to the adapter.
 * setEntity, setAdapter and invalidateAll only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits under the lock and writes only the views the
 * bits call for. Bit 0x1 marks the entity, 0x2 the adapter and 0x4 a full refresh, which also
 * attaches the click listener. The adapter is never read while binding, only when the row is
 * clicked.
 */
package com.ixraro.sp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixraro.sp.R;

public class ImSynthesizeTravelInfoBindingImpl extends ImSynthesizeTravelInfoBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ImSynthesizeTravelInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up two views under root into an array: slot 0 is the root LinearLayout and slot 1
        // the title TextView; no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImSynthesizeTravelInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to handle, and
        // hands slot 1 to the base class as tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the mapped views once they are held in fields; setRootTag then ties
        // the root view to this binding instance.
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        // Marks the binding fully dirty so the first executeBindings pass fills the title,
        // background, arrow and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 lies inside the 0x5 mask in executeBindings
                // and so alone refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setAdapter even though that bit updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 1 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this binding did not take the variable.
        if (3 == variableId) {
            setEntity((com.ixraro.sp.business.synthesize.entity.SynthesizeTravelInfoEntity) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.ixraro.sp.business.synthesize.adapter.SynthesizeTravelInfoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.ixraro.sp.business.synthesize.entity.SynthesizeTravelInfoEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The field is written before the bit is set, so a rebind that sees 0x1 reads the new
            // entity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixraro.sp.business.synthesize.adapter.SynthesizeTravelInfoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 falls outside both masks in executeBindings, so changing only the adapter
            // rewrites no view; the new adapter is used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraro.sp.business.synthesize.entity.SynthesizeTravelInfoEntity entity = mEntity;
        com.ixraro.sp.business.synthesize.adapter.SynthesizeTravelInfoAdapter adapter = mAdapter;
        int entityStatus = 0;
        java.lang.String entityTitle = null;
        android.graphics.drawable.Drawable tvTitleAndroidDrawableRightJavaLangObjectNullTvTitleAndroidDrawableRightAppcompatResourcesGetDrawableTvTitleGetContextIcArrowDownTvTitleAndroidDrawableRightAppcompatResourcesGetDrawableTvTitleGetContextIcArrowUp = null;
        boolean entityStatus0 = false;
        android.graphics.drawable.Drawable rootLayoutAndroidBackgroundJavaLangObjectNullRootLayoutAndroidBackgroundAppcompatResourcesGetDrawableRootLayoutGetContextR_drawableShapeTravelInfoDetailBgCollapsedRootLayoutAndroidBackgroundAppcompatResourcesGetDrawableRootLayoutGetContextR_drawableShapeTravelInfoDetailBgExpendTop = null;
        int tvTitleTextColor = 0;

        // True for a new entity (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null entity, status stays 0 and title stays null, so the row is drawn
                // collapsed with no text.
                if (entity != null) {
                    // read entity.status
                    entityStatus = entity.getStatus();
                    // read entity.title
                    entityTitle = entity.getTitle();
                }


                // read entity.status == 0
                entityStatus0 = (entityStatus) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(entityStatus0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read entity.status == 0 ? 0xff737373 : 0xff262626
                tvTitleTextColor = ((entityStatus0) ? (0xff737373) : (0xff262626));

            // read entity.status == 0 ? @drawable/ic_arrow_down : @drawable/ic_arrow_up
            tvTitleAndroidDrawableRightJavaLangObjectNullTvTitleAndroidDrawableRightAppcompatResourcesGetDrawableTvTitleGetContextIcArrowDownTvTitleAndroidDrawableRightAppcompatResourcesGetDrawableTvTitleGetContextIcArrowUp = ((entityStatus0) ? (android.support.v7.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.ic_arrow_down)) : (android.support.v7.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.ic_arrow_up)));
            // read entity.status == 0 ? @drawable/shape_travel_info_detail_bg_collapsed : @drawable/shape_travel_info_detail_bg_expend_top
            rootLayoutAndroidBackgroundJavaLangObjectNullRootLayoutAndroidBackgroundAppcompatResourcesGetDrawableRootLayoutGetContextR_drawableShapeTravelInfoDetailBgCollapsedRootLayoutAndroidBackgroundAppcompatResourcesGetDrawableRootLayoutGetContextR_drawableShapeTravelInfoDetailBgExpendTop = ((entityStatus0) ? (android.support.v7.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_travel_info_detail_bg_collapsed)) : (android.support.v7.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_travel_info_detail_bg_expend_top)));
        }
        // Writes background, end drawable, text and color together; for example status 0 gives
        // grey 0xff737373 with the collapsed background and down arrow, while any other status,
        // say 2, gives the darker 0xff262626 with the expanded-top background and up arrow.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidBackgroundJavaLangObjectNullRootLayoutAndroidBackgroundAppcompatResourcesGetDrawableRootLayoutGetContextR_drawableShapeTravelInfoDetailBgCollapsedRootLayoutAndroidBackgroundAppcompatResourcesGetDrawableRootLayoutGetContextR_drawableShapeTravelInfoDetailBgExpendTop);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvTitle, tvTitleAndroidDrawableRightJavaLangObjectNullTvTitleAndroidDrawableRightAppcompatResourcesGetDrawableTvTitleGetContextIcArrowDownTvTitleAndroidDrawableRightAppcompatResourcesGetDrawableTvTitleGetContextIcArrowUp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
            this.tvTitle.setTextColor(tvTitleTextColor);
        }
        // mCallback1 never changes, so the listener is attached only on a full refresh; setEntity
        // alone leaves it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    /**
     * Handles clicks for source id 1, reading mAdapter and mEntity at click time so the latest set
     * values are used even before a pending rebind runs.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        com.ixraro.sp.business.synthesize.adapter.SynthesizeTravelInfoAdapter adapter = mAdapter;
        // entity
        com.ixraro.sp.business.synthesize.entity.SynthesizeTravelInfoEntity entity = mEntity;



        adapterJavaLangObjectNull = (adapter) != (null);
        // With no adapter the click is dropped; the entity is passed on as is and may be null.
        if (adapterJavaLangObjectNull) {



            adapter.onItemClick(entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
