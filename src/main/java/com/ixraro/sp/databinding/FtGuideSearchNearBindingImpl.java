/*
 * Binds the nearby-search layout, whose only dynamic behaviour is two click handlers. The
 * constructor maps six views, creates two OnClickListener instances reporting ids 1 and 2, and
 * invalidates. The first executeBindings then attaches these listeners to fabLocation and fabDown.
 * Clicks come back through _internalCallbackOnClick, which calls getLocation or recover2Bottom on
 * whatever fragment mView holds at that moment. Bit 0x1 marks a new fragment and bit 0x2 marks
 * full invalidation.
 */
package com.ixraro.sp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixraro.sp.R;

public class FtGuideSearchNearBindingImpl extends FtGuideSearchNearBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map view, container and list carry ids but no bindings. mapBindings places them at
        // indices 3, 4 and 5 so the base constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FtGuideSearchNearBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the CoordinatorLayout root, 1 and 2 are the two floating buttons,
        // and 3 to 5 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FtGuideSearchNearBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing in this layout watches LiveData, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[2]
            , (android.support.design.widget.FloatingActionButton) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.amap.api.maps.MapView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        // Only the bound views have their tags cleared; the id-only views at indices 3 to 5 are
        // not touched here.
        this.fabDown.setTag(null);
        this.fabLocation.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.ixraro.sp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before attaching the click listeners.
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
        if (14 == variableId) {
            setView((com.ixraro.sp.business.guide.view.GuideSearchNearFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixraro.sp.business.guide.view.GuideSearchNearFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests 0x1, so setting the fragment attaches nothing. The
            // listeners attached in the first pass read mView on each click and so pick up the new
            // fragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraro.sp.business.guide.view.GuideSearchNearFragment view = mView;
        // Example: after setView the flags are 0x1, and 0x1 & 0x2 = 0, so this pass changes no
        // view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fabDown.setOnClickListener(mCallback22);
            this.fabLocation.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixraro.sp.business.guide.view.GuideSearchNearFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                // Case 1 comes from fabLocation and case 2 from fabDown. With no fragment set, the
                // click is dropped.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.getLocation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixraro.sp.business.guide.view.GuideSearchNearFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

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
}
