package com.ixraro.sp.common.mvvm;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM 碎片基类。创建视图后依次：按第二个泛型参数创建视图模型、设置绑定变量、setupCommon、
 * setupView；第一次可见时调用 lazyLoadData。可见性考虑 onResume/onPause、show/hide
 * （onHiddenChanged）、ViewPager（setUserVisibleHint）和父碎片，每次变为可见或不可见时调用
 * onFragmentResume / onFragmentPause。
 * 布局不是数据绑定布局时 mBinding 为 null；以原始类型继承时 mViewModel 为 null。
 * 碎片未销毁时视图只创建一次：ViewPager 销毁视图后再次显示时沿用原来的视图，已显示的数据不丢；
 * 碎片销毁后（如被 replace 移除）再次添加同一实例时全部重新创建。
 *
 * @param <VB> 布局绑定类
 * @param <VM> 视图模型类
 */
public abstract class BaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected VB mBinding;
    protected VM mViewModel;

    private View mRootView;
    private boolean mSetupDone;
    private boolean mResumed;
    private boolean mFragmentVisible;
    private boolean mDataLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
            return mRootView;
        }
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        if (mBinding != null) {
            mRootView = mBinding.getRoot();
        } else {
            mRootView = inflater.inflate(getLayoutResId(), container, false);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mSetupDone) {
            return;
        }
        mViewModel = createViewModel();
        if (mBinding != null) {
            SparseArray<Object> variables = getVariable();
            if (variables != null) {
                for (int i = 0; i < variables.size(); i++) {
                    mBinding.setVariable(variables.keyAt(i), variables.valueAt(i));
                }
            }
            mBinding.setLifecycleOwner(this);
        }
        setupCommon();
        setupView(savedInstanceState);
        mSetupDone = true;
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length > 1 && args[1] instanceof Class) {
                return ViewModelProviders.of(this).get((Class<VM>) args[1]);
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observers registered with this fragment as owner are gone and the view model store
        // is cleared, so a later re-add of this instance builds everything again.
        mRootView = null;
        mSetupDone = false;
        mDataLoaded = false;
        mFragmentVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        dispatchVisibility();
    }

    @Override
    public void onPause() {
        mResumed = false;
        dispatchVisibility();
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibility();
    }

    private boolean isFragmentVisible() {
        if (!mSetupDone || !mResumed || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof BaseFragment) {
            return ((BaseFragment<?, ?>) parent).mFragmentVisible;
        }
        return parent == null || (parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint());
    }

    /**
     * 可见性变化时回调，并让子碎片重新判断
     */
    private void dispatchVisibility() {
        boolean visible = isFragmentVisible();
        if (visible == mFragmentVisible) {
            return;
        }
        mFragmentVisible = visible;
        if (visible) {
            if (!mDataLoaded) {
                mDataLoaded = lazyLoadData();
            }
            onFragmentResume();
        } else {
            onFragmentPause();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof BaseFragment) {
                    ((BaseFragment<?, ?>) child).dispatchVisibility();
                }
            }
        }
    }

    /**
     * @return 布局 id
     */
    protected abstract int getLayoutResId();

    /**
     * 绑定变量，key 为 BR 中的变量 id；默认没有
     */
    protected SparseArray<Object> getVariable() {
        return null;
    }

    /**
     * 观察视图模型的加载、成功、错误提示
     */
    protected void setupCommon() {
        if (mViewModel != null) {
            mViewModel.observePrompts(this, this::showLoading, hidden -> hideLoading(), this::showSuccess, this::showError);
        }
    }

    /**
     * 初始化控件，此时 getView() 已可用
     */
    protected abstract void setupView(Bundle savedInstanceState);

    /**
     * 第一次可见时加载数据
     *
     * @return true 表示已加载，之后不再调用
     */
    protected abstract boolean lazyLoadData();

    /**
     * 变为可见
     */
    protected void onFragmentResume() {
    }

    /**
     * 变为不可见
     */
    protected void onFragmentPause() {
    }

    protected void showLoading(String msg) {
    }

    protected void hideLoading() {
    }

    protected void showSuccess(String msg) {
    }

    protected void showError(String msg) {
    }
}
