/*
 * Declares the binding for the vw_header layout. It exposes the left ImageView and the title
 * TextView and stores eight bindable inputs: left button drawable and listener, title, bottom-line
 * flag, background colour and drawable, title colour and title gravity. Each input pairs an
 * abstract setter, implemented by a subclass, with a getter that returns the stored field without
 * triggering a rebind. The static inflate and bind factories create the layout or attach to an
 * existing view. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.sp.R;

@SuppressWarnings("unchecked")
public abstract class VwHeaderBinding extends android.databinding.ViewDataBinding {
    /**
     * Found in the inflated tree by the subclass and fixed for the life of the binding.
     */
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final TextView tvTitle;
    /**
     * Only the abstract setter below writes this field in the shown code.
     */
    @Bindable
    protected Drawable mLeftBtnDrawable;
    @Bindable
    protected View.OnClickListener mLeftBtnListener;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mHideBottomLine;
    @Bindable
    protected Integer mHeaderBackgroundColor;
    @Bindable
    protected Drawable mHeaderBackgroundDrawable;
    @Bindable
    protected Integer mTitleColor;
    @Bindable
    protected Integer mTitleGravity;
    // variables
    public abstract void setLeftBtnDrawable(@Nullable Drawable leftBtnDrawable);

    @Nullable
    public Drawable getLeftBtnDrawable() {
        return mLeftBtnDrawable;
    }
    public abstract void setLeftBtnListener(@Nullable View.OnClickListener leftBtnListener);

    @Nullable
    public View.OnClickListener getLeftBtnListener() {
        return mLeftBtnListener;
    }
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setHideBottomLine(@Nullable Boolean hideBottomLine);

    @Nullable
    public Boolean getHideBottomLine() {
        return mHideBottomLine;
    }
    public abstract void setHeaderBackgroundColor(@Nullable Integer headerBackgroundColor);

    @Nullable
    public Integer getHeaderBackgroundColor() {
        return mHeaderBackgroundColor;
    }
    public abstract void setHeaderBackgroundDrawable(@Nullable Drawable headerBackgroundDrawable);

    @Nullable
    public Drawable getHeaderBackgroundDrawable() {
        return mHeaderBackgroundDrawable;
    }
    public abstract void setTitleColor(@Nullable Integer titleColor);

    @Nullable
    public Integer getTitleColor() {
        return mTitleColor;
    }
    public abstract void setTitleGravity(@Nullable Integer titleGravity);

    @Nullable
    public Integer getTitleGravity() {
        return mTitleGravity;
    }

    /**
     * The subclass passes in both child views already cast. localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected VwHeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView ivLeft
        , @NonNull TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivLeft = ivLeft;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static VwHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
    // Resolves the default component and then delegates.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VwHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Attaches the inflated view to root only when attachToRoot is true. The cast depends on
        // this layout's binding being this type.
        return (VwHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vw_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VwHeaderBinding inflate(@NonNull LayoutInflater inflater
    ) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VwHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (VwHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vw_header, null, false, bindingComponent);
    }

    public static VwHeaderBinding bind(@NonNull View view
    ) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VwHeaderBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from vw_header instead of creating new views.
        return (VwHeaderBinding)bind(bindingComponent, view, R.layout.vw_header);
    }
}
