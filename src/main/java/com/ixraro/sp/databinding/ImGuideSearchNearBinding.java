/*
 * Declares the view holder for a nearby-guide row: the avatar image and four text views of the
 * im_guide_search_near layout, plus the NearGuideData the row shows. The static inflate and bind
 * methods create a binding for that layout or attach one to an existing view. The concrete
 * subclass implements setGuide and fills the views from it.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixraro.sp.entityy.NearGuideData;

public abstract class ImGuideSearchNearBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvGuideInfo;
    @NonNull
    public final android.widget.TextView tvGuideNum;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Assigned only through setGuide in the subclass; getGuide returns whatever was last set,
     * which may be null.
     */
    @Bindable
    protected NearGuideData mGuide;

    protected ImGuideSearchNearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvDistance
        , android.widget.TextView tvGuideInfo
        , android.widget.TextView tvGuideNum
        , android.widget.TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvDistance = tvDistance;
        this.tvGuideInfo = tvGuideInfo;
        this.tvGuideNum = tvGuideNum;
        this.tvName = tvName;
    }
    public abstract void setGuide(@Nullable NearGuideData Guide);
    @Nullable
    public NearGuideData getGuide() {
        return mGuide;
    }
    @NonNull
    public static ImGuideSearchNearBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated row is
        // added to root or only takes its layout parameters from it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImGuideSearchNearBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ImGuideSearchNearBinding>inflateInternal(inflater, com.ixraro.sp.R.layout.im_guide_search_near, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImGuideSearchNearBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImGuideSearchNearBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ImGuideSearchNearBinding>inflateInternal(inflater, com.ixraro.sp.R.layout.im_guide_search_near, null, false, bindingComponent);
    }
    public static ImGuideSearchNearBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImGuideSearchNearBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes the im_guide_search_near layout id so the matching binding is created for the
        // view, then casts the result to this type.
        return (ImGuideSearchNearBinding)bind(bindingComponent, view, com.ixraro.sp.R.layout.im_guide_search_near);
    }
}
