/*
 * Declares the binding for the im_travel_search_near list item. It holds two bindable inputs, a
 * nullable TravelEntity and a nullable TravelSearchNearAdapter, and exposes the icon, address and
 * name views. A subclass implements the abstract setters, while the getters return the stored
 * fields directly without rebinding. The static inflate and bind factories either create the
 * layout or attach to an existing view. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.adapter.TravelSearchNearAdapter;
import com.ixraro.sp.business.check.entity.TravelEntity;

@SuppressWarnings("unchecked")
public abstract class ImTravelSearchNearBinding extends android.databinding.ViewDataBinding {
    /**
     * Entity whose name and address fill the row. In the shown code, only setEntity writes it.
     */
    @Bindable
    @Nullable
    protected TravelEntity mEntity;
    /**
     * Receives row clicks together with the current entity. A null adapter means clicks do
     * nothing.
     */
    @Bindable
    @Nullable
    protected TravelSearchNearAdapter mAdapter;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;
    // variables
    public abstract void setEntity(@Nullable TravelEntity item);

    @Nullable
    public TravelEntity getEntity() {
        return mEntity;
    }
    public abstract void setAdapter(@Nullable TravelSearchNearAdapter adapter);

    @Nullable
    public TravelSearchNearAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The subclass locates all three views in the inflated tree and passes them in already cast.
     */
    protected ImTravelSearchNearBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView ivIcon
        , @NonNull TextView tvAddress
        , @NonNull TextView tvName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    @NonNull
    public static ImTravelSearchNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
    // Resolves the default component and then delegates.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImTravelSearchNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Attaches the inflated view to root only when attachToRoot is true. The cast depends on
        // this layout's binding being this type.
        return (ImTravelSearchNearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_travel_search_near, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImTravelSearchNearBinding inflate(@NonNull LayoutInflater inflater
    ) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImTravelSearchNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (ImTravelSearchNearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_travel_search_near, null, false, bindingComponent);
    }

    public static ImTravelSearchNearBinding bind(@NonNull View view
    ) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImTravelSearchNearBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from this layout instead of creating new views.
        return (ImTravelSearchNearBinding)bind(bindingComponent, view, R.layout.im_travel_search_near);
    }
}
