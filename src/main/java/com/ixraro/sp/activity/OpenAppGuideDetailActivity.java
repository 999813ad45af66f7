/*
 * Shows details for one violation record under two tabs, team and low, each a fragment inside
 * fragment_content. onCreate reads the ViolationsBean from the intent and binds the views through
 * ButterKnife. initData then adds or recovers the fragments with the team tab selected.
 * onViewClicked, reached through the binding's click listeners, handles back and swaps which
 * fragment is shown while recolouring the tab labels and underlines.
 */
package com.ixraro.sp.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixraro.sp.R;
import com.ixraro.sp.entityy.ViolationsBean;
import com.ixraro.sp.fragment.LowFragment;
import com.ixraro.sp.fragment.TeamFragment;

public class OpenAppGuideDetailActivity extends BaseActivity {

    /**
     * Assigned by ButterKnife.bind in onCreate; these fields are null until then.
     */
    TextView title;
    TextView tvTeamTab;
    View teamLine;
    TextView tvLowTab;
    View lowLine;
    FrameLayout fragmentContent;
    private LowFragment lowF;
    private TeamFragment teamF;
    private String guide_card;
    /**
     * Kept as strings for the fragment constructors; the ids are turned into text by concatenating
     * an empty string.
     */
    private String guide_id;
    private String itinerary_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openapp_detail);
        // Must run before initView and initData, which read the bound views.
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        // Expects the ViolationsBean that the caller stores under the "ViolationsBean" key.
        ViolationsBean violation = (ViolationsBean) extras.get("ViolationsBean");
        guide_id = violation.getGuide_id() + "";
        guide_card = violation.getGuide_card() + "";
        itinerary_id = violation.getItinerary_id();
        initView();
        initData();
    }

    /**
     * Both fragments are added once and later only hidden or shown, so each keeps its state across
     * tab switches; a re-created screen takes back the two it restored. The team tab starts
     * selected.
     */
    private void initData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //防止重叠
        lowF = (LowFragment) getSupportFragmentManager().findFragmentByTag("low");
        teamF = (TeamFragment) getSupportFragmentManager().findFragmentByTag("team");
        if (lowF == null || teamF == null) {
            lowF = new LowFragment(guide_card);
            teamF = new TeamFragment(guide_id, itinerary_id);
            transaction.add(R.id.fragment_content, lowF, "low");
            transaction.add(R.id.fragment_content, teamF, "team");
        }
        teamLine.setVisibility(View.VISIBLE);
        lowLine.setVisibility(View.INVISIBLE);
        tvTeamTab.setTextColor(getResources().getColor(R.color.top_blue));
        tvLowTab.setTextColor(getResources().getColor(R.color.light_black));
        transaction.hide(lowF).show(teamF);
        transaction.commit();
    }

    private void initView() {
        title.setText("详细信息");

    }


    /**
     * The ids come from the three views the binding listens to. The two tab cases repeat
     * initData's hide/show and colouring steps, mirrored, so only one fragment is visible and the
     * active tab is blue.
     */
    public void onViewClicked(View view) {
        FragmentTransaction transaction;
        switch (view.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.team_line_r:
                transaction = getSupportFragmentManager().beginTransaction();
                teamLine.setVisibility(View.VISIBLE);
                lowLine.setVisibility(View.INVISIBLE);
                tvTeamTab.setTextColor(getResources().getColor(R.color.top_blue));
                tvLowTab.setTextColor(getResources().getColor(R.color.light_black));
                transaction.hide(lowF).show(teamF);
                transaction.commit();
                break;
            case R.id.low_line_r:
                transaction = getSupportFragmentManager().beginTransaction();
                lowLine.setVisibility(View.VISIBLE);
                teamLine.setVisibility(View.INVISIBLE);
                tvLowTab.setTextColor(getResources().getColor(R.color.top_blue));
                tvTeamTab.setTextColor(getResources().getColor(R.color.light_black));
                transaction.hide(teamF).show(lowF);
                transaction.commit();
                break;
        }

    }
}
