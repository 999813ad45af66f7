/*
 * Encodes a string into a QR code Bitmap with ZXing, with no margin and error correction level M,
 * and returns null if encoding fails.
 */
package com.ixraro.sp.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class UIUtils {
    //生成二维码
    public static Bitmap Create2DCode(String str) {
        //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        Map<EncodeHintType, Object> hints = new HashMap<>();
        //图像数据转换，使用了矩阵转换
        hints.put(EncodeHintType.MARGIN, 0);//去除白边
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);//容错级别
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, 400, 400, hints);
            // Width and height are read back from the matrix rather than assumed to be 400.
            int width = matrix.getWidth();
            int height = matrix.getHeight();

            // The int array starts as all zeros, which in ARGB is fully transparent, so only dark
            // modules get a color and light modules stay transparent.
            int[] pixels = new int[width * height];
            //下面这里按照二维码的算法，逐个生成二维码的图片，
            //两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Row-major index: y full rows of width pixels plus x, matching the stride
                        // passed to setPixels.
                        pixels[y * width + x] = 0xff000000;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            //生成二维码图片的格式，使用ARGB_8888
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

    }
}
