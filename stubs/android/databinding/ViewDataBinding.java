/*
 * Stand-in for android.databinding.ViewDataBinding of the data-binding runtime library (AGP 3.2+
 * generation, old android.databinding package). Only library 1.3.1 is served, and it lacks
 * updateLiveDataRegistration, setLifecycleOwner and inflateInternal that the generated bindings
 * call. Written from the generated *BindingImpl classes: the members they call, nothing more.
 */
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated bindings: holds the root view, maps the tagged views of an inflated
 * layout, keeps the LiveData the bindings observe and runs executeBindings on the main thread.
 */
public abstract class ViewDataBinding implements Observable {

    private static final String TAG_LAYOUT_PREFIX = "layout/";
    private static final String TAG_BINDING_PREFIX = "binding_";

    private final View mRoot;
    /** One slot per local field id: the LiveData observed for it, or null. */
    private final LiveDataListener[] mLocalFieldListeners;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Here the pass runs even while the root view is detached. The library skips it while
            // the root is off its window (API 19 and up) and runs it on reattach.
            executePendingBindings();
        }
    };
    private final List<OnPropertyChangedCallback> mPropertyCallbacks = new ArrayList<>();
    private LifecycleOwner mLifecycleOwner;
    /** The binding this one is included in; rebinds go through it. */
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private boolean mExecutingBindings;
    /** True while a LiveData is observed quietly: its first dispatch repeats what the pass reads. */
    private boolean mRegisteringObserver;

    /**
     * bindingComponent is the component the binding was created with; it serves while the views
     * are mapped (mapBindings) and is not kept.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // bindingComponent is ignored here, so an object that is not a DataBindingComponent
        // passes; the library's constructor casts it and throws IllegalArgumentException.
        mRoot = root;
        mLocalFieldListeners = new LiveDataListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * The owner with which the LiveData of this binding are observed. Without an owner, LiveData
     * values are read at each binding pass but changes do not trigger one.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (LiveDataListener listener : mLocalFieldListeners) {
            if (listener != null) {
                // the first dispatch may carry a value set since the last pass: not quiet
                listener.observe(false);
            }
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    /**
     * Called when the LiveData of local field localFieldId changed; returns true when the binding
     * has to run again.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the pending bindings now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            runBindings();
        }
    }

    /** Runs the bindings of an included binding as part of this binding's pass. */
    protected void executeBindingsOn(ViewDataBinding other) {
        other.runBindings();
    }

    private void runBindings() {
        if (mExecutingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecutingBindings = true;
        try {
            // No rebind callbacks run around the pass here, so nothing can halt it, unlike the
            // library's OnRebindCallback.onPreBind.
            executeBindings();
        } finally {
            mExecutingBindings = false;
        }
    }

    /** Schedules executePendingBindings on the main thread, once until it has run. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This stub always posts to the main looper. The library schedules no rebind while the
        // lifecycle owner is below STARTED, and on API 16 and up it posts a Choreographer frame
        // callback instead of a Handler message.
        mUiHandler.post(mRebindRunnable);
    }

    /** Marks an included binding as part of this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Tags the root view with this binding, so that DataBindingUtil.getBinding finds it. */
    protected void setRootTag(View view) {
        view.setTag(com.android.databinding.library.R.id.dataBinding, this);
    }

    /**
     * Observes liveData for local field localFieldId (null stops observing); a change calls
     * onFieldChange and, when it asks for it, a rebind. Returns true when the observed LiveData
     * changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataListener listener = mLocalFieldListeners[localFieldId];
        if (listener != null) {
            if (listener.mLiveData == liveData) {
                return false;
            }
            listener.stop();
            mLocalFieldListeners[localFieldId] = null;
        }
        if (liveData == null) {
            return listener != null;
        }
        listener = new LiveDataListener(localFieldId, liveData);
        mLocalFieldListeners[localFieldId] = listener;
        // the caller reads the value right after registering: the first dispatch is quiet
        listener.observe(true);
        return true;
    }

    private void onLiveDataChanged(int localFieldId, LiveData<?> liveData) {
        if (mRegisteringObserver) {
            return;
        }
        if (onFieldChange(localFieldId, liveData, 0)) {
            requestRebind();
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mPropertyCallbacks) {
            if (!mPropertyCallbacks.contains(callback)) {
                mPropertyCallbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mPropertyCallbacks) {
            mPropertyCallbacks.remove(callback);
        }
    }

    /** Tells the property callbacks that the variable fieldId (a BR id) changed. */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (mPropertyCallbacks) {
            callbacks = new ArrayList<>(mPropertyCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    /**
     * Walks the inflated tree of root and returns its bound views by index: the root by its tag
     * "layout/&lt;name&gt;_&lt;N&gt;", views tagged "binding_&lt;N&gt;", views whose id is in
     * viewsWithIds, and the included layouts of includes bound to their own binding class.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, true, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, boolean isRoot,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (DataBindingUtil.getBinding(view) != null) {
            // already the view of another binding
            return;
        }
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(TAG_LAYOUT_PREFIX)) {
                index = parseIndex(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith(TAG_BINDING_PREFIX)) {
                index = parseIndex(text, TAG_BINDING_PREFIX.length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
            // views found by id carry no includes
            index = -1;
        } else if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && index >= 0 ? includes.layouts[index] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int k = included == null ? -1 : findInclude(child, included, nextInclude);
            if (k >= 0) {
                nextInclude = k + 1;
                bindings[includes.indexes[index][k]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][k]);
            } else {
                mapView(bindingComponent, child, false, bindings, includes, viewsWithIds);
            }
        }
    }

    /** Index in included (from start on) of the layout whose root child is, or -1. */
    private static int findInclude(View child, String[] included, int start) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith(TAG_LAYOUT_PREFIX)) {
            return -1;
        }
        String text = (String) tag;
        int underscore = text.lastIndexOf('_');
        if (underscore <= TAG_LAYOUT_PREFIX.length() || parseIndex(text, underscore + 1) < 0) {
            return -1;
        }
        String name = text.substring(TAG_LAYOUT_PREFIX.length(), underscore);
        for (int k = start; k < included.length; k++) {
            if (name.equals(included[k])) {
                return k;
            }
        }
        return -1;
    }

    /** The decimal number that ends text from start on, or -1 when there is none. */
    private static int parseIndex(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(asBindingComponent(bindingComponent), view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                asBindingComponent(bindingComponent));
    }

    private static DataBindingComponent asBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must"
                    + " be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** Which included layouts hang under which bound view of a layout. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The views at binding index index include the layouts named layouts, bound into the
         * binding indexes indexes, with the layout resources layoutIds.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Observes one LiveData for a local field with the binding's lifecycle owner. */
    private class LiveDataListener implements Observer<Object> {
        final int mLocalFieldId;
        final LiveData<?> mLiveData;

        LiveDataListener(int localFieldId, LiveData<?> liveData) {
            mLocalFieldId = localFieldId;
            mLiveData = liveData;
        }

        @SuppressWarnings("unchecked")
        void observe(boolean quiet) {
            LiveData<Object> liveData = (LiveData<Object>) mLiveData;
            liveData.removeObserver(this);
            if (mLifecycleOwner != null) {
                boolean registering = mRegisteringObserver;
                mRegisteringObserver = quiet;
                try {
                    liveData.observe(mLifecycleOwner, this);
                } finally {
                    mRegisteringObserver = registering;
                }
            }
        }

        @SuppressWarnings("unchecked")
        void stop() {
            ((LiveData<Object>) mLiveData).removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            onLiveDataChanged(mLocalFieldId, mLiveData);
        }
    }
}
