/*
 * Lists guide records page by page, ten per request, from getHistoryListCurrent. onCreate loads
 * page 1, pull-to-refresh reloads page 1, and load-more asks for the next page while the server's
 * total exceeds the rows held. Replies land in getHistoryCurrentList, which replaces the list for
 * page 1 and appends otherwise. A failure rolls page back so the same page is asked for again. The
 * search screen returns its first page together with the search word, and that word drives later
 * refreshes and pages.
 */
package com.ixraro.sp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.adapter.FoulGuideThisAdapter;
import com.ixraro.sp.dispatch.UserDispatch;
import com.ixraro.sp.entityy.GetHistoryListBean;
import com.ixraro.sp.entityy.ViolationsBean;
import com.ixraro.sp.showInter.GetHistoryListCurrentInter;
import com.ixraro.sp.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 本地导游界面：当前在本地带团的导游记录，可按导游名/行程搜索
 */
public class ThisPlaceActivity extends BaseActivity implements GetHistoryListCurrentInter, View.OnClickListener {
    /**
     * Request code for SearchGuideActivity; onActivityResult checks it together with that
     * activity's resultCode.
     */
    private static final int REQUEST_SEARCH = 111;
    private TextView tvString;
    private TextView tvCount;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout sw;
    /**
     * Rows held so far. Its size is compared with count to decide whether more pages exist, and
     * item clicks read from it by position.
     */
    private ArrayList<ViolationsBean> showlist = new ArrayList<>();
    private FoulGuideThisAdapter mAdapter;
    /**
     * page is the last page asked for; count is the total the server last reported.
     */
    private int page, count;
    /**
     * Search word sent with every request, empty until a search returns.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_this_place);
        tvString = (TextView) findViewById(R.id.tv_string);
        tvCount = (TextView) findViewById(R.id.tv_count);
        mRecyclerView = (RecyclerView) findViewById(R.id.rw);
        sw = (SwipeRefreshLayout) findViewById(R.id.sw);
        findViewById(R.id.backimg).setOnClickListener(this);
        findViewById(R.id.rl_search).setOnClickListener(this);
        initRV();

        page = 1;
        name = "";
        progress.show("");
        UserDispatch.getInstance().getHistoryListCurrent(this, name, page, 10, 999);
    }

    private void initRV() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        String yesterdaySt = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());

        mAdapter = new FoulGuideThisAdapter(R.layout.item_foul_guide_this, showlist, yesterdaySt, this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(ThisPlaceActivity.this, OpenAppGuideDetailActivity.class);
            intent.putExtra("ViolationsBean", showlist.get(position));
            startActivity(intent);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        sw.setOnRefreshListener(() -> {
            page = 1;
            UserDispatch.getInstance().getHistoryListCurrent(this, name, page, 10, 999);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: a total of 25 with 20 rows held asks for page 3. With all 25 held, the
            // footer ends and a toast says there is no more.
            if (count > showlist.size()) {
                page++;
                UserDispatch.getInstance().getHistoryListCurrent(this, name, page, 10, 999);
            } else {
                mAdapter.loadMoreEnd();
                ToastUtil.toast("无更多数据");
            }
        }, mRecyclerView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.rl_search:
                Intent intent = new Intent(this, SearchGuideActivity.class);
                intent.putExtra("type", 1);
                // Opened for a result, so the search word and its first page come back to
                // onActivityResult.
                startActivityForResult(intent, REQUEST_SEARCH);
                break;
        }
    }

    @Override
    public void getHistoryCurrentList(GetHistoryListBean historyListBean, int page, int pageSize) {
        progress.dismiss();
        sw.setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (historyListBean != null && historyListBean.getRes_data() != null) {
            GetHistoryListBean.ViolationsBeanRes res_data = historyListBean.getRes_data();
            showList(res_data, page == 1);
        }
    }

    @Override
    public void onFailed(int requestCode, int code, String msg, String url) {
        progress.dismiss();
        sw.setRefreshing(false);
        mAdapter.loadMoreComplete();
        // Undoes the page++ of a failed load-more so the next attempt asks for the same page; page
        // 1 stays 1.
        if (page > 1) {
            page--;
        }
        super.onFailed(requestCode, code, msg, url);
    }

    /**
     * 搜索页（type 1）以 1001 返回第一页结果和搜索词
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH && resultCode == SearchGuideActivity.resultCode && data != null) {
            Bundle extras = data.getExtras();
            // From here on, refreshes and load-more send this word.
            name = (String) extras.get("name");
            page = 1;
            tvString.setText("搜索:" + name);
            showList((GetHistoryListBean.ViolationsBeanRes) extras.get("backBean"), true);
        }
    }

    private void showList(GetHistoryListBean.ViolationsBeanRes res_data, boolean replace) {
        if (replace) {
            showlist.clear();
        }
        // count is taken from every reply, so the load-more check uses the latest total.
        count = res_data.getTotal();
        tvCount.setText(count + "人");
        if (res_data.getList() != null) {
            showlist.addAll(res_data.getList());
        }
        mAdapter.setNewData(showlist);
    }
}
