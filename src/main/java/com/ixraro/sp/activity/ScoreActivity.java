/*
 * Shows a guide's rewards and punishments on two tabs, each list in its own fragment inside
 * fragment_content. onCreate requests both lists for the guide passed as "bean"; the success
 * callback fills the fragments from the reply and the failure callback builds them with empty
 * lists, so either answer leaves both fragments in place. Tab clicks then only switch which
 * fragment is visible and which tab is highlighted by its underline and color.
 */
package com.ixraro.sp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.dispatch.UserDispatch;
import com.ixraro.sp.entityy.PunishmentsBean;
import com.ixraro.sp.entityy.PutGuideBean;
import com.ixraro.sp.entityy.RewardsAndPunishment;
import com.ixraro.sp.entityy.RewardsBean;
import com.ixraro.sp.fragment.PunishmentFragment;
import com.ixraro.sp.fragment.RewardFragment;
import com.ixraro.sp.showInter.GetRewardPunishmentsInter;

import java.util.ArrayList;

/**
 * 奖惩记录页面
 */
public class ScoreActivity extends BaseActivity implements View.OnClickListener, GetRewardPunishmentsInter {
    private ImageView backimg;//返回
    private TextView title;//Title
    private TextView rewardTab;
    private View rewardLine;
    private TextView punishTab;
    private View punishLine;
    private RewardFragment rewardFrag;
    private PunishmentFragment punishFrag;
    /**
     * Kept from the last reply; on failure they are new empty lists.
     */
    private ArrayList<PunishmentsBean> punList;
    private ArrayList<RewardsBean> rewList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        initView();
        Intent intent = getIntent();
        // 得到传入的导游信息
        PutGuideBean bean = (PutGuideBean) intent.getSerializableExtra("bean");
        // Fragments exist only after this request answers, in either callback, so a tab click
        // before then is ignored.
        UserDispatch.getInstance().getRewardPunishment(this, bean, 1);


    }

    private void initView() {
        title = (TextView) findViewById(R.id.title);
        title.setText("奖惩记录");
        backimg = (ImageView) findViewById(R.id.backimg);
        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rewardTab = (TextView) findViewById(R.id.reward_tab);
        rewardTab.setOnClickListener(this);
        rewardLine = findViewById(R.id.reward_line);
        punishTab = (TextView) findViewById(R.id.pubnish_tab);
        punishTab.setOnClickListener(this);
        punishLine = findViewById(R.id.pubnish_line);
    }

    @Override
    public void onClick(View v) {
        if (rewardFrag == null || punishFrag == null) {
            return;
        }
        // 1、  获取fragment事务管理器
        FragmentManager fm = getSupportFragmentManager();
        // 2、开启fragment事务
        FragmentTransaction ft = fm.beginTransaction();
        // Both fragments stay added; a tab swap hides one and shows the other in a single
        // transaction, so each fragment keeps its list and state instead of being created again.
        switch (v.getId()) {
            case R.id.reward_tab:
                rewardLine.setVisibility(View.VISIBLE);
                punishLine.setVisibility(View.INVISIBLE);
                // Selected tab: top_blue text and a visible underline; the other tab turns
                // light_black with its underline INVISIBLE, which keeps its space in the layout.
                rewardTab.setTextColor(getResources().getColor(R.color.top_blue));
                punishTab.setTextColor(getResources().getColor(R.color.light_black));
                ft.hide(punishFrag).show(rewardFrag);
                break;
            case R.id.pubnish_tab:
                rewardLine.setVisibility(View.INVISIBLE);
                punishLine.setVisibility(View.VISIBLE);
                rewardTab.setTextColor(getResources().getColor(R.color.light_black));
                punishTab.setTextColor(getResources().getColor(R.color.top_blue));
                ft.hide(rewardFrag).show(punishFrag);
                break;
        }
        // 3、 提交事务
        ft.commit();
    }

    @Override
    public void getRewardPunishments(RewardsAndPunishment rewardsAndPunishment, int requestCode) {
        // Both lists come from one reply; requestCode is not checked, since this activity only
        // ever sends code 1.
        punList = (ArrayList<PunishmentsBean>) rewardsAndPunishment.getPunishments();
        rewList = (ArrayList<RewardsBean>) rewardsAndPunishment.getRewards();
        //        获取fragment事务管理器
        FragmentManager fm = getSupportFragmentManager();
        // 2、开启fragment事务
        FragmentTransaction ft = fm.beginTransaction();
        // Each response puts two new fragments in place of those in the container (as restored
        // after a re-creation), so they never stack.
        rewardFrag = new RewardFragment(rewList);
        punishFrag = new PunishmentFragment(punList);
        // replace clears whatever the container held and adds the reward fragment; add then puts
        // the punishment fragment beside it.
        ft.replace(R.id.fragment_content, rewardFrag);
        ft.add(R.id.fragment_content, punishFrag);
        // Tab styling is reset to the reward tab, matching the fragment left visible.
        rewardLine.setVisibility(View.VISIBLE);
        punishLine.setVisibility(View.INVISIBLE);
        rewardTab.setTextColor(getResources().getColor(R.color.top_blue));
        punishTab.setTextColor(getResources().getColor(R.color.light_black));
        // The punishment fragment is hidden, so the reward list shows under the selected reward tab.
        ft.hide(punishFrag);
        // 3、 提交事务
        ft.commit();
    }

    @Override
    public void onFailed(int requestType, int code, String message, String url) {
        // Failure gives the same two-fragment layout with empty lists, so the tabs still switch
        // and each fragment shows nothing.
        punList = new ArrayList<PunishmentsBean>();
        rewList = new ArrayList<RewardsBean>();
        //        获取fragment事务管理器
        FragmentManager fm = getSupportFragmentManager();
        // 2、开启fragment事务
        FragmentTransaction ft = fm.beginTransaction();
        rewardFrag = new RewardFragment(rewList);
        punishFrag = new PunishmentFragment(punList);
        ft.replace(R.id.fragment_content, rewardFrag);
        ft.add(R.id.fragment_content, punishFrag);
        rewardLine.setVisibility(View.VISIBLE);
        punishLine.setVisibility(View.INVISIBLE);
        rewardTab.setTextColor(getResources().getColor(R.color.top_blue));
        punishTab.setTextColor(getResources().getColor(R.color.light_black));
        ft.hide(punishFrag);
        // 3、 提交事务
        ft.commit();
        // BaseActivity's onFailed runs last, after the empty fragments are committed.
        super.onFailed(requestType, code, message, url);
    }
}
