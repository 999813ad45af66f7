/*
 * Keeps the search input layout in step with its view model and fragment. Setters and LiveData
 * changes set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits and applies only the matching work: copying viewModel.content into etContent and the
 * one-time listener wiring. Typing flows the other way, through etContentandroidTextAttrChanged
 * into viewModel.content. Clicks on tvType and on the third TextView go through
 * _internalCallbackOnClick to the fragment. The bits are 0x1 for a content value change, 0x2 for a
 * new fragment, 0x4 for a new view model and 0x8 for full invalidation.
 */
package com.ixraro.sp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementing Listener lets the two OnClickListener instances call back into
 * _internalCallbackOnClick, each with its own id.
 */
public class FtGuideSearchInputBindingImpl extends FtGuideSearchInputBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so every slot in the bindings array
        // is a view this class binds.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FtGuideSearchInputBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 covers indices 0 to 3: the root LinearLayout at 0, tvType at 1,
        // etContent at 2 and the plain TextView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FtGuideSearchInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, for viewModel.content. Array indices 2 and 1
        // become etContent and tvType.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each mapped view's tag now that the view is held in a field.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.ixraro.sp.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        // The constructor body runs after the field initializers. So this call replaces the
        // all-ones starting value of mDirtyFlags with 0x8 and schedules the first full binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes both masks in
                // executeBindings (0xd for the text, 0x8 for the listeners).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter call or content change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setView((com.ixraro.sp.business.guide.view.GuideSearchInputFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.ixraro.sp.business.guide.vm.GuideSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixraro.sp.business.guide.view.GuideSearchInputFragment View) {
        // Setting the fragment only sets 0x2, which neither mask in executeBindings tests. The
        // click handlers read mView at click time, so the new fragment takes effect without any
        // view update.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixraro.sp.business.guide.vm.GuideSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside mask 0xd, so the next pass re-reads content from the new model and
            // moves the LiveData observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered with viewModel.content in executeBindings; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Only fieldId 0 marks the text dirty. Any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and is handled on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraro.sp.business.guide.view.GuideSearchInputFragment view = mView;
        java.lang.String viewModelContentGetValue = null;
        com.ixraro.sp.business.guide.vm.GuideSearchViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: a content change, a new view model or full invalidation. For
        // example, flags 0x6 (fragment and model both set) give 0x6 & 0xd = 0x4, so the text is
        // rebound.
        if ((dirtyFlags & 0xdL) != 0) {
                android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Moves observation slot 0 to the current content LiveData. Passing null, when the
                // model or its content is missing, drops the previous observer.
                updateLiveDataRegistration(0, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null value passes unchanged to the adapter. It is null when the model is missing,
            // the content is missing or no value has been set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidation, so the text watcher and both click listeners are
            // attached once rather than on every text update.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback16);
            this.tvType.setOnClickListener(mCallback15);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor. While no fragment
        // is set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixraro.sp.business.guide.view.GuideSearchInputFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Receives the clicked tvType itself as its argument.
                    view.showSpinner(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixraro.sp.business.guide.view.GuideSearchInputFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Reached from the third TextView, mboundView3; it takes no arguments and does
                    // not use the current text.
                    view.searchGuide();
                }
                break;
            }
        }
    }

    // writes the edited text back into viewModel.content
    private android.databinding.InverseBindingListener etContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of etContent, through the watcher installed in executeBindings.
        // With no model, or no content LiveData, the edit stays only in the view. The setValue
        // comes back as a content change, sets 0x1, and leads executeBindings to set the same text
        // on etContent again.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
            // viewModel
            com.ixraro.sp.business.guide.vm.GuideSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {
                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
