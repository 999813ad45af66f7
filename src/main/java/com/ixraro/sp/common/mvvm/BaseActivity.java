package com.ixraro.sp.common.mvvm;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM 页面基类。onCreate 中依次：绑定布局、按第二个泛型参数创建视图模型、设置绑定变量、
 * setupCommon、setupView、loadData。
 * 布局不是数据绑定布局时 mBinding 为 null；以原始类型继承（无泛型参数）时 mViewModel 为 null。
 *
 * @param <VB> 布局绑定类
 * @param <VM> 视图模型类
 */
public abstract class BaseActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected VB mBinding;
    protected VM mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil sets the layout as the content view in either case; it only returns
        // null for a plain (non data-bound) layout.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        mViewModel = createViewModel();
        if (mBinding != null) {
            SparseArray<Object> variables = getVariable();
            if (variables != null) {
                for (int i = 0; i < variables.size(); i++) {
                    mBinding.setVariable(variables.keyAt(i), variables.valueAt(i));
                }
            }
            // LiveData in the layout expressions only updates with a lifecycle owner.
            mBinding.setLifecycleOwner(this);
        }
        setupCommon();
        setupView(savedInstanceState);
        loadData();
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
     * 初始化控件
     */
    protected abstract void setupView(Bundle savedInstanceState);

    /**
     * 加载数据，在 setupView 之后调用
     */
    protected abstract boolean loadData();

    protected void showLoading(String msg) {
    }

    protected void hideLoading() {
    }

    protected void showSuccess(String msg) {
    }

    protected void showError(String msg) {
    }
}
