/*
 * Shows one guide's profile and last reported position, fetched by id, and links out to dialing,
 * scoring and an outing screen. onCreate reads guide_id from the launching intent and sends two
 * independent requests through UserDispatch, with this activity receiving the replies. onSearchOk
 * fills the profile fields and keeps the detail in guidedetailthis. onLastLocaton fills only the
 * location and time labels, so the two replies can be handled in either order. onClick later reads
 * guidedetailthis for the dial and score actions, and guide_id for the bottom button.
 */
package com.ixraro.sp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.common.image.ImageLoader;
import com.ixraro.sp.common.image.LoaderOption;
import com.ixraro.sp.dispatch.UserDispatch;
import com.ixraro.sp.entityy.GuideDetail;
import com.ixraro.sp.entityy.GuideDetailResult;
import com.ixraro.sp.entityy.LocationData;
import com.ixraro.sp.entityy.LocationResult;
import com.ixraro.sp.entityy.PutGuideBean;
import com.ixraro.sp.showInter.GuideDetaiInter;
import com.ixraro.sp.util.TimeUtil;

public class GuideInfoActivity extends BaseActivity implements GuideDetaiInter ,View.OnClickListener{
    private static final int GUIDE_INFO = 4001;
    private static final int DETAIL_SUCCESS = 12;
    private GuideDetail detail;

