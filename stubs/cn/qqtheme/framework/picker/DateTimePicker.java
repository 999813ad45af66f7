// Stand-in for cn.qqtheme.framework.picker.DateTimePicker (AndroidPicker / WheelPicker), which no
// registry here serves: a dialog with year, month, day, hour and minute wheels (NumberPickers),
// kept between the range start (start date + start time) and the range end (end date + end time),
// that passes the picked values to the listener as strings when the submit button is pressed.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DateTimePicker {

    /** Date wheels: year, month, day. */
    public static final int YEAR_MONTH_DAY = 0;
    /** Time wheels: hour 0-23, minute. */
    public static final int HOUR_24 = 3;

    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    private final Activity mActivity;
    private CharSequence mTitleText;
    private CharSequence mSubmitText = "确定";
    // year, month (1-12), day, hour, minute
    private final int[] mRangeStart = {1900, 1, 1, 0, 0};
    private final int[] mRangeEnd = {2100, 12, 31, 23, 59};
    private int[] mSelected;
    private OnDateTimePickListener mOnDateTimePickListener;
    private final NumberPicker[] mWheels = new NumberPicker[5];

    /**
     * Unlike the library, where dateMode and timeMode choose which wheels appear, this stub
     * ignores both arguments and always shows all five wheels, from year to minute.
     */
    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        mActivity = activity;
    }

    public void setTitleText(CharSequence titleText) {
        mTitleText = titleText;
    }

    public void setSubmitText(CharSequence submitText) {
        mSubmitText = submitText;
    }

    public void setDateRangeStart(int startYear, int startMonth, int startDay) {
        mRangeStart[0] = startYear;
        mRangeStart[1] = startMonth;
        mRangeStart[2] = startDay;
    }

    public void setDateRangeEnd(int endYear, int endMonth, int endDay) {
        mRangeEnd[0] = endYear;
        mRangeEnd[1] = endMonth;
        mRangeEnd[2] = endDay;
    }

    public void setTimeRangeStart(int startHour, int startMinute) {
        mRangeStart[3] = startHour;
        mRangeStart[4] = startMinute;
    }

    public void setTimeRangeEnd(int endHour, int endMinute) {
        mRangeEnd[3] = endHour;
        mRangeEnd[4] = endMinute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        mSelected = new int[]{year, month, day, hour, minute};
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        mOnDateTimePickListener = listener;
    }

    public void show() {
        int[] selected = mSelected;
        if (selected == null) {
            Calendar now = Calendar.getInstance();
            selected = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                    now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
        }

        LinearLayout wheels = new LinearLayout(mActivity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < mWheels.length; i++) {
            NumberPicker wheel = new NumberPicker(mActivity);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (i > 0) {
                wheel.setFormatter(DateTimePicker::twoDigits);
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> applyRange(currentValues()));
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView unit = new TextView(mActivity);
            unit.setText(UNITS[i]);
            wheels.addView(unit);
        }
        applyRange(selected.clone());

        new AlertDialog.Builder(mActivity)
                .setTitle(mTitleText)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton(mSubmitText, (dialog, which) -> {
                    int[] v = currentValues();
                    // The library also calls the listener types for its other date and time modes,
                    // but this stub only calls OnYearMonthDayTimePickListener, so a listener of
                    // any other type is never told the picked values.
                    if (mOnDateTimePickListener instanceof OnYearMonthDayTimePickListener) {
                        ((OnYearMonthDayTimePickListener) mOnDateTimePickListener).onDateTimePicked(
                                String.valueOf(v[0]), twoDigits(v[1]), twoDigits(v[2]), twoDigits(v[3]), twoDigits(v[4]));
                    }
                })
                .show();
    }

    private int[] currentValues() {
        int[] values = new int[mWheels.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = mWheels[i].getValue();
        }
        return values;
    }

    /**
     * Sets each wheel's bounds from the wheels before it: a wheel is held to the range start only
     * while every earlier wheel sits on the start's value, and likewise for the range end.
     */
    private void applyRange(int[] values) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < mWheels.length; i++) {
            int fieldMax = i == 1 ? 12 : i == 2 ? daysInMonth(values[0], values[1]) : i == 3 ? 23 : 59;
            int min = atStart ? mRangeStart[i] : (i == 1 || i == 2 ? 1 : 0);
            int max = atEnd ? (i == 0 ? mRangeEnd[0] : Math.min(mRangeEnd[i], fieldMax)) : fieldMax;
            int value = Math.max(min, Math.min(max, values[i]));
            setRange(mWheels[i], min, max);
            mWheels[i].setValue(value);
            values[i] = value;
            atStart = atStart && value == mRangeStart[i];
            atEnd = atEnd && value == mRangeEnd[i];
        }
    }

    private static void setRange(NumberPicker wheel, int min, int max) {
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    /** Common type of the listeners setOnDateTimePickListener takes. */
    public interface OnDateTimePickListener {
    }

    /** Told the picked year, month, day, hour and minute (two digits except the year). */
    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
