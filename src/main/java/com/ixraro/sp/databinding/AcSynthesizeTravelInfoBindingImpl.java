/*
 * Implements the travel info binding. The constructor maps seven slots from the inflated tree,
 * adopts the included header as a contained child, and requests a first pass. executeBindings
 * applies the header's hidden bottom line, back icon and click listener once per invalidation,
 * under bit 0x4. Header changes reported through onFieldChange set bit 0x1 and setView sets 0x2,
 * but only 0x4 drives the setters. A header click reaches _internalCallbackOnClick and calls
 * onBackPressed on whatever activity is held at click time.
 */
package com.ixraro.sp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.ixraro.sp.R;

public class AcSynthesizeTravelInfoBindingImpl extends AcSynthesizeTravelInfoBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root layout at 0, the header at 1, then the five id'd views at 2 to 6,
        // matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"vw_header"},
            new int[] {1},
            new int[] {R.layout.vw_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.riv_licence, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_licence, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback69;

    public AcSynthesizeTravelInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcSynthesizeTravelInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of one covers the header binding at local id 0, the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (com.ixraro.sp.databinding.VwHeaderBinding) bindings[1]
            , (RecyclerView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // headerView is the superclass field assigned by the super call above, so this line must
        // follow that call.
        setContainedBinding(this.headerView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the static-setup bit; this replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        // The header is reset too, since its values are pushed from here.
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
        // Pending work in the header counts as pending for this binding.
        if (headerView.hasPendingBindings()) {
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
            setView((com.ixraro.sp.business.synthesize.view.SynthesizeTravelInfoActivity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setView(@Nullable com.ixraro.sp.business.synthesize.view.SynthesizeTravelInfoActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed; no setter in executeBindings reads it,
            // because the click handler fetches mView itself.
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
                // Local id 0 is the only one in use, for the header; any other id falls through
                // and returns false.
                return onChangeHeaderView((com.ixraro.sp.databinding.VwHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.ixraro.sp.databinding.VwHeaderBinding HeaderView, int fieldId) {
        switch (fieldId) {
            // Field id 0 counts as a change to the header as a whole: it sets 0x1 and returns
            // true; other field ids return false and leave the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a concurrent setView set a fresh
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraro.sp.business.synthesize.view.SynthesizeTravelInfoActivity view = mView;
        // True only after invalidateAll, so the three header setters run once per invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.headerView.setHideBottomLine(true);
            this.headerView.setLeftBtnDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_black));
            this.headerView.setLeftBtnListener(mCallback69);
        }
        // Flushes the header's bindings in this same pass, after its setters above.
        executeBindingsOn(headerView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.ixraro.sp.business.synthesize.view.SynthesizeTravelInfoActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // A back click with no activity set is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
