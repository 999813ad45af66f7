/*
 * Shows one reward or punishment record handed over in the starting intent under the extra "bean":
 * its six text values fill six labels, and the back arrow closes the screen. onCreate must bind
 * the labels before initData writes them, and the record is read from the intent in between.
 */
package com.ixraro.sp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.entityy.PunishmentsBean;

public class RPdetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_text1;
    private TextView tv_text2;
    private TextView tv_text3;
    private TextView tv_text4;
    private TextView tv_text5;
    private TextView tv_text6;
    private ImageView iv_back;
    private TextView tv_title;

    private PunishmentsBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_r_p);
        initTitle();
        initView();


        Intent intent = getIntent();
        bean = (PunishmentsBean) intent.getSerializableExtra("bean");
        initData();
    }

    private void initView() {

        tv_text1 = (TextView) findViewById(R.id.tv_text1);
        tv_text2 = (TextView) findViewById(R.id.tv_text2);
        tv_text3 = (TextView) findViewById(R.id.tv_text3);
        tv_text4 = (TextView) findViewById(R.id.tv_text4);
        tv_text5 = (TextView) findViewById(R.id.tv_text5);
        tv_text6 = (TextView) findViewById(R.id.tv_text6);

    }

    private void initData() {
        String decision_date = bean.getDecision_date(); //处分时间
        String execution_date = bean.getExecution_date(); //执行日期
        String enforcement = bean.getEnforcement(); //执行部门
        // Values go out in order: the two dates and the department, then question, punishment and
        // reason to labels four to six; a null value leaves that label blank.
        String question = bean.getQuestion();
        String publishment = bean.getPublishment();
        String reason = bean.getReason();
        tv_text1.setText(decision_date);
        tv_text2.setText(execution_date);
        tv_text3.setText(enforcement);
        tv_text4.setText(question);
        tv_text5.setText(publishment);
        tv_text6.setText(reason);
    }

    private void initTitle() {
        // setTitle sets the window title, while tv_title is the on-screen header in the layout;
        // both get the same text.
        setTitle("奖惩记录");

        iv_back = findViewById(R.id.backimg);//返回
        tv_title = findViewById(R.id.title);//Title
        tv_title.setText("奖惩记录");

        // The activity itself handles the click, and onClick finishes only for the backimg id.
        iv_back.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backimg:
                finish();
                break;
        }
    }
}
