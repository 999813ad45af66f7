/*
 * Implements the ac_synthesize binding. At construction it maps the inflated tree into a slot
 * array, adopts the included vw_header binding as a child, and schedules a first binding pass.
 * That pass, executeBindings, sets the header's back icon, click listener and a fixed title,
 * guarded by dirty bit 0x2. A header click arrives at _internalCallbackOnClick through mCallback23
 * and calls onBackPressed on the SynthesizeActivity held at click time, so swapping the activity
 * through setView needs no header rebinding. Dirty flags are read and cleared only under the
 * instance lock.
 */
package com.ixraro.sp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import com.ixraro.sp.R;

public class AcSynthesizeBindingImpl extends AcSynthesizeBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root LinearLayout at 0, the included header at 1, and the four id'd views
        // at 2 to 5; these indexes must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"vw_header"},
            new int[] {1},
            new int[] {R.layout.vw_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tab_travel, 2);
        sViewsWithIds.put(R.id.tv_tab_market, 3);
        sViewsWithIds.put(R.id.vw_segment, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixraro.sp.databinding.VwHeaderBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback23;

    public AcSynthesizeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view to fill the six-slot array before the private
        // constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcSynthesizeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView01 = (com.ixraro.sp.databinding.VwHeaderBinding) bindings[1];
        // Registers the header as a child of this binding, whose own pending work invalidateAll,
        // hasPendingBindings and executeBindings also cover.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must run after the views are captured; it ties the root view to this binding so bind can
        // look it up later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2, so the first pass writes the header's
        // static values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is reset as well, because its values are pushed from here and it must rebind
        // with them.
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
        // Pending work in the included header counts as pending for this binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the view variable, the same id sent to notifyPropertyChanged in setView; any
        // other id returns false and changes nothing.
        if (14 == variableId) {
            setView((com.ixraro.sp.business.synthesize.view.SynthesizeActivity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setView(@Nullable com.ixraro.sp.business.synthesize.view.SynthesizeActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed; executeBindings acts only on 0x2, because the
            // click handler reads mView directly.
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
        // Copying and clearing the flags under the lock means a setView during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraro.sp.business.synthesize.view.SynthesizeActivity view = mView;
        // True only after invalidateAll, so the drawable, listener and title are applied once per
        // invalidation and not on each setView.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView01.setLeftBtnDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_black));
            this.mboundView01.setLeftBtnListener(mCallback23);
            this.mboundView01.setTitle("综合检查");
        }
        // Flushes the header's own pending bindings right after the setters above, so they show in
        // this same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.ixraro.sp.business.synthesize.view.SynthesizeActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // A click before setView, or after setView(null), does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
