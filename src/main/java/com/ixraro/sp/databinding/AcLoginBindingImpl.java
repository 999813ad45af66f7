/*
 * Binds the login screen's views to a LoginViewModel through the Android data binding library.
 * Three EditTexts mirror the view model's phone, pwd and code LiveData in both directions.
 * executeBindings pushes values into the fields, and the inverse listeners write typed text back
 * with setValue. The countDown and type LiveData drive the text, enabled state and visibility of
 * mboundView2, mboundView3, mboundView5 and mboundView6. Every change sets a bit in mDirtyFlags
 * under the instance lock and requests a rebind, and executeBindings consumes the bits and updates
 * only the views whose bits are set, while clicks on three views reach view model methods through
 * _internalCallbackOnClick by id.
 */
package com.ixraro.sp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixraro.sp.business.main.vm.LoginViewModel;
import com.ixraro.sp.common.mvvm.BaseBindingAdapter;
import com.ixraro.sp.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their own id.
 */
public class AcLoginBindingImpl extends AcLoginBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds the eight views only through their binding tags, with no
     * included layouts and no id-only lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Phone input, kept in step with viewModel.phone in both directions.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Password input, kept in step with viewModel.pwd and hidden when type is 1.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Shown only when type is 1, the opposite of mboundView2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Code input, kept in step with viewModel.code.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * A click calls viewModel.getCode(); its text and enabled state follow countDown.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * A click calls changeLoginType(); its text is one of two labels chosen by type, with part of
     * it bolded.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * The ids passed to these listeners select the branch in _internalCallbackOnClick: 1 for
     * mboundView5, 2 for mboundView6 and 3 for btnLogin.
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after the phone field's text changes and copies that text into viewModel.phone,
        // doing nothing while no view model or phone LiveData is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // viewModel.phone is the LiveData registered under slot 1, so this setValue
                    // can come back through onFieldChange as bit 0x2 and a rebind of mboundView1.
                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same path as the phone listener, copying mboundView2's text into viewModel.pwd.
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.getValue()
            //         is viewModel.pwd.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel.pwd
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd = viewModel.pwd;

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    // pwd is registered under slot 3, so this write can return as bit 0x8.
                    viewModelPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same path again, copying mboundView4's text into viewModel.code.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.code
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // code is registered under slot 0, so this write can return as bit 0x1.
                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits of pending work are 0x1 code, 0x2 phone, 0x4 countDown, 0x8 pwd, 0x10 type, 0x20 view
     * model replaced and 0x40 full rebind. The starting value of -1 marks every bit until
     * invalidateAll in the constructor narrows it to 0x40.
     */
    private long mDirtyFlags = -1;

    /**
     * Maps the eight views of the inflated layout into an array and hands it to the private
     * constructor.
     */
    public AcLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AcLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots used by updateLiveDataRegistration and onFieldChange
        // (ids 0 to 4); bindings[7] is btnLogin, which the base class holds.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            );
        // Tags are cleared once mapBindings has located the views.
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 2);
        // Schedules the first full pass, which also attaches the click and text listeners guarded
        // by bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x40 is in every mask that executeBindings checks
                // directly, so a full pass refreshes each view and reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits from setters or LiveData changes
            // that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (15 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all five LiveData masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model makes the next pass re-read every field and move each registration to the new
            // objects. It is not in the listener block's 0x40 mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 code, 1 phone, 2
        // countDown, 3 pwd, 4 type. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountDown((android.arch.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewModelPwd((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelType((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the bit; returning true tells
        // the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule as above, marking bit 0x2 for the phone field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDown(android.arch.lifecycle.MutableLiveData<java.lang.Long> ViewModelCountDown, int fieldId) {
        // Bit 0x4 drives both the text and the enabled state of mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelPwd, int fieldId) {
        // Bit 0x8 refreshes only mboundView2's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType, int fieldId) {
        // Bit 0x10 refreshes the visibility of mboundView2 and mboundView3 and the text of
        // mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        java.lang.Long viewModelCountDownGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.Integer viewModelTypeGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelPwdGet = null;
        int intViewModelTypeGetEqual1ViewGONEViewVISIBLE = 0;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxViewModelTypeGet1JavaLangObjectNullViewModelTypeGetEqualInt1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelType = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Long> viewModelCountDown = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelCountDownGet1Great0 = false;
        boolean mboundView5Enabled = false;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        boolean intViewModelTypeGetEqual1 = false;
        int viewModelTypeBoldEnd = 0;
        int intViewModelTypeGetEqual1ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCountDownText = null;
        // viewModel
        LoginViewModel viewModel = mViewModel;

        // 0x61 combines the code bit, the view model bit and the full rebind bit, and the same
        // mask later gates setText on mboundView4. With no view model, viewModelCode stays null,
        // slot 0 is registered with null and the field receives null text.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Registering here keeps slot 0 pointing at the current view model's code
                // LiveData, so its later changes mark bit 0x1.
                updateLiveDataRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGet = viewModelCode.getValue();
                }
        }
        // Same pattern for phone, with mask 0x62 and slot 1.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGet = viewModelPhone.getValue();
                }
        }
        // safeUnbox turns a null countDown into 0L. For example, 30 gives true, sets 0x100 and
        // 0x400, disables mboundView5 and later builds the retry text from 30. A value of 0 or
        // null gives false, sets 0x80 and 0x200, enables the view and picks the default label.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countDown
                    viewModelCountDown = viewModel.getCountDown();
                }
                updateLiveDataRegistration(2, viewModelCountDown);


                if (viewModelCountDown != null) {
                    // read viewModel.countDown.getValue()
                    viewModelCountDownGet = viewModelCountDown.getValue();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.countDown.getValue()) > 0
                androidDatabindingViewDataBindingSafeUnboxViewModelCountDownGet1Great0 = (android.databinding.ViewDataBinding.safeUnbox(viewModelCountDownGet)) > (0L);
                // The chosen branch is recorded as bits so that the later text step builds the
                // countdown string only when 0x400 is set.
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelCountDownGet1Great0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read !(android.databinding.ViewDataBinding.safeUnbox(viewModel.countDown.getValue()) > 0)
                mboundView5Enabled = !androidDatabindingViewDataBindingSafeUnboxViewModelCountDownGet1Great0;
        }
        // Same pattern for pwd, with mask 0x68 and slot 3.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel.pwd;
                }
                updateLiveDataRegistration(3, viewModelPwd);


                if (viewModelPwd != null) {
                    // read viewModel.pwd.getValue()
                    viewModelPwdGet = viewModelPwd.getValue();
                }
        }
        // A type of 1 selects the first label with bold end 4, hides mboundView2 (8 is View.GONE)
        // and shows mboundView3 (0 is View.VISIBLE). Any other value, including null unboxed to 0,
        // selects the second label with bold end 5 and swaps the two visibilities.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                updateLiveDataRegistration(4, viewModelType);


                if (viewModelType != null) {
                    // read viewModel.type.getValue()
                    viewModelTypeGet = viewModelType.getValue();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.type.getValue()) == 1
                intViewModelTypeGetEqual1 = (android.databinding.ViewDataBinding.safeUnbox(viewModelTypeGet)) == (1);
                if((dirtyFlags & 0x70L) != 0) {
                    if(intViewModelTypeGetEqual1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.type.getValue()) == 1 ? "使用密码登录" : "使用验证码登录"
                androidDatabindingViewDataBindingSafeUnboxViewModelTypeGet1JavaLangObjectNullViewModelTypeGetEqualInt1 = ((intViewModelTypeGetEqual1) ? ("使用密码登录") : ("使用验证码登录"));
                // end of the bold part of the text above, which starts at index 2
                viewModelTypeBoldEnd = (intViewModelTypeGetEqual1) ? (4) : (5);
                // read intViewModelTypeGetEqual1 ? 0 : 8
                intViewModelTypeGetEqual1ViewVISIBLEViewGONE = (intViewModelTypeGetEqual1) ? (0) : (8);
                // read intViewModelTypeGetEqual1 ? 8 : 0
                intViewModelTypeGetEqual1ViewGONEViewVISIBLE = (intViewModelTypeGetEqual1) ? (8) : (0);
        }
        // batch finished

        if ((dirtyFlags & 0x400L) != 0) {

                // read "重新获取(" + viewModel.countDown.getValue() + "s)"
                viewModelCountDownText = ("重新获取(" + viewModelCountDownGet) + ("s)");
        }

        // When countDown is not above 0, viewModelCountDownText is still null from the skipped
        // 0x400 step and is replaced by the default label; otherwise the built string is kept.
        if ((dirtyFlags & 0x64L) != 0) {

                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.countDown.getValue()) > 0 ? ("重新获取(" + viewModel.countDown.getValue() + "s)") : "获取验证码"
                viewModelCountDownText = ((androidDatabindingViewDataBindingSafeUnboxViewModelCountDownGet1Great0) ? (viewModelCountDownText) : ("获取验证码"));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full rebind, because the listener objects stay the
            // same for the life of the binding.
            this.btnLogin.setOnClickListener(mCallback11);
            // Each text watcher calls the matching inverse listener after a text change, which is
            // how typing reaches the view model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // mboundView2 and mboundView3 always take opposite visibilities, so exactly one of
            // them is shown.
            this.mboundView2.setVisibility(intViewModelTypeGetEqual1ViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(intViewModelTypeGetEqual1ViewVISIBLEViewGONE);
            // boldText receives the chosen label together with the range start 2 and the end
            // computed in the type block.
            BaseBindingAdapter.boldText(this.mboundView6, androidDatabindingViewDataBindingSafeUnboxViewModelTypeGet1JavaLangObjectNullViewModelTypeGetEqualInt1, 2, viewModelTypeBoldEnd);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Disabled while the countdown is above 0, so mboundView5 cannot trigger getCode again
            // until the countdown reaches 0.
            this.mboundView5.setEnabled(mboundView5Enabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCountDownText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Each case reads
        // mViewModel at click time and does nothing if no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 comes from mboundView5.
                    viewModel.getCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 comes from mboundView6.
                    viewModel.changeLoginType();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 comes from btnLogin.
                    viewModel.submitLogin();
                }
                break;
            }
        }
    }
}
