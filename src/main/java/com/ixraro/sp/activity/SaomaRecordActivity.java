/*
 * Lists the user's scan records in a pull-to-refresh list, loading them page by page through
 * UserDispatch, and opens a guide's search result when a record with a guide id is tapped.
 * Requests go out with request code SCAN and answer through onScan or onFailed, which share the
 * page counter, the adapter and the total reported by the server. A refresh resets to page 1,
 * pulling up asks for the next page only while fewer records are shown than that total, and a
 * failed later page is taken back so the next pull asks for it again.
 */
package com.ixraro.sp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.adapter.LeftRecordAdapter;
import com.ixraro.sp.dispatch.UserDispatch;
import com.ixraro.sp.entityy.LeftRecord;
import com.ixraro.sp.entityy.SaomaData;
import com.ixraro.sp.showInter.ScanRecordInter;
import com.ixraro.sp.util.CYProgress;
import com.ixraro.sp.util.CommonUtil;
import com.ixraro.sp.util.IntentUtils;
import com.ixraro.sp.util.ToastUtil;
import com.ixraro.sp.view.stretchablelistview.StretchableListView;

import java.util.List;

/**
 * 扫码记录
 */
public class SaomaRecordActivity extends BaseActivity implements ScanRecordInter, StretchableListView.IXListViewListener, AdapterView.OnItemClickListener {
    private LeftRecordAdapter adapter;
    private List<LeftRecord> records;
    private StretchableListView stretchableListView;
    private TextView emptView;
    private static final int LEFT_SUCCESS = 6;
    private final int SCAN = 7001;
    private TextView title;//Title
    private ImageView backimg;//返回
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Server-reported record count; more compares the adapter's size against it to decide whether
     * another page exists.
     */
    private int total; // 总数 用来加载更多
    private RelativeLayout saoma_empty_layout;//空数据布局
    private TextView saoma_empty_txt; //空数据显示
    private CYProgress progress;//数据加载

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saoma_record);
        title = (TextView) findViewById(R.id.title);
        title.setText("扫码记录");
        backimg = (ImageView) findViewById(R.id.backimg);
        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        stretchableListView = (StretchableListView) findViewById(R.id.saoma_record_list);
        saoma_empty_layout = (RelativeLayout) findViewById(R.id.saoma_empty_layout);
        saoma_empty_txt = (TextView) findViewById(R.id.saoma_empty_txt);
        stretchableListView.setPullLoadEnable(true);
        stretchableListView.setPullRefreshEnable(true);
        stretchableListView.setXListViewListener(this);
        stretchableListView.setOnItemClickListener(this);
        // Page 1 of ten records is requested at creation; the progress dialog shown next is
        // dismissed by either callback.
        UserDispatch.getInstance().scan(SaomaRecordActivity.this, page, pageSize, SCAN);
        progress = new CYProgress(SaomaRecordActivity.this);
        progress.show("数据加载中...");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onScan(SaomaData saomaData) {
        progress.dismiss();
        total = saomaData.getTotal();
        List<LeftRecord> list = saomaData.getList();
        stretchableListView.stopLoadMore();
        stretchableListView.stopRefresh();
        // An empty page changes nothing in the list; the check below still decides whether the
        // empty layout shows.
        if (list == null || list.size() <= 0) {
        } else {
            // Page 1, or no adapter yet, builds a fresh adapter and drops the older rows; later
            // pages go to setData together with the current row count.
            if (adapter == null || page == 1) {
                adapter = new LeftRecordAdapter(SaomaRecordActivity.this, list);
                stretchableListView.setAdapter(adapter);
            } else {
                adapter.setData(list, adapter.getCount());
                // The toast shows only while the adapter's count, read after setData, is still
                // under total.
                if (adapter.getCount() < total) {
                    ToastUtil.toast("数据已更新");
                }
            }
        }
        if (adapter == null || adapter.getCount() == 0) {
            saoma_empty_txt.setText("您还没有扫描记录哦");
            saoma_empty_layout.setVisibility(View.VISIBLE);
        } else {
            saoma_empty_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailed(int requestType, int code, String message, String url) {
        stretchableListView.stopLoadMore();
        stretchableListView.stopRefresh();
        String toastMsg;
        // Each code picks the toast text; 12301105, 12301101 and 12301211 also send the user to
        // the main screen through IntentUtils.gotoMain, and any unlisted code gets the generic
        // failure text.
        if (code == 12301502) {
            toastMsg = "您还没有扫描记录哦";
        } else if (code == NETERRORCODE) {
            toastMsg = "网络异常";
        } else if (code == 12301105) {
            IntentUtils.gotoMain();
            toastMsg = "您的账户已在另一设备登录";
        } else if (code == 12301302) {
            toastMsg = "服务器开小差啦";
        } else if (code == 12301204) {
            toastMsg = "key不存在";
        } else if (code == 12301101) {//用户token过期
            IntentUtils.gotoMain();
            toastMsg = "用户请求过期，请重新登陆";
        } else if (code == 12301211) {
            IntentUtils.gotoMain();
            toastMsg = "请重新登录";
        } else {
            toastMsg = "查询失败";
        }
        // On page 1 the message fills the empty layout; on a later page the counter steps back,
        // undoing the increment made in more, so the next pull requests the same page.
        if (page == 1) {
            saoma_empty_txt.setText(toastMsg);
            saoma_empty_layout.setVisibility(View.VISIBLE);
        } else {
            page--;
        }
        progress.dismiss();
        ToastUtil.toast(toastMsg);
    }

    @Override
    public void toUp(View view) {

    }

    @Override
    public void toDown(View view) {

    }

    @Override
    public void onRefresh(View view) {
        // Refresh starts over from page 1, which makes onScan rebuild the adapter; later pages can
        // be pulled again.
        page = 1;
        stretchableListView.setPullLoadEnable(true);
        // 刷新扫码记录
        UserDispatch.getInstance().scan(SaomaRecordActivity.this, page, pageSize, SCAN);
    }

    @Override
    public void more(View view) {
        // Example with total 25: 10 rows lead to page 2 and 20 rows to page 3; at 25 rows the
        // toast says the end is reached and pull-to-load stays off until the next refresh. With no
        // adapter yet nothing is requested.
        if (adapter != null) {
            int loadedCount = adapter.getCount();
            if (loadedCount < this.total) {
                page++;
                UserDispatch.getInstance().scan(SaomaRecordActivity.this, page, pageSize, SCAN);
            } else {
                ToastUtil.toast("数据已经到底了");
                stretchableListView.setPullLoadEnable(false);
            }
        }
        stretchableListView.stopLoadMore();
        stretchableListView.stopRefresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Records with guide id 0 are rejected with a toast, and an offline device is stopped
        // before SearchResultActivity starts with guide_id and guide_card.
        LeftRecord leftRecord = (LeftRecord) adapter.getItem(position);
        long guideId = leftRecord.getGuide_id();
        String guideCard = leftRecord.getGuide_card();
        if (guideId==0){
            ToastUtil.toast("没有导游信息");
            return;
        }

        if(!CommonUtil.isNetworkConnected()){
            ToastUtil.toast("没有网络，请查看网络设置");
            return;
        }
        Intent intent = new Intent(SaomaRecordActivity.this, SearchResultActivity.class);
        intent.putExtra("guide_id", guideId);
        intent.putExtra("guide_card", guideCard);
        startActivity(intent);
    }
}
