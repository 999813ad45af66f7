/*
 * Binds the travel check result screen's layout: a root LinearLayout, an included header and a
 * RecyclerView. The binding owns a dirty-flag word. A full invalidation sets bit 0x4, the view
 * setter sets 0x2, and a header change sets 0x1. The constructor calls invalidateAll, so the first
 * executeBindings pass sets the header's back icon and click listener. That listener calls back
 * into _internalCallbackOnClick, which closes the bound activity through onBackPressed.
 */
package com.ixraro.sp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.view.TravelCheckResultActivity;
import com.ixraro.sp.generated.callback.OnClickListener;

public class AcTravelCheckResultBindingImpl extends AcTravelCheckResultBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout (slot 0) includes vw_header, whose binding is stored at bindings index
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"vw_header"},
            new int[] {1},
            new int[] {R.layout.vw_header});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by id and stored at index 2
        // of the 3-slot bindings array.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback37;

    public AcTravelCheckResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcTravelCheckResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: index 0, the header binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (VwHeaderBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Registers the header as a child binding, so header changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.headerView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        // Runs last, after every field is assigned, so the first binding pass sees the
        // full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so its own bindings are refreshed together with this
        // one.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if this binding or the header has unapplied changes.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (14 == variableId) {
                setView((TravelCheckResultActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setView(TravelCheckResultActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks the view as changed. The click handler reads mView at click time, so
            // nothing visible depends on this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((VwHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(VwHeaderBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TravelCheckResultActivity view = mView;


        // The icon and listener never change, so they are set only on a full invalidation (0x4),
        // not when the view (0x2) or header (0x1) bits are set.
        if ((dirtyFlags & 0x4L) != 0) {

                this.headerView.setLeftBtnDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_black));
                this.headerView.setLeftBtnListener(mCallback37);
        }
        // Pushes the header's own pending bindings right away, so the icon and listener set above
        // take effect in the same pass.
        executeBindingsOn(headerView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // view
        TravelCheckResultActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is read once into a local variable. If no view has been set, the click does
        // nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
