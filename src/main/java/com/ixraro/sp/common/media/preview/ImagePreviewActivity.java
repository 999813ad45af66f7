package com.ixraro.sp.common.media.preview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.common.image.ImageLoader;
import com.ixraro.sp.common.image.LoaderOption;
import com.ixraro.sp.common.mvvm.BaseActivity;

/**
 * 图片预览：左右滑动查看，顶部显示“当前/总数”，点击图片关闭
 */
public class ImagePreviewActivity extends BaseActivity {

    /**
     * 图片地址（网络地址或本地路径）
     */
    public static final String EXTRA_PATH_ARRAY = "extra_path_array";
    /**
     * 首先显示的图片索引，默认 0
     */
    public static final String EXTRA_SELECTED_INDEX = "extra_selected_index";

    private ViewPager mViewPager;
    private TextView mTvIndicator;
    private String[] mPathArray;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_image_preview;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        mViewPager = findViewById(R.id.viewPager);
        mTvIndicator = findViewById(R.id.tv_indicator);
    }

    @Override
    protected boolean loadData() {
        mPathArray = getIntent().getStringArrayExtra(EXTRA_PATH_ARRAY);
        if (mPathArray == null || mPathArray.length == 0) {
            finish();
            return false;
        }
        int index = getIntent().getIntExtra(EXTRA_SELECTED_INDEX, 0);
        if (index < 0 || index >= mPathArray.length) {
            index = 0;
        }
        mViewPager.setAdapter(new PreviewAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        mViewPager.setCurrentItem(index, false);
        showIndicator(index);
        return true;
    }

    private void showIndicator(int position) {
        mTvIndicator.setText((position + 1) + "/" + mPathArray.length);
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPathArray.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageLoader.getInstance().loadImage(ImagePreviewActivity.this, mPathArray[position], imageView, new LoaderOption());
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
