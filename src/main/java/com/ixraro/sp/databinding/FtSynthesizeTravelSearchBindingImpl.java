/*
 * Two-way binds the search input to the view model's content LiveData and sends two clicks to the
 * fragment. Model to view: a LiveData change reaches onFieldChange, which sets a dirty bit, and
 * executeBindings copies the current value into etContent. View to model: typing goes through the
 * inverse listener, which writes the new text into content, and that change comes back as a rebind
 * carrying the same text. The text watcher and click listeners are attached on the first full
 * rebind, and the fragment is read only when a click arrives.
 */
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.business.synthesize.view.SynthesizeTravelSearchFragment;
import com.ixraro.sp.business.synthesize.vm.SynthesizeTravelSearchViewModel;
import com.ixraro.sp.generated.callback.OnClickListener;

public class FtSynthesizeTravelSearchBindingImpl extends FtSynthesizeTravelSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: all four views carry tags and are found by them, with the
        // root at 0, tvType at 1, etContent at 2 and mboundView3 at 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Called through the text watcher after each edit of etContent; it reads the text as a String
     * and writes it into viewModel.content.
     */
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // viewModel
            SynthesizeTravelSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            MutableLiveData<String> viewModelContent = null;



            // With no view model, or a null content field, the edit stays in the view only and no
            // LiveData is updated.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // setValue must run on the main thread, where text watcher callbacks arrive.
                    // It notifies this binding, so onFieldChange sets 0x1 and a rebind writes the
                    // same text back. TextViewBindingAdapter.setText leaves unchanged text alone,
                    // which ends the cycle.
                    viewModelContent.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the content value changed, 0x2 the fragment was set, 0x4 the view model was
     * set, and 0x8 a full rebind. -1 keeps everything dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FtSynthesizeTravelSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    private FtSynthesizeTravelSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the content LiveData, registered under id 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.etContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        // Source id 1 calls showSpinner with the clicked view, and id 2 calls searchTravel.
        mCallback71 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 selects both the content block and the one-time watcher and listener setup.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 15 match the ids reported by setView and setViewModel; other ids return false.
        if (14 == variableId) {
            setView((SynthesizeTravelSearchFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((SynthesizeTravelSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable SynthesizeTravelSearchFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 is outside every mask in executeBindings; the fragment is only read on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SynthesizeTravelSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd is nonzero, so the next pass observes the new view model's content and
            // shows its value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the content LiveData; changes to other ids request nothing.
                return onChangeViewModelContent((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(MutableLiveData<String> ViewModelContent, int fieldId) {
        switch (fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set while binding runs cause another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        String viewModelContentGetValue = null;
        SynthesizeTravelSearchFragment view = mView;
        MutableLiveData<String> viewModelContent = null;
        SynthesizeTravelSearchViewModel viewModel = mViewModel;

        // 0xd = 0x1 | 0x4 | 0x8: a content change, a new view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Observes the current content LiveData under id 0. Passing null when there is no
                // view model stops observing one from an earlier view model.
                updateLiveDataRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value, from any missing link in the chain, clears the field.
            TextViewBindingAdapter.setText(this.etContent, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind, so the watcher is installed once after construction;
            // only the inverse listener is supplied, and the three other hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback71);
            this.tvType.setOnClickListener(mCallback70);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        SynthesizeTravelSearchFragment view = mView;



        // Clicks with no fragment set are ignored.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.searchTravel();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // The clicked view, tvType, is passed through to showSpinner.
                    view.showSpinner(callbackArg_0);
                }
                break;
            }
        }
    }
    // callback impls
    private final View.OnClickListener mCallback70;
    /**
     * mCallback70 (id 1) sits on tvType and mCallback71 (id 2) on mboundView3.
     */
    private final View.OnClickListener mCallback71;


}
