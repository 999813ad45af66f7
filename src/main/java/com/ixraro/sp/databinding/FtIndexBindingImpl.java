/*
 * Concrete binding for ft_index: it captures the layout's views, observes two LiveData fields of
 * IndexViewModel and writes their contents into the page. Setting the view model, calling
 * invalidateAll, or a LiveData change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and refreshes only the groups
 * they touch: view visibility from the PermissionEntity flags and counter texts from IndexEntity.
 * Six click listeners share one dispatch method, which forwards each click to IndexFragment by
 * reading mView at the moment of the click.
 */
package com.ixraro.sp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixraro.sp.R;
import com.ixraro.sp.util.DataFormatUtil;

/**
 * Implementing Listener lets each OnClickListener built with a source id call back into
 * _internalCallbackOnClick.
 */
public class FtIndexBindingImpl extends FtIndexBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that no expression writes to onto their slots 15–30 in the array that
     * mapBindings fills; slots 0–14 hold the views the expressions update.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_app_name, 15);
        sViewsWithIds.put(R.id.tv_fly_title, 16);
        sViewsWithIds.put(R.id.ll_fly_guide_num, 17);
        sViewsWithIds.put(R.id.ll_fly_person_num, 18);
        sViewsWithIds.put(R.id.ll_fly_contract_num, 19);
        sViewsWithIds.put(R.id.ll_fly_contract_money, 20);
        sViewsWithIds.put(R.id.tv_earth_title, 21);
        sViewsWithIds.put(R.id.ll_earth_guide_num, 22);
        sViewsWithIds.put(R.id.ll_earth_person_num, 23);
        sViewsWithIds.put(R.id.ll_earth_contract_num, 24);
        sViewsWithIds.put(R.id.ll_earth_contract_money, 25);
        sViewsWithIds.put(R.id.tv_wait_thing, 26);
        sViewsWithIds.put(R.id.vw_wait_line, 27);
        sViewsWithIds.put(R.id.fl_travel_approval, 28);
        sViewsWithIds.put(R.id.fl_guide_approval, 29);
        sViewsWithIds.put(R.id.flowLayout, 30);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView11–14 are the four permission-gated entries and the click targets for source ids
     * 3–6; mboundView2–9 show the eight counter texts, with 2–5 for exit figures and 6–9 for entry
     * figures.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each callback carries a source id (44→1, 45→2, 46→3, 47→4, 48→5, 49→6), and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;

    public FtIndexBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 31 slots, indices 0–30, for the views; mapBindings fills them by walking the
        // root, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FtIndexBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 holds the permission LiveData and slot 1
        // the index LiveData, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[28]
            , (com.ixraro.sp.common.widget.FlowLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            );
        // Clears the mapping tags on each view that an expression writes to; setRootTag below
        // records this binding on the root view.
        this.flTeamApproval.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.ixraro.sp.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.ixraro.sp.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        mCallback49 = new com.ixraro.sp.generated.callback.OnClickListener(this, 6);
        mCallback45 = new com.ixraro.sp.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.ixraro.sp.generated.callback.OnClickListener(this, 3);
        // Runs last, after every view field and listener is assigned, because the first
        // executeBindings reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing loses no work: every group test in executeBindings
                // (0x10, 0x19, 0x1a, 0x1b) includes 0x10, and only this bit installs the click
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True means at least one change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 15 are the variable ids for view and viewModel; any other id changes nothing and
        // returns false, which tells the caller the variable was not accepted.
        if (14 == variableId) {
            setView((com.ixraro.sp.business.main.view.IndexFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.ixraro.sp.business.main.vm.IndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixraro.sp.business.main.view.IndexFragment view) {
        this.mView = view;
        synchronized(this) {
            // Bit 0x4 marks a new view, but no refresh group in executeBindings tests it: the
            // click callbacks read mView when a click happens, so a new view takes effect without
            // rewiring the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixraro.sp.business.main.vm.IndexViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is part of both 0x19 and 0x1a, so a new model makes executeBindings re-read
            // both LiveData fields and move both observers to the new model's instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for permission data and
        // 1 for the index entity. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPermissionData((android.arch.lifecycle.MutableLiveData<com.ixraro.sp.business.main.entity.PermissionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIndexEntity((android.arch.lifecycle.MutableLiveData<com.ixraro.sp.business.main.entity.IndexEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPermissionData(android.arch.lifecycle.MutableLiveData<com.ixraro.sp.business.main.entity.PermissionEntity> ViewModelPermissionData, int fieldId) {
        // Only fieldId 0 sets the permission bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexEntity(android.arch.lifecycle.MutableLiveData<com.ixraro.sp.business.main.entity.IndexEntity> ViewModelIndexEntity, int fieldId) {
        // Follows the same rule as permission data but sets bit 0x2, so only the text group under
        // 0x1a is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the field under the lock; a change that arrives while
            // the views are updating sets new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraro.sp.business.main.view.IndexFragment view = mView;
        com.ixraro.sp.business.main.vm.IndexViewModel viewModel = mViewModel;
        // These defaults apply when the model, a LiveData or its value is null: false permissions
        // hide the gated views, and zero counts are still formatted and shown.
        com.ixraro.sp.business.main.entity.IndexEntity viewModelIndexEntityValue = null;
        com.ixraro.sp.business.main.entity.PermissionEntity viewModelPermissionDataValue = null;
        boolean viewModelPermissionDataPGroup = false;
        boolean viewModelPermissionDataPGuide = false;
        boolean viewModelPermissionDataPTravelAgency = false;
        boolean viewModelPermissionDataPPermissionPttgtj = false;
        boolean viewModelPermissionDataPSecurityManager = false;
        boolean viewModelPermissionDataPLawEnforcement = false;
        int viewModelIndexEntityExitGuideCount = 0;
        int viewModelIndexEntityExitEcContractCount = 0;
        double viewModelIndexEntityEntryEcContractAmount = 0;
        int viewModelIndexEntityEntryEcContractCount = 0;
        int viewModelIndexEntityEntryGuideCount = 0;
        double viewModelIndexEntityExitEcContractAmount = 0;
        int viewModelIndexEntityEntryTouristCount = 0;
        int viewModelIndexEntityExitTouristCount = 0;
        java.lang.String exitGuideCountText = null;
        java.lang.String exitTouristCountText = null;
        java.lang.String exitEcContractCountText = null;
        java.lang.String exitEcContractAmountText = null;
        java.lang.String entryGuideCountText = null;
        java.lang.String entryTouristCountText = null;
        java.lang.String entryEcContractCountText = null;
        java.lang.String entryEcContractAmountText = null;
        int flTeamApprovalVisibility = 0;
        int mboundView11Visibility = 0;
        int mboundView12Visibility = 0;
        int mboundView13Visibility = 0;
        int mboundView14Visibility = 0;

        // 0x1b combines the LiveData bits 0x1 and 0x2, a new model (0x8) and the full refresh
        // (0x10); a change to the view alone (0x4) skips every data read.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                android.arch.lifecycle.MutableLiveData<com.ixraro.sp.business.main.entity.PermissionEntity> viewModelPermissionData = null;
                if (viewModel != null) {
                    viewModelPermissionData = viewModel.getPermissionData();
                }
                // Registering under slot 0 moves the observer to the current LiveData, or drops it
                // when the model or its LiveData is null, so later updates on an old model no
                // longer reach this binding.
                updateLiveDataRegistration(0, viewModelPermissionData);

                if (viewModelPermissionData != null) {
                    viewModelPermissionDataValue = viewModelPermissionData.getValue();
                }

                // PLawEnforcement is left out here; it is read further down, and only when its
                // value can change a result.
                if (viewModelPermissionDataValue != null) {
                    viewModelPermissionDataPGroup = viewModelPermissionDataValue.isPGroup();
                    viewModelPermissionDataPGuide = viewModelPermissionDataValue.isPGuide();
                    viewModelPermissionDataPTravelAgency = viewModelPermissionDataValue.isPTravelAgency();
                    viewModelPermissionDataPPermissionPttgtj = viewModelPermissionDataValue.isPPermissionPttgtj();
                    viewModelPermissionDataPSecurityManager = viewModelPermissionDataValue.isPSecurityManager();
                }
                // Each flag sets one bit of a pair in the local dirtyFlags, for example 0x10000
                // when the guide flag is true and 0x8000 when it is false; only 0x800 and 0x8000
                // are tested later, to decide whether law enforcement must be read.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelPermissionDataPGroup) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelPermissionDataPGuide) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelPermissionDataPTravelAgency) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelPermissionDataPPermissionPttgtj) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelPermissionDataPSecurityManager) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // The team approval frame turns INVISIBLE and keeps its space in the layout, while
                // the gated entries use GONE and give up their space.
                flTeamApprovalVisibility = viewModelPermissionDataPGroup ? View.VISIBLE : View.INVISIBLE;
                mboundView14Visibility = viewModelPermissionDataPPermissionPttgtj ? View.VISIBLE : View.GONE;
                mboundView12Visibility = viewModelPermissionDataPSecurityManager ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                android.arch.lifecycle.MutableLiveData<com.ixraro.sp.business.main.entity.IndexEntity> viewModelIndexEntity = null;
                if (viewModel != null) {
                    viewModelIndexEntity = viewModel.getIndexEntity();
                }
                // Slot 1 observes the index LiveData in the same way slot 0 observes the
                // permission data.
                updateLiveDataRegistration(1, viewModelIndexEntity);

                if (viewModelIndexEntity != null) {
                    viewModelIndexEntityValue = viewModelIndexEntity.getValue();
                }

                if (viewModelIndexEntityValue != null) {
                    viewModelIndexEntityExitGuideCount = viewModelIndexEntityValue.getExitGuideCount();
                    viewModelIndexEntityExitEcContractCount = viewModelIndexEntityValue.getExitEcContractCount();
                    viewModelIndexEntityEntryEcContractAmount = viewModelIndexEntityValue.getEntryEcContractAmount();
                    viewModelIndexEntityEntryEcContractCount = viewModelIndexEntityValue.getEntryEcContractCount();
                    viewModelIndexEntityEntryGuideCount = viewModelIndexEntityValue.getEntryGuideCount();
                    viewModelIndexEntityExitEcContractAmount = viewModelIndexEntityValue.getExitEcContractAmount();
                    viewModelIndexEntityEntryTouristCount = viewModelIndexEntityValue.getEntryTouristCount();
                    viewModelIndexEntityExitTouristCount = viewModelIndexEntityValue.getExitTouristCount();
                }

                // Each count goes through DataFormatUtil.intWithin4Length and then gets a
                // one-character unit suffix; with no entity, every count is 0 and that formatted
                // zero is still displayed.
                java.lang.String exitGuideCountFormatted = DataFormatUtil.intWithin4Length(viewModelIndexEntityExitGuideCount);
                java.lang.String exitEcContractCountFormatted = DataFormatUtil.intWithin4Length(viewModelIndexEntityExitEcContractCount);
                java.lang.String entryEcContractCountFormatted = DataFormatUtil.intWithin4Length(viewModelIndexEntityEntryEcContractCount);
                java.lang.String entryGuideCountFormatted = DataFormatUtil.intWithin4Length(viewModelIndexEntityEntryGuideCount);
                java.lang.String entryTouristCountFormatted = DataFormatUtil.intWithin4Length(viewModelIndexEntityEntryTouristCount);
                java.lang.String exitTouristCountFormatted = DataFormatUtil.intWithin4Length(viewModelIndexEntityExitTouristCount);
                exitGuideCountText = (exitGuideCountFormatted) + ("人");
                exitEcContractCountText = (exitEcContractCountFormatted) + ("份");
                // amounts are in units of ten thousand
                java.lang.String entryEcContractAmountFormatted = DataFormatUtil.doubleWithin4Length((viewModelIndexEntityEntryEcContractAmount) * (10000.0));
                entryEcContractCountText = (entryEcContractCountFormatted) + ("份");
                entryGuideCountText = (entryGuideCountFormatted) + ("人");
                java.lang.String exitEcContractAmountFormatted = DataFormatUtil.doubleWithin4Length((viewModelIndexEntityExitEcContractAmount) * (10000.0));
                entryTouristCountText = (entryTouristCountFormatted) + ("人");
                exitTouristCountText = (exitTouristCountFormatted) + ("人");
                entryEcContractAmountText = (entryEcContractAmountFormatted) + ("元");
                exitEcContractAmountText = (exitEcContractAmountFormatted) + ("元");
            }
        }
        // 0x8800 is the union of the 'not travel agency' bit (0x800) and the 'not guide' bit
        // (0x8000). If both flags are true, PLawEnforcement is never read and stays false, yet
        // both ors below are already true.
        if ((dirtyFlags & 0x8800L) != 0) {
            viewModelPermissionDataPLawEnforcement = (viewModelPermissionDataValue) != (null) ? (viewModelPermissionDataValue.isPLawEnforcement()) : (false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Each entry shows for its own flag or for law enforcement; for example, guide false
            // with law enforcement true still makes mboundView13 visible.
            boolean travelAgencyOrLawEnforcement = viewModelPermissionDataPTravelAgency ? true : viewModelPermissionDataPLawEnforcement;
            boolean guideOrLawEnforcement = viewModelPermissionDataPGuide ? true : viewModelPermissionDataPLawEnforcement;
            if((dirtyFlags & 0x19L) != 0) {
                if(travelAgencyOrLawEnforcement) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(guideOrLawEnforcement) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // When the permission value is null, every flag stays false, so both entries become
            // GONE.
            mboundView11Visibility = travelAgencyOrLawEnforcement ? View.VISIBLE : View.GONE;
            mboundView13Visibility = guideOrLawEnforcement ? View.VISIBLE : View.GONE;
        }
        // Only a full refresh (0x10) attaches the listeners; they never need replacing because
        // each one dispatches through mView at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.flTeamApproval.setOnClickListener(mCallback45);
            this.mboundView11.setOnClickListener(mCallback46);
            this.mboundView12.setOnClickListener(mCallback47);
            this.mboundView13.setOnClickListener(mCallback48);
            this.mboundView14.setOnClickListener(mCallback49);
            this.tvSearch.setOnClickListener(mCallback44);
        }
        // Visibility is written only when the permissions or the model change, or on a full
        // refresh, using the values computed in the 0x19 branches above.
        if ((dirtyFlags & 0x19L) != 0) {

            this.flTeamApproval.setVisibility(flTeamApprovalVisibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView12.setVisibility(mboundView12Visibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
        }
        // Texts are written on an index change, a new model or a full refresh; when the model is
        // null they show the formatted zeros computed above.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, exitGuideCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, exitTouristCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, exitEcContractCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, exitEcContractAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, entryGuideCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, entryTouristCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, entryEcContractCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, entryEcContractAmountText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the search text, 2 the team approval frame, and 3–6 are mboundView11–14.
        // Each case reads mView once and does nothing when no view is set, so clicks that arrive
        // before setView are ignored.
        switch(sourceId) {
            case 1: {
                boolean viewNotNull = false;
                com.ixraro.sp.business.main.view.IndexFragment view = null;

                viewNotNull = ((view = mView) != null);

                if (viewNotNull) {
                    view.toSearch();
                }

                break;
            }
            case 2: {
                boolean viewNotNull = false;
                com.ixraro.sp.business.main.view.IndexFragment view = null;

                viewNotNull = ((view = mView) != null);

                if (viewNotNull) {
                    view.toTeamApproval();
                }

                break;
            }
            case 3: {
                boolean viewNotNull = false;
                com.ixraro.sp.business.main.view.IndexFragment view = null;

                viewNotNull = ((view = mView) != null);

                if (viewNotNull) {
                    view.toSynthesize();
                }

                break;
            }
            case 4: {
                boolean viewNotNull = false;
                com.ixraro.sp.business.main.view.IndexFragment view = null;

                viewNotNull = ((view = mView) != null);

                if (viewNotNull) {
                    view.toCheck();
                }

                break;
            }
            case 5: {
                boolean viewNotNull = false;
                com.ixraro.sp.business.main.view.IndexFragment view = null;

                viewNotNull = ((view = mView) != null);

                if (viewNotNull) {
                    view.toGuide();
                }

                break;
            }
            case 6: {
                boolean viewNotNull = false;
                com.ixraro.sp.business.main.view.IndexFragment view = null;

                viewNotNull = ((view = mView) != null);

                if (viewNotNull) {
                    view.toPopularize();
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
