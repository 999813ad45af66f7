/*
 * Shows a guide's practice information for the guide id passed in the intent. onCreate shows a
 * loading dialog, wires the views and asks UserDispatch for the route, and the answer comes back
 * through the TripInter callbacks onRoute or onFailed. Both callbacks remove the dialog first.
 * onRoute then fills the header texts and an always-open list from the Route, while onFailed
 * switches to the empty layout with a message. Some failure codes instead toast and send the user
 * back to the main screen.
 */
package com.ixraro.sp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.adapter.MyExpandableListAdapter;
import com.ixraro.sp.dispatch.UserDispatch;
import com.ixraro.sp.entityy.DisplayInfo;
import com.ixraro.sp.entityy.GroupAgencyInfo;
import com.ixraro.sp.entityy.Route;
import com.ixraro.sp.entityy.RouteResult;
import com.ixraro.sp.showInter.TripInter;
import com.ixraro.sp.util.CProgressDialog;
import com.ixraro.sp.util.IntentUtils;
import com.ixraro.sp.util.ToastUtil;

/**
 * 执业信息
 */
public class GuideOutingActivity extends BaseActivity implements TripInter {
    private static final int ROUTE_SUCCESS = 16;
    /**
     * Request type handed to UserDispatch.route along with the guide id.
     */
    private final int ROUTE = 6001;
    private TextView title;
    private ImageView backimg;
    private RelativeLayout outing_data, outing_empty;
    private LinearLayout top_layout;
    private TextView outing_txt1, outing_txt2;
    private ExpandableListView expandableListView;
    /**
     * Starts empty so that a route without an agency falls into the non-agency branch of onRoute.
     */
    private String agencytxt = "";
    private RouteResult routeResult;
    private CProgressDialog mDialog;
    private TextView outing_empty_txt;
    private DisplayInfo displayInfo;
    private GroupAgencyInfo agency;
    private Route route;
    private long guide_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_outing);
        // The dialog is shown before the request is made; onRoute and onFailed both remove it as
        // their first step.
        mDialog = new CProgressDialog(this);
        mDialog.loadDialog();
        title = (TextView) findViewById(R.id.title);
        title.setText("执业信息");
        backimg = (ImageView) findViewById(R.id.backimg);
        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra yields 0, and that value is still sent to the route request.
        guide_id = getIntent().getLongExtra("guide_id",0l);
        outing_txt2 = (TextView) findViewById(R.id.outing_txt2);
        outing_txt1 = (TextView) findViewById(R.id.outing_txt1);
        outing_data = (RelativeLayout) findViewById(R.id.outing_data);
        top_layout = (LinearLayout) findViewById(R.id.top_layout);
        outing_empty = (RelativeLayout) findViewById(R.id.outing_empty_layout);
        outing_empty_txt = (TextView) findViewById(R.id.outing_empty_txt);
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        // Removes the default expand arrow, since the groups are never collapsed here.
        expandableListView.setGroupIndicator(null);
        // groups stay expanded; clicks on a group header are consumed
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        // Starts the lookup; its results arrive in onRoute or onFailed, which write into the views
        // found above, so those must already be assigned.
        UserDispatch.getInstance().route(this,guide_id,ROUTE);
    }

    /**
     * A null route means no data: the list area is hidden and the empty layout says there is no
     * current practice information. Otherwise the agency, when present, supplies agencytxt and is
     * attached to the display info.
     */
    @Override
    public void onRoute(Route routeData) {
        mDialog.removeDialog();
        if (routeData != null) {
             outing_data.setVisibility(View.VISIBLE);
            top_layout.setVisibility(View.VISIBLE);
            outing_empty.setVisibility(View.GONE);
            displayInfo = routeData.getDisplay_fields();
            if (routeData != null) {
                agency = routeData.getAgency();
                if (agency != null)
                    agencytxt = agency.getName();
                if (displayInfo != null)
                    displayInfo.setAgency(agency);
            }

            // The header text depends only on whether an agency name was found; a null or empty
            // name gives the non-agency booking label.
            if(agencytxt == null || agencytxt.isEmpty()){
                outing_txt2.setText("非旅行社预约团");
            }else{
                outing_txt2.setText("旅行社预约团");
            }
            // Only the first guide's is_liberal flag decides this label; with a null or empty
            // guide list outing_txt1 keeps its layout text.
            if(routeData.getGuide_list() != null && routeData.getGuide_list().size()>0){
                if(routeData.getGuide_list().get(0).is_liberal()) {
                    outing_txt1.setText(" 自由执业导游");
                }else{
                    outing_txt1.setText(" 非自由执业导游");
                }
            }

            MyExpandableListAdapter adapter = new MyExpandableListAdapter(this,
                    routeData);
            expandableListView.setAdapter(adapter);

            // Expands every group up front, and because group clicks are consumed in onCreate the
            // whole list stays open; an adapter with 3 groups gets expandGroup(0), (1) and (2).
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                expandableListView.expandGroup(i);
            }
        } else {
            outing_data.setVisibility(View.GONE);
            outing_empty.setVisibility(View.VISIBLE);
            outing_empty_txt.setText("暂无当前执业信息");
        }
    }

    /**
     * Every failure hides the data area and shows the empty layout before the code is examined.
     * Codes that only toast leave the empty text as the layout set it, and three session-related
     * codes also leave through IntentUtils.gotoMain. Any unlisted code shows a generic failure
     * text.
     */
    @Override
    public void onFailed(int requestType, int errCode, String errMsg, String url) {
        mDialog.removeDialog();
        outing_data.setVisibility(View.GONE);
        outing_empty.setVisibility(View.VISIBLE);
        if(errCode==12301502){
            outing_empty_txt.setText("暂无当前执业信息");
        }else if(errCode==NETERRORCODE){
            outing_empty_txt.setText("网络异常");
        }else if(errCode==12301302){
            ToastUtil.toast("服务器开小差啦");
        }else if(errCode==12301204){
            ToastUtil.toast("key不存在");
        }else if(errCode==12301101){
            ToastUtil.toast("用户请求过期，请重新登陆");
            IntentUtils.gotoMain();
        }else if(errCode==12301211){
            ToastUtil.toast("请重新登录");
            IntentUtils.gotoMain();
        }else if(errCode==12301105){
            ToastUtil.toast("您的账户已在另一设备登录");
            IntentUtils.gotoMain();
        }else{
            outing_empty_txt.setText("请求失败");
        }


    }
}
