package com.ixraro.sp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixraro.sp.BR;
import com.ixraro.sp.business.main.vm.ChangePwdViewModel;
import com.ixraro.sp.generated.callback.OnClickListener;

/**
 * Binds a change-password form to a ChangePwdViewModel in both directions: four text fields, a
 * code button driven by a countdown, and a submit button. When a LiveData changes, onFieldChange
 * sets a dirty bit for that field. requestRebind later runs executeBindings, which snapshots and
 * clears the bits under a lock and writes only the changed values into the views. Typing flows
 * back into the matching LiveData through one InverseBindingListener per field, and taps go
 * through _internalCallbackOnClick to getCode or changePwd. mDirtyFlags is the state every path
 * shares and is only touched inside synchronized(this).
 */
public class AcChangePwdBindingImpl extends AcChangePwdBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no id-only views beyond
        // those bound here, so mapBindings needs neither.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Phone field, kept in sync with viewModel.phone in both directions.
     */
    @NonNull
    private final EditText mboundView1;
    /**
     * Code field, kept in sync with viewModel.code.
     */
    @NonNull
    private final EditText mboundView2;
    /**
     * Code button: shows the countdown label, is disabled while the countdown runs, and calls
     * getCode when tapped.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Password field, kept in sync with viewModel.pwd.
     */
    @NonNull
    private final EditText mboundView4;
    /**
     * Confirm-password field, kept in sync with viewModel.pwdConfirm.
     */
    @NonNull
    private final EditText mboundView5;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback17;
    /**
     * mCallback17 (source id 1) and this one (source id 2) both lead to _internalCallbackOnClick;
     * both are built once in the constructor and attached only on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback18;

    public AcChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 7 views indexed as the layout numbers them; index
        // 6 is the submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData fields observed, matching local field ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (Button) bindings[6]
            );
        this.btnLogin.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with 0x40 and schedules the first bind;
        // the inverse listeners used there already exist, because Java runs field initializers
        // before the constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every mask tested in executeBindings includes 0x40, so
                // this single bit refreshes every view and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether for a field, the model or a full refresh, means a bind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted, the same id setViewModel notifies; any other id returns false so
        // the caller knows it was not applied.
        if (15 == variableId) {
            setViewModel((ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the model itself as replaced; every field mask includes it, so a new
            // model causes all five LiveData to be read again and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 pwdConfirm, 1 code, 2
        // countDown, 3 pwd, 4 phone. An unknown id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdConfirm((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountDown((MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewModelPwd((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these five handlers sets its field's bit only for BR._all and returns true, so the
     * base class requests a rebind; other field ids are ignored.
     */
    private boolean onChangeViewModelPwdConfirm(MutableLiveData<java.lang.String> ViewModelPwdConfirm, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCode(MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCountDown(MutableLiveData<java.lang.Long> ViewModelCountDown, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPwd(MutableLiveData<java.lang.String> ViewModelPwd, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhone(MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Long viewModelCountDownGetValue = null;
        boolean viewModelCountDownGetValueInt0 = false;
        boolean viewModelCountDownGetValueInt0Not = false;
        java.lang.String countDownText = null;
        java.lang.String viewModelCodeGetValue = null;
        java.lang.String viewModelPwdGetValue = null;
        java.lang.String viewModelPwdConfirmGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        MutableLiveData<java.lang.String> viewModelPhone = null;
        MutableLiveData<java.lang.String> viewModelPwdConfirm = null;
        MutableLiveData<java.lang.Long> viewModelCountDown = null;
        ChangePwdViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelCode = null;
        MutableLiveData<java.lang.String> viewModelPwd = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block reads one LiveData when its own bit, the model bit 0x20 or the refresh
            // bit 0x40 is set; for example 0x61 is 0x1, 0x20 and 0x40 together for pwdConfirm.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pwdConfirm
                        viewModelPwdConfirm = viewModel.pwdConfirm;
                    }
                    // Registering before reading keeps the observer on whatever LiveData the
                    // current model holds; passing null when the model is null drops the old
                    // registration.
                    updateLiveDataRegistration(0, viewModelPwdConfirm);


                    if (viewModelPwdConfirm != null) {
                        // read ViewModel.pwdConfirm.getValue()
                        viewModelPwdConfirmGetValue = viewModelPwdConfirm.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateLiveDataRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read ViewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }


            // For the countdown, safeUnbox turns a null value into 0, so a missing value counts as
            // not running. With a value of 30 the test is true and bits 0x100 and 0x400 are added;
            // with 0 or null, bits 0x80 and 0x200 are added instead.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getCountDown()
                        viewModelCountDown = viewModel.getCountDown();
                    }
                    updateLiveDataRegistration(2, viewModelCountDown);


                    if (viewModelCountDown != null) {
                        // read ViewModel.getCountDown().getValue()
                        viewModelCountDownGetValue = viewModelCountDown.getValue();
                    }


                    // read ViewModel.getCountDown().getValue() > 0
                    viewModelCountDownGetValueInt0 = (ViewDataBinding.safeUnbox(viewModelCountDownGetValue) > 0);
                if((dirtyFlags & 0x64L) != 0) {
                    // The outcome is kept as local bits in dirtyFlags, so the text step below
                    // knows whether to build the seconds label.
                    if(viewModelCountDownGetValueInt0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !(ViewModel.getCountDown().getValue() > 0)
                    viewModelCountDownGetValueInt0Not = !viewModelCountDownGetValueInt0;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pwd
                        viewModelPwd = viewModel.pwd;
                    }
                    updateLiveDataRegistration(3, viewModelPwd);


                    if (viewModelPwd != null) {
                        // read ViewModel.pwd.getValue()
                        viewModelPwdGetValue = viewModelPwd.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateLiveDataRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read ViewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
        }
        // Example: a countdown of 30 gives 重新获取(30s); this label is built only when bit 0x400
        // shows the countdown is running.
        if ((dirtyFlags & 0x400L) != 0) {
                // read ("重新获取(") + (ViewModel.getCountDown().getValue()) + ("s)")
                countDownText = "重新获取(" + viewModelCountDownGetValue + "s)";
        }
        // When the countdown changed, a value above 0 keeps the seconds label and anything else
        // falls back to 获取验证码. Otherwise the text stays null, but it is never applied, because
        // mboundView3 is updated only under this same mask.
        if ((dirtyFlags & 0x64L) != 0) {
                // read ViewModel.getCountDown().getValue() > 0 ? countdown text : "获取验证码"
                countDownText = viewModelCountDownGetValueInt0 ? countDownText : "获取验证码";
        }
        else {
                countDownText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Click listeners and text watchers are attached only on a full refresh (bit 0x40),
            // not on every field change, since they never need replacing; the watchers report
            // edits through the InverseBindingListener fields.
            this.btnLogin.setOnClickListener(mCallback18);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback17);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Writing typed text back into the same field does not loop, because the library's
            // setText returns early when the text already matches.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The code button is disabled while the countdown is above 0 and enabled otherwise;
            // for example, 30 disables it and null enables it.
            this.mboundView3.setEnabled(viewModelCountDownGetValueInt0Not);
            TextViewBindingAdapter.setText(this.mboundView3, countDownText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPwdGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPwdConfirmGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        ChangePwdViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 comes from mCallback17 on the code button and asks for a code; id 2 comes
        // from mCallback18 on btnLogin and submits the change. Without a view model, a tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // ViewModel
                viewModel = mViewModel;
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.getCode();
                }
                break;
            }
            case 2: {
                // ViewModel
                viewModel = mViewModel;
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changePwd();
                }
                break;
            }
        }
    }
    // Listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies the phone field's current text into viewModel.phone; if the model or its LiveData
        // is null, the edit is dropped. Otherwise the LiveData observer sets bit 0x10 and the
        // value is written back through setText.
        @Override
        public void onChange() {
            // Inverse of ViewModel.phone.getValue()
            //         is ViewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            ChangePwdViewModel viewModel = mViewModel;
            // ViewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // ViewModel.phone
            MutableLiveData<java.lang.String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same path for the code field: text goes into viewModel.code, which sets bit 0x2 on
        // change.
        @Override
        public void onChange() {
            // Inverse of ViewModel.code.getValue()
            //         is ViewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            ChangePwdViewModel viewModel = mViewModel;
            // ViewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // ViewModel.code
            MutableLiveData<java.lang.String> viewModelCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same path for the password field: text goes into viewModel.pwd, which sets bit 0x8 on
        // change.
        @Override
        public void onChange() {
            // Inverse of ViewModel.pwd.getValue()
            //         is ViewModel.pwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // ViewModel
            ChangePwdViewModel viewModel = mViewModel;
            // ViewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.pwd
            MutableLiveData<java.lang.String> viewModelPwd = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd = viewModel.pwd;

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {

                    viewModelPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same path for the confirm field: text goes into viewModel.pwdConfirm, which sets bit 0x1
        // on change.
        @Override
        public void onChange() {
            // Inverse of ViewModel.pwdConfirm.getValue()
            //         is ViewModel.pwdConfirm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // ViewModel.pwdConfirm
            MutableLiveData<java.lang.String> viewModelPwdConfirm = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            ChangePwdViewModel viewModel = mViewModel;
            // ViewModel.pwdConfirm != null
            boolean viewModelPwdConfirmJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwdConfirm = viewModel.pwdConfirm;

                viewModelPwdConfirmJavaLangObjectNull = (viewModelPwdConfirm) != (null);
                if (viewModelPwdConfirmJavaLangObjectNull) {

                    viewModelPwdConfirm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdConfirm
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.countDown
        flag 3 (0x8L): viewModel.pwd
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L), flag 9 (0x200L): safeUnbox(viewModel.countDown.getValue()) > 0 is false
        flag 8 (0x100L), flag 10 (0x400L): safeUnbox(viewModel.countDown.getValue()) > 0 is true; 0x400L builds "重新获取(" + countDown + "s)"
    flag mapping end*/
}
