/*
 * Binds the custom-check add screen both ways. It pushes fields of the entity held in
 * viewModel.checkDetailEntity into text views and shows or hides one section. Six
 * InverseBindingListeners copy edited text back into that same entity object, and six numbered
 * click callbacks are routed to the CustomCheckAddActivity. mDirtyFlags, a bitmask guarded by
 * synchronized(this), records what changed and decides which blocks of executeBindings run.
 * Setters mark bits and call requestRebind, and LiveData changes arrive through onFieldChange as
 * local field 0. The included header binding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.ixraro.sp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import com.ixraro.sp.R;

/**
 * Implements the click Listener interface, so each OnClickListener built in the constructor with a
 * source id calls back into _internalCallbackOnClick with that id.
 */
public class AcCustomCheckAddBindingImpl extends AcCustomCheckAddBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    /**
     * Declares one include in the root, slot 0: a vw_header layout whose binding lands at index 12
     * of the 20-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 13 to 19 of the bindings array. Slots 0 to 11 are found by tag
     * instead, which is why the constructor clears those tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"vw_header"},
            new int[] {12},
            new int[] {R.layout.vw_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_result, 13);
        sViewsWithIds.put(R.id.rb_pass, 14);
        sViewsWithIds.put(R.id.rb_no_pass, 15);
        sViewsWithIds.put(R.id.tv_label, 16);
        sViewsWithIds.put(R.id.ll_item, 17);
        sViewsWithIds.put(R.id.tv_file_label, 18);
        sViewsWithIds.put(R.id.gridLayout, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * The header's binding, not a View. Its drawable, listener and title are set in the 0x8 block
     * of executeBindings.
     */
    @NonNull
    private final com.ixraro.sp.databinding.VwHeaderBinding mboundView0;
    /**
     * Shows taskName, and edits flow back through mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Two-way bound to cscObjectName.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Declared as a TextView, yet it has both a text watcher for cscTime and the pickTime click
     * listener.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Two-way bound to cscName.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Two-way bound to cscPhone.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Visible only while the entity's checkResult equals 2, and GONE otherwise.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Two-way bound to npassReason.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    /**
     * Source id 5, attached to mboundView10; routes to view.addItem with the clicked view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Source id 1, set as the header's left button listener; routes to view.cancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Source id 2, attached to tvCheckType; routes to view.pickCheckType.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Source id 6, attached to mboundView11; routes to view.saveCheck.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Source id 4, attached to tvProvinceCity; routes to view.pickArea.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Source id 3, attached to mboundView4; routes to view.pickTime.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on every text change of mboundView1 and stores the string into the entity's
        // taskName. Each link of viewModel, checkDetailEntity and getValue() is null-checked, so
        // an edit made before a view model or entity exists is silently dropped. Only the entity's
        // setter is called and the LiveData value is not reassigned, so this path does not itself
        // trigger a rebind. It also fires when executeBindings writes new text into the view,
        // which stores that same value back.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkDetailEntity.taskName
            //         is viewModel.checkDetailEntity.getValue().setTaskName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.checkDetailEntity.getValue()
            com.ixraro.sp.business.check.entity.CustomCheckAddEntity viewModelCheckDetailEntityGetValue = null;
            // viewModel.checkDetailEntity
            android.arch.lifecycle.MutableLiveData<com.ixraro.sp.business.check.entity.CustomCheckAddEntity> viewModelCheckDetailEntity = null;
            // viewModel.checkDetailEntity.getValue() != null
            boolean viewModelCheckDetailEntityGetValueJavaLangObjectNull = false;
            // viewModel.checkDetailEntity != null
            boolean viewModelCheckDetailEntityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixraro.sp.business.check.vm.CustomCheckAddViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckDetailEntity = viewModel.checkDetailEntity;

                viewModelCheckDetailEntityJavaLangObjectNull = (viewModelCheckDetailEntity) != (null);
                if (viewModelCheckDetailEntityJavaLangObjectNull) {


                    viewModelCheckDetailEntityGetValue = viewModelCheckDetailEntity.getValue();

                    viewModelCheckDetailEntityGetValueJavaLangObjectNull = (viewModelCheckDetailEntityGetValue) != (null);
                    if (viewModelCheckDetailEntityGetValueJavaLangObjectNull) {




                        viewModelCheckDetailEntityGetValue.setTaskName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same walk as the taskName listener, for mboundView2 into cscObjectName. A missing view
        // model, LiveData or entity drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkDetailEntity.cscObjectName
            //         is viewModel.checkDetailEntity.getValue().setCscObjectName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.checkDetailEntity
            android.arch.lifecycle.MutableLiveData<com.ixraro.sp.business.check.entity.CustomCheckAddEntity> viewModelCheckDetailEntity = null;
            // viewModel
            com.ixraro.sp.business.check.vm.CustomCheckAddViewModel viewModel = mViewModel;
            // viewModel.checkDetailEntity.getValue()
            com.ixraro.sp.business.check.entity.CustomCheckAddEntity viewModelCheckDetailEntityGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkDetailEntity != null
            boolean viewModelCheckDetailEntityJavaLangObjectNull = false;
            // viewModel.checkDetailEntity.getValue() != null
            boolean viewModelCheckDetailEntityGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckDetailEntity = viewModel.checkDetailEntity;

                viewModelCheckDetailEntityJavaLangObjectNull = (viewModelCheckDetailEntity) != (null);
                if (viewModelCheckDetailEntityJavaLangObjectNull) {


                    viewModelCheckDetailEntityGetValue = viewModelCheckDetailEntity.getValue();

                    viewModelCheckDetailEntityGetValueJavaLangObjectNull = (viewModelCheckDetailEntityGetValue) != (null);
                    if (viewModelCheckDetailEntityGetValueJavaLangObjectNull) {




                        viewModelCheckDetailEntityGetValue.setCscObjectName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes mboundView4's text into cscTime on any text change, whether from typing or from
        // code that sets the text. Any null link in the chain drops the value.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkDetailEntity.cscTime
            //         is viewModel.checkDetailEntity.getValue().setCscTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.checkDetailEntity
            android.arch.lifecycle.MutableLiveData<com.ixraro.sp.business.check.entity.CustomCheckAddEntity> viewModelCheckDetailEntity = null;
            // viewModel.checkDetailEntity.getValue()
            com.ixraro.sp.business.check.entity.CustomCheckAddEntity viewModelCheckDetailEntityGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkDetailEntity != null
            boolean viewModelCheckDetailEntityJavaLangObjectNull = false;
            // viewModel.checkDetailEntity.getValue() != null
            boolean viewModelCheckDetailEntityGetValueJavaLangObjectNull = false;
            // viewModel
            com.ixraro.sp.business.check.vm.CustomCheckAddViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckDetailEntity = viewModel.checkDetailEntity;

                viewModelCheckDetailEntityJavaLangObjectNull = (viewModelCheckDetailEntity) != (null);
                if (viewModelCheckDetailEntityJavaLangObjectNull) {


                    viewModelCheckDetailEntityGetValue = viewModelCheckDetailEntity.getValue();

                    viewModelCheckDetailEntityGetValueJavaLangObjectNull = (viewModelCheckDetailEntityGetValue) != (null);
                    if (viewModelCheckDetailEntityGetValueJavaLangObjectNull) {




                        viewModelCheckDetailEntityGetValue.setCscTime(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies mboundView6's text into cscName through the same null-checked chain.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkDetailEntity.cscName
            //         is viewModel.checkDetailEntity.getValue().setCscName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.ixraro.sp.business.check.vm.CustomCheckAddViewModel viewModel = mViewModel;
            // viewModel.checkDetailEntity != null
            boolean viewModelCheckDetailEntityJavaLangObjectNull = false;
            // viewModel.checkDetailEntity.getValue() != null
            boolean viewModelCheckDetailEntityGetValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkDetailEntity
            android.arch.lifecycle.MutableLiveData<com.ixraro.sp.business.check.entity.CustomCheckAddEntity> viewModelCheckDetailEntity = null;
            // viewModel.checkDetailEntity.getValue()
            com.ixraro.sp.business.check.entity.CustomCheckAddEntity viewModelCheckDetailEntityGetValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckDetailEntity = viewModel.checkDetailEntity;

                viewModelCheckDetailEntityJavaLangObjectNull = (viewModelCheckDetailEntity) != (null);
                if (viewModelCheckDetailEntityJavaLangObjectNull) {


                    viewModelCheckDetailEntityGetValue = viewModelCheckDetailEntity.getValue();

                    viewModelCheckDetailEntityGetValueJavaLangObjectNull = (viewModelCheckDetailEntityGetValue) != (null);
                    if (viewModelCheckDetailEntityGetValueJavaLangObjectNull) {




                        viewModelCheckDetailEntityGetValue.setCscName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies mboundView7's text into cscPhone through the same null-checked chain.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkDetailEntity.cscPhone
            //         is viewModel.checkDetailEntity.getValue().setCscPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.checkDetailEntity != null
            boolean viewModelCheckDetailEntityJavaLangObjectNull = false;
            // viewModel.checkDetailEntity
            android.arch.lifecycle.MutableLiveData<com.ixraro.sp.business.check.entity.CustomCheckAddEntity> viewModelCheckDetailEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixraro.sp.business.check.vm.CustomCheckAddViewModel viewModel = mViewModel;
            // viewModel.checkDetailEntity.getValue()
            com.ixraro.sp.business.check.entity.CustomCheckAddEntity viewModelCheckDetailEntityGetValue = null;
            // viewModel.checkDetailEntity.getValue() != null
            boolean viewModelCheckDetailEntityGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckDetailEntity = viewModel.checkDetailEntity;

                viewModelCheckDetailEntityJavaLangObjectNull = (viewModelCheckDetailEntity) != (null);
                if (viewModelCheckDetailEntityJavaLangObjectNull) {


                    viewModelCheckDetailEntityGetValue = viewModelCheckDetailEntity.getValue();

                    viewModelCheckDetailEntityGetValueJavaLangObjectNull = (viewModelCheckDetailEntityGetValue) != (null);
                    if (viewModelCheckDetailEntityGetValueJavaLangObjectNull) {




                        viewModelCheckDetailEntityGetValue.setCscPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies mboundView9's text into npassReason through the same null-checked chain. The
        // field is still written while mboundView8 is hidden.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkDetailEntity.npassReason
            //         is viewModel.checkDetailEntity.getValue().setNpassReason((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.checkDetailEntity
            android.arch.lifecycle.MutableLiveData<com.ixraro.sp.business.check.entity.CustomCheckAddEntity> viewModelCheckDetailEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkDetailEntity != null
            boolean viewModelCheckDetailEntityJavaLangObjectNull = false;
            // viewModel.checkDetailEntity.getValue()
            com.ixraro.sp.business.check.entity.CustomCheckAddEntity viewModelCheckDetailEntityGetValue = null;
            // viewModel.checkDetailEntity.getValue() != null
            boolean viewModelCheckDetailEntityGetValueJavaLangObjectNull = false;
            // viewModel
            com.ixraro.sp.business.check.vm.CustomCheckAddViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckDetailEntity = viewModel.checkDetailEntity;

                viewModelCheckDetailEntityJavaLangObjectNull = (viewModelCheckDetailEntity) != (null);
                if (viewModelCheckDetailEntityJavaLangObjectNull) {


                    viewModelCheckDetailEntityGetValue = viewModelCheckDetailEntity.getValue();

                    viewModelCheckDetailEntityGetValueJavaLangObjectNull = (viewModelCheckDetailEntityGetValue) != (null);
                    if (viewModelCheckDetailEntityGetValueJavaLangObjectNull) {




                        viewModelCheckDetailEntityGetValue.setNpassReason(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Bits: 0x1 means the LiveData value changed, 0x2 that the view was set, 0x4 that the view
     * model was set, and 0x8 a full invalidate. 0x10 and 0x20 are only ever set on the local copy
     * inside executeBindings. The field starts at -1, all bits, until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the inflated tree and fills a 20-slot array using the include table and
     * the id map. The private constructor then takes views out of that array by index.
     */
    public AcCustomCheckAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AcCustomCheckAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the checkDetailEntity LiveData is observed, as
        // field 0. Slots 3 and 5 are tagged views handed up as tvCheckType and tvProvinceCity.
        super(bindingComponent, root, 1
            , (android.widget.GridLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // setContainedBinding ties the header binding to this one, so it shares the lifecycle
        // owner and rebind scheduling.
        this.mboundView0 = (com.ixraro.sp.databinding.VwHeaderBinding) bindings[12];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Tags served only to locate views during mapBindings. They are cleared so the views' tags
        // are free again.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCheckType.setTag(null);
        this.tvProvinceCity.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback33 = new com.ixraro.sp.generated.callback.OnClickListener(this, 5);
        // Each listener carries a source id that selects a case in _internalCallbackOnClick. The
        // pairing of id to view is made in the 0x8 block of executeBindings.
        mCallback29 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.ixraro.sp.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.ixraro.sp.generated.callback.OnClickListener(this, 6);
        mCallback32 = new com.ixraro.sp.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.ixraro.sp.generated.callback.OnClickListener(this, 3);
        // Triggers the first full pass, which attaches every listener and fills the texts; until
        // then the views show layout defaults.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing in. 0x8 lies inside the 0xd mask, so a single
     * pass reruns both the one-time wiring and the data block. The header is invalidated as well,
     * because its pending work is flushed from executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * True when any own bit is set or the header still has work. The lock covers only the read of
     * mDirtyFlags, not the header query.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by variable id: 14 to setView and 15 to setViewModel. Any other id returns false and
     * changes nothing. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setView((com.ixraro.sp.business.check.view.CustomCheckAddActivity) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.ixraro.sp.business.check.vm.CustomCheckAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no test in executeBindings checks, so the rebind rewrites no view.
     * Clicks read mView when they happen, so a new activity takes effect on the next click.
     */
    public void setView(@Nullable com.ixraro.sp.business.check.view.CustomCheckAddActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. Since 0x4 & 0xd = 0x4, the next pass rereads checkDetailEntity, moves the
     * observer to the new LiveData and refreshes every text, while the 0x8-only wiring is skipped.
     */
    public void setViewModel(@Nullable com.ixraro.sp.business.check.vm.CustomCheckAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header too. Without an owner, LiveData read in a binding is not
     * observed and its changes never reach onFieldChange.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the LiveData registered in executeBindings, and any other id is ignored.
     * Returning true tells ViewDataBinding to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckDetailEntity((android.arch.lifecycle.MutableLiveData<com.ixraro.sp.business.check.entity.CustomCheckAddEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelCheckDetailEntity(android.arch.lifecycle.MutableLiveData<com.ixraro.sp.business.check.entity.CustomCheckAddEntity> ViewModelCheckDetailEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step. Changes arriving during the pass set
     * fresh bits and request another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelCheckDetailEntityTaskName = null;
        java.lang.String viewModelCheckDetailEntityCscTime = null;
        java.lang.String viewModelCheckDetailEntityCscObjectName = null;
        java.lang.String viewModelCheckDetailEntityCscName = null;
        java.lang.String viewModelCheckDetailEntityCscPhone = null;
        com.ixraro.sp.business.check.entity.CustomCheckAddEntity viewModelCheckDetailEntity = null;
        com.ixraro.sp.business.check.view.CustomCheckAddActivity view = mView;
        java.lang.String viewModelCheckDetailEntityNpassReason = null;
        android.arch.lifecycle.MutableLiveData<com.ixraro.sp.business.check.entity.CustomCheckAddEntity> viewModelCheckDetailEntity2 = null;
        com.ixraro.sp.business.check.vm.CustomCheckAddViewModel viewModel = mViewModel;
        int viewModelCheckDetailEntityCheckResult = 0;
        boolean javaLangIntegerViewModelCheckDetailEntityCheckResultEqual2 = false;
        int viewModelCheckDetailEntityCheckResultMboundView8AndroidVisibilityViewGONEViewVISIBLE = 0;

        // 0xd is 0x1 | 0x4 | 0x8, covering a LiveData change, a new view model or a full
        // invalidate. Example: after setViewModel alone the flags are 0x4, and 0x4 & 0xd = 0x4, so
        // this block runs; 0x4 & 0x8 = 0, so the wiring block below does not.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkDetailEntity
                    viewModelCheckDetailEntity2 = viewModel.checkDetailEntity;
                }
            // Runs even when the LiveData is null, which drops the observer on any previous
            // instance. A non-null LiveData is observed as local field 0.
            updateLiveDataRegistration(0, viewModelCheckDetailEntity2);


                if (viewModelCheckDetailEntity2 != null) {
                    // read viewModel.checkDetailEntity.getValue()
                    viewModelCheckDetailEntity = viewModelCheckDetailEntity2.getValue();
                }


                // With no entity, every string stays null and checkResult stays 0. The texts are
                // then cleared and mboundView8 is hidden.
                if (viewModelCheckDetailEntity != null) {
                    // read viewModel.checkDetailEntity.taskName
                    viewModelCheckDetailEntityTaskName = viewModelCheckDetailEntity.getTaskName();
                    // read viewModel.checkDetailEntity.cscTime
                    viewModelCheckDetailEntityCscTime = viewModelCheckDetailEntity.getCscTime();
                    // read viewModel.checkDetailEntity.checkResult
                    viewModelCheckDetailEntityCheckResult = viewModelCheckDetailEntity.getCheckResult();
                    // read viewModel.checkDetailEntity.cscObjectName
                    viewModelCheckDetailEntityCscObjectName = viewModelCheckDetailEntity.getCscObjectName();
                    // read viewModel.checkDetailEntity.cscName
                    viewModelCheckDetailEntityCscName = viewModelCheckDetailEntity.getCscName();
                    // read viewModel.checkDetailEntity.npassReason
                    viewModelCheckDetailEntityNpassReason = viewModelCheckDetailEntity.getNpassReason();
                    // read viewModel.checkDetailEntity.cscPhone
                    viewModelCheckDetailEntityCscPhone = viewModelCheckDetailEntity.getCscPhone();
                }


                // read (viewModel.checkDetailEntity.checkResult) == (2)
                javaLangIntegerViewModelCheckDetailEntityCheckResultEqual2 = viewModelCheckDetailEntityCheckResult == 2;
            if((dirtyFlags & 0xdL) != 0) {
                if(javaLangIntegerViewModelCheckDetailEntityCheckResultEqual2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (viewModel.checkDetailEntity.checkResult) == (2) ? View.VISIBLE : View.GONE
                viewModelCheckDetailEntityCheckResultMboundView8AndroidVisibilityViewGONEViewVISIBLE = ((javaLangIntegerViewModelCheckDetailEntityCheckResultEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x8 comes only from invalidateAll. This wiring therefore runs on the first pass and
        // after any later invalidateAll, and never on a plain data change. It covers the header
        // icon, back listener and fixed title, the text watchers and the click listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setLeftBtnDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_black));
            this.mboundView0.setLeftBtnListener(mCallback29);
            this.mboundView0.setTitle("添加自定义检查");
            // Only the inverse listener is passed, so text changes flow back to the entity and no
            // before, on or after callbacks are installed.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback33);
            this.mboundView11.setOnClickListener(mCallback34);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // This view receives both a click listener (source id 3) and a text watcher.
            this.mboundView4.setOnClickListener(mCallback31);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            this.tvCheckType.setOnClickListener(mCallback30);
            this.tvProvinceCity.setOnClickListener(mCallback32);
        }
        // Pushes the values read above. TextViewBindingAdapter.setText leaves a view alone when
        // its text is unchanged, which keeps the watcher from looping.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCheckDetailEntityTaskName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCheckDetailEntityCscObjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCheckDetailEntityCscTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCheckDetailEntityCscName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCheckDetailEntityCscPhone);
            // VISIBLE when checkResult == 2; any other value, including 0 for a missing entity,
            // gives GONE, so the section takes no space.
            this.mboundView8.setVisibility(viewModelCheckDetailEntityCheckResultMboundView8AndroidVisibilityViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCheckDetailEntityNpassReason);
        }
        // Flushes the header's pending bindings in the same pass, after this binding's own views
        // are updated.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int mSourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.ixraro.sp.business.check.view.CustomCheckAddActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mSourceId is the id given to each OnClickListener in the constructor. mView is read once
        // at click time, and when it is null the click does nothing. An id with no case also does
        // nothing.
        switch(mSourceId) {
            // The only case that passes the clicked view on to the activity.
            case 5: {
                // view.addItem(arg0)
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // view.addItem(callbackArg_0)
                    view.addItem(callbackArg_0);
                }
                break;
            }
            case 1: {
                // view.cancel()
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // view.cancel()
                    view.cancel();
                }
                break;
            }
            case 2: {
                // view.pickCheckType()
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // view.pickCheckType()
                    view.pickCheckType();
                }
                break;
            }
            case 6: {
                // view.saveCheck()
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // view.saveCheck()
                    view.saveCheck();
                }
                break;
            }
            case 4: {
                // view.pickArea()
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // view.pickArea()
                    view.pickArea();
                }
                break;
            }
            case 3: {
                // view.pickTime()
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // view.pickTime()
                    view.pickTime();
                }
                break;
            }
        }
    }
}
