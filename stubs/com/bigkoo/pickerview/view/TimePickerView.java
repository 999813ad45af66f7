// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView 4.x), which no
// registry here serves: a dialog with year, month and day wheels (NumberPickers) that passes the
// picked date to the listener when confirmed, and starts from the last picked date when shown again.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Locale;

/**
 * Builds year, month and day wheels from mDate each time show runs. When the year or month
 * changes, the day wheel's maximum is worked out again and the day is clamped to it: 31 with
 * February 2023 becomes 28. Confirming clears mDate and sets it to midnight of the picked date
 * before reporting it with a null view, so the next show starts from that date.
 */
public class TimePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final Calendar mDate = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void show() {
        final NumberPicker year = createWheel(START_YEAR, END_YEAR, mDate.get(Calendar.YEAR), false);
        final NumberPicker month = createWheel(1, 12, mDate.get(Calendar.MONTH) + 1, true);
        final NumberPicker day = createWheel(1, daysInMonth(year.getValue(), month.getValue()),
                mDate.get(Calendar.DAY_OF_MONTH), true);
        NumberPicker.OnValueChangeListener monthChange = (picker, oldVal, newVal) -> {
            int max = daysInMonth(year.getValue(), month.getValue());
            int value = Math.min(day.getValue(), max);
            day.setMaxValue(max);
            day.setValue(value);
        };
        year.setOnValueChangedListener(monthChange);
        month.setOnValueChangedListener(monthChange);

        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        addWheel(wheels, year, "年");
        addWheel(wheels, month, "月");
        addWheel(wheels, day, "日");

        new AlertDialog.Builder(mContext)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    mDate.clear();
                    mDate.set(year.getValue(), month.getValue() - 1, day.getValue());
                    if (mListener != null) {
                        mListener.onTimeSelect(mDate.getTime(), null);
                    }
                })
                .show();
    }

    private NumberPicker createWheel(int min, int max, int value, boolean twoDigits) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (twoDigits) {
            picker.setFormatter(v -> String.format(Locale.US, "%02d", v));
        }
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    private void addWheel(LinearLayout wheels, NumberPicker picker, String unit) {
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView label = new TextView(mContext);
        label.setText(unit);
        wheels.addView(label);
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
