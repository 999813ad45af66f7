// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView 4.x), which no
// registry here serves: a dialog with one or two linked wheels (NumberPickers; the second shows the
// sub-list of the first's item) that passes the picked positions to the listener when confirmed.
// Each item shows its toString().
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Shows the lists given to setPicker, which must be set before show, as an AlertDialog of
 * NumberPicker wheels, and passes the chosen positions to the listener when confirmed. Moving the
 * first wheel refills the second with that item's sub-list and puts it back on row 0. A missing or
 * empty list shows as one blank row, and confirming an empty first list calls nothing.
 */
public class OptionsPickerView<T> {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
    }

    public void show() {
        final NumberPicker wheel1 = createWheel();
        setItems(wheel1, mOptions1Items);
        final NumberPicker wheel2 = mOptions2Items == null ? null : createWheel();

        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (wheel2 != null) {
            setItems(wheel2, subItems(0));
            wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
                setItems(wheel2, subItems(newVal));
                wheel2.setValue(0);
            });
            wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        new AlertDialog.Builder(mContext)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (mListener != null && mOptions1Items != null && !mOptions1Items.isEmpty()) {
                        mListener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0, null);
                    }
                })
                .show();
    }

    private List<T> subItems(int position) {
        return position < mOptions2Items.size() ? mOptions2Items.get(position) : null;
    }

    private NumberPicker createWheel() {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    private static <T> void setItems(NumberPicker picker, List<T> items) {
        String[] values;
        if (items == null || items.isEmpty()) {
            values = new String[]{""};
        } else {
            values = new String[items.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.valueOf(items.get(i));
            }
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
    }
}
