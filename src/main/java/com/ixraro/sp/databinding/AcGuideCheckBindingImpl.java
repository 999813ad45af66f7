/*
 * Binds the guide check screen: it wires the included header with a back icon, a click callback
 * and a fixed title literal, and forwards invalidation, lifecycle and pending-binding checks to
 * that header. No observables are registered, so rebinding happens only through invalidateAll,
 * setView or the header's own changes. A click on the header's left button calls onBackPressed on
 * the bound activity.
 */
package com.ixraro.sp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.guide.view.GuideCheckActivity;
import com.ixraro.sp.generated.callback.OnClickListener;

public class AcGuideCheckBindingImpl extends AcGuideCheckBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Root slot 0 includes the header layout into slot 1, out of 6 slots in all.
        sIncludes.setIncludes(0, new String[]{"vw_header"}, new int[]{1}, new int[]{R.layout.vw_header});
        sViewsWithIds = new SparseIntArray();
        // The tab labels, segment view and frame are found by id into slots 2 to 5 and passed to
        // the base constructor.
        sViewsWithIds.put(R.id.tv_tab_guide, 2);
        sViewsWithIds.put(R.id.tv_tab_work, 3);
        sViewsWithIds.put(R.id.vw_segment, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final View.OnClickListener mCallback13;
    @NonNull
    private final VwHeaderBinding mboundView0;
    /**
     * Bits: 0x1 view set, 0x2 full invalidation; invalidateAll replaces the -1 start with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AcGuideCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AcGuideCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        // Slot 1 holds the included header binding; registering it as contained lets its changes
        // reach this binding.
        this.mboundView0 = (VwHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending 0x1, which triggers no view writes anyway.
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with unflushed work also counts as pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the id setView reports through notifyPropertyChanged; other ids return false.
        if (14 == variableId) {
            setView((com.ixraro.sp.business.guide.view.GuideCheckActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixraro.sp.business.guide.view.GuideCheckActivity View) {
        this.mView = View;
        synchronized (this) {
            // 0x1 alone changes no views; the activity is read only when the header button is
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraro.sp.business.guide.view.GuideCheckActivity view = mView;

        // Header icon, listener and title are written only on full invalidation, which happens in
        // the constructor or on an explicit invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setLeftBtnDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_black));
            this.mboundView0.setLeftBtnListener(mCallback13);
            this.mboundView0.setTitle("导游检查");
        }
        // Flushes the header on every pass, including its own pending changes.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        com.ixraro.sp.business.guide.view.GuideCheckActivity view = mView;


        // mView is read at click time; with no view set, the click is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onBackPressed();
        }
    }
}
