/*
 * Binds each ViolationsBean to a row of item_foul_guide in a BaseQuickAdapter list: a date label,
 * the guide's name, the trip date and an avatar loaded through ImageLoader with R.mipmap.user as
 * its default resource.
 */
package com.ixraro.sp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraro.sp.R;
import com.ixraro.sp.common.image.ImageLoader;
import com.ixraro.sp.common.image.LoaderOption;
import com.ixraro.sp.entityy.ViolationsBean;

import java.util.List;

public class FoulGuideAdapter extends BaseQuickAdapter<ViolationsBean, BaseViewHolder> {
    private String yesterdaySt;
    private Context mcontext;

    public FoulGuideAdapter(int layoutResId, List data, String yesterdaySt, Context mcontext) {
        super(R.layout.item_foul_guide, data);
        this.yesterdaySt = yesterdaySt;
        this.mcontext = mcontext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ViolationsBean bean) {
        // The check is plain string equality called on yesterdaySt, which must be non-null. A
        // matching app date shows a fixed label in place of the date, and any other value is shown
        // as is.
        helper.setText(R.id.guide_time, yesterdaySt.equals(bean.getApp_date()) ? "昨日" : bean.getApp_date());
        helper.setText(R.id.guide_name, bean.getGuide_name());
        helper.setText(R.id.guide_date, bean.getTrip_date());
        ImageView guideIcon = helper.getView(R.id.guide_icon);
        ImageLoader.getInstance().loadImage(mcontext, bean.getPic_avatar(), guideIcon,new LoaderOption()
                .defRes(R.mipmap.user));
    }
}
