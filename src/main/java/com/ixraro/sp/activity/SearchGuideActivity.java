/*
 * Lets the user search for guides by a typed word or a saved recent term, sends the search through
 * UserDispatch, and returns the first page of results to the calling screen before closing. The
 * starting intent supplies type and, for the dated search, the date range; type 1 selects the
 * current-list request and any other type the dated history request. Recent terms are kept in
 * ACache under TAG, newest first, shown as tags, and cleared from a confirm dialog. Both success
 * callbacks put the result and the searched name into the returned intent with resultCode.
 */
package com.ixraro.sp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.dialog.DialogUtil;
import com.ixraro.sp.dispatch.UserDispatch;
import com.ixraro.sp.entityy.GetHistoryListBean;
import com.ixraro.sp.showInter.GetHistoryListCurrentInter;
import com.ixraro.sp.showInter.GetHistoryListInter;
import com.ixraro.sp.util.ACache;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class SearchGuideActivity extends BaseActivity implements GetHistoryListInter, GetHistoryListCurrentInter {
    //搜索
    EditText etSearch;
    /**
     * Cache key of the saved term list, read in initData and written on each typed search or
     * clear.
     */
    public static String TAG = "GUIDESEARCH";
    private ACache aCache;
    private ArrayList<String> arrayList;
    private TagAdapter<String> adapter;
    TagFlowLayout tag;
    private GetHistoryListBean.ViolationsBeanRes backBean;
    private String startDay;
    private String endDay;
    private int type;
    private String name;
    /**
     * Result code handed to setResult by both success callbacks; the caller receives it with the
     * returned extras.
     */
    public static final int resultCode = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_guide);
        // ButterKnife fills etSearch and tag here; initData uses tag, so binding must come before
        // it.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        startDay = (String) getIntent().getExtras().get("startDay");
        endDay = (String) getIntent().getExtras().get("endDay");
        // type must be present in the extras: unboxing a missing value to int throws.
        type = (int) getIntent().getExtras().get("type");
        if (type == 1) {
            etSearch.setHint("导游名/行程");
        }
        name = "";
        initView();
        initData();
    }

    private void initData() {
        aCache = ACache.get(this);
        arrayList = (ArrayList<String>) aCache.getAsObject(TAG);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        // The adapter wraps arrayList itself, so changes to that list show after
        // notifyDataChanged.
        adapter = new TagAdapter<String>(arrayList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tvTag = (TextView) getLayoutInflater().inflate(R.layout.tab_tv_search, tag, false);
                tvTag.setText(s);
                return tvTag;
            }
        };
        tag.setAdapter(adapter);
        tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                progress.show("");
                // A tapped tag reruns its term as the new search; unlike a typed search, it is not
                // moved to the front of the history.
                name = arrayList.get(position);
                if (type == 1) {
                    // Every search asks for page 1 with 10 rows and request code 999.
                    UserDispatch.getInstance().getHistoryListCurrent(SearchGuideActivity.this, name, 1, 10, 999);
                } else {
                    UserDispatch.getInstance().getHistoryList(SearchGuideActivity.this, startDay, endDay, 1, 10, name, 999);
                }
                return true;
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_del:
                DialogUtil.showConfirm(SearchGuideActivity.this, "提示", "是否删除历史搜索?", "删除",
                        dialog -> {
                            arrayList.clear();
                            aCache.put(TAG, arrayList);
                            adapter.notifyDataChanged();
                        }, "取消", null);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                String newSearchWord = etSearch.getText().toString();
                if (!TextUtils.isEmpty(newSearchWord)) {//搜索栏不为空才记录
                    if (arrayList == null) {
                        arrayList = new ArrayList<String>();
                    }
                    // Cap of 10, for example 10 saved terms and a new word X: the last (oldest)
                    // term is dropped, X goes to index 0, and the list stays at 10. A word already
                    // in the list is added again rather than moved.
                    if (arrayList.size() == 10) { //只存10个搜索记录
                        arrayList.remove(arrayList.size() - 1); //删除最后一条
                    }
                    arrayList.add(0, newSearchWord);//将记录添加到第一条
                    aCache.put(TAG, arrayList);//put进缓存中
                    adapter.notifyDataChanged();//刷新adapter
                    progress.show("");
                    name = newSearchWord;
                    if (type == 1) {
                        UserDispatch.getInstance().getHistoryListCurrent(SearchGuideActivity.this, name, 1, 10, 999);
                    } else {
                        UserDispatch.getInstance().getHistoryList(SearchGuideActivity.this, startDay, endDay, 1, 10, name, 999);
                    }
                } else {
                    // An empty box still sends the request with an empty name; nothing is saved to
                    // the history and no progress dialog is shown.
                    name = newSearchWord;
                    if (type == 1) {
                        UserDispatch.getInstance().getHistoryListCurrent(SearchGuideActivity.this, "", 1, 10, 999);
                    } else {
                        UserDispatch.getInstance().getHistoryList(SearchGuideActivity.this, startDay, endDay, 1, 10, "", 999);
                    }
                }
                break;
        }

    }

    @Override
    public void getHistoryCurrentList(GetHistoryListBean bean, int page, int pageSize) {
        progress.dismiss();
        // A null bean leaves the screen open; otherwise res_data and name go back and the activity
        // closes.
        if (bean != null) {
            backBean = bean.getRes_data();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("backBean", backBean);
            bundle.putSerializable("name", name);
            intent.putExtras(bundle);
            setResult(resultCode, intent);
            finish();
        }
    }

    @Override
    public void getHistoryListInter(GetHistoryListBean bean, int page, int pageSize) {
        progress.dismiss();
        if (bean != null) {
            backBean = bean.getRes_data();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("backBean", backBean);
            bundle.putSerializable("name", name);
            // The dated search also returns startDay and endDay, which the current search omits.
            bundle.putSerializable("startDay", startDay);
            bundle.putSerializable("endDay", endDay);
            intent.putExtras(bundle);
            setResult(resultCode, intent);
            finish();
        }
    }

    @Override
    public void onFailed(int requestType, int code, String message, String url) {
        progress.dismiss();
        super.onFailed(requestType, code, message, url);
    }

    private void initView() {
    }
}
