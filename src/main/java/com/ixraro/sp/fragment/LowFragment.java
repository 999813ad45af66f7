/*
 * Shows one guide's punishment records, fetched by guide card. onCreateView reads the card from
 * the arguments, wires the list and its empty-view text, and asks UserDispatch for rewards and
 * punishments. The answer comes back either through getRewardPunishments, which builds the list
 * and adapter, or through onFailed, which writes a message into the same empty-view text. That
 * TextView serves as the status line until rows exist.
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
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.activity.RPdetailActivity;
import com.ixraro.sp.adapter.PunishmentAdapter;
import com.ixraro.sp.dispatch.UserDispatch;
import com.ixraro.sp.entityy.PunishmentsBean;
import com.ixraro.sp.entityy.PutGuideBean;
import com.ixraro.sp.entityy.RewardsAndPunishment;
import com.ixraro.sp.showInter.BaceShowInter;
import com.ixraro.sp.showInter.GetRewardPunishmentsInter;

import java.util.ArrayList;

/**
 * 导游详细信息页的违规记录：按导游证号查这名导游的惩罚记录，点一条看详情
 */
public class LowFragment extends Fragment implements GetRewardPunishmentsInter {
    /**
     * Request code handed to UserDispatch and returned in both callbacks; nothing in this class
     * checks it.
     */
    private static final int REWARD_PUNISHMENT = 2;
    private String mGuideCard;
    private ListView mListView;
    private TextView mEmptyTxt;
    private ArrayList<PunishmentsBean> mPunishments;

    public LowFragment() {
    }

    public LowFragment(String guideCard) {
        // 放进参数，页面重建时恢复的实例也能取到
        Bundle args = new Bundle();
        args.putString("guide_card", guideCard);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Relies on arguments set by the one-argument constructor; the empty constructor sets
        // none.
        mGuideCard = getArguments().getString("guide_card");
        View view = inflater.inflate(R.layout.ft_low, container, false);
        mListView = (ListView) view.findViewById(R.id.low_list);
        mEmptyTxt = (TextView) view.findViewById(R.id.low_empty_txt);
        // 没有数据时显示提示（先是“数据加载中...”）
        mListView.setEmptyView(mEmptyTxt);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), RPdetailActivity.class);
                // The adapter is built over mPunishments and no header rows are added, so the row
                // position is the list index.
                intent.putExtra("bean", mPunishments.get(position));
                startActivity(intent);
            }
        });
        PutGuideBean bean = new PutGuideBean();
        bean.setGuide_card(mGuideCard);
        // Runs on each onCreateView, so a recreated view asks again.
        UserDispatch.getInstance().getRewardPunishment(this, bean, REWARD_PUNISHMENT);
        return view;
    }

    @Override
    public void getRewardPunishments(RewardsAndPunishment rewardsAndPunishment, int requestCode) {
        // A null punishment list becomes an empty one. The text is set before the adapter, so with
        // zero rows the empty view already reads the no-record message.
        mPunishments = new ArrayList<>();
        if (rewardsAndPunishment.getPunishments() != null) {
            mPunishments.addAll(rewardsAndPunishment.getPunishments());
        }
        mEmptyTxt.setText("暂无违规记录");
        mListView.setAdapter(new PunishmentAdapter(getActivity(), mPunishments));
    }

    /**
     * 提示写在空白处；提示和重新登录交给页面（BaseActivity）
     */
    @Override
    public void onFailed(int requestCode, int code, String msg, String url) {
        if (code == NETERRORCODE) {
            mEmptyTxt.setText("网络异常");
        } else {
            mEmptyTxt.setText("请求失败");
        }
        // getActivity() is null once detached, which fails instanceof and skips the forward.
        if (getActivity() instanceof BaceShowInter) {
            ((BaceShowInter) getActivity()).onFailed(requestCode, code, msg, url);
        }
    }
}
