/*
 * Wires the travel-near screen's two floating buttons to the fragment: fabLocation calls
 * getLocation and fabDown calls recover2Bottom. No data is drawn here, and executeBindings only
 * attaches the two click listeners on a full rebind. The fragment is looked up when a click
 * happens, so setting it needs no redraw.
 */
package com.ixraro.sp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.MapView;
import com.ixraro.sp.R;
import com.ixraro.sp.business.synthesize.view.SynthesizeTravelNearFragment;
import com.ixraro.sp.generated.callback.OnClickListener;

public class FtSynthesizeTravelNearBindingImpl extends FtSynthesizeTravelNearBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The map, container and list have ids but no binding expressions. Their values are slots
        // in the six-entry array, after the root at 0 and the two buttons at 1 and 2.
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    /**
     * Bit 0x1 marks a new fragment and 0x2 a full rebind; -1 keeps everything dirty until
     * invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FtSynthesizeTravelNearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FtSynthesizeTravelNearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[2]
            , (FloatingActionButton) bindings[1]
            , (FrameLayout) bindings[4]
            , (MapView) bindings[3]
            , (RecyclerView) bindings[5]
            );
        // Only the views found by tag have their tags cleared; the views found by id keep theirs.
        this.fabDown.setTag(null);
        this.fabLocation.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 2);
        // Source id 1 ends in getLocation and id 2 in recover2Bottom, matching the switch in
        // _internalCallbackOnClick.
        mCallback19 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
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
        // Only id 14, the one setView reports, is accepted; any other id returns false.
        if (14 == variableId) {
            setView((SynthesizeTravelNearFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable SynthesizeTravelNearFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests 0x1, so the next pass changes nothing visible. The bit
            // still makes hasPendingBindings true until that pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Snapshot and reset under the lock, so bits set while binding runs trigger a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SynthesizeTravelNearFragment view = mView;
        // Only invalidateAll sets 0x2, so in practice this runs once after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fabDown.setOnClickListener(mCallback20);
            this.fabLocation.setOnClickListener(mCallback19);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        SynthesizeTravelNearFragment view = mView;



        // A click before setView, or after the fragment was set to null, finds view null and is
        // ignored.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.recover2Bottom();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.getLocation();
                }
                break;
            }
        }
    }
    // callback impls
    private final View.OnClickListener mCallback20;
    /**
     * mCallback20 (id 2) sits on fabDown and mCallback19 (id 1) on fabLocation.
     */
    private final View.OnClickListener mCallback19;


}
