/*
 * Finds the required views under the given root and writes two of them into the activity's fields.
 * It keeps the three clickable views so unbind can detach their listeners and drop every
 * reference.
 */
package com.ixraro.sp.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixraro.sp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds views and click handlers of SearchGuideActivity, in the shape ButterKnife generates; the
 * delete, back and search views all forward to onViewClicked, which tells them apart by view id.
 */
public class SearchGuideActivity_ViewBinding implements Unbinder {
  private SearchGuideActivity target;

  private View viewTvDel;

  private View viewIvBack;

  private View viewTvSearch;

  public SearchGuideActivity_ViewBinding(SearchGuideActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchGuideActivity_ViewBinding(final SearchGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing. The quoted text
    // names the field or method in the exception message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
    viewTvDel = view;
    // DebouncingOnClickListener ignores a quick repeat click, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchGuideActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tag = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // classes.
    viewTvDel.setOnClickListener(null);
    viewTvDel = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
