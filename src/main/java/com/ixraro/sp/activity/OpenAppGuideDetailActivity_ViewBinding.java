/*
 * Connects OpenAppGuideDetailActivity to its layout. The constructor looks up each required view
 * by id, stores it in the matching activity field, and sets debouncing click listeners on the back
 * button and both tab rows that forward to onViewClicked. unbind reverses this once, clearing the
 * fields and listeners; a second call throws.
 */
package com.ixraro.sp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixraro.sp.R;

public class OpenAppGuideDetailActivity_ViewBinding implements Unbinder {
  private OpenAppGuideDetailActivity target;

  private View view2131296301;

  private View view2131296674;

  private View view2131296494;

  public OpenAppGuideDetailActivity_ViewBinding(OpenAppGuideDetailActivity target) {
    // With only the activity given, the window's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OpenAppGuideDetailActivity_ViewBinding(final OpenAppGuideDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or has the wrong type; the quoted text names the
    // field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTeamTab = Utils.findRequiredViewAsType(source, R.id.tv_team_tab, "field 'tvTeamTab'", TextView.class);
    target.teamLine = Utils.findRequiredView(source, R.id.team_line, "field 'teamLine'");
    target.tvLowTab = Utils.findRequiredViewAsType(source, R.id.tv_low_tab, "field 'tvLowTab'", TextView.class);
    target.lowLine = Utils.findRequiredView(source, R.id.low_line, "field 'lowLine'");
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.backimg, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener later.
    view2131296301 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_line_r, "method 'onViewClicked'");
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.low_line_r, "method 'onViewClicked'");
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenAppGuideDetailActivity target = this.target;
    // target doubles as the bound flag; it is nulled here, so unbind succeeds only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTeamTab = null;
    target.teamLine = null;
    target.tvLowTab = null;
    target.lowLine = null;
    target.fragmentContent = null;

    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
  }
}
