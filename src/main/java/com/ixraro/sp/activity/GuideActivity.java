/*
 * Shows a full-screen, three-page onboarding pager and ends it when the user taps the last page.
 * onCreate hides the system bars, creates guideList, fills it through createGuideView and hands it
 * to GuideAdapter on the ViewPager. Each page is a white container holding one fit-centered image,
 * and only the third image listens for clicks. onClick records guide_version 1 in the
 * enforce_config preferences, opens CenterActivity if the user is logged in and LoginActivity
 * otherwise, then finishes so the guide leaves the back stack.
 */
package com.ixraro.sp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixraro.sp.R;
import com.ixraro.sp.adapter.GuideAdapter;
import com.ixraro.sp.business.main.view.CenterActivity;
import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.SPUtil;
import com.ixraro.sp.util.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity implements View.OnClickListener {
    private ViewPager guideView;

    // 引导页数据
    private List<ViewGroup> guideList;

    /**
     * 创建引导页各个页面
     */
    private void createGuideView() {
        //窗口配置
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

        //定义单个指引view
        LinearLayout guideLinear = new LinearLayout(this);
        // The same MATCH_PARENT params object is reused for both linear pages and their images.
        guideLinear.setLayoutParams(params);
        ImageView guideIv = new ImageView(this);
        guideIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        guideIv.setImageResource(R.mipmap.guide1);
        guideIv.setLayoutParams(params);
        guideLinear.addView(guideIv);
        // White fills the margins FIT_CENTER leaves when the image's aspect ratio differs from the
        // screen's.
        guideLinear.setBackgroundColor(getResources().getColor(R.color.white));
        guideList.add(guideLinear);

        guideLinear = new LinearLayout(this);
        guideLinear.setLayoutParams(params);
        guideIv = new ImageView(this);
        guideIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        guideIv.setImageResource(R.mipmap.guide2);
        guideIv.setLayoutParams(params);
        guideLinear.addView(guideIv);
        guideLinear.setBackgroundColor(getResources().getColor(R.color.white));
        guideList.add(guideLinear);

        // The last page is a RelativeLayout so a child can be pinned to the bottom with
        // ALIGN_PARENT_BOTTOM.
        RelativeLayout guideLast = new RelativeLayout(this);
        RelativeLayout.LayoutParams relativeParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        guideLast.setLayoutParams(relativeParams);
        guideIv = new ImageView(this);
        guideIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Only this image gets the listener, so taps on the first two pages do nothing; the user
        // must swipe to the third page to continue.
        guideIv.setOnClickListener(this);
        guideIv.setImageResource(R.mipmap.guide3);
        guideIv.setLayoutParams(params);
        Button guideBtn = new Button(this);
        relativeParams = new RelativeLayout.LayoutParams(40, 250);

        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        guideBtn.setLayoutParams(relativeParams);
        guideLast.addView(guideIv);
        guideLast.setBackgroundColor(getResources().getColor(R.color.white));
        // Pages are appended in order, guide1, guide2 and then this one, and the list is handed to
        // GuideAdapter in that order.
        guideList.add(guideLast);
    }

    @Override public void onClick(View v) {
        // Writes guide_version as 1 to the enforce_config preferences before leaving.
        SPUtil.getInstance("enforce_config")
                .put("guide_version", 1);
        // Login state picks the target: logged in goes to CenterActivity, otherwise LoginActivity.
        ActivityUtil.startActivity(
                UserUtil.isLogin() ? new Intent(this, CenterActivity.class) : new Intent(this, LoginActivity.class));
        // Finishing removes the guide, so back from the next screen does not return here.
        finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏
        View decorView = getWindow().getDecorView();
        // The LAYOUT flags let content draw beneath the status and navigation bars.
        // HIDE_NAVIGATION and FULLSCREEN hide both bars, and IMMERSIVE keeps them hidden during
        // interaction instead of bringing them back on the first touch.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(option);

        // Must exist before createGuideView runs, since that method appends every page to it.
        guideList = new ArrayList<ViewGroup>();
        setContentView(R.layout.activity_guide);
        guideView = (ViewPager) findViewById(R.id.guide_view);
        createGuideView();
        // The adapter receives the fully built list, so all three pages exist before the pager
        // first draws.
        GuideAdapter guideAdapter = new GuideAdapter(guideList);
        guideView.setAdapter(guideAdapter);
    }
}
