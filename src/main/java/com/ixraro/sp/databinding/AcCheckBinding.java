/*
 * Declares the binding type for the ac_check layout. It exposes a content FrameLayout, two tab
 * TextViews and a view named vwSegment, and holds a CheckActivity as its bindable view variable.
 * The static inflate overloads all end in inflateInternal with R.layout.ac_check, and the bind
 * overloads end in bind with that same id. The activity is assigned through the abstract setView,
 * which a subclass implements.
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
import com.ixraro.sp.business.check.view.CheckActivity;

public abstract class AcCheckBinding extends ViewDataBinding {

    /**
     * All four view fields are final and set once in the constructor from views already found in
     * the layout.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView tvTabCustom;

    @NonNull
    public final TextView tvTabTravel;

    @NonNull
    public final View vwSegment;

    /**
     * Set through setView and read by getView; it stays null until an activity is assigned.
     */
    @Bindable
    protected CheckActivity mView;

    protected AcCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, TextView tvTabCustom, TextView tvTabTravel, View vwSegment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tvTabCustom = tvTabCustom;
        this.tvTabTravel = tvTabTravel;
        this.vwSegment = vwSegment;
    }

    /**
     * Implemented by a subclass; getView returns whatever was last stored through it.
     */
    public abstract void setView(@Nullable CheckActivity view);

    @Nullable
    public CheckActivity getView() {
        return mView;
    }

    @NonNull
    public static AcCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; attachToRoot decides whether the
        // inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_check, root,
     * attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static AcCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcCheckBinding>inflateInternal(inflater, R.layout.ac_check, root, attachToRoot, component);
    }

    @NonNull
    public static AcCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_check, null, false,
     * component)
     */
    @NonNull
    @Deprecated
    public static AcCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AcCheckBinding>inflateInternal(inflater, R.layout.ac_check, null, false, component);
    }

    public static AcCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static AcCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view under the ac_check layout id and casts
        // it to this type.
        return (AcCheckBinding)bind(component, view, R.layout.ac_check);
    }
}
