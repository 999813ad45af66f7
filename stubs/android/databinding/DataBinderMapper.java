/*
 * Stand-in for android.databinding.DataBinderMapper of the data-binding runtime library (the base
 * of the generated DataBinderMapperImpl classes), written from those classes.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps the layouts of one module to their binding classes.
 */
public abstract class DataBinderMapper {

    /** The binding of the layout layoutId rooted at view, or null for a layout not of this mapper. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Same for a layout whose root is several views (a merge). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** The layout id of a root tag "layout/&lt;name&gt;_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of the variable with BR id localId, or null. */
    public abstract String convertBrIdToString(int localId);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
