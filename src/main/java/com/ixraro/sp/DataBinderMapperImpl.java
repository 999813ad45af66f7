/*
 * Maps this module's layout resource ids and root-view tags to data binding classes, and maps
 * binding variable ids to their names. getDataBinder first turns an R.layout id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the one
 * expected string for that layout before it builds the matching BindingImpl. getLayoutId goes the
 * other way, from such a tag back to the R.layout id. Unknown layouts, tags and variable ids give
 * null or 0 instead of an error, and collectDependencies returns three more mappers. All lookup
 * tables are static and filled once by static initializers, so instances hold no state of their
 * own.
 */
package com.ixraro.sp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ixraro.sp.databinding.AcChangePwdBindingImpl;
import com.ixraro.sp.databinding.AcCheckBindingImpl;
import com.ixraro.sp.databinding.AcCheckTaskAddBindingImpl;
import com.ixraro.sp.databinding.AcCheckTaskBindingImpl;
import com.ixraro.sp.databinding.AcCustomCheckAddBindingImpl;
import com.ixraro.sp.databinding.AcCustomCheckDetailBindingImpl;
import com.ixraro.sp.databinding.AcGuideCheckBindingImpl;
import com.ixraro.sp.databinding.AcLoginBindingImpl;
import com.ixraro.sp.databinding.AcSearchBindingImpl;
import com.ixraro.sp.databinding.AcSynthesizeBindingImpl;
import com.ixraro.sp.databinding.AcSynthesizeTravelInfoBindingImpl;
import com.ixraro.sp.databinding.AcTravelCheckAddBindingImpl;
import com.ixraro.sp.databinding.AcTravelCheckResultBindingImpl;
import com.ixraro.sp.databinding.AcTravelInfoBindingImpl;
import com.ixraro.sp.databinding.FtCustomCheckBindingImpl;
import com.ixraro.sp.databinding.FtGuideSearchInputBindingImpl;
import com.ixraro.sp.databinding.FtGuideSearchNearBindingImpl;
import com.ixraro.sp.databinding.FtGuideWorkRecordBindingImpl;
import com.ixraro.sp.databinding.FtIndexBindingImpl;
import com.ixraro.sp.databinding.FtMyBindingImpl;
import com.ixraro.sp.databinding.FtSynthesizeTravelNearBindingImpl;
import com.ixraro.sp.databinding.FtSynthesizeTravelSearchBindingImpl;
import com.ixraro.sp.databinding.FtTravelCheckListBindingImpl;
import com.ixraro.sp.databinding.FtTravelCheckRecordBindingImpl;
import com.ixraro.sp.databinding.FtTravelInfoDetailBindingImpl;
import com.ixraro.sp.databinding.FtTravelSearchInputBindingImpl;
import com.ixraro.sp.databinding.FtTravelSearchNearBindingImpl;
import com.ixraro.sp.databinding.ImCheckTaskBindingImpl;
import com.ixraro.sp.databinding.ImCustomCheckBindingImpl;
import com.ixraro.sp.databinding.ImGuideSearchNearBindingImpl;
import com.ixraro.sp.databinding.ImSearchContractBindingImpl;
import com.ixraro.sp.databinding.ImSearchGuideBindingImpl;
import com.ixraro.sp.databinding.ImSearchTeamBindingImpl;
import com.ixraro.sp.databinding.ImSearchTravelBindingImpl;
import com.ixraro.sp.databinding.ImSynthesizeTravelInfoBindingImpl;
import com.ixraro.sp.databinding.ImSynthesizeTravelInfoBottomTextBindingImpl;
import com.ixraro.sp.databinding.ImSynthesizeTravelNearBindingImpl;
import com.ixraro.sp.databinding.ImTravelCheckAddBindingImpl;
import com.ixraro.sp.databinding.ImTravelCheckRecordBindingImpl;
import com.ixraro.sp.databinding.ImTravelCheckResultBindingImpl;
import com.ixraro.sp.databinding.ImTravelInfoDetailBindingImpl;
import com.ixraro.sp.databinding.ImTravelInfoDetailBottomTextBindingImpl;
import com.ixraro.sp.databinding.ImTravelSearchNearBindingImpl;
import com.ixraro.sp.databinding.VwHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If a layout is left out of the id lookup or the switch, it never gets a
 * binding. If it is left out of the tag map, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not a layout of this mapper". A layout given local id 0 would never
   * be bound.
   */
  private static final int LAYOUT_ACCHANGEPWD = 1;

  private static final int LAYOUT_ACCHECK = 2;

  private static final int LAYOUT_ACCHECKTASK = 3;

  private static final int LAYOUT_ACCHECKTASKADD = 4;

  private static final int LAYOUT_ACCUSTOMCHECKADD = 5;

  private static final int LAYOUT_ACCUSTOMCHECKDETAIL = 6;

  private static final int LAYOUT_ACGUIDECHECK = 7;

  private static final int LAYOUT_ACLOGIN = 8;

  private static final int LAYOUT_ACSEARCH = 9;

  private static final int LAYOUT_ACSYNTHESIZE = 10;

  private static final int LAYOUT_ACSYNTHESIZETRAVELINFO = 11;

  private static final int LAYOUT_ACTRAVELCHECKADD = 12;

  private static final int LAYOUT_ACTRAVELCHECKRESULT = 13;

  private static final int LAYOUT_ACTRAVELINFO = 14;

  private static final int LAYOUT_FTCUSTOMCHECK = 15;

  private static final int LAYOUT_FTGUIDESEARCHINPUT = 16;

  private static final int LAYOUT_FTGUIDESEARCHNEAR = 17;

  private static final int LAYOUT_FTGUIDEWORKRECORD = 18;

  private static final int LAYOUT_FTINDEX = 19;

  private static final int LAYOUT_FTMY = 20;

  private static final int LAYOUT_FTSYNTHESIZETRAVELNEAR = 21;

  private static final int LAYOUT_FTSYNTHESIZETRAVELSEARCH = 22;

  private static final int LAYOUT_FTTRAVELCHECKLIST = 23;

  private static final int LAYOUT_FTTRAVELCHECKRECORD = 24;

  private static final int LAYOUT_FTTRAVELINFODETAIL = 25;

  private static final int LAYOUT_FTTRAVELSEARCHINPUT = 26;

  private static final int LAYOUT_FTTRAVELSEARCHNEAR = 27;

  private static final int LAYOUT_IMCHECKTASK = 28;

  private static final int LAYOUT_IMCUSTOMCHECK = 29;

  private static final int LAYOUT_IMGUIDESEARCHNEAR = 30;

  private static final int LAYOUT_IMSEARCHCONTRACT = 31;

  private static final int LAYOUT_IMSEARCHGUIDE = 32;

  private static final int LAYOUT_IMSEARCHTEAM = 33;

  private static final int LAYOUT_IMSEARCHTRAVEL = 34;

  private static final int LAYOUT_IMSYNTHESIZETRAVELINFO = 35;

  private static final int LAYOUT_IMSYNTHESIZETRAVELINFOBOTTOMTEXT = 36;

  private static final int LAYOUT_IMSYNTHESIZETRAVELNEAR = 37;

  private static final int LAYOUT_IMTRAVELCHECKADD = 38;

  private static final int LAYOUT_IMTRAVELCHECKRECORD = 39;

  private static final int LAYOUT_IMTRAVELCHECKRESULT = 40;

  private static final int LAYOUT_IMTRAVELINFODETAIL = 41;

  private static final int LAYOUT_IMTRAVELINFODETAILBOTTOMTEXT = 42;

  private static final int LAYOUT_IMTRAVELSEARCHNEAR = 43;

  /**
   * 44 is the highest local id and equals the number of layouts. The same number is the starting
   * capacity of INTERNAL_LAYOUT_ID_LOOKUP and of the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VWHEADER = 44;

  /**
   * Keys are R.layout resource ids and values are the local ids 1 to 44 declared above, which lets
   * getDataBinder switch on those constants. The map is filled once in the static block below and
   * only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put pairs one resource id with one local id. A repeated resource id would overwrite the
    // earlier pairing, and a repeated local id would send two layouts to the same switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_change_pwd, LAYOUT_ACCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_check, LAYOUT_ACCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_check_task, LAYOUT_ACCHECKTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_check_task_add, LAYOUT_ACCHECKTASKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_custom_check_add, LAYOUT_ACCUSTOMCHECKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_custom_check_detail, LAYOUT_ACCUSTOMCHECKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_guide_check, LAYOUT_ACGUIDECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_login, LAYOUT_ACLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_search, LAYOUT_ACSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_synthesize, LAYOUT_ACSYNTHESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_synthesize_travel_info, LAYOUT_ACSYNTHESIZETRAVELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_travel_check_add, LAYOUT_ACTRAVELCHECKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_travel_check_result, LAYOUT_ACTRAVELCHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_travel_info, LAYOUT_ACTRAVELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_custom_check, LAYOUT_FTCUSTOMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_guide_search_input, LAYOUT_FTGUIDESEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_guide_search_near, LAYOUT_FTGUIDESEARCHNEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_guide_work_record, LAYOUT_FTGUIDEWORKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_index, LAYOUT_FTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_my, LAYOUT_FTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_synthesize_travel_near, LAYOUT_FTSYNTHESIZETRAVELNEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_synthesize_travel_search, LAYOUT_FTSYNTHESIZETRAVELSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_travel_check_list, LAYOUT_FTTRAVELCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_travel_check_record, LAYOUT_FTTRAVELCHECKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_travel_info_detail, LAYOUT_FTTRAVELINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_travel_search_input, LAYOUT_FTTRAVELSEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_travel_search_near, LAYOUT_FTTRAVELSEARCHNEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_check_task, LAYOUT_IMCHECKTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_custom_check, LAYOUT_IMCUSTOMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_guide_search_near, LAYOUT_IMGUIDESEARCHNEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_search_contract, LAYOUT_IMSEARCHCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_search_guide, LAYOUT_IMSEARCHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_search_team, LAYOUT_IMSEARCHTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_search_travel, LAYOUT_IMSEARCHTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_synthesize_travel_info, LAYOUT_IMSYNTHESIZETRAVELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_synthesize_travel_info_bottom_text, LAYOUT_IMSYNTHESIZETRAVELINFOBOTTOMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_synthesize_travel_near, LAYOUT_IMSYNTHESIZETRAVELNEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_travel_check_add, LAYOUT_IMTRAVELCHECKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_travel_check_record, LAYOUT_IMTRAVELCHECKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_travel_check_result, LAYOUT_IMTRAVELCHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_travel_info_detail, LAYOUT_IMTRAVELINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_travel_info_detail_bottom_text, LAYOUT_IMTRAVELINFODETAILBOTTOMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_travel_search_near, LAYOUT_IMTRAVELSEARCHNEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_header, LAYOUT_VWHEADER);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, R.layout.ac_login gives
   * local id 8 (LAYOUT_ACLOGIN), the view's tag must be exactly "layout/ac_login_0", and then an
   * AcLoginBindingImpl is created from component and view. A layout id that is not in the lookup
   * skips the tag check and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not a key gives 0 here, and the test below filters it out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of other
      // layouts may carry any tag, or none, without error.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern. It calls equals on the expected string literal, so a
      // tag that is not a String simply fails the match. If the match fails, it throws
      // IllegalArgumentException. No case falls through to the next, because each one ends in a
      // return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCHANGEPWD: {
          // The "_0" suffix is part of the expected value and must match exactly. A tag with any
          // other ending, such as "layout/ac_change_pwd_1", reaches the throw below.
          if("layout/ac_change_pwd_0".equals(tag)) {
            return new AcChangePwdBindingImpl(component, view);
          }
          // Reached when the tag is present but different. String concatenation adds the tag's
          // toString to the message, next to the name of the layout that was expected.
          throw new IllegalArgumentException("The tag for ac_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCHECK: {
          if("layout/ac_check_0".equals(tag)) {
            return new AcCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCHECKTASK: {
          if("layout/ac_check_task_0".equals(tag)) {
            return new AcCheckTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_check_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCHECKTASKADD: {
          if("layout/ac_check_task_add_0".equals(tag)) {
            return new AcCheckTaskAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_check_task_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCUSTOMCHECKADD: {
          if("layout/ac_custom_check_add_0".equals(tag)) {
            return new AcCustomCheckAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_custom_check_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCUSTOMCHECKDETAIL: {
          if("layout/ac_custom_check_detail_0".equals(tag)) {
            return new AcCustomCheckDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_custom_check_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACGUIDECHECK: {
          if("layout/ac_guide_check_0".equals(tag)) {
            return new AcGuideCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_guide_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACLOGIN: {
          if("layout/ac_login_0".equals(tag)) {
            return new AcLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSEARCH: {
          if("layout/ac_search_0".equals(tag)) {
            return new AcSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSYNTHESIZE: {
          if("layout/ac_synthesize_0".equals(tag)) {
            return new AcSynthesizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_synthesize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSYNTHESIZETRAVELINFO: {
          if("layout/ac_synthesize_travel_info_0".equals(tag)) {
            return new AcSynthesizeTravelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_synthesize_travel_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRAVELCHECKADD: {
          if("layout/ac_travel_check_add_0".equals(tag)) {
            return new AcTravelCheckAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_travel_check_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRAVELCHECKRESULT: {
          if("layout/ac_travel_check_result_0".equals(tag)) {
            return new AcTravelCheckResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_travel_check_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRAVELINFO: {
          if("layout/ac_travel_info_0".equals(tag)) {
            return new AcTravelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_travel_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FTCUSTOMCHECK: {
          if("layout/ft_custom_check_0".equals(tag)) {
            return new FtCustomCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ft_custom_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FTGUIDESEARCHINPUT: {
          if("layout/ft_guide_search_input_0".equals(tag)) {
            return new FtGuideSearchInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ft_guide_search_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FTGUIDESEARCHNEAR: {
          if("layout/ft_guide_search_near_0".equals(tag)) {
            return new FtGuideSearchNearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ft_guide_search_near is invalid. Received: " + tag);
        }
        case  LAYOUT_FTGUIDEWORKRECORD: {
          if("layout/ft_guide_work_record_0".equals(tag)) {
            return new FtGuideWorkRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ft_guide_work_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FTINDEX: {
          if("layout/ft_index_0".equals(tag)) {
            return new FtIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ft_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FTMY: {
          if("layout/ft_my_0".equals(tag)) {
            return new FtMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ft_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FTSYNTHESIZETRAVELNEAR: {
          if("layout/ft_synthesize_travel_near_0".equals(tag)) {
            return new FtSynthesizeTravelNearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ft_synthesize_travel_near is invalid. Received: " + tag);
        }
        case  LAYOUT_FTSYNTHESIZETRAVELSEARCH: {
          if("layout/ft_synthesize_travel_search_0".equals(tag)) {
            return new FtSynthesizeTravelSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ft_synthesize_travel_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FTTRAVELCHECKLIST: {
          if("layout/ft_travel_check_list_0".equals(tag)) {
            return new FtTravelCheckListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ft_travel_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FTTRAVELCHECKRECORD: {
          if("layout/ft_travel_check_record_0".equals(tag)) {
            return new FtTravelCheckRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ft_travel_check_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FTTRAVELINFODETAIL: {
          if("layout/ft_travel_info_detail_0".equals(tag)) {
            return new FtTravelInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ft_travel_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FTTRAVELSEARCHINPUT: {
          if("layout/ft_travel_search_input_0".equals(tag)) {
            return new FtTravelSearchInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ft_travel_search_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FTTRAVELSEARCHNEAR: {
          if("layout/ft_travel_search_near_0".equals(tag)) {
            return new FtTravelSearchNearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ft_travel_search_near is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHECKTASK: {
          if("layout/im_check_task_0".equals(tag)) {
            return new ImCheckTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_check_task is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCUSTOMCHECK: {
          if("layout/im_custom_check_0".equals(tag)) {
            return new ImCustomCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_custom_check is invalid. Received: " + tag);
        }
        case  LAYOUT_IMGUIDESEARCHNEAR: {
          if("layout/im_guide_search_near_0".equals(tag)) {
            return new ImGuideSearchNearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_guide_search_near is invalid. Received: " + tag);
        }
        case  LAYOUT_IMSEARCHCONTRACT: {
          if("layout/im_search_contract_0".equals(tag)) {
            return new ImSearchContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_search_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_IMSEARCHGUIDE: {
          if("layout/im_search_guide_0".equals(tag)) {
            return new ImSearchGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_search_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_IMSEARCHTEAM: {
          if("layout/im_search_team_0".equals(tag)) {
            return new ImSearchTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_search_team is invalid. Received: " + tag);
        }
        case  LAYOUT_IMSEARCHTRAVEL: {
          if("layout/im_search_travel_0".equals(tag)) {
            return new ImSearchTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_search_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_IMSYNTHESIZETRAVELINFO: {
          if("layout/im_synthesize_travel_info_0".equals(tag)) {
            return new ImSynthesizeTravelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_synthesize_travel_info is invalid. Received: " + tag);
        }
        case  LAYOUT_IMSYNTHESIZETRAVELINFOBOTTOMTEXT: {
          if("layout/im_synthesize_travel_info_bottom_text_0".equals(tag)) {
            return new ImSynthesizeTravelInfoBottomTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_synthesize_travel_info_bottom_text is invalid. Received: " + tag);
        }
        case  LAYOUT_IMSYNTHESIZETRAVELNEAR: {
          if("layout/im_synthesize_travel_near_0".equals(tag)) {
            return new ImSynthesizeTravelNearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_synthesize_travel_near is invalid. Received: " + tag);
        }
        case  LAYOUT_IMTRAVELCHECKADD: {
          if("layout/im_travel_check_add_0".equals(tag)) {
            return new ImTravelCheckAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_travel_check_add is invalid. Received: " + tag);
        }
        case  LAYOUT_IMTRAVELCHECKRECORD: {
          if("layout/im_travel_check_record_0".equals(tag)) {
            return new ImTravelCheckRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_travel_check_record is invalid. Received: " + tag);
        }
        case  LAYOUT_IMTRAVELCHECKRESULT: {
          if("layout/im_travel_check_result_0".equals(tag)) {
            return new ImTravelCheckResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_travel_check_result is invalid. Received: " + tag);
        }
        case  LAYOUT_IMTRAVELINFODETAIL: {
          if("layout/im_travel_info_detail_0".equals(tag)) {
            return new ImTravelInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_travel_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_IMTRAVELINFODETAILBOTTOMTEXT: {
          if("layout/im_travel_info_detail_bottom_text_0".equals(tag)) {
            return new ImTravelInfoDetailBottomTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_travel_info_detail_bottom_text is invalid. Received: " + tag);
        }
        case  LAYOUT_IMTRAVELSEARCHNEAR: {
          if("layout/im_travel_search_near_0".equals(tag)) {
            return new ImTravelSearchNearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_travel_search_near is invalid. Received: " + tag);
        }
        // The last of the 44 cases. It pairs with LAYOUT_VWHEADER and with the
        // "layout/vw_header_0" entry in InnerLayoutIdLookup.
        case  LAYOUT_VWHEADER: {
          if("layout/vw_header_0".equals(tag)) {
            return new VwHeaderBindingImpl(component, view);
          }
          // The received tag in the message shows which layout the view actually came from, for
          // example when a view built from one layout is passed with another layout's id.
          throw new IllegalArgumentException("The tag for vw_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0. Every value from 1 to 44 stored in the lookup has
    // a case, and each case returns or throws.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. Only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing from resource id to local id as in the single-view overload, with 0 meaning
    // the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout whose first view has no tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so for every layout of this mapper this overload ends at the
      // null return below once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    // Null tells the caller that this mapper produced no multi-view binding for layoutId.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a tag such as "layout/ft_my_0" into
   * R.layout.ft_my through InnerLayoutIdLookup. It returns 0 for a null tag and for any tag not in
   * the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value that an unknown tag gets further down.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // tag map is therefore built on the first call to this method, not when DataBinderMapperImpl
    // is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives a null Integer, and unboxing it would throw NullPointerException, so the
    // null is replaced by 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 15 are known; for
   * example, 11 gives "title". Any other id gives the null that SparseArray.get returns for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the tag map, the name table is built on the first call, when InnerBrLookup is first
    // used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules that this one depends on. Each call builds a new list
   * with new mapper instances, so repeated calls share no objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This mapper comes from the data binding library's base adapters package. The next two belong
    // to the base and common subpackages of this app's package.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixraro.sp.base.DataBinderMapperImpl());
    result.add(new com.ixraro.sp.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names, indexed by id. As a nested static class it is initialized
   * only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 16 matches the sixteen ids, 0 to 15, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is "_all". Ids 1 to 15 follow the alphabetical order of their names, from "adapter"
      // to "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "data");
      sKeys.put(3, "entity");
      sKeys.put(4, "guide");
      sKeys.put(5, "headerBackgroundColor");
      sKeys.put(6, "headerBackgroundDrawable");
      sKeys.put(7, "hideBottomLine");
      sKeys.put(8, "index");
      sKeys.put(9, "leftBtnDrawable");
      sKeys.put(10, "leftBtnListener");
      sKeys.put(11, "title");
      sKeys.put(12, "titleColor");
      sKeys.put(13, "titleGravity");
      sKeys.put(14, "view");
      // 15 is the highest id; any larger or negative id has no entry and maps to null.
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Holds the map from tag to layout that getLayoutId uses. Like InnerBrLookup, it is initialized
   * on first access rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 44 matches the number of layouts; with the default load factor the map does
     * not need to grow.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Keys are the exact strings that getDataBinder compares root-view tags against. Values are
      // the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so the two methods
      // round-trip. For example, "layout/ac_login_0" gives R.layout.ac_login, which narrows to 8,
      // and case 8 expects that same tag.
      sKeys.put("layout/ac_change_pwd_0", R.layout.ac_change_pwd);
      sKeys.put("layout/ac_check_0", R.layout.ac_check);
      sKeys.put("layout/ac_check_task_0", R.layout.ac_check_task);
      sKeys.put("layout/ac_check_task_add_0", R.layout.ac_check_task_add);
      sKeys.put("layout/ac_custom_check_add_0", R.layout.ac_custom_check_add);
      sKeys.put("layout/ac_custom_check_detail_0", R.layout.ac_custom_check_detail);
      sKeys.put("layout/ac_guide_check_0", R.layout.ac_guide_check);
      sKeys.put("layout/ac_login_0", R.layout.ac_login);
      sKeys.put("layout/ac_search_0", R.layout.ac_search);
      sKeys.put("layout/ac_synthesize_0", R.layout.ac_synthesize);
      sKeys.put("layout/ac_synthesize_travel_info_0", R.layout.ac_synthesize_travel_info);
      sKeys.put("layout/ac_travel_check_add_0", R.layout.ac_travel_check_add);
      sKeys.put("layout/ac_travel_check_result_0", R.layout.ac_travel_check_result);
      sKeys.put("layout/ac_travel_info_0", R.layout.ac_travel_info);
      sKeys.put("layout/ft_custom_check_0", R.layout.ft_custom_check);
      sKeys.put("layout/ft_guide_search_input_0", R.layout.ft_guide_search_input);
      sKeys.put("layout/ft_guide_search_near_0", R.layout.ft_guide_search_near);
      sKeys.put("layout/ft_guide_work_record_0", R.layout.ft_guide_work_record);
      sKeys.put("layout/ft_index_0", R.layout.ft_index);
      sKeys.put("layout/ft_my_0", R.layout.ft_my);
      sKeys.put("layout/ft_synthesize_travel_near_0", R.layout.ft_synthesize_travel_near);
      sKeys.put("layout/ft_synthesize_travel_search_0", R.layout.ft_synthesize_travel_search);
      sKeys.put("layout/ft_travel_check_list_0", R.layout.ft_travel_check_list);
      sKeys.put("layout/ft_travel_check_record_0", R.layout.ft_travel_check_record);
      sKeys.put("layout/ft_travel_info_detail_0", R.layout.ft_travel_info_detail);
      sKeys.put("layout/ft_travel_search_input_0", R.layout.ft_travel_search_input);
      sKeys.put("layout/ft_travel_search_near_0", R.layout.ft_travel_search_near);
      sKeys.put("layout/im_check_task_0", R.layout.im_check_task);
      sKeys.put("layout/im_custom_check_0", R.layout.im_custom_check);
      sKeys.put("layout/im_guide_search_near_0", R.layout.im_guide_search_near);
      sKeys.put("layout/im_search_contract_0", R.layout.im_search_contract);
      sKeys.put("layout/im_search_guide_0", R.layout.im_search_guide);
      sKeys.put("layout/im_search_team_0", R.layout.im_search_team);
      sKeys.put("layout/im_search_travel_0", R.layout.im_search_travel);
      sKeys.put("layout/im_synthesize_travel_info_0", R.layout.im_synthesize_travel_info);
      sKeys.put("layout/im_synthesize_travel_info_bottom_text_0", R.layout.im_synthesize_travel_info_bottom_text);
      sKeys.put("layout/im_synthesize_travel_near_0", R.layout.im_synthesize_travel_near);
      sKeys.put("layout/im_travel_check_add_0", R.layout.im_travel_check_add);
      sKeys.put("layout/im_travel_check_record_0", R.layout.im_travel_check_record);
      sKeys.put("layout/im_travel_check_result_0", R.layout.im_travel_check_result);
      sKeys.put("layout/im_travel_info_detail_0", R.layout.im_travel_info_detail);
      sKeys.put("layout/im_travel_info_detail_bottom_text_0", R.layout.im_travel_info_detail_bottom_text);
      sKeys.put("layout/im_travel_search_near_0", R.layout.im_travel_search_near);
      // The last of 44 entries, one for each layout constant. A layout left out here still binds
      // through getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/vw_header_0", R.layout.vw_header);
    }
  }
}
