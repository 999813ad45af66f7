// Stand-in for the AMap 3D map SDK com.amap.api.maps.model.TextOptions (the 3D map is not served;
// it is a native renderer).
package com.amap.api.maps.model;

import android.graphics.Typeface;

/**
 * A text label on the map. align(x, y) places the text against its position: x 1 left edge,
 * 2 right edge, 4 centre; y 8 top edge, 16 bottom edge, 32 centre.
 */
public final class TextOptions {
    private LatLng mPosition;
    private String mText;
    private int mFontColor = 0xFF000000;
    private int mFontSize = 20;
    private int mBackgroundColor;
    private int mAlignX = 4;
    private int mAlignY = 32;
    private Typeface mTypeface = Typeface.DEFAULT;

    public TextOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public TextOptions text(String text) {
        mText = text;
        return this;
    }

    public TextOptions fontColor(int color) {
        mFontColor = color;
        return this;
    }

    /**
     * Text size in pixels.
     */
    public TextOptions fontSize(int size) {
        mFontSize = size;
        return this;
    }

    public TextOptions backgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    public TextOptions align(int alignX, int alignY) {
        mAlignX = alignX;
        mAlignY = alignY;
        return this;
    }

    public TextOptions typeface(Typeface typeface) {
        mTypeface = typeface;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getText() {
        return mText;
    }

    public int getFontColor() {
        return mFontColor;
    }

    public int getFontSize() {
        return mFontSize;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getAlignX() {
        return mAlignX;
    }

    public int getAlignY() {
        return mAlignY;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }
}
