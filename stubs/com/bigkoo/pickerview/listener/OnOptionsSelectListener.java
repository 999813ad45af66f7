// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener (Android-PickerView 4.x),
// which no registry here serves: told the picked positions when an OptionsPickerView is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * Positions in the first and second level lists; options3 is always 0 (no third level).
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
