/*
 * Pages through a fixed list of ready-built ViewGroups in a ViewPager, using each view itself as
 * the page key, so isViewFromObject only has to compare identity.
 */
package com.ixraro.sp.adapter;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GuideAdapter extends PagerAdapter {

    private List<ViewGroup> list;

    public GuideAdapter(List<ViewGroup> list){
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }

    /**
     * Before the page leaves the container, any drawing-cache bitmap of that view is recycled; the
     * same list entry is then removed from the container.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        Bitmap bitmap = list.get(position).getDrawingCache();
        if (bitmap != null ){
            //回收bitmap
            bitmap.recycle();
        }
        container.removeView(list.get(position));
    }

}
