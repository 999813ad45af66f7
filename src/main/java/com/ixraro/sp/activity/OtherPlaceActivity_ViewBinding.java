/*
 * Looks up the views OtherPlaceActivity needs in its layout, stores them in the activity's fields,
 * and sends clicks on four of them to the activity's single onViewClicked method. The constructor
 * does all the binding at once; unbind reverses it, may run only once per instance, and leaves the
 * activity's view fields null again.
 */
package com.ixraro.sp.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixraro.sp.R;

public class OtherPlaceActivity_ViewBinding implements Unbinder {
  private OtherPlaceActivity target;

  /**
   * Only clicked views are kept here, so unbind can remove their listeners; title, list, refresh
   * layout, tvCount and tvString get no listener and are not kept.
   */
  private View view2131296791;

  private View view2131296764;

  private View view2131296301;

  private View view2131296596;

  public OtherPlaceActivity_ViewBinding(OtherPlaceActivity target) {
    // Binding against the window's decor view lets ids anywhere in the activity's content be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public OtherPlaceActivity_ViewBinding(final OtherPlaceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup stops with an exception when the id is missing or the view is of
    // another type; the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rw, "field 'mRecyclerView'", RecyclerView.class);
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tomorrow, "field 'tvTomorrow' and method 'onViewClicked'");
    target.tvTomorrow = Utils.castView(view, R.id.tv_tomorrow, "field 'tvTomorrow'", TextView.class);
    view2131296791 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked once; the activity tells the four sources apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_someday, "field 'tvSomeday' and method 'onViewClicked'");
    target.tvSomeday = Utils.castView(view, R.id.tv_someday, "field 'tvSomeday'", TextView.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvString = Utils.findRequiredViewAsType(source, R.id.tv_string, "field 'tvString'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backimg, "method 'onViewClicked'");
    view2131296301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OtherPlaceActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mRecyclerView = null;
    target.sw = null;
    target.tvTomorrow = null;
    target.tvSomeday = null;
    target.tvCount = null;
    target.tvString = null;

    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
  }
}
