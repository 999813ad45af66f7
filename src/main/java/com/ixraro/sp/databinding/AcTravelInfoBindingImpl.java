/*
 * Binds the travel detail screen. The header shows the travel's company name and a back button. A
 * rounded image shows the licence picture, two text views show the name and the licence, and there
 * is an add-safe-check button. Data flows from the view model's travel LiveData into
 * executeBindings, which registers an observer on it. A new value sets dirty bit 0x1 and schedules
 * another pass. Setters mark 0x4 for the view and 0x8 for the view model, a header change marks
 * 0x2, and a full invalidation marks 0x10. Three click callbacks are routed by id through
 * _internalCallbackOnClick to the activity.
 */
package com.ixraro.sp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.entity.TravelEntity;
import com.ixraro.sp.business.check.view.TravelInfoActivity;
import com.ixraro.sp.business.check.vm.TravelInfoViewModel;
import com.ixraro.sp.common.mvvm.BaseBindingAdapter;
import com.ixraro.sp.generated.callback.OnClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

public class AcTravelInfoBindingImpl extends AcTravelInfoBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root's include of vw_header goes to index 5. Indices 1 to 4 hold the image, the two
        // texts and tvAddSafeCheck, and 6 to 8 hold the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"vw_header"},
            new int[] {5},
            new int[] {R.layout.vw_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    // views
    private final LinearLayout mboundView0;
    private final RoundedImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;

    public AcTravelInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcTravelInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the travel LiveData and 1 is the header binding.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[6]
            , (VwHeaderBinding) bindings[5]
            , (TabLayout) bindings[7]
            , (TextView) bindings[4]
            , (ViewPager) bindings[8]
            );
        setContainedBinding(this.headerView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clearing each bound view's tag keeps layout tags from being read again as binding
        // markers.
        this.tvAddSafeCheck.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit once every view and listener exists, so the first pass
        // wires the listeners and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set. executeBindings treats it as requiring
                // both the listener block and the travel block.
                mDirtyFlags = 0x10L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (14 == variableId) {
                setView((TravelInfoActivity) variable);
            }
            else if (15 == variableId) {
                // Id 15 selects the view model and id 14 the activity. Any other id returns false
                // so the caller knows nothing was set.
                setViewModel((TravelInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setView(TravelInfoActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TravelInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside the 0x19 mask, so a new view model rereads travel and rebinds the
            // texts and image. It is not in the 0x10 mask, so the listeners are left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings. A new value sets bit 0x1.
                return onChangeViewModelTravel((MutableLiveData<TravelEntity>) object, fieldId);
            case 1 :
                return onChangeHeaderView((VwHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTravel(MutableLiveData<TravelEntity> ViewModelTravel, int fieldId) {
        // Only fieldId 0 marks the field dirty. Other field ids return false and request no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(VwHeaderBinding HeaderView, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TravelInfoActivity view = mView;
        String viewModelTravelCname = null;
        String viewModelTravelLicence = null;
        String viewModelTravelLicenceUrl = null;
        TravelInfoViewModel viewModel = mViewModel;
        MutableLiveData<TravelEntity> viewModelTravel = null;
        TravelEntity viewModelTravelGetValue = null;

        // 0x19 = 0x10 | 0x8 | 0x1. Travel values are reread on a full invalidation, a new view
        // model, or a new LiveData value. Example: a setValue on travel leaves only 0x1 set, and
        // 0x1 & 0x19 = 0x1, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.travel
                    viewModelTravel = viewModel.getTravel();
                }
                // Moves field 0's observer to the current LiveData, or to none when the view model
                // is null. LiveData observation needs a lifecycle owner set through
                // setLifecycleOwner.
                updateLiveDataRegistration(0, viewModelTravel);


                if (viewModelTravel != null) {
                    // read viewModel.travel.getValue()
                    viewModelTravelGetValue = viewModelTravel.getValue();
                }


                // If the view model, the LiveData or its value is null, all three strings stay
                // null. The title and texts are then set to null and the image gets a null URL.
                if (viewModelTravelGetValue != null) {
                    // read viewModel.travel.getValue().licence
                    viewModelTravelLicence = viewModelTravelGetValue.getLicence();
                    // read viewModel.travel.getValue().cname
                    viewModelTravelCname = viewModelTravelGetValue.getCname();
                    // read viewModel.travel.getValue().licenceUrl
                    viewModelTravelLicenceUrl = viewModelTravelGetValue.getLicenceUrl();
                }
        }
        // The header settings and click listeners are constant, so they are applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

                this.headerView.setHideBottomLine(true);
                this.headerView.setLeftBtnDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_black));
                this.headerView.setLeftBtnListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback3);
            this.tvAddSafeCheck.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.headerView.setTitle(viewModelTravelCname);
            // The licence image is loaded from its URL through the app's adapter, with a null
            // placeholder drawable.
            BaseBindingAdapter.imageUrl(this.mboundView1, viewModelTravelLicenceUrl, (Drawable) null);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTravelCname);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTravelLicence);
        }
        // Applies the title and header settings to the header within this same pass.
        executeBindingsOn(headerView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // The licence image click previews the URL only when the activity, the view model, the
            // LiveData and its value are all non-null. Otherwise the click does nothing.
            case 2: {
                {
                    // localize variables for thread safety
                    // viewModel.travel.getValue()
                    TravelEntity viewModelTravelGetValue = null;
                    // viewModel.travel
                    MutableLiveData<TravelEntity> viewModelTravel = null;
                    // view
                    TravelInfoActivity view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    TravelInfoViewModel viewModel = mViewModel;
                    // viewModel.travel != null
                    boolean viewModelTravelJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // Both must be non-null before the view model is dereferenced and the activity
                    // is called.
                    if (viewJavaLangObjectNull && viewModelJavaLangObjectNull) {



                        viewModelTravel = viewModel.getTravel();

                        viewModelTravelJavaLangObjectNull = (viewModelTravel) != (null);
                        if (viewModelTravelJavaLangObjectNull) {


                            viewModelTravelGetValue = viewModelTravel.getValue();

                            if (viewModelTravelGetValue != null) {
                                view.imagePreview(viewModelTravelGetValue.getLicenceUrl());
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                {
                    // localize variables for thread safety
                    // view
                    TravelInfoActivity view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {



                        // The back button in the header closes the activity through onBackPressed.
                        view.onBackPressed();
                    }
                }
                break;
            }
            case 3: {
                {
                    // localize variables for thread safety
                    // view
                    TravelInfoActivity view = mView;
                    // view != null
                    boolean viewJavaLangObjectNull = false;



                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {



                        // The add-safe-check text asks the activity to start adding a check.
                        view.addSafeCheck();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
