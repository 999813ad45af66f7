/*
 * Shows one guide taken from the guide_id and guide_card extras. The card number is shown at once,
 * while guideDetail fetches the name, company and avatar, which arrive in onSearchOk. The row and
 * the info button open GuideInfoActivity by id; the inspect button opens GuideManageWebActivity by
 * card.
 */
package com.ixraro.sp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.common.image.ImageLoader;
import com.ixraro.sp.common.image.LoaderOption;
import com.ixraro.sp.dispatch.UserDispatch;
import com.ixraro.sp.entityy.GuideDetail;
import com.ixraro.sp.entityy.LocationResult;
import com.ixraro.sp.showInter.GuideDetaiInter;

/**
 * 查询结果：按证号、扫码或扫码记录找到的导游（extras guide_id、guide_card），
 * 可查看导游详情（GuideInfoActivity）或进入执法检查（GuideManageWebActivity）
 */
public class SearchResultActivity extends BaseActivity implements GuideDetaiInter, View.OnClickListener {
    private static final int GUIDE_INFO = 4001;
    private long guide_id;
    private String guide_card;
    private ImageView avatar;
    private TextView name, card, company;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // Defaults to 0 when the extra is missing, and that 0 is still sent to guideDetail.
        guide_id = getIntent().getLongExtra("guide_id", 0);
        guide_card = getIntent().getStringExtra("guide_card");

        avatar = (ImageView) findViewById(R.id.iv_result_avatar);
        name = (TextView) findViewById(R.id.tv_result_name);
        card = (TextView) findViewById(R.id.tv_result_card);
        company = (TextView) findViewById(R.id.tv_result_company);
        // A missing card extra shows as the text "null" after the prefix.
        card.setText("导游证号：" + guide_card);
        findViewById(R.id.backimg).setOnClickListener(this);
        findViewById(R.id.ll_result_guide).setOnClickListener(this);
        findViewById(R.id.tv_result_info).setOnClickListener(this);
        findViewById(R.id.tv_result_inspect).setOnClickListener(this);

        // GUIDE_INFO is the request code attached to this call.
        UserDispatch.getInstance().guideDetail(guide_id, this, GUIDE_INFO);
    }

    @Override
    public void onSearchOk(GuideDetail detail) {
        // A null detail leaves the name, company and avatar views as the layout set them.
        if (detail == null) {
            return;
        }
        name.setText(detail.getName());
        company.setText(detail.getComp_name());
        // Image loading is skipped once the activity is destroyed, since the reply can arrive
        // after finish.
        if (!isDestroyed()) {
            ImageLoader.getInstance().loadImage(this, detail.getPic_avatar(), avatar, new LoaderOption().defRes(R.mipmap.user));
        }
    }

    @Override
    public void onLastLocaton(LocationResult obj) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.ll_result_guide:
            case R.id.tv_result_info:
                // Both the row and the info button open the same details screen, keyed by guide id
                // only.
                Intent info = new Intent(this, GuideInfoActivity.class);
                info.putExtra("guide_id", guide_id);
                startActivity(info);
                break;
            case R.id.tv_result_inspect:
                // loc "0"：不带位置
                Intent inspect = new Intent(this, GuideManageWebActivity.class);
                inspect.putExtra("guide_card", guide_card);
                inspect.putExtra("loc", "0");
                startActivity(inspect);
                break;
        }
    }
}
