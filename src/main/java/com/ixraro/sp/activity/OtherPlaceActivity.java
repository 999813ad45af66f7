/*
 * Lists guides from a history query in pages of 10 for a date range, starting with yesterday to
 * today, and opens OpenAppGuideDetailActivity for a tapped row. Every query goes through
 * UserDispatch.getHistoryList with the current startDay, endDay, page and name. Results come back
 * to getHistoryListInter, which replaces the list on page 1 and appends otherwise.
 * Pull-to-refresh, load-more, the date pickers, the fixed-range label and the search screen's
 * result each reset or advance page and reuse these fields. onFailed rolls the page back so that a
 * retry asks for the same page again.
 */
package com.ixraro.sp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixraro.sp.R;
import com.ixraro.sp.adapter.FoulGuideAdapter;
import com.ixraro.sp.dispatch.UserDispatch;
import com.ixraro.sp.entityy.GetHistoryListBean;
import com.ixraro.sp.entityy.ViolationsBean;
import com.ixraro.sp.showInter.GetHistoryListInter;
import com.ixraro.sp.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 开放导游界面
 */
public class OtherPlaceActivity extends BaseActivity implements GetHistoryListInter {
    TextView title;
    TextView tvString;
    TextView tvTomorrow;
    TextView tvSomeday;
    TextView tvCount;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout sw;
    /**
     * Holds the rows shown, and row clicks index into it, so it has to match the adapter's data.
     * It is created by the first page-1 response or by a search result.
     */
    private ArrayList<ViolationsBean> showlist;
    private FoulGuideAdapter mAdapter;
    /**
     * count is the server's total; it is compared with the size of showlist to decide whether
     * another page exists.
     */
    private int page, count;
    private String yesterdaySt, theDayst;
    /**
     * The query range holds either the initial "yyyy-MM-dd" dates or "year-month-day hour:minute"
     * strings built from the pickers.
     */
    private String startDay, endDay;
    private ArrayList dataList;
    private String dateString;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_openapp_other);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        initView();

        initRV();
        initData();
    }

    private void initRV() {

        //初始化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.add(Calendar.DATE, -1);
        // Calendar.add rolls across month and year borders, so on the first of a month yesterday
        // becomes the last day of the previous month.
        yesterdaySt = sdf.format(cal.getTime());
        theDayst = sdf.format(date);


        mAdapter = new FoulGuideAdapter(R.layout.item_foul_guide, dataList,yesterdaySt,this);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(OtherPlaceActivity.this, OpenAppGuideDetailActivity.class);
                // The position indexes showlist, the list most recently given to the adapter by
                // setNewData.
                intent.putExtra("ViolationsBean", showlist.get(position));
                startActivity(intent);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {


            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadmore();
            }
        }, mRecyclerView);
    }

    private void loadmore() {
        // More pages exist while the total exceeds what has been loaded. For example, count 25
        // with 20 rows loaded requests page 3, while 20 of 20 ends loading with a toast.
        if (count > showlist.size()) {
            page++;
            UserDispatch.getInstance().getHistoryList(this, startDay, endDay, page,10,name,999);
        } else {
            mAdapter.loadMoreEnd();
            ToastUtil.toast("无更多数据");
        }
    }

    private void initData() {
        // The default query runs from yesterday to today with no name filter, and the tvTomorrow
        // label is highlighted.
        page = 1;
        name="";
        startDay = yesterdaySt;
        endDay = theDayst;
        tvTomorrow.setTextColor(getResources().getColor(R.color.top_blue));

        //请求
        progress.show("");
        UserDispatch.getInstance().getHistoryList(this, startDay, endDay, page,10,name,999);
    }

    /**
     * Restarts from page 1 with the current range and name, so a refresh after a search or a
     * picker choice repeats that query.
     */
    private void refresh() {
        page = 1;
        UserDispatch.getInstance().getHistoryList(this, startDay, endDay, page,10,name,999);
        progress.show("");
    }

    private void initView() {

    }

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.rl_search:
                intent = new Intent(this, SearchGuideActivity.class);
                intent.putExtra("startDay", startDay);
                intent.putExtra("endDay", endDay);
                intent.putExtra("type", 2);
                // Request code 111 is what onActivityResult checks for; the current range is
                // passed on as extras.
                startActivityForResult(intent, 111);
                break;
            case R.id.tv_someday:
                Date date = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                dateString = sdf.format(date);
                startTime();
                break;
            case R.id.tv_tomorrow:
                progress.show("");
                startDay = yesterdaySt;
                endDay = theDayst;
                page = 1;

                UserDispatch.getInstance().getHistoryList(this, startDay, endDay, page,10,name,999);
                tvTomorrow.setTextColor(getResources().getColor(R.color.top_blue));
                tvSomeday.setTextColor(getResources().getColor(R.color.gray_7e808a));
                break;
        }
    }

    /**
     * Two-step range choice: this picker allows any moment from 2000-01-01 00:00 up to now. Its
     * selection opens endTime, which allows only times from that start up to the same "now"
     * captured here.
     */
    private void startTime() {
        Calendar c = Calendar.getInstance();
        int thisYear = c.get(Calendar.YEAR);
        // Calendar months start at 0, so January gives 0 + 1 = 1, matching the 1-based months the
        // picker is given.
        int thisMonth = 1 + c.get(Calendar.MONTH);
        int thisDay = c.get(Calendar.DAY_OF_MONTH);


        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        DateTimePicker picker = new DateTimePicker(this, DateTimePicker.YEAR_MONTH_DAY, DateTimePicker.HOUR_24);

        picker.setTitleText("开始时间");
        picker.setSubmitText("选择结束时间");

//设置开始年月
        picker.setDateRangeStart(2000, 1, 1);
        picker.setTimeRangeStart(0, 0);

//结束默认当天当时
        picker.setDateRangeEnd(thisYear, thisMonth, thisDay);
        picker.setTimeRangeEnd(hour, minute);

//选中当天当时
        picker.setSelectedItem(thisYear, thisMonth, thisDay, hour, minute);

        picker.setOnDateTimePickListener((DateTimePicker.OnYearMonthDayTimePickListener) (startYear, startMonth, startDay, startHour, startMinute) ->
                //结束时间选择
                endTime(startYear, startMonth, startDay, startHour, startMinute, thisYear, thisMonth, thisDay, hour, minute));
        picker.show();
    }


    /**
     * The picker hands back strings. They are parsed to bound this second picker and later joined
     * unchanged into the range strings, so parts Y, M, D, h, m become "Y-M-D h:m".
     */
    private void endTime(String startYear, String startMonth, String startDay, String startHour, String startMinute, int thisYear, int thisMonth, int thisDay, int thisHour, int thisMinute) {
        DateTimePicker picker = new DateTimePicker(this, DateTimePicker.YEAR_MONTH_DAY, DateTimePicker.HOUR_24);

        picker.setTitleText("结束时间");
        //设置开始年月
        picker.setDateRangeStart(Integer.parseInt(startYear), Integer.parseInt(startMonth), Integer.parseInt(startDay));
        picker.setTimeRangeStart(Integer.parseInt(startHour), Integer.parseInt(startMinute));
        picker.setDateRangeEnd(thisYear, thisMonth, thisDay);
        picker.setTimeRangeEnd(thisHour, thisMinute);

//选中当天当时
        picker.setSelectedItem(thisYear, thisMonth, thisDay, thisHour, thisMinute);

        picker.setOnDateTimePickListener((DateTimePicker.OnYearMonthDayTimePickListener) (endYear, endMonth, endDay, endHour, endMinute) -> {
            //开始时间
            this.startDay = startYear+'-'+startMonth+'-'+startDay+' '+startHour+':'+startMinute;
            //结束时间
            this.endDay = endYear+'-'+endMonth+'-'+endDay+' '+endHour+':'+endMinute;
            tvSomeday.setText(this.startDay + "~" + this.endDay);
            tvSomeday.setTextColor(getResources().getColor(R.color.top_blue));
            tvTomorrow.setTextColor(getResources().getColor(R.color.gray_7e808a));
            page = 1;
            // A newly chosen range always restarts at page 1.
            UserDispatch.getInstance().getHistoryList(this, this.startDay , this.endDay, 1,10,name,999);
            progress.show("");

        });
        picker.show();
    }

    @Override
    public void getHistoryListInter(GetHistoryListBean historyListBean, int page, int pageSize) {

        progress.dismiss();
        sw.setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (historyListBean != null) {
            GetHistoryListBean.ViolationsBeanRes res_data = historyListBean.getRes_data();
            this.count = res_data.getTotal();
            ArrayList<ViolationsBean> list = res_data.getList();
            tvCount.setText(this.count + "人");
            if (page == 1) {
                showlist = new ArrayList<>();
                mAdapter.setNewData(showlist);
                mAdapter.notifyDataSetChanged();
            }

            showlist.addAll(list);
            mAdapter.setNewData(showlist);
        }
    }

    @Override
    public void onFailed(int requestType, int code, String message, String url) {
        progress.dismiss();
        sw.setRefreshing(false);
        mAdapter.loadMoreComplete();
        // Undoes the page++ from loadmore so that the next load-more asks for the same page again;
        // a failed page 3 leaves page at 2. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        super.onFailed(requestType, code, message, url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Search results replace the list directly, without a request here. The name, range and
        // total come from the extras, and page resets to 1, so a later load-more fetches page 2 of
        // the same search.
        if (requestCode == 111 && resultCode == SearchGuideActivity.resultCode) {
            if (data != null) {
                Bundle extras = data.getExtras();

                GetHistoryListBean.ViolationsBeanRes backBean = (GetHistoryListBean.ViolationsBeanRes) extras.get("backBean");
                this.name = (String) extras.get("name");
                startDay = (String) extras.get("startDay");
                endDay = (String) extras.get("endDay");
                tvString.setText("搜索:" + this.name);
                page = 1;
                count = backBean.getTotal();
                tvCount.setText(this.count + "人");

                showlist = new ArrayList<>();
                showlist.addAll(backBean.getList());
                mAdapter.setNewData(showlist);

            }
        }
    }
}
