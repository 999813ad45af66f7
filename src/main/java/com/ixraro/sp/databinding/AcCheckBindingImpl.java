/*
 * Binds the check screen layout, whose root LinearLayout includes a header sub-binding and holds
 * two tab TextViews, a segment view and a FrameLayout exposed through the base class. setView and
 * invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings then clears the
 * flags and, when flag 0x2 is set, pushes a back icon, a click listener and a fixed title into the
 * header. The header's back button routes through mCallback1 to _internalCallbackOnClick, which
 * calls onBackPressed on the current view if one is set.
 */
package com.ixraro.sp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.view.CheckActivity;
import com.ixraro.sp.generated.callback.OnClickListener;

public class AcCheckBindingImpl extends AcCheckBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: index 0 is the root, 1 the included header, and 2 through 5 the views
        // registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"vw_header"},
            new int[] {1},
            new int[] {R.layout.vw_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tab_travel, 2);
        sViewsWithIds.put(R.id.tv_tab_custom, 3);
        sViewsWithIds.put(R.id.vw_segment, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
    }
    // views
    private final LinearLayout mboundView01;
    private final VwHeaderBinding mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public AcCheckBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a six-element array by the slot
        // numbers in sIncludes and sViewsWithIds; the private constructor reads views back by the
        // same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        this.mboundView0 = (VwHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets flag 0x2 so the first bind pass fills in the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setView((CheckActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(CheckActivity View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x1 has no branch in executeBindings, so a new view changes nothing on screen
            // and is only read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner so its own bindings observe against it.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change arriving during the pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckActivity view = mView;

        // Runs after invalidateAll; a later setView sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView0.setLeftBtnDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_black));
                this.mboundView0.setLeftBtnListener(mCallback1);
                this.mboundView0.setTitle("安全检查");
        }
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CheckActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // A click before setView, or after the view is set to null, does nothing.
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
