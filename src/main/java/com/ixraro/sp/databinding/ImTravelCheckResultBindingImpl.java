/*
 * Fills a travel check result row from an entity and a 1-based index. The title combines the index
 * and the standard. A status text and its color are chosen by whether the entity's check value is
 * 2. The reason text shows only when it is non-empty, and the photo grid shows only when the file
 * list is non-empty. Setters mark dirty bits and request a rebind, and executeBindings applies
 * only the parts those bits touch. The row has no click handling and writes nothing back.
 */
package com.ixraro.sp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.business.check.entity.TravelCheckResultEntity;
import com.ixraro.sp.common.mvvm.BaseBindingAdapter;
import com.ixraro.sp.common.util.ObjectUtil;

import java.util.List;

public class ImTravelCheckResultBindingImpl extends ImTravelCheckResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is registered by id only, so mapBindings fills the five bound slots, 0 to 4.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ImTravelCheckResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImTravelCheckResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the grid, and slots 1 to 3 are the title, status and reason texts set in
        // executeBindings.
        super(bindingComponent, root, 0
            , (GridLayout) bindings[4]
            );
        this.gridLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh, and executeBindings treats it as including both the
                // entity and index bits.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 3 and 8 select entity and index; any other id returns false.
        boolean variableSet = true;
        // entity
        if (3 == variableId) {
            setEntity((TravelCheckResultEntity) variable);
        }
        // index
        else if (8 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(TravelCheckResultEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 refreshes the grid, the status, the reason and the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIndex(Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 refreshes only the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under one lock, so a setter that runs during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // entity
        TravelCheckResultEntity Entity = mEntity;
        // index
        Integer Index = mIndex;
        // entity.standard
        String entityStandard = null;
        // entity.fileList
        List<String> entityFileList = null;
        // entity.check
        int entityCheck = 0;
        // entity.checkReason
        String entityCheckReason = null;
        // ObjectUtil.isNotEmpty(entity.fileList)
        boolean fileListNotEmpty = false;
        // ObjectUtil.isNotEmpty(entity.checkReason)
        boolean checkReasonNotEmpty = false;
        // entity.check == 2
        boolean entityCheck2 = false;
        // ObjectUtil.isNotEmpty(entity.checkReason) ? View.VISIBLE : View.GONE
        int checkReasonIntVISIBLEIntGONE = 0;
        // ObjectUtil.isNotEmpty(entity.fileList) ? View.VISIBLE : View.GONE
        int fileListIntVISIBLEIntGONE = 0;
        // index + ". " + entity.standard
        String title = null;
        // status text color
        int entityCheck2Color = 0;
        // status text
        String entityCheck2Text = null;

        // The mask 0x7 covers entity, index and full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // A null entity leaves the check value at 0, so the status takes the second text
                // and color, and the reason and file list stay null.
                if (Entity != null) {
                    entityFileList = Entity.getFileList();
                    entityCheckReason = Entity.getCheckReason();
                    entityCheck = Entity.getCheck();
                }

                fileListNotEmpty = ObjectUtil.isNotEmpty(entityFileList);
                checkReasonNotEmpty = ObjectUtil.isNotEmpty(entityCheckReason);
                // Only the value 2 selects the first status text and color; every other value,
                // including 0 from a null entity, selects the second.
                entityCheck2 = (entityCheck) == (2);
                if(fileListNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if(checkReasonNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if(entityCheck2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }

                fileListIntVISIBLEIntGONE = ((fileListNotEmpty) ? (View.VISIBLE) : (View.GONE));
                checkReasonIntVISIBLEIntGONE = ((checkReasonNotEmpty) ? (View.VISIBLE) : (View.GONE));
                // Both colors are fixed ARGB ints that are passed straight to setTextColor.
                entityCheck2Color = ((entityCheck2) ? (-9986229) : (-831687));
                entityCheck2Text = ((entityCheck2) ? ("\u5df2\u68c0\u67e5") : ("\u987b\u6574\u6539"));
            }

            // For example, index 2 with standard S gives 2. S; a null index or standard appears as
            // the text null.
            entityStandard = ((Entity != null) ? Entity.getStandard() : null);
            title = (Index) + (". ");
            title = title + entityStandard;
        }

        // An index-only change skips this block and leaves the status, reason and grid as they
        // were.
        if ((dirtyFlags & 0x5L) != 0) {
            this.gridLayout.setVisibility(fileListIntVISIBLEIntGONE);
            TextViewBindingAdapter.setText(this.mboundView2, entityCheck2Text);
            this.mboundView2.setTextColor(entityCheck2Color);
            TextViewBindingAdapter.setText(this.mboundView3, entityCheckReason);
            this.mboundView3.setVisibility(checkReasonIntVISIBLEIntGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs for any of the three bits, so both entity and index changes redraw the
            // title.
            BaseBindingAdapter.marginSpanText(this.mboundView1, title, 0, 14);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is nothing to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
