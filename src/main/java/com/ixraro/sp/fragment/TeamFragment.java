/*
 * Shows the itinerary for one guide id and itinerary id as an expandable list whose groups stay
 * open. onCreateView reads both ids from the arguments, sets up the list and its empty-view text,
 * and asks UserDispatch for the itinerary. getHistoryItinerary then fills in the adapter and
 * expands every group. onFailed writes a message into the empty-view text and passes the failure
 * on to the hosting activity. Until an adapter is set, that empty-view text is all the user sees.
 */
package com.ixraro.sp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.adapter.MyExpandableListAdapter;
import com.ixraro.sp.dispatch.UserDispatch;
import com.ixraro.sp.entityy.DisplayInfo;
import com.ixraro.sp.entityy.Route;
import com.ixraro.sp.showInter.BaceShowInter;
import com.ixraro.sp.showInter.GetHistoryItineraryInter;

/**
 * 导游详细信息页的团队行程：按导游 id 和行程 id 查这次的行程，和执业信息一样分三组（线路、行程、游客）全部展开
 */
public class TeamFragment extends Fragment implements GetHistoryItineraryInter {
    /**
     * Request code passed to UserDispatch and returned in the callbacks; this class does not check
     * it.
     */
    private static final int HISTORY_ITINERARY = 8001;
    private String mGuideId;
    private String mItineraryId;
    private ExpandableListView mListView;
    private TextView mEmptyTxt;

    public TeamFragment() {
    }

    public TeamFragment(String guideId, String itineraryId) {
        // 放进参数，页面重建时恢复的实例也能取到
        Bundle args = new Bundle();
        args.putString("guide_id", guideId);
        args.putString("itinerary_id", itineraryId);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mGuideId = getArguments().getString("guide_id");
        mItineraryId = getArguments().getString("itinerary_id");
        View view = inflater.inflate(R.layout.ft_team, container, false);
        mListView = (ExpandableListView) view.findViewById(R.id.team_list);
        mEmptyTxt = (TextView) view.findViewById(R.id.team_empty_txt);
        // 没有行程时显示提示（先是“数据加载中...”）
        mListView.setEmptyView(mEmptyTxt);
        // No expand arrow is drawn, since groups are never collapsed.
        mListView.setGroupIndicator(null);
        // 各组一直展开，点组头不收起
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so the list's default collapse never runs.
                return true;
            }
        });
        UserDispatch.getInstance().getHistorytItinerary(this, mGuideId, mItineraryId, HISTORY_ITINERARY);
        return view;
    }

    @Override
    public void getHistoryItinerary(Route route, int requestCode) {
        // A null route leaves the list without an adapter, so the empty view keeps showing, now
        // with the no-itinerary message.
        if (route == null) {
            mEmptyTxt.setText("暂无行程信息");
            return;
        }
        // 组团社一行从 display_fields 里读，和执业信息页一样把行程的组团社放进去
        DisplayInfo displayInfo = route.getDisplay_fields();
        if (displayInfo != null) {
            displayInfo.setAgency(route.getAgency());
        }
        MyExpandableListAdapter adapter = new MyExpandableListAdapter(getActivity(), route);
        mListView.setAdapter(adapter);
        // Groups can only be expanded once the adapter is set; for a count of three, groups 0, 1
        // and 2 are expanded.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mListView.expandGroup(i);
        }
    }

    /**
     * 提示写在空白处；提示和重新登录交给页面（BaseActivity）
     */
    @Override
    public void onFailed(int requestCode, int code, String msg, String url) {
        // This code is tested first and gets the same message as a null route, ahead of the
        // network and generic cases.
        if (code == 12301502) {
            mEmptyTxt.setText("暂无行程信息");
        } else if (code == NETERRORCODE) {
            mEmptyTxt.setText("网络异常");
        } else {
            mEmptyTxt.setText("请求失败");
        }
        if (getActivity() instanceof BaceShowInter) {
            ((BaceShowInter) getActivity()).onFailed(requestCode, code, msg, url);
        }
    }
}
