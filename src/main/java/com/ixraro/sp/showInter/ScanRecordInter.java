/*
 * Callback for the scan record query: the records arrive as SaomaData.
 */
package com.ixraro.sp.showInter;

import com.ixraro.sp.entityy.SaomaData;

public interface ScanRecordInter extends BaceShowInter {
    void onScan(SaomaData saomaData);
}
