/*
 * Lists the reward records handed in through the arguments, with no request and no row taps; the
 * list is read back in onCreateView and given to RewardAdapter.
 */
package com.ixraro.sp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixraro.sp.R;
import com.ixraro.sp.adapter.RewardAdapter;
import com.ixraro.sp.entityy.RewardsBean;

import java.util.ArrayList;

/**
 * 奖惩记录页的奖励记录：列出页面传入的奖励
 */
public class RewardFragment extends Fragment {
    private ArrayList<RewardsBean> mRewards;

    public RewardFragment() {
    }

    public RewardFragment(ArrayList<RewardsBean> rewards) {
        // 放进参数，页面重建时恢复的实例也能取到
        Bundle args = new Bundle();
        args.putSerializable("rewards", rewards);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unchecked cast back to what the one-argument constructor stored; the adapter gets this
        // list, and with no rows the empty-view text shows instead.
        mRewards = (ArrayList<RewardsBean>) getArguments().getSerializable("rewards");
        View view = inflater.inflate(R.layout.ft_reward, container, false);
        ListView listView = (ListView) view.findViewById(R.id.reward_list);
        // 没有记录时显示提示
        listView.setEmptyView(view.findViewById(R.id.reward_empty_txt));
        // flag 不为 1：每条显示为“获得奖励”
        listView.setAdapter(new RewardAdapter(getActivity(), mRewards, 0));
        return view;
    }
}
