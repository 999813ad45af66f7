/*
 * Binds a user screen to a MyFragment and a MyViewModel: it fills one image and four text views
 * from the user held in the view model's LiveData, and it sends three clicks back to the fragment.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits in one locked step and redraws only what they
 * cover. The fragment is read only when a click arrives, so it can be set before or after the view
 * model.
 */
package com.ixraro.sp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.main.entity.LoginEntity;
import com.ixraro.sp.business.main.view.MyFragment;
import com.ixraro.sp.business.main.vm.MyViewModel;
import com.ixraro.sp.common.mvvm.BaseBindingAdapter;
import com.ixraro.sp.generated.callback.OnClickListener;

public class FtMyBindingImpl extends FtMyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by resource id. Each value is
        // the slot they get in the 15-entry array from mapBindings, after slots 0 to 7, which hold
        // the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 8);
        sViewsWithIds.put(R.id.cl_detail, 9);
        sViewsWithIds.put(R.id.tv_unit_label, 10);
        sViewsWithIds.put(R.id.vw_line1, 11);
        sViewsWithIds.put(R.id.tv_department_label, 12);
        sViewsWithIds.put(R.id.vw_line2, 13);
        sViewsWithIds.put(R.id.tv_position_label, 14);
    }
    /**
     * Bits: 0x1 means the user LiveData changed, 0x2 the fragment was set, 0x4 the view model was
     * set, and 0x8 a full rebind. Starting at -1 marks every bit dirty until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;

    public FtMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one view per slot, 15 in all, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FtMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the user LiveData, which
        // executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (View) bindings[11]
            , (View) bindings[13]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each bound view's tag was only needed to locate it during mapBindings, so it is cleared
        // here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPrivacy.setTag(null);
        // setRootTag links the root view back to this binding, so a later lookup of the binding
        // from that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 calls
        // choosePic, 2 calls privacy and 3 calls logout.
        mCallback59 = new OnClickListener(this, 3);
        mCallback57 = new OnClickListener(this, 1);
        // This sets only 0x8, which executeBindings treats as covering both the user fields (0xd
        // mask) and the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR: 0x8 alone already selects every block in
                // executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 from setView that executeBindings
            // never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 15 are the same ids that setView and setViewModel report through
        // notifyPropertyChanged. Other ids return false, and an object of the wrong type for a
        // known id fails the cast with a ClassCastException.
        if (14 == variableId) {
            setView((MyFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable MyFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 lies outside the 0xd mask, so a new fragment causes no redraw; clicks read it
            // from mView when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask: with flags 0x4, 0x4 & 0xd = 4, so the next pass
            // re-reads the user and refreshes the image and the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user LiveData registered in executeBindings; a change to any other
        // local field returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((MutableLiveData<LoginEntity.UserBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(MutableLiveData<LoginEntity.UserBean> ViewModelUser, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change of the LiveData's value; returning true tells the caller to
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that lands while
            // binding runs sets fresh bits and leads to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserGovName = null;
        String viewModelUserPosition = null;
        String viewModelUserDepartment = null;
        String viewModelUserAvatar = null;
        MyViewModel viewModel = mViewModel;
        String viewModelUserUserName = null;
        MyFragment view = mView;
        LoginEntity.UserBean viewModelUser = null;
        MutableLiveData<LoginEntity.UserBean> viewModelUser1 = null;

        // 0xd is 0x1 | 0x4 | 0x8: a user value change, a new view model or a full rebind re-reads
        // the user, but a fragment change (0x2) alone does not.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser1 = viewModel.getUser();
                }
                // This observes the current user LiveData under local id 0. When there is no view
                // model, null is passed, which drops observation of a LiveData from an earlier
                // view model.
                updateLiveDataRegistration(0, viewModelUser1);


                if (viewModelUser1 != null) {
                    // read viewModel.user.getValue()
                    viewModelUser = viewModelUser1.getValue();
                }


                // With no view model, no LiveData or a null user, all five strings stay null, so
                // the texts below are cleared and the image gets a null URL.
                if (viewModelUser != null) {
                    // read viewModel.user.position
                    viewModelUserPosition = viewModelUser.getPosition();
                    // read viewModel.user.department
                    viewModelUserDepartment = viewModelUser.getDepartment();
                    // read viewModel.user.avatar
                    viewModelUserAvatar = viewModelUser.getAvatar();
                    // read viewModel.user.govName
                    viewModelUserGovName = viewModelUser.getGovName();
                    // read viewModel.user.userName
                    viewModelUserUserName = viewModelUser.getUserName();
                }
        }
        // Listeners are set only on a full rebind, once after construction. They read mView at
        // click time, so they need no refresh when the fragment changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback57);
            this.mboundView7.setOnClickListener(mCallback59);
            this.tvPrivacy.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The avatar URL is passed together with the img_avatar drawable, which is loaded
            // through the image view's own context.
            BaseBindingAdapter.circleImageUrl(this.mboundView1, viewModelUserAvatar, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.img_avatar));
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserUserName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUserGovName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelUserDepartment);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelUserPosition);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        MyFragment view = mView;



        // Each branch does nothing when no fragment is set, so clicks before setView, or after it
        // is set to null, are dropped.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.privacy();
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.logout();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.choosePic();
                }
                break;
            }
        }
    }
    // callback impls
    private final View.OnClickListener mCallback58;
    /**
     * mCallback58, mCallback59 and mCallback57 carry source ids 2, 3 and 1 and are attached to
     * tvPrivacy, mboundView7 and mboundView1 respectively.
     */
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback57;


}
