/*
 * Declares the binding for the im_travel_info_detail layout. It holds two bindable inputs, a
 * nullable detail entity and a nullable adapter, and exposes the title TextView found in that
 * layout. The abstract setters are implemented by a subclass, while the getters here read the
 * stored fields directly. The static inflate and bind factories either create the layout's view
 * tree or attach to an existing one. Overloads without a component argument pass DataBindingUtil's
 * default component to the overload that takes one.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.adapter.TravelInfoDetailAdapter;
import com.ixraro.sp.business.check.entity.TravelDetailInfoEntity;

@SuppressWarnings("unchecked")
public abstract class ImTravelInfoDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * Entity whose status and title the row displays. In the shown code, only setEntity writes it,
     * and that setter also marks it for rebinding.
     */
    @Bindable
    @Nullable
    protected TravelDetailInfoEntity mEntity;
    /**
     * Receives the row's click together with the current entity. A null adapter means clicks do
     * nothing.
     */
    @Bindable
    @Nullable
    protected TravelInfoDetailAdapter mAdapter;
    @NonNull
    public final TextView tvTitle;
    // variables
    public abstract void setEntity(@Nullable TravelDetailInfoEntity item);

    @Nullable
    public TravelDetailInfoEntity getEntity() {
        return mEntity;
    }
    public abstract void setAdapter(@Nullable TravelInfoDetailAdapter adapter);

    @Nullable
    public TravelInfoDetailAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The subclass finds tvTitle in the inflated views and passes it in. localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected ImTravelInfoDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ImTravelInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
    // Resolves the default component here so callers need not pass one.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImTravelInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates the layout under root and attaches it only when attachToRoot is true. The cast
        // depends on the layout's binding being this type.
        return (ImTravelInfoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_travel_info_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImTravelInfoDetailBinding inflate(@NonNull LayoutInflater inflater
    ) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImTravelInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so LayoutInflater creates no layout params
        // for the root view.
        return (ImTravelInfoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_travel_info_detail, null, false, bindingComponent);
    }

    public static ImTravelInfoDetailBinding bind(@NonNull View view
    ) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImTravelInfoDetailBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from the same layout rather than creating new views.
        return (ImTravelInfoDetailBinding)bind(bindingComponent, view, R.layout.im_travel_info_detail);
    }
}
