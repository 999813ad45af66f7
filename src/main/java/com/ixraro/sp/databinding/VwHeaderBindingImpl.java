/*
 * Keeps a header layout's views in step with eight bindable values: the left button's listener and
 * image, a flag that hides the bottom line, a background drawable or color, and the title's text,
 * gravity and color. Each setter, whether called directly or through setVariable's numeric id,
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Bit 0x100 means a full
 * refresh: every mask in executeBindings includes it, so the constructor's invalidateAll makes the
 * first pass apply every value.
 */
package com.ixraro.sp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.UiUtil;

/**
 * Binds the header layout: a root RelativeLayout, a left ImageView, a title TextView and a
 * View without an id at index 3 that acts as the bottom line.
 */
public class VwHeaderBindingImpl extends VwHeaderBinding  {

    /**
     * Both stay null: the layout has no included layouts, and mapBindings gets no extra view-id
     * table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The view at index 0; only it receives the chosen background.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The view at index 3; its visibility follows hideBottomLine.
     */
    private final android.view.View mboundView3;

    public VwHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's 4 views into an array indexed 0 to 3, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VwHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has nothing to
        // do. Indexes 1 and 2 become the inherited ivLeft and tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on all four views once they are mapped; setRootTag then stores this
        // binding on the root view.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Without this call, nothing would be bound until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller learns that this binding has no such variable. A value of
        // the wrong type throws ClassCastException; null passes every cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setLeftBtnListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setHideBottomLine((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setHeaderBackgroundDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (9 == variableId) {
            setLeftBtnDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (5 == variableId) {
            setHeaderBackgroundColor((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setTitleGravity((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftBtnListener(android.view.View.OnClickListener LeftBtnListener) {
        // Every setter follows the same steps: store the value, mark its bit under the lock,
        // notify listeners with its id, then schedule executeBindings. Several setters called
        // before the next pass can share that one pass with several bits set.
        this.mLeftBtnListener = LeftBtnListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHideBottomLine(java.lang.Boolean HideBottomLine) {
        this.mHideBottomLine = HideBottomLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHeaderBackgroundDrawable(android.graphics.drawable.Drawable HeaderBackgroundDrawable) {
        this.mHeaderBackgroundDrawable = HeaderBackgroundDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLeftBtnDrawable(android.graphics.drawable.Drawable LeftBtnDrawable) {
        this.mLeftBtnDrawable = LeftBtnDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setHeaderBackgroundColor(java.lang.Integer HeaderBackgroundColor) {
        this.mHeaderBackgroundColor = HeaderBackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTitleGravity(java.lang.Integer TitleGravity) {
        this.mTitleGravity = TitleGravity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(java.lang.Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects were registered, so no field change ever marks a flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A setter that runs after this sets
        // its bit again and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // leftBtnListener
        android.view.View.OnClickListener leftBtnListener = mLeftBtnListener;
        // hideBottomLine
        java.lang.Boolean hideBottomLine = mHideBottomLine;
        // headerBackgroundDrawable
        android.graphics.drawable.Drawable headerBackgroundDrawable = mHeaderBackgroundDrawable;
        // leftBtnDrawable
        android.graphics.drawable.Drawable leftBtnDrawable = mLeftBtnDrawable;
        // headerBackgroundColor
        java.lang.Integer headerBackgroundColor = mHeaderBackgroundColor;
        // title
        java.lang.String title = mTitle;
        // titleGravity
        java.lang.Integer titleGravity = mTitleGravity;
        // titleColor
        java.lang.Integer titleColor = mTitleColor;

        // These defaults are used only when their branch runs. Each view update further down is
        // guarded by the same mask as the value it uses.
        int hideBottomLineViewGONEViewVISIBLE = 0;
        int utilObjectUtilIsEmptyLeftBtnDrawableViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable headerBackgroundDrawable1 = null;
        int utilObjectUtilIsEmptyTitleViewGONEViewVISIBLE = 0;
        int titleGravity1 = 0;
        int titleColor1 = 0;

        if ((dirtyFlags & 0x102L) != 0) {
            // safeUnbox turns null into false, so an unset hideBottomLine leaves the line VISIBLE.
            hideBottomLineViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(hideBottomLine) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            utilObjectUtilIsEmptyLeftBtnDrawableViewGONEViewVISIBLE = ObjectUtil.isEmpty(leftBtnDrawable) ? View.GONE : View.VISIBLE;
        }
        // Mask 0x114 joins the drawable bit 0x4 and the color bit 0x10, since either can change
        // the result. Example: a drawable is set, then setHeaderBackgroundColor(null) sets 0x10;
        // this block runs again and falls back to that drawable.
        if ((dirtyFlags & 0x114L) != 0) {
            // a background color wins over a drawable; with neither the header is white
            if (headerBackgroundColor != null) {
                headerBackgroundDrawable1 = UiUtil.color2Drawable(ViewDataBinding.safeUnbox(headerBackgroundColor));
            } else if (headerBackgroundDrawable != null) {
                headerBackgroundDrawable1 = headerBackgroundDrawable;
            } else {
                headerBackgroundDrawable1 = UiUtil.color2Drawable(-1);
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // A null or empty title hides tvTitle with GONE; the text is still set below.
            utilObjectUtilIsEmptyTitleViewGONEViewVISIBLE = ObjectUtil.isEmpty(title) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // defaults to Gravity.CENTER_HORIZONTAL
            titleGravity1 = titleGravity == null ? 1 : titleGravity.intValue();
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Null means no color was given; any Integer, 0 included, is used as it is.
            titleColor1 = titleColor == null ? 0xff262626 : titleColor.intValue();
        }

        if ((dirtyFlags & 0x114L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, headerBackgroundDrawable1);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.tvTitle.setTextColor(titleColor1);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.tvTitle.setVisibility(utilObjectUtilIsEmptyTitleViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView3.setVisibility(hideBottomLineViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Passing null here removes any earlier click listener.
            this.ivLeft.setOnClickListener(leftBtnListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.tvTitle.setGravity(titleGravity1);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The button is GONE whenever ObjectUtil.isEmpty reports the drawable empty, so the
            // button and its click area vanish together.
            this.ivLeft.setVisibility(utilObjectUtilIsEmptyLeftBtnDrawableViewGONEViewVISIBLE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLeft, leftBtnDrawable);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x100 before
     * the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftBtnListener
        flag 1 (0x2L): hideBottomLine
        flag 2 (0x4L): headerBackgroundDrawable
        flag 3 (0x8L): leftBtnDrawable
        flag 4 (0x10L): headerBackgroundColor
        flag 5 (0x20L): title
        flag 6 (0x40L): titleGravity
        flag 7 (0x80L): titleColor
        flag 8 (0x100L): null
    flag mapping end*/
}
