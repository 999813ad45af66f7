/*
 * Shows a tour route as an expandable list with three fixed groups: a table of route details, the
 * day-by-day schedule and the tourist roster. The constructor pulls the display fields, schedule
 * list and tourist list out of the Route once. getItemViewType maps each group position to a type,
 * and getGroupView, getChildView and getChildrenCount switch on that type to choose a layout and a
 * data source. The route must be non-null by the time the list lays out, since the views read it
 * without checks.
 */
package com.ixraro.sp.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.entityy.Destination;
import com.ixraro.sp.entityy.DisplayInfo;
import com.ixraro.sp.entityy.Event;
import com.ixraro.sp.entityy.Insurance;
import com.ixraro.sp.entityy.Route;
import com.ixraro.sp.entityy.Tourist;

import java.util.List;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Serves as both the group count and the number of types: getGroupCount returns it, so exactly
     * groups 0, 1 and 2 are shown.
     */
    private final int VIEW_TYPE = 3;
    /**
     * TYPE_1, TYPE_2 and TYPE_3 double as group positions: getItemViewType and getChildrenCount
     * compare the group position directly against them.
     */
    private final int TYPE_1 = 0;
    private final int TYPE_2 = 1;
    private final int TYPE_3 = 2;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private Route route;
    /**
     * Display fields, schedule and tourist lists are set only when the constructor gets a non-null
     * route. Otherwise they stay null, and the detail, schedule and tourist views would throw on
     * first use.
     */
    private DisplayInfo displayinfo;
    private List<Destination> scheduleList;
    private List<Tourist> touristList;
    private RelativeLayout xingcheng_content_layout, xingcheng_day_rl;
    private View xingcheng_second_line;
    private int flag;

    /**
     * Keeps the route for the header and for rows 7 to 11, and caches its three sub-objects for
     * the other views.
     */
    public MyExpandableListAdapter(Context context, Route route) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.route = route;
        if (route != null) {
            this.displayinfo = route.getDisplay_fields();
            this.scheduleList = route.getSchedule_list();
            this.touristList = route.getTour_list();
        }
    }


    // Sample data set. arms[i] contains the children for armTypes[i].
    private String[] armTypes = {"WORD", "EXCEL", "EMAIL", "PPT"};
    /**
     * getChild and getGroup return entries from these arrays and from armTypes, not from the
     * route; the views built in getChildView and getGroupView never read them.
     */
    private String[][] arms = {
            {"文档编辑", "文档排版", "文档处理", "文档打印"},
            {"表格编辑", "表格排版", "表格处理", "表格打印"},
            {"收发邮件", "管理邮箱", "登录登出", "注册绑定"},
            {"演示编辑", "演示排版", "演示处理", "演示打印"}};


    /**
     * Returning false tells the list that some items may be disabled, while isChildSelectable
     * still reports every child as selectable.
     */
    public boolean areAllItemsEnabled() {
        // Return true if all items in the list are selectable, false otherwise.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    public Object getChild(int groupPosition, int childPosition) {
        return arms[groupPosition][childPosition];
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    /**
     * Inflates a new view on every call instead of reusing convertView, so a row whose right half
     * was hidden never carries that state into another row.
     */
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // The group's type picks one of three child layouts: item_table for details,
        // item_table_xingcheng for schedule days and item_table_youke for tourists.
        int type = getItemViewType(groupPosition);
        switch (type) {
            case TYPE_1:
                convertView = mLayoutInflater.inflate(R.layout.item_table, null);
                TextView item_title_left = (TextView) convertView.findViewById(R.id.display_left);
                TextView item_title_left_content = (TextView) convertView.findViewById(R.id.display_left_content);
                // Rows that show one value hide this right-hand block; rows 1, 3, 4, 7 and 8 fill
                // both halves.
                RelativeLayout item_title_right_rl=(RelativeLayout) convertView.findViewById(R.id.display_right_layout);
                TextView item_title_right = (TextView) convertView.findViewById(R.id.display_right);
                TextView item_title_right_content = (TextView) convertView.findViewById(R.id.display_right_content);
                // Group 0 always has 12 rows according to getChildrenCount, so childPosition runs
                // from 0 to 11, and each case fills one fixed label with one or two route fields.
                switch (childPosition) {
                    case 0:
                        item_title_left.setText("团队编号");
                        // Empty or null values clear the text here, whereas rows 1, 3 and 4 pass
                        // getVal through with no fallback.
                        String group_number = displayinfo.getGroup_number().getVal();
                        if (TextUtils.isEmpty(group_number)) {
                            item_title_left_content.setText("");
                        } else {
                            item_title_left_content.setText(group_number);
                        }
                        item_title_right_rl.setVisibility(View.GONE);
                        break;
                    case 1:
                        item_title_left.setText("游客人数");
                        // Tourist and child counts are shown as the string values the display
                        // fields hold.
                        item_title_left_content.setText(displayinfo.getTour_count().getVal());
                        item_title_right.setText("儿童数");
                        item_title_right_content.setText(displayinfo.getChild_count().getVal());
                        break;
                    case 2:
                        item_title_left.setText("出发地点");
                        String tour_from = displayinfo.getTour_from().getVal();
                        if (TextUtils.isEmpty(tour_from)) {
                            item_title_left_content.setText("");
                        } else {
                            item_title_left_content.setText(tour_from);
                        }
                        item_title_right_rl.setVisibility(View.GONE);
                        break;
                    case 3:
                        item_title_left.setText("到达日期");
                        // Arrival and leave rows pair a date on the left with a time on the right,
                        // both taken verbatim from the display fields.
                        item_title_left_content.setText(displayinfo.getArrived_date().getVal());
                        item_title_right.setText("到达时间");
                        item_title_right_content.setText(displayinfo.getArrived_time().getVal());
                        break;
                    case 4:
                        item_title_left.setText("离开日期");
                        item_title_left_content.setText(displayinfo.getLeave_date().getVal());
                        item_title_right.setText("离开时间");
                        item_title_right_content.setText(displayinfo.getLeave_time().getVal());
                        break;
                    case 5:
                        item_title_left.setText("组团社");
                        // Both a missing agency and a missing agency name show the dash.
                        if (displayinfo.getAgency() != null) {
                            String agency = displayinfo.getAgency().getName();
                            if (agency != null) {
                                item_title_left_content.setText(agency);
                            } else {
                                item_title_left_content.setText("--");
                            }
                        } else {
                            item_title_left_content.setText("--");
                        }
                        item_title_right_rl.setVisibility(View.GONE);
                        break;
                    case 6:
                        item_title_left.setText("来源平台");
                        // getChanel must return non-null; only its value is checked, and an empty
                        // value falls back to the dash.
                        String chanel = displayinfo.getChanel().getVal();
                        if (TextUtils.isEmpty(chanel)) {
                            item_title_left_content.setText("--");
                        } else {
                            item_title_left_content.setText(chanel);
                        }
                        item_title_right_rl.setVisibility(View.GONE);
                        break;
                    case 7:
                        item_title_left.setText("导游姓名");
                        // Rows 7 and 8 read only the first guide; with no guide they show "--".
                        item_title_right.setText("导游类型");
                        if (route.getGuide_list().isEmpty()) {
                            item_title_left_content.setText("--");
                            item_title_right_content.setText("--");
                            break;
                        }
                        item_title_left_content.setText(route.getGuide_list().get(0).getName());
                        item_title_right_content.setText(route.getGuide_list().get(0).getAccompany_type());
                        break;
                    case 8:
                        item_title_left.setText("导游证号");
                        item_title_right.setText("手机号");
                        if (route.getGuide_list().isEmpty()) {
                            item_title_left_content.setText("--");
                            item_title_right_content.setText("--");
                            break;
                        }
                        item_title_left_content.setText(route.getGuide_list().get(0).getGuide_card());
                        item_title_right_content.setText(route.getGuide_list().get(0).getMobile());
                        break;
                    case 9:
                        item_title_left.setText("投保公司");
                        // Rows 9 to 11 each read route.getInsurance() afresh and handle a null
                        // insurance separately.
                        Insurance insurance = route.getInsurance();
                        if (insurance != null) {
                            String company = insurance.getCompany();
                            if (TextUtils.isEmpty(company)) {
                                item_title_left_content.setText("--");
                            } else {
                                item_title_left_content.setText(company);
                            }
                        } else {
                            item_title_left_content.setText("--");
                        }
                        item_title_right_rl.setVisibility(View.GONE);
                        break;
                    case 10:
                        item_title_left.setText("投保单号");
                        Insurance insurance1 = route.getInsurance();
                        // With no insurance this row sets no content text, so the left value keeps
                        // whatever text the inflated layout holds.
                        if (insurance1 != null) {
                            String NO = insurance1.getNO();
                            if (TextUtils.isEmpty(NO)) {
                                item_title_left_content.setText("");
                            } else {
                                item_title_left_content.setText(NO);
                            }
                        }
                        item_title_right_rl.setVisibility(View.GONE);
                        break;
                    case 11:
                        item_title_left.setText("投保额度");
                        Insurance insurance2 = route.getInsurance();
                        if (insurance2 != null) {
                            String coverage = insurance2.getCoverage();
                            String currency = insurance2.getCurrency();
                            // Coverage and currency are joined with no separator: coverage "5000"
                            // with currency "CNY" gives "5000CNY". A null currency adds nothing,
                            // and a null coverage clears the text.
                            if (coverage != null) {
                                item_title_left_content.setText(coverage + (currency != null ? currency : ""));
                            } else {
                                item_title_left_content.setText("");
                            }
                        } else {
                            item_title_left_content.setText("");
                        }
                        item_title_right_rl.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                break;
            // Schedule rows map one-to-one onto scheduleList by childPosition.
            case TYPE_2:
                convertView = mLayoutInflater.inflate(R.layout.item_table_xingcheng, null);
                TextView xingcheng_day = (TextView) convertView.findViewById(R.id.xingcheng_day);
                TextView scan = (TextView) convertView.findViewById(R.id.scan);
                TextView scan_name = (TextView) convertView.findViewById(R.id.scan_name);
                // An empty or null day title clears the text rather than leaving it unset.
                String title = scheduleList.get(childPosition).getTitle();
                if (TextUtils.isEmpty(title)) {
                    xingcheng_day.setText("");
                } else {
                    xingcheng_day.setText(title);
                }
                scan.setText("浏览行程" + " : ");
                // Each event title is followed by a newline, so events titled "A" and "B" give
                // "A", newline, "B", newline. A null event list clears the text.
                List<Event> events = scheduleList.get(childPosition).getEvent_list();
                if (events != null) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < events.size(); i++) {
                        sb.append(events.get(i).getTitle() + "\n");
                    }
                    scan_name.setText(sb);
                } else {
                    scan_name.setText("");
                }
                break;
            case TYPE_3:
                convertView = mLayoutInflater.inflate(R.layout.item_table_youke, null);
                TextView youke_name = (TextView) convertView.findViewById(R.id.youke_name);
                TextView youke_sex = (TextView) convertView.findViewById(R.id.youke_sex);
                TextView youke_age = (TextView) convertView.findViewById(R.id.youke_age);
                TextView youke_phone = (TextView) convertView.findViewById(R.id.youke_phone);
                TextView youke_id = (TextView) convertView.findViewById(R.id.youke_id);
                // Tourist rows map one-to-one onto touristList, and each field falls back to an
                // empty string when null or empty.
                String nameYk = touristList.get(childPosition).getName();
                String sexYk = touristList.get(childPosition).getSex();
                String ageYk = touristList.get(childPosition).getAge();
                String phoneYk = touristList.get(childPosition).getMobile();
                String cardYk = touristList.get(childPosition).getId_card();
                if (!TextUtils.isEmpty(nameYk)) {
                    youke_name.setText(nameYk);
                } else {
                    youke_name.setText("");
                }
                if (!TextUtils.isEmpty(sexYk)) {
                    youke_sex.setText(sexYk);
                } else {
                    youke_sex.setText("");
                }
                if (!TextUtils.isEmpty(ageYk)) {
                    youke_age.setText(ageYk);
                } else {
                    youke_age.setText("");
                }
                if (!TextUtils.isEmpty(phoneYk)) {
                    youke_phone.setText(phoneYk);
                } else {
                    youke_phone.setText("");
                }
                if (!TextUtils.isEmpty(cardYk)) {
                    // Only the last four characters of the ID card are shown, after four
                    // asterisks: "ABCDEFGH" becomes "****EFGH". A non-empty card shorter than four
                    // characters makes substring throw.
                    youke_id.setText("****" + cardYk.substring(cardYk.length() - 4, cardYk.length()));
                } else {
                    youke_id.setText("");
                }
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Group 0 has a fixed 12 detail rows, while groups 1 and 2 follow their list sizes; any other
     * position returns TYPE_1, which is 0.
     */
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == TYPE_1) {
            return 12;
        } else if (groupPosition == TYPE_2) {
            return scheduleList.size();
        } else if (groupPosition == TYPE_3) {
            return touristList.size();
        } else {
            return TYPE_1;
        }
    }


    public Object getGroup(int groupPosition) {
        return armTypes[groupPosition];
    }

    /**
     * Fixed at three groups regardless of the route's content, even when the schedule or tourist
     * list is empty.
     */
    public int getGroupCount() {
        return VIEW_TYPE;
    }

    /**
     * Expanding or collapsing a group triggers nothing extra here.
     */
    public void onGroupCollapsed(int groupPosition) {
    }

    public void onGroupExpanded(int groupPosition) {
    }

    //在此处自定义你想要的 group view
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // All three groups share the header_table_xingcheng layout and differ only in the title
        // text.
        int type = getItemViewType(groupPosition);
        switch (type) {
            case TYPE_1:
                convertView = mLayoutInflater.inflate(R.layout.header_table_xingcheng, null);
                TextView table_title = (TextView) convertView.findViewById(R.id.table_title);
                // The route name follows the fixed title after a space; an empty name leaves the
                // title on its own.
                String name = route.getName();
                if (TextUtils.isEmpty(name)) {
                    table_title.setText("线路名称");
                } else {
                    table_title.setText("线路名称"+" "+name);
                }
                break;
            case TYPE_2:
                convertView = mLayoutInflater.inflate(R.layout.header_table_xingcheng, null);
                TextView table_title1 = (TextView) convertView.findViewById(R.id.table_title);
                table_title1.setText("行程信息");
                break;
            case TYPE_3:
                convertView = mLayoutInflater.inflate(R.layout.header_table_xingcheng, null);
                TextView table_title2 = (TextView) convertView.findViewById(R.id.table_title);
                table_title2.setText("游客信息");
                break;
            default:
                break;

        }
        return convertView;

    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids come straight from positions in getGroupId and getChildId.
     */
    @Override
    public boolean hasStableIds() {
        // Indicates whether the child and group IDs are stable across changes to the
        // underlying data.
        return true;
    }


    /**
     * Maps groups 0, 1 and 2 to TYPE_1, TYPE_2 and TYPE_3. Any other position falls back to
     * TYPE_2, though getGroupCount never yields one.
     */
    public int getItemViewType(int groupPosition) {
        if (groupPosition == TYPE_1) {
            return TYPE_1;
        } else if (groupPosition == TYPE_2) {
            return TYPE_2;
        } else if (groupPosition == TYPE_3) {
            return TYPE_3;
        } else {
            return TYPE_2;
        }

    }

    /**
     * Always false, so the list's empty view is never shown, even when both lists are empty.
     */
    @Override
    public boolean isEmpty() {
        // Returns true if this adapter doesn't contain any data. This is used to determine
        // whether the empty view should be displayed. A typical implementation will return
        // getCount() == 0 but since getCount() includes the headers and footers, specialized
        // adapters might want a different behavior.
        return false;
    }


    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers are not tracked.
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Observers are not tracked.
    }

    /**
     * Both combined ids are 0 for every group and child, whatever ids getGroupId and getChildId
     * give.
     */
    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

}
