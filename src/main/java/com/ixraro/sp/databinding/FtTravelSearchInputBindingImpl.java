/*
 * Binds a layout with an edit field, a type label and a search label to a fragment and a view
 * model. It keeps the edit field's text and the view model's content live data in step both ways.
 * Setters and live-data change notices set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and pushes only the
 * affected values to the views. Typing flows back through etContentTextAttrChanged into the live
 * data, and clicks on the two labels reach _internalCallbackOnClick, which routes them by source
 * id to the fragment.
 */
package com.ixraro.sp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FtTravelSearchInputBindingImpl extends FtTravelSearchInputBinding implements com.ixraro.sp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvSearch;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback51;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etContentTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // viewModel
            com.ixraro.sp.business.check.vm.TravelSearchViewModel viewModel = mViewModel;
            // viewModel.content
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                boolean viewModelContentJavaLangObjectNull = false;
                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // Setting the value notifies the live data's observers, which includes this
                    // binding through onChangeViewModelContent; that raises bit 0x1 and schedules
                    // a rebind that writes the text back into the field.
                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FtTravelSearchInputBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's bound views into an array of four slots, which the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FtTravelSearchInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which executeBindings uses
        // for viewModel.content. Slot 2 is the edit field and slot 1 the type label, both stored
        // by the base class.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that was used to locate each view, once the view has been captured.
        this.etContent.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[3];
        this.tvSearch.setTag(null);
        this.tvType.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback52 = new com.ixraro.sp.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.ixraro.sp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the text watcher and click
        // listeners and loads the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the setup bit 0x8. Because 0x8 is inside mask 0xd,
                // content is re-read too: 0x8 & 0xd is 0x8, which is nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter, live-data change or invalidation has not yet been
            // applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 15 are the variable ids for view and viewModel. Any other id returns false, so a
        // caller can tell the variable is not in this layout.
        if (14 == variableId) {
            setView((com.ixraro.sp.business.check.view.TravelSearchInputFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.ixraro.sp.business.check.vm.TravelSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixraro.sp.business.check.view.TravelSearchInputFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is outside every mask tested in executeBindings, because clicks read mView
            // only when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixraro.sp.business.check.vm.TravelSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model makes executeBindings re-register on
            // its content and reload the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the content live data registered in executeBindings, is the only observed
        // field; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for any change of the observed object. Returning true tells the
            // base class to schedule a rebind.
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
            // Taking and clearing the flags under the lock means bits set by setters during
            // binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGetValue = null;
        com.ixraro.sp.business.check.view.TravelSearchInputFragment view = mView;
        com.ixraro.sp.business.check.vm.TravelSearchViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;

        // Mask 0xd joins content (0x1), viewModel (0x4) and setup (0x8). After setView alone,
        // dirtyFlags is 0x2, and 0x2 & 0xd is 0, so the text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Called even when content is null, so slot 0 always follows the current view
                // model's live data and drops the previous one.
                updateLiveDataRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no content, the value is null and the field is cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGetValue);
        }
        // Bit 0x8 comes only from invalidateAll, so the watcher and listeners are attached once
        // per full invalidation, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The only watcher hook passed is the inverse listener, which copies edits back into
            // the view model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentTextAttrChanged);
            this.tvSearch.setOnClickListener(mCallback52);
            this.tvType.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.ixraro.sp.business.check.view.TravelSearchInputFragment view = mView;



        // The fragment was read once into a local, so the null check and the call use the same
        // reference; with no fragment, a click does nothing.
        switch(sourceId) {
            case 2: {
                // view.searchTravel()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.searchTravel();
                }
                break;
            }
            case 1: {
                // view.showSpinner(callbackArg_0)
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showSpinner(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
