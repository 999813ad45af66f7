/*
 * Lists the punishment records handed in through the arguments, without any request, and opens
 * RPdetailActivity with the tapped record. The list is read back from the arguments in
 * onCreateView and kept in mPunishments, which both the adapter and the click handler use.
 */
package com.ixraro.sp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixraro.sp.R;
import com.ixraro.sp.activity.RPdetailActivity;
import com.ixraro.sp.adapter.PunishmentAdapter;
import com.ixraro.sp.entityy.PunishmentsBean;

import java.util.ArrayList;

/**
 * 奖惩记录页的惩罚记录：列出页面传入的惩罚，点一条看详情
 */
public class PunishmentFragment extends Fragment {
    private ArrayList<PunishmentsBean> mPunishments;

    public PunishmentFragment() {
    }

    public PunishmentFragment(ArrayList<PunishmentsBean> punishments) {
        // 放进参数，页面重建时恢复的实例也能取到
        Bundle args = new Bundle();
        // A Bundle keeps Serializable values; the list's elements must be Serializable too for the
        // arguments to be saved with the fragment's state.
        args.putSerializable("punishments", punishments);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unchecked cast back to the list type stored by the one-argument constructor; with the
        // empty constructor there are no arguments to read.
        mPunishments = (ArrayList<PunishmentsBean>) getArguments().getSerializable("punishments");
        View view = inflater.inflate(R.layout.ft_punishment, container, false);
        ListView listView = (ListView) view.findViewById(R.id.punishment_list);
        listView.setEmptyView(view.findViewById(R.id.punishment_empty_txt));
        listView.setAdapter(new PunishmentAdapter(getActivity(), mPunishments));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 适配器的 getItem 返回的是位置，记录从列表里取
                Intent intent = new Intent(getActivity(), RPdetailActivity.class);
                intent.putExtra("bean", mPunishments.get(position));
                startActivity(intent);
            }
        });
        return view;
    }
}
