/*
 * Binds each ViolationsBean to a row of item_foul_guide_this: a date label, the guide's name, the
 * bean's detail text in the guide_date view, and an avatar loaded through ImageLoader with
 * R.mipmap.user as its default resource.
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

public class FoulGuideThisAdapter extends BaseQuickAdapter<ViolationsBean, BaseViewHolder> {
    private String yesterdaySt;
    private Context mcontext;

    public FoulGuideThisAdapter(int layoutResId, List data, String yesterdaySt, Context mcontext) {
        super(R.layout.item_foul_guide_this, data);
        this.yesterdaySt = yesterdaySt;
        this.mcontext = mcontext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ViolationsBean bean) {
        // yesterdaySt must be non-null, since equals is called on it. When the bean's app date
        // equals it exactly, a fixed label replaces the date; otherwise the raw date is shown.
        helper.setText(R.id.guide_time, yesterdaySt.equals(bean.getApp_date()) ? "昨日" : bean.getApp_date());
        helper.setText(R.id.guide_name, bean.getGuide_name());
        helper.setText(R.id.guide_date, bean.getDetail());
        ImageView guideIcon = helper.getView(R.id.guide_icon);
        ImageLoader.getInstance().loadImage(mcontext, bean.getPic_avatar(), guideIcon,new LoaderOption()
                .defRes(R.mipmap.user));
    }
}
