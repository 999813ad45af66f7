/*
 * Binds the custom check detail layout: an included header plus text views and tables filled from
 * a CustomCheckDetailEntity held in the view model's LiveData. Setters and change callbacks only
 * record bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads
 * the entity once, derives texts, a color and visibilities, and writes them to the views. The
 * included header binding is invalidated, given the lifecycle owner and flushed along with this
 * one. A click on the header's left button reaches _internalCallbackOnClick, which asks the bound
 * activity to go back.
 */
package com.ixraro.sp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.entity.CustomCheckDetailEntity;
import com.ixraro.sp.business.check.view.CustomCheckDetailActivity;
import com.ixraro.sp.business.check.vm.CustomCheckDetailViewModel;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.generated.callback.OnClickListener;

import java.util.List;

/**
 * Implements OnClickListener.Listener so the generated click callback, created with source id 1,
 * routes back into this binding.
 */
public class AcCustomCheckDetailBindingImpl extends AcCustomCheckDetailBinding implements
    OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Root slot 0 includes the header layout, which lands at bindings index 13; 15 is the total
    // number of bound slots, indices 0 to 14.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, new String[] {"vw_header"}, new int[] {13},
        new int[] {R.layout.vw_header});
    sViewsWithIds = new SparseIntArray();
    // tl_file has an id but no expression, so it is found by id into slot 14 and passed to the
    // base class without ever being rebound.
    sViewsWithIds.put(R.id.tl_file, 14);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View.OnClickListener mCallback63;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView10;
  @NonNull
  private final LinearLayout mboundView12;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final TableRow mboundView9;
  /**
   * Dirty bits: 0x1 header changed, 0x2 detail LiveData changed, 0x4 view set, 0x8 view model set,
   * 0x10 full invalidation; the -1 start is overwritten by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public AcCustomCheckDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 15-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private AcCustomCheckDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observable local fields: slot 0 is the header binding and slot 1 the
    // detail LiveData, matching the cases in onFieldChange. Index 11 is tlItem, whose visibility
    // is bound, and 14 is the id-only file table.
    super(bindingComponent, root, 2, (com.ixraro.sp.databinding.VwHeaderBinding) bindings[13],
        (android.widget.TableLayout) bindings[14], (android.widget.TableLayout) bindings[11]);
    setContainedBinding(this.headerView);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each captured view has its tag cleared, since the layout tags were only needed for
    // mapBindings to locate it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView12 = (LinearLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TableRow) bindings[9];
    this.mboundView9.setTag(null);
    this.tlItem.setTag(null);
    setRootTag(root);
    // listeners
    mCallback63 = new OnClickListener(this, 1);
    // Schedules the first full bind; the callback is created first because executeBindings hands
    // it to the header under bit 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR, replaces any pending bits with the full-invalidation bit, which
      // matches every branch of executeBindings.
      mDirtyFlags = 0x10L;
    }
    // The header is a separate binding with its own flags, so it must be invalidated explicitly.
    headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included header also counts, so a caller waiting for a settled UI
    // flushes both.
    if (headerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 14 and 15 are the ids the setters pass to notifyPropertyChanged; any other id is left unset
    // and reported with false, and a value of the wrong type fails the cast.
    if (14 == variableId) {
      setView((com.ixraro.sp.business.check.view.CustomCheckDetailActivity) variable);
    } else if (15 == variableId) {
      setViewModel((com.ixraro.sp.business.check.vm.CustomCheckDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(
      @Nullable com.ixraro.sp.business.check.view.CustomCheckDetailActivity View) {
    this.mView = View;
    synchronized (this) {
      // Only bit 0x4 is set, and no branch of executeBindings tests it, because mView is read at
      // click time rather than bound into views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setViewModel(
      @Nullable com.ixraro.sp.business.check.vm.CustomCheckDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x8 is inside mask 0x1a, so a new view model makes the next pass re-read its LiveData and
      // re-register the observer.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps the header's own LiveData observation tied to the same lifecycle.
    headerView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration or the contained header;
    // returning true tells the framework a rebind is needed.
    switch (localFieldId) {
      case 0:
        return onChangeHeaderView((com.ixraro.sp.databinding.VwHeaderBinding) object, fieldId);
      case 1:
        return onChangeViewModelCustomCheckDetailData((MutableLiveData<CustomCheckDetailEntity>) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeHeaderView(com.ixraro.sp.databinding.VwHeaderBinding HeaderView,
      int fieldId) {
    // Only whole-object notifications mark 0x1; other field ids are ignored, and 0x1 alone only
    // flushes the header.
    if (fieldId == com.ixraro.sp.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCustomCheckDetailData(
      MutableLiveData<CustomCheckDetailEntity> ViewModelCustomCheckDetailData,
      int fieldId) {
    // A LiveData value change arrives as BR._all and sets 0x2, which re-runs all detail bindings.
    if (fieldId == com.ixraro.sp.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so changes that arrive mid-pass set fresh
      // bits and schedule another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CustomCheckDetailViewModel viewModel = mViewModel;
    List<CustomCheckDetailEntity.FileListBean> viewModelCustomCheckDetailDataFileList =
        null;
    CustomCheckDetailEntity viewModelCustomCheckDetailDataGetValue = null;
    java.lang.String viewModelCustomCheckDetailDataProvinceCity = null;
    MutableLiveData<CustomCheckDetailEntity> viewModelCustomCheckDetailData =
        null;
    java.lang.String viewModelCustomCheckDetailDataProvince = null;
    int checkResult = 0;
    java.lang.String viewModelCustomCheckDetailDataCity = null;
    java.lang.String cscTime = null;
    java.lang.String cscObjectType = null;
    List<CustomCheckDetailEntity.ItemListBean> viewModelCustomCheckDetailDataItemList =
        null;
    java.lang.String cscPhone = null;
    boolean checkDone = false;
    int checkResultTextColor = 0;
    java.lang.String checkResultText = null;
    java.lang.String viewModelCustomCheckDetailDataNpassReason = null;
    java.lang.String cscObjectName = null;
    java.lang.String cscName = null;
    boolean needsRevise = false;
    int needsReviseVisibility = 0;
    int fileListVisibility = 0;
    java.lang.String viewModelCustomCheckDetailDataTaskName = null;
    boolean fileListNotEmpty = false;
    boolean itemListNotEmpty = false;
    int itemListVisibility = 0;

    // 0x1a is 0x2 | 0x8 | 0x10: the detail LiveData changed, the view model was replaced, or
    // everything was invalidated.
    if ((dirtyFlags & 0x1aL) != 0) {

      if (viewModel != null) {
        // read viewModel.getCustomCheckDetailData()
        viewModelCustomCheckDetailData = viewModel.getCustomCheckDetailData();
      }
      // Registering slot 1 with whatever LiveData is current, possibly null, swaps the observer
      // when the view model changes; LiveData is only observed once a lifecycle owner has been
      // set.
      updateLiveDataRegistration(1, viewModelCustomCheckDetailData);

      if (viewModelCustomCheckDetailData != null) {
        // read viewModel.getCustomCheckDetailData().getValue()
        viewModelCustomCheckDetailDataGetValue = viewModelCustomCheckDetailData.getValue();
      }

      if ((dirtyFlags & 0x1aL) != 0) {
        // With no view model, no LiveData or no value yet, every field keeps its default: null
        // texts, null lists and checkResult 0.
        if (viewModelCustomCheckDetailDataGetValue != null) {
          viewModelCustomCheckDetailDataProvince = viewModelCustomCheckDetailDataGetValue.getProvince();
          checkResult = viewModelCustomCheckDetailDataGetValue.getCheckResult();
          cscTime = viewModelCustomCheckDetailDataGetValue.getCscTime();
          cscObjectType = viewModelCustomCheckDetailDataGetValue.getCscObjectType();
          viewModelCustomCheckDetailDataFileList = viewModelCustomCheckDetailDataGetValue.getFileList();
          viewModelCustomCheckDetailDataItemList = viewModelCustomCheckDetailDataGetValue.getItemList();
          cscPhone = viewModelCustomCheckDetailDataGetValue.getCscPhone();
          viewModelCustomCheckDetailDataNpassReason = viewModelCustomCheckDetailDataGetValue.getNpassReason();
          cscObjectName = viewModelCustomCheckDetailDataGetValue.getCscObjectName();
          cscName = viewModelCustomCheckDetailDataGetValue.getCscName();
          viewModelCustomCheckDetailDataTaskName = viewModelCustomCheckDetailDataGetValue.getTaskName();
          viewModelCustomCheckDetailDataCity = viewModelCustomCheckDetailDataGetValue.getCity();
        }


        // Worked values: checkResult 1 gives checkDone true and needsRevise false; 2 gives false
        // and true; 0 or any other value gives false and false, which picks the second label and
        // color with the revise row hidden.
        checkDone = (checkResult) == (1);
        needsRevise = (checkResult) == (2);
        fileListNotEmpty = ObjectUtil.isNotEmpty
            (viewModelCustomCheckDetailDataFileList);
        itemListNotEmpty = ObjectUtil.isNotEmpty
            (viewModelCustomCheckDetailDataItemList);
        viewModelCustomCheckDetailDataProvinceCity = (viewModelCustomCheckDetailDataProvince) + (viewModelCustomCheckDetailDataCity);
        if ((dirtyFlags & 0x1aL) != 0) {
          if (checkDone) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x800L;
          }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          if (needsRevise) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          if (fileListNotEmpty) {
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          if (itemListNotEmpty) {
            dirtyFlags |= 0x4000L;
          } else {
            dirtyFlags |= 0x2000L;
          }
        }


        // the rejection row is only shown when the result is 2
        needsReviseVisibility = ((needsRevise) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // green for a passed check, red otherwise
        checkResultTextColor = ((checkDone) ? (-9986229) : (-831687));
        checkResultText = ((checkDone) ? ("已检查") : ("须整改"));
        // The file container and the item table are each shown only when ObjectUtil.isNotEmpty
        // reports their list from the entity as non-empty.
        fileListVisibility = ((fileListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        itemListVisibility = ((itemListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // The back icon and click callback never change, so they are pushed to the header only on a
    // full invalidation, not on data changes.
    if ((dirtyFlags & 0x10L) != 0) {

      this.headerView.setLeftBtnDrawable(AppCompatResources.getDrawable(getRoot().getContext(),
          R.drawable.ic_back_black));
      this.headerView.setLeftBtnListener(mCallback63);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // All views below are written together whenever mask 0x1a matches, so a single LiveData
      // update refreshes every field.
      TextViewBindingAdapter.setText(this.mboundView1,
          viewModelCustomCheckDetailDataTaskName);
      TextViewBindingAdapter.setText(this.mboundView10,
          viewModelCustomCheckDetailDataNpassReason);
      this.mboundView12
          .setVisibility(fileListVisibility);
      TextViewBindingAdapter.setText(this.mboundView2,
          cscObjectName);
      TextViewBindingAdapter.setText(this.mboundView3,
          cscObjectType);
      TextViewBindingAdapter.setText(this.mboundView4,
          cscTime);
      TextViewBindingAdapter.setText(this.mboundView5,
          viewModelCustomCheckDetailDataProvinceCity);
      TextViewBindingAdapter.setText(this.mboundView6,
          cscName);
      TextViewBindingAdapter.setText(this.mboundView7,
          cscPhone);
      // Result text and color come from the same checkDone test, so they always change together.
      TextViewBindingAdapter.setText(this.mboundView8,
          checkResultText);
      this.mboundView8
          .setTextColor(checkResultTextColor);
      this.mboundView9
          .setVisibility(needsReviseVisibility);
      this.tlItem
          .setVisibility(itemListVisibility);
    }
    // Runs on every pass, so a header change that only set 0x1 is still flushed.
    executeBindingsOn(headerView);
  }

  /**
   * sourceId is not consulted because this binding creates only one callback, id 1.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // view != null
    boolean viewJavaLangObjectNull = false;
    // mView is read at click time, so the current activity is used even if setView ran after
    // binding; with no view set the click does nothing.
    com.ixraro.sp.business.check.view.CustomCheckDetailActivity view = mView;

    viewJavaLangObjectNull = (view) != (null);
    if (viewJavaLangObjectNull) {


      view.onBackPressed();
    }
  }
}
