package com.ixraro.sp.base;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Mapper of the former base module. The module has no data-bound layouts, so every view and tag is
 * left to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * null here and 0 in getLayoutId mean not found. The merged mapper then moves on to the next
   * mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
