/*
 * Binds the layout's two floating buttons to click handlers on a fragment; the map, container and
 * list are only looked up, never bound. Nothing is observed, so changes come only from setView and
 * invalidateAll, which set bits in mDirtyFlags and request a rebind. executeBindings attaches the
 * two listeners when the setup bit is set. Each click then reaches _internalCallbackOnClick, which
 * calls the fragment held at that moment.
 */
package com.ixraro.sp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FtTravelSearchNearBindingImpl extends FtTravelSearchNearBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the ids mapBindings uses to put views without binding expressions into slots 3, 4
        // and 5, where the constructor expects them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixraro.sp.R.id.mapView, 3);
        sViewsWithIds.put(com.ixraro.sp.R.id.fl_container, 4);
        sViewsWithIds.put(com.ixraro.sp.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;

    public FtTravelSearchNearBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two buttons at 1 and 2, and the id-mapped views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FtTravelSearchNearBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since this layout observes nothing. Slot 2 is fabDown and slot
        // 1 is fabLocation.
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[2]
            , (android.support.design.widget.FloatingActionButton) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.amap.api.maps.MapView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.fabDown.setTag(null);
        this.fabLocation.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.ixraro.sp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the setup bit, and it is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 14 is the variable id of view; any other id returns false.
        if (14 == variableId) {
            setView((com.ixraro.sp.business.check.view.TravelSearchNearFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixraro.sp.business.check.view.TravelSearchNearFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests bit 0x1, because clicks read mView when they fire, so a
            // new fragment takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is ignored.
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
        com.ixraro.sp.business.check.view.TravelSearchNearFragment view = mView;
        // Listeners are attached only on the setup bit, so once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fabDown.setOnClickListener(mCallback28);
            this.fabLocation.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.ixraro.sp.business.check.view.TravelSearchNearFragment view = mView;



        // If no fragment is set, neither click does anything.
        switch(sourceId) {
            case 1: {
                // view.getLocation()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.getLocation();
                }
                break;
            }
            case 2: {
                // view.recover2Bottom()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.recover2Bottom();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
