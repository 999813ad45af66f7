/*
 * Declares the binding for the im_travel_info_detail_bottom_text layout. It has no bindable
 * variables and exposes no child views, only the root view from ViewDataBinding. The static
 * inflate and bind factories create or attach to that layout. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.ixraro.sp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixraro.sp.R;

public abstract class ImTravelInfoDetailBottomTextBinding extends android.databinding.ViewDataBinding {
    /**
     * Passes localFieldCount straight to ViewDataBinding. There are no child views to store.
     */
    protected ImTravelInfoDetailBottomTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ImTravelInfoDetailBottomTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
    // Resolves the default component and then delegates.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImTravelInfoDetailBottomTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Attaches the inflated view to root only when attachToRoot is true. The cast depends on
        // this layout's binding being this type.
        return (ImTravelInfoDetailBottomTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_travel_info_detail_bottom_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImTravelInfoDetailBottomTextBinding inflate(@NonNull LayoutInflater inflater
    ) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImTravelInfoDetailBottomTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (ImTravelInfoDetailBottomTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_travel_info_detail_bottom_text, null, false, bindingComponent);
    }

    public static ImTravelInfoDetailBottomTextBinding bind(@NonNull View view
    ) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImTravelInfoDetailBottomTextBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from this layout.
        return (ImTravelInfoDetailBottomTextBinding)bind(bindingComponent, view, R.layout.im_travel_info_detail_bottom_text);
    }
}
