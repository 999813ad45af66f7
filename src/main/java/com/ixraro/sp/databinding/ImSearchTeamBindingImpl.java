/*
 * Binds one team search result to a row of seven labelled text views whose root layout is
 * clickable. setEntity and setAdapter store their value, raise a dirty bit and ask for a rebind.
 * executeBindings builds each label from a fixed prefix plus an entity field and writes all seven
 * texts whenever the entity bit or the full-refresh bit is set. A tap on the root hands the
 * entity's group number to the adapter's toTeamDetail. mDirtyFlags is read and written only under
 * synchronized(this).
 */
package com.ixraro.sp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ImSearchTeamBindingImpl extends ImSearchTeamBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback12;

    public ImSearchTeamBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of view slots: the root layout plus seven text views, all found
        // through binding tags because both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImSearchTeamBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes follow the layout's tag order, not the order of the constructor
        // parameters. For example, tvBackTime is slot 4 and tvTeamNum is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBackTime.setTag(null);
        this.tvDay.setTag(null);
        this.tvGoTime.setTag(null);
        this.tvPersonNum.setTag(null);
        this.tvReportTime.setTag(null);
        this.tvTeamNum.setTag(null);
        this.tvTeamPersonName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        // This is called last so that the first binding pass runs with the full-refresh bit set
        // and fills every view and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the initial -1 with only bit 0x4. The refresh checks use
                // 0x4, or 0x5, which includes 0x4.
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
        // Id 3 is routed to setEntity and id 1 to setAdapter. Any other id returns false, so a
        // caller can tell that the variable does not belong to this layout.
        if (3 == variableId) {
            setEntity((com.ixraro.sp.business.main.entity.TeamSearchEntity) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.ixraro.sp.business.main.adapter.SearchTeamAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(com.ixraro.sp.business.main.entity.TeamSearchEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed. It falls inside the 0x5 mask, so every label is
            // rebuilt on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setAdapter(com.ixraro.sp.business.main.adapter.SearchTeamAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 and 0x4 masks, so a new adapter triggers no view
            // update. The adapter is only read when a click happens.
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
        // The flags are snapshotted and cleared under the lock. Any bit a setter raises after this
        // point is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraro.sp.business.main.entity.TeamSearchEntity entity = mEntity;
        com.ixraro.sp.business.main.adapter.SearchTeamAdapter adapter = mAdapter;
        java.lang.String entityUniqueGroupNumber = null;
        java.lang.String entityExitDate = null;
        // days and touristCount are ints, so with a null entity they stay 0 and the labels read
        // the prefix followed by "0".
        int entityDays = 0;
        java.lang.String entityGuideName = null;
        java.lang.String entityEntryDate = null;
        java.lang.String entityCreatedAt = null;
        int entityTouristCount = 0;
        java.lang.String goTimeText = null;
        java.lang.String dayText = null;
        java.lang.String backTimeText = null;
        java.lang.String teamPersonNameText = null;
        java.lang.String reportTimeText = null;
        java.lang.String personNumText = null;
        java.lang.String teamNumText = null;

        // Example: setEntity leaves the flags at 0x1, and 0x1 & 0x5 is nonzero, so all seven
        // labels are rebuilt. If the entity is null, the string fields stay null and each label
        // becomes its prefix followed by Java's "null" text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entity != null) {
                    // read entity.exitDate
                    entityExitDate = entity.getExitDate();
                    // read entity.days
                    entityDays = entity.getDays();
                    // read entity.entryDate
                    entityEntryDate = entity.getEntryDate();
                    // read entity.guideName
                    entityGuideName = entity.getGuideName();
                    // read entity.createdAt
                    entityCreatedAt = entity.getCreatedAt();
                    // read entity.touristCount
                    entityTouristCount = entity.getTouristCount();
                    // read entity.uniqueGroupNumber
                    entityUniqueGroupNumber = entity.getUniqueGroupNumber();
                }


                // read ("出发：") + (exitDate)
                goTimeText = ("出发：") + (entityExitDate);
                // read ("天数：") + (days)
                dayText = ("天数：") + (entityDays);
                // read ("返回：") + (entryDate)
                backTimeText = ("返回：") + (entityEntryDate);
                // read ("领队/导游：") + (guideName)
                teamPersonNameText = ("领队/导游：") + (entityGuideName);
                // read ("申报：") + (createdAt)
                reportTimeText = ("申报：") + (entityCreatedAt);
                // read ("人数：") + (touristCount)
                personNumText = ("人数：") + (entityTouristCount);
                // read ("团队编号：") + (uniqueGroupNumber)
                teamNumText = ("团队编号：") + (entityUniqueGroupNumber);
        }
        // The click listener is set only on a full refresh. An entity change (0x1) does not
        // reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
        }
        // All seven texts are written together under the same 0x5 condition that built them, so no
        // label is set to a text computed on a different pass.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackTime, backTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dayText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoTime, goTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonNum, personNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportTime, reportTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamNum, teamNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamPersonName, teamPersonNameText);
        }
    }
    /**
     * The adapter and the entity are copied to locals before the null checks, so both checks and
     * the call see the same objects.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.ixraro.sp.business.main.adapter.SearchTeamAdapter adapter = mAdapter;
        // entity
        com.ixraro.sp.business.main.entity.TeamSearchEntity entity = mEntity;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // entity != null
        boolean entityJavaLangObjectNull = false;



        adapterJavaLangObjectNull = (adapter) != (null);
        entityJavaLangObjectNull = (entity) != (null);
        // A tap is ignored unless both the adapter and the entity are set.
        if (adapterJavaLangObjectNull && entityJavaLangObjectNull) {




            // The entity's group number is read at click time, so the value passed is the one from
            // the current entity.
            adapter.toTeamDetail(entity.getUniqueGroupNumber());
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
