/*
 * Implements the travel check add binding, whose four mapped slots hold the root layout, a
 * clickable TextView, the included header and the RecyclerView. Two click listeners share
 * _internalCallbackOnClick and are told apart by source id. Id 1 is the header's back button and
 * calls cancel, and id 2 is the TextView and calls saveData on the activity set through setView.
 * executeBindings attaches both listeners once per invalidation under bit 0x2, while setView only
 * sets bit 0x1 and schedules a pass. The header is a contained binding whose pending work is
 * flushed in that same pass.
 */
package com.ixraro.sp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.ixraro.sp.R;

public class AcTravelCheckAddBindingImpl extends AcTravelCheckAddBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root layout at 0, the TextView at 1, the header at 2 and the
        // RecyclerView at 3, so the cast below reads bindings[2] for the header.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"vw_header"},
            new int[] {2},
            new int[] {R.layout.vw_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixraro.sp.databinding.VwHeaderBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;

    public AcTravelCheckAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcTravelCheckAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the header is not observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            );
        this.mboundView01 = (com.ixraro.sp.databinding.VwHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Slot 1 has no id in sViewsWithIds, so this private field is the only handle to the
        // TextView whose click saves.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.ixraro.sp.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 triggers the one-time listener and header setup; this replaces the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The header is reset too, since its values are pushed from here.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the view variable, matching notifyPropertyChanged in setView; any other id
        // returns false.
        if (14 == variableId) {
            setView((com.ixraro.sp.business.check.view.TravelCheckAddActivity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setView(@Nullable com.ixraro.sp.business.check.view.TravelCheckAddActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed; the listeners need no rebinding because the
            // callback reads mView when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setView's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraro.sp.business.check.view.TravelCheckAddActivity view = mView;
        // True only after invalidateAll, so both listeners and the header look are applied once
        // per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView01.setHideBottomLine(true);
            this.mboundView01.setLeftBtnDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_black));
            this.mboundView01.setLeftBtnListener(mCallback64);
            // This listener goes on the TextView directly, not through the header.
            this.mboundView1.setOnClickListener(mCallback65);
        }
        // Flushes the header's bindings after its setters above, in the same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.ixraro.sp.business.check.view.TravelCheckAddActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Any source id other than 1 or 2 falls through with no action.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // Each branch checks for a null activity separately, so a click before setView is
                // ignored.
                if (viewJavaLangObjectNull) {


                    view.saveData();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.cancel();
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