    private ImageView backimg, img;
    private TextView title, name,sex,company,gov,guide_card,id_card,mobile,lastLocation,lastTime,ly8Txt,
            ly9_txt,ly10_txt,tv_btn_bottom,ly92_txt,ly91_txt;
    private String img_url;
    private long guide_id;
    private GuideDetail guidedetailthis;
    private GuideDetailResult result;
    private View line_ly91, line_ly92;
    private LinearLayout ly91, ly92;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_info);
        initView();
        lister();
        // A missing extra yields 0, and that 0 is still sent to both requests below.
        guide_id = getIntent().getLongExtra("guide_id", 0);

        // GUIDE_INFO tags this request; the profile reply comes back through onSearchOk.
        UserDispatch.getInstance().guideDetail(guide_id, this, GUIDE_INFO);
        // The reply to this request arrives in onLastLocaton and touches only the location and
        // time labels.
        UserDispatch.getInstance().getLastLocation(guide_id, this);
    }

    private void initView() {

        backimg = (ImageView) findViewById(R.id.guide_info_backimg);
        name = (TextView) findViewById(R.id.ly1_txt);
        sex = (TextView) findViewById(R.id.ly2_txt);
        mobile = (TextView) findViewById(R.id.ly3_txt);
        id_card = (TextView) findViewById(R.id.ly4_txt);
        guide_card = (TextView) findViewById(R.id.ly5_txt);
        gov = (TextView) findViewById(R.id.ly6_txt);
        company = (TextView) findViewById(R.id.ly7_txt);
        img = (ImageView) findViewById(R.id.guide_info_img);
        lastLocation = (TextView) findViewById(R.id.last_location);
        lastTime = (TextView) findViewById(R.id.last_time);
        ly8Txt = (TextView) findViewById(R.id.ly8_txt);
        ly9_txt = (TextView) findViewById(R.id.ly9_txt);
        ly10_txt = (TextView) findViewById(R.id.ly10_txt);
        tv_btn_bottom = (TextView) findViewById(R.id.tv_btn_bottom);

        // These three views route to onClick; the back image gets its own listener in lister.
        tv_btn_bottom.setOnClickListener(this);
        mobile.setOnClickListener(this);
        ly10_txt.setOnClickListener(this);

        // 短期合同or长期有效
        ly91 = (LinearLayout) findViewById(R.id.ly91);
        ly91_txt = (TextView) findViewById(R.id.ly91_txt);
        ly92 = (LinearLayout) findViewById(R.id.ly92);
        ly92_txt = (TextView) findViewById(R.id.ly92_txt);
        line_ly91 = (View) findViewById(R.id.line_ly91);
        line_ly92 = (View) findViewById(R.id.line_ly92);
        // The contract rows and their divider lines start hidden; onSearchOk shows them only when
        // the company type is "0".
        ly91.setVisibility(View.GONE);
        ly92.setVisibility(View.GONE);
        line_ly91.setVisibility(View.GONE);
        line_ly92.setVisibility(View.GONE);
    }

    private void lister(){
        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onSearchOk(GuideDetail detail) /// 导游信息接口
    {
        // A null detail leaves every field and guidedetailthis as they were.
        if(null != detail){

            guidedetailthis = detail;
            /** 短期合同or长期有效 */
            if ("0".equals(guidedetailthis.getComp_type())){
                String guide_contract = guidedetailthis.getComp_contract();
                ly91.setVisibility(View.VISIBLE);
                ly92.setVisibility(View.VISIBLE);
                line_ly91.setVisibility(View.VISIBLE);
                line_ly92.setVisibility(View.VISIBLE);
                // Only this exact contract string is shown as long-term; any other value,
                // including null, is labelled a short-term contract with the raw value in the
                // second row.
                if ("9999-01-01".equals(guide_contract)) {
                    ly91_txt.setText("长期");
                    ly92_txt.setText("长期有效");
                } else {
                    ly91_txt.setText("短期合同");
                    ly92_txt.setText(guidedetailthis.getComp_contract());
                }
            }else {
                ly91.setVisibility(View.GONE);
                ly92.setVisibility(View.GONE);
                line_ly91.setVisibility(View.GONE);
                line_ly92.setVisibility(View.GONE);
            }


            // Each text field below is set to an empty string when the detail value is null or
            // empty, which clears any text the layout held.
            String nameStr = detail.getName();
            if (!TextUtils.isEmpty(nameStr)) {
                name.setText(nameStr);
            }else{
               name.setText("");
            }
            String gendeStr =detail.getSex();
            if (!TextUtils.isEmpty(gendeStr)) {
                sex.setText(gendeStr);
            }else{
                sex.setText("");
            }
            String companyStr = detail.getComp_name();
            if (TextUtils.isEmpty(companyStr)) {
              company.setText("");
            }else{
              company.setText(companyStr);
            }
            String govStr = detail.getGov_name();
            if (TextUtils.isEmpty(govStr)) {
                gov.setText("");
            }else{
                gov.setText(govStr);
            }
            String guideCardStr = detail.getGuide_card();
            if (TextUtils.isEmpty(guideCardStr)) {
              guide_card.setText("");
            }else{
               guide_card.setText(guideCardStr);
            }
            String idCardStr = detail.getId_card();
            if (TextUtils.isEmpty(idCardStr)) {
               id_card.setText("");
            }else{
               id_card.setText(idCardStr);
            }
            String mobilStr = detail.getMobile();
            if (TextUtils.isEmpty(mobilStr)) {
                mobile.setText("");
            }else{
               // The label gets a suffix, but onClick dials the raw number from guidedetailthis,
               // so the suffix never reaches the dialer.
               mobile.setText(detail.getMobile()+"(拨打电话)");
            }


            /** 第9栏 */
            if(!TextUtils.isEmpty(guidedetailthis.getLanguages())) {
                // When the languages value is exactly this one, the row shows the language
                // certificate as "lang/cert", both parts trimmed.
                if (guidedetailthis.getLanguages().equals("普通话")) {
                    try {
                        if (!TextUtils.isEmpty(guidedetailthis.getLang_cert().getCert())) {
                            String cert = guidedetailthis.getLang_cert().getCert();
                            String lang = guidedetailthis.getLang_cert().getLang();
                            ly9_txt.setText(lang.trim() + "/" + cert.trim());
                        } else {
                            ly9_txt.setText("");
                        }
                    } catch (NullPointerException e1) {
                        ly9_txt.setText("");
                    }

                } else if (!TextUtils.isEmpty(guidedetailthis.getLanguages()) && !guidedetailthis.getLanguages().equals("普通话")) {
                    String lang = guidedetailthis.getLanguages();
                    lang = lang.replaceAll("普通话","").replaceAll(",", " ");
                    ly9_txt.setText(lang);
                }
            }
            img_url = detail.getPic_avatar();
            // The avatar load is skipped once the activity is destroyed; when it runs,
            // R.mipmap.user is the default image.
            if (!isDestroyed()) {
                ImageLoader.getInstance().loadImage(this, img_url, img, new LoaderOption().defRes(R.mipmap.user));
            }

        }
    }

    @Override
    public void onLastLocaton(LocationResult response) {
        if (response != null) {
            LocationData res_data = response.getRes_data();
            // A response without res_data leaves both labels as they were; only a null response
            // writes both placeholders.
            if (res_data != null) {
                // created_at is converted by TimeUtil.utc2Local1; an empty result shows the
                // no-time placeholder instead.
                String time = TimeUtil.utc2Local1(res_data.getCreated_at());
                if (TextUtils.isEmpty(time)) {
                    lastTime.setText("暂无时间信息");
                } else {
                    lastTime.setText(time);
                }
                String loc = res_data.getName();
                if (TextUtils.isEmpty(loc)) {
                    ly8Txt.setText("暂无位置信息");
                } else {
                    ly8Txt.setText(loc);
                }
            }

        } else {
            lastTime.setText("暂无时间信息");
            ly8Txt.setText("暂无位置信息");
        }
    }

    @Override
    public void onClick(View v) {
        // The mobile and ly10 cases read guidedetailthis, which stays null until a non-null detail
        // arrives. A tap before then is ignored.
        switch (v.getId()){
            case R.id.ly3_txt:
                // 拨打导游手机号码
                if (guidedetailthis == null) break;
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + guidedetailthis.getMobile());
                intent.setData(data);
                startActivity(intent);
                break ;
            case R.id.ly10_txt:
                if (guidedetailthis == null) break;
                // The score screen receives only the guide card and id card numbers, wrapped in a
                // PutGuideBean passed as the "bean" extra.
                PutGuideBean bean = new PutGuideBean();
                bean.setGuide_card(guidedetailthis.getGuide_card());
                bean.setId_card(guidedetailthis.getId_card());
                Intent i = new Intent(GuideInfoActivity.this, ScoreActivity.class);
                i.putExtra("bean", bean);
                startActivity(i);
                break ;
            case R.id.tv_btn_bottom:
                // guide_id comes from the launching intent, so this button works before any detail
                // reply arrives.
                Intent go = new Intent(GuideInfoActivity.this,GuideOutingActivity.class);
                go.putExtra("guide_id", guide_id);
                startActivity(go);
                break;

        }
    }

}
