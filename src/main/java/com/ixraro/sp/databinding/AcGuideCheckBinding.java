/*
 * Declares the binding type for the guide check layout: references to its frame container, two tab
 * labels and a segment view, plus the bindable activity that the generated subclass stores. The
 * static inflate and bind helpers all resolve to R.layout.ac_guide_check and return an instance of
 * this type.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.guide.view.GuideCheckActivity;

/**
 * 导游检查
 */
public abstract class AcGuideCheckBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView tvTabGuide;
    @NonNull
    public final TextView tvTabWork;
    @NonNull
    public final View vwSegment;
    /**
     * Set by the subclass's setView; getView returns it unchanged and may return null.
     */
    @Bindable
    protected GuideCheckActivity mView;

    /**
     * View references are handed in by the generated subclass after it maps the inflated layout.
     */
    protected AcGuideCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, TextView tvTabGuide, TextView tvTabWork, View vwSegment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tvTabGuide = tvTabGuide;
        this.tvTabWork = tvTabWork;
        this.vwSegment = vwSegment;
    }

    public static AcGuideCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcGuideCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AcGuideCheckBinding>inflateInternal(inflater, R.layout.ac_guide_check, root, attachToRoot, component);
    }

    public static AcGuideCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcGuideCheckBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent the inflated root is never attached, so the caller must add it to a view
        // tree.
        return ViewDataBinding.<AcGuideCheckBinding>inflateInternal(inflater, R.layout.ac_guide_check, null, false, component);
    }

    public static AcGuideCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcGuideCheckBinding bind(View view, Object component) {
        // bind attaches a binding to an already inflated view; the cast assumes that view came
        // from ac_guide_check.
        return (AcGuideCheckBinding) bind(component, view, R.layout.ac_guide_check);
    }

    public abstract void setView(@Nullable GuideCheckActivity View);

    @Nullable
    public GuideCheckActivity getView() {
        return mView;
    }
}
