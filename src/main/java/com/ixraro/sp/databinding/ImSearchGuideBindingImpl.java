/*
 * Binds one guide search result to a row made of an avatar image, three text lines and a clickable
 * root layout. Setting the entity or the adapter stores it in the parent's bindable field, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits to
 * decide which views to refresh. A tap on the root reaches _internalCallbackOnClick, which passes
 * the entity's user id to the adapter. Every access to mDirtyFlags is made inside
 * synchronized(this), so setters on one thread and a rebind on another never lose a bit.
 */
package com.ixraro.sp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixraro.sp.R;

public class ImSearchGuideBindingImpl extends ImSearchGuideBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout includes no other layouts and no view is looked up
     * by id, so all five views are found through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * This is the only click listener. Its source id of 1 is passed back to
     * _internalCallbackOnClick, which does not check the id because no other source exists.
     */
    private final android.view.View.OnClickListener mCallback38;

    public ImSearchGuideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of view slots: slot 0 is the root layout and slots 1 to 4 are the
        // avatar and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImSearchGuideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange always returns
        // false. The array indexes must match the slot order in the layout, or the casts will
        // fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGuideInfo.setTag(null);
        this.tvGuideNum.setTag(null);
        this.tvName.setTag(null);
        // The tags are cleared first so that the same views cannot be bound a second time. The
        // root tag then links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback38 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        // This runs last so that the first executeBindings pass finds the full-refresh bit and
        // fills in every view, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so it replaces the initial -1. Only bit
                // 0x4 is left, and that bit covers every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 (entity) and 1 (adapter) are the only variables this layout accepts. Any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setEntity((com.ixraro.sp.business.main.entity.GuideSearchEntity) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.ixraro.sp.business.main.adapter.SearchGuideAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(com.ixraro.sp.business.main.entity.GuideSearchEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed. executeBindings masks with 0x5, so this bit
            // alone refreshes the avatar and the texts but leaves the click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setAdapter(com.ixraro.sp.business.main.adapter.SearchGuideAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is outside both masks that executeBindings tests, so a new adapter changes
            // no view. It is read only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // then marks a new bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraro.sp.business.main.entity.GuideSearchEntity entity = mEntity;
        com.ixraro.sp.business.main.adapter.SearchGuideAdapter adapter = mAdapter;
        java.lang.String entityAvatar = null;
        java.lang.String entityName = null;
        java.lang.String entityGuideCard = null;
        java.lang.String entityLineName = null;
        java.lang.String guideCardText = null;
        boolean lineNameEmpty = false;
        java.lang.String guideInfoText = null;

        // Example: after setEntity the flags are 0x1, and 0x1 & 0x5 is nonzero, so the fields are
        // read. After setAdapter alone the flags are 0x2, and 0x2 & 0x5 is 0, so nothing is read.
        // With a null entity every field stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the entity is null, the label is built from Java's "null" text for the card
                // number, and the line name passed to the emptiness check is null.
                if (entity != null) {
                    // read entity.avatar
                    entityAvatar = entity.getAvatar();
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.guideCard
                    entityGuideCard = entity.getGuideCard();
                    // read entity.lineName
                    entityLineName = entity.getLineName();
                }


                // read ("导游证号：") + (guideCard)
                guideCardText = ("导游证号：") + (entityGuideCard);
                // read (lineName).empty
                lineNameEmpty = com.ixraro.sp.common.util.ObjectUtil.isEmpty(entityLineName);
            // These bits are set only on the local copy of the flags, after the line-name
            // emptiness has been worked out.
            if((dirtyFlags & 0x5L) != 0) {
                if(lineNameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read ((lineName).empty) ? ("暂无带团信息") : (lineName)
                guideInfoText = ((lineNameEmpty) ? ("暂无带团信息") : (entityLineName));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar URL goes through the project's circleImageUrl adapter, with the
            // img_avatar drawable as the fallback image.
            com.ixraro.sp.common.mvvm.BaseBindingAdapter.circleImageUrl(this.ivAvatar, entityAvatar, android.support.v7.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.img_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuideInfo, guideInfoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuideNum, guideCardText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityName);
        }
        // The listener is attached only on a full refresh (bit 0x4), which in the shown code
        // happens only through invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback38);
        }
    }
    /**
     * mAdapter and mEntity are copied into locals first, so a setter on another thread cannot null
     * them between the check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.ixraro.sp.business.main.adapter.SearchGuideAdapter adapter = mAdapter;
        // entity
        com.ixraro.sp.business.main.entity.GuideSearchEntity entity = mEntity;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // entity != null
        boolean entityJavaLangObjectNull = false;



        adapterJavaLangObjectNull = (adapter) != (null);
        entityJavaLangObjectNull = (entity) != (null);
        // A click does nothing unless both the adapter and the entity have been set.
        if (adapterJavaLangObjectNull && entityJavaLangObjectNull) {




            adapter.toGuideDetail(entity.getUserId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
