/*
 * Binds one checklist row for adding a travel check to its views. The row's entity, index and
 * adapter are set through setters that record dirty bits and request a rebind, and executeBindings
 * then pushes the entity's comment, status, document flag and file list into the views. The status
 * decides which radio button is checked and whether the comment box shows, and the file list
 * chooses between the photo grid and the picker view. Clicks on the two radio buttons and the
 * picker go by callback id through _internalCallbackOnClick to the adapter, and text typed into
 * the comment box is written back into the entity.
 */
package com.ixraro.sp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.adapter.TravelCheckAddAdapter;
import com.ixraro.sp.business.check.entity.TravelCheckEntity;
import com.ixraro.sp.common.mvvm.BaseBindingAdapter;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.generated.callback.OnClickListener;

import java.util.List;

public class ImTravelCheckAddBindingImpl extends ImTravelCheckAddBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only radioGroup is registered by id here, because no expression is bound to it; it takes
        // slot 7 of the eight-slot bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 7);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;

    public ImTravelCheckAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: indices 0 to 6 hold the bound views and 7 holds radioGroup,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImTravelCheckAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (GridLayout) bindings[6]
            , (RadioGroup) bindings[7]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (TextView) bindings[1]
            );
        // Each bound view's tag is reset to null once mapBindings has matched it to its slot.
        this.editText.setTag(null);
        this.gridLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rbNoPass.setTag(null);
        this.rbPass.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        // These ids are what _internalCallbackOnClick switches on: 1 is the pass button, 2 the
        // non-pass button and 3 the picker view, as wired in executeBindings.
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // Construction ends with a full rebind, so the listeners and text watcher are attached on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone marks a full refresh. executeBindings treats it as including the
                // entity and index bits, and it is the only bit that attaches the click listeners
                // and the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a setter after the last pass, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 3, 8 and 1 select entity, index and adapter, and any other id returns false. A value
        // of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        // entity
        if (3 == variableId) {
            setEntity((TravelCheckEntity) variable);
        }
        // index
        else if (8 == variableId) {
            setIndex((Integer) variable);
        }
        // adapter
        else if (1 == variableId) {
            setAdapter((TravelCheckAddAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(TravelCheckEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 marks the entity, so the next pass refreshes every entity-driven view and
            // the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIndex(Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 only affects the title, since the index is used in no other view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(TravelCheckAddAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 causes no view update, because the adapter is read only when a click
            // arrives; a new adapter takes effect on the next click without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter that runs during this
        // pass sets bits for a new pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // entity
        TravelCheckEntity Entity = mEntity;
        // index
        Integer Index = mIndex;
        // index + ". " + entity.checkStandard
        String title = null;
        // entity.hasDoc
        boolean entityHasDoc = false;
        // entity.checkStandard
        String entityCheckStandard = null;
        // entity.resultComment
        String entityResultComment = null;
        // entity.fileList
        List<String> entityFileList = null;
        // entity.checkStatus
        int entityCheckStatus = 0;
        // ObjectUtil.isNotEmpty(entity.fileList)
        boolean fileListNotEmpty = false;
        // entity.checkStatus == 1
        boolean isCheckNonPass = false;
        // entity.checkStatus == 2
        boolean isCheckPassed = false;
        // entity.checkStatus == 1 ? View.VISIBLE : View.GONE
        int commentVisibility = 0;
        // ObjectUtil.isNotEmpty(entity.fileList) ? View.VISIBLE : View.GONE
        int fileListVisibility = 0;
        // ObjectUtil.isNotEmpty(entity.fileList) ? View.GONE : View.VISIBLE
        int pickerVisibility = 0;

        // The mask 0xb covers entity, index and full refresh, so an adapter-only change skips all
        // of this work.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null entity the defaults stay. Status 0 leaves both radio buttons
                // unchecked and the comment box hidden, and hasDoc false leaves the pass button
                // disabled.
                if (Entity != null) {
                    entityHasDoc = Entity.isHasDoc();
                    entityFileList = Entity.getFileList();
                    entityCheckStatus = Entity.getCheckStatus();
                    entityResultComment = Entity.getResultComment();
                }

                fileListNotEmpty = ObjectUtil.isNotEmpty(entityFileList);
                // Status 2 checks the pass button and status 1 the non-pass button; any other
                // value leaves both unchecked.
                isCheckPassed = (entityCheckStatus) == (2);
                isCheckNonPass = (entityCheckStatus) == (1);
                if(fileListNotEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                if(isCheckNonPass) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // The photo grid and the picker view always take opposite visibility: a non-empty
                // file list shows the grid and hides the picker, and otherwise the picker shows.
                fileListVisibility = ((fileListNotEmpty) ? (View.VISIBLE) : (View.GONE));
                pickerVisibility = ((fileListNotEmpty) ? (View.GONE) : (View.VISIBLE));
                // The comment box appears only for status 1.
                commentVisibility = ((isCheckNonPass) ? (View.VISIBLE) : (View.GONE));
            }

                entityCheckStandard = ((Entity != null) ? Entity.getCheckStandard() : null);
                // String concatenation turns a null index or standard into the text null. For
                // example, index 3 with standard Helmet worn gives 3. Helmet worn.
                title = (Index) + (". ");
                title = (title) + (entityCheckStandard);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // This block runs only on an entity change or a full refresh, so an index change
            // leaves these views untouched.
            TextViewBindingAdapter.setText(this.editText, entityResultComment);
            this.editText.setVisibility(commentVisibility);
            this.gridLayout.setVisibility(fileListVisibility);
            this.mboundView5.setVisibility(pickerVisibility);
            CompoundButtonBindingAdapter.setChecked(this.rbNoPass, isCheckNonPass);
            CompoundButtonBindingAdapter.setChecked(this.rbPass, isCheckPassed);
            // The pass button is enabled only when the entity reports a document.
            this.rbPass.setEnabled(entityHasDoc);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher and click listeners are attached once per full refresh. They read the
            // current entity, index and adapter when an event fires, so later setter calls do not
            // need to reattach them.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback7);
            this.rbNoPass.setOnClickListener(mCallback6);
            this.rbPass.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BaseBindingAdapter.marginSpanText(this.tvTitle, title, 0, 14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each OnClickListener was given in the constructor.
        switch(sourceId) {
            case 2: {
                // adapter
                TravelCheckAddAdapter Adapter = mAdapter;
                // entity
                TravelCheckEntity Entity = mEntity;
                // index
                Integer Index = mIndex;

                if (Adapter != null) {
                    // The index is shown 1-based, so one is subtracted to give the adapter a
                    // position: index 3 becomes 2, and a null index becomes -1. A null adapter
                    // drops the click.
                    Adapter.onRadioButtonClick(callbackArg_0, Entity, Integer.valueOf((Index != null ? Index.intValue() : 0) - 1));
                }
                break;
            }
            case 3: {
                // adapter
                TravelCheckAddAdapter Adapter = mAdapter;
                // entity
                TravelCheckEntity Entity = mEntity;

                if (Adapter != null) {
                    // The picker view hands the current entity, which may be null, to the adapter.
                    Adapter.pickerPhoto(Entity);
                }
                break;
            }
            case 1: {
                // index
                Integer Index = mIndex;
                // entity
                TravelCheckEntity Entity = mEntity;
                // adapter
                TravelCheckAddAdapter Adapter = mAdapter;

                if (Adapter != null) {
                    // This is the same call as for the non-pass button; the adapter can tell the
                    // two apart by the clicked view it receives.
                    Adapter.onRadioButtonClick(callbackArg_0, Entity, Integer.valueOf((Index != null ? Index.intValue() : 0) - 1));
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there are no field changes to handle.
        return false;
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.resultComment
            //         is entity.setResultComment((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // entity != null
            boolean EntityJavaLangObjectNull = false;
            // entity
            TravelCheckEntity Entity = mEntity;

            EntityJavaLangObjectNull = (Entity) != (null);
            if (EntityJavaLangObjectNull) {
                Entity.setResultComment(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
