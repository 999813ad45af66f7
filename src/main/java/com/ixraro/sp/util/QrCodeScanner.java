/*
 * Scans QR codes from the rear camera's preview on a SurfaceView. Preview needs both an open
 * camera (start) and a live surface (the holder callbacks); whichever of the two comes last calls
 * startPreview. Frames are requested one shot at a time: onPreviewFrame decodes each frame,
 * re-arms with resume when no code is found, and clears mScanning when a code is found, so the
 * listener is told once until resume is called again. stop releases the camera, and a later start
 * opens it afresh.
 */
package com.ixraro.sp.util;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.util.List;

/**
 * 二维码扫描：后置相机预览到 SurfaceView，预览帧逐帧交给 zxing 解码（一次取一帧，解不出再取下一帧），
 * 解出后停止取帧并回调结果；resume() 继续扫描，stop() 释放相机
 */
public class QrCodeScanner implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Called from onPreviewFrame after scanning has stopped, so it may call resume to scan the
     * next code.
     */
    public interface OnScanListener {
        void onScan(String text);
    }

    private final SurfaceHolder mHolder;
    private final OnScanListener mListener;
    private Camera mCamera;
    private int mPreviewWidth;
    private int mPreviewHeight;
    private boolean mHasSurface;
    private boolean mPreviewing;
    private boolean mScanning;

    public QrCodeScanner(SurfaceView surfaceView, OnScanListener listener) {
        mHolder = surfaceView.getHolder();
        mHolder.addCallback(this);
        mListener = listener;
    }

    /**
     * 打开相机并开始扫描
     *
     * @return 相机打不开（被占用或没有相机）时为 false
     */
    public boolean start() {
        // When the camera is already open, setup is skipped, and start only restarts the preview
        // and re-arms scanning.
        if (mCamera == null) {
            try {
                // open() gives null on a device with no back-facing camera and throws when the
                // camera is busy; both cases end in false.
                mCamera = Camera.open();
            } catch (RuntimeException e) {
                mCamera = null;
            }
            if (mCamera == null) {
                return false;
            }
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            // Read after setParameters so the size is the one in effect; decode uses it to
            // interpret each frame.
            Camera.Size size = mCamera.getParameters().getPreviewSize();
            mPreviewWidth = size.width;
            mPreviewHeight = size.height;
            // 竖屏显示
            mCamera.setDisplayOrientation(90);
        }
        startPreview();
        resume();
        return true;
    }

    /**
     * 继续扫描（取下一帧）
     */
    public void resume() {
        mScanning = true;
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * 停止扫描并释放相机
     */
    public void stop() {
        mScanning = false;
        if (mCamera != null) {
            // Clears the one-shot callback before release so that no frame arrives for a released
            // camera.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mPreviewing = false;
    }

    private void startPreview() {
        // This guard lets start and the surface callbacks all call it, in any order, without
        // starting the preview twice.
        if (mCamera == null || !mHasSurface || mPreviewing) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mHolder);
        } catch (IOException e) {
            // mPreviewing stays false, so a later surface callback can try again.
            return;
        }
        mCamera.startPreview();
        mPreviewing = true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHasSurface = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Also sets the flag here, since this callback may reach a holder whose surface already
        // exists.
        mHasSurface = true;
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
        if (mCamera != null && mPreviewing) {
            // The camera stays open; clearing mPreviewing lets the next surfaceCreated restart the
            // preview.
            mCamera.stopPreview();
        }
        mPreviewing = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Ignores a frame that arrives after a code was found or after stop.
        if (!mScanning) {
            return;
        }
        String text = decode(data, mPreviewWidth, mPreviewHeight);
        if (text == null) {
            resume();
            return;
        }
        // Cleared before the callback, so a resume called from inside the listener keeps scanning.
        mScanning = false;
        mListener.onScan(text);
    }

    /**
     * 解码一帧预览（NV21 等 YUV 格式，前 width*height 字节为亮度）
     *
     * @return 二维码内容，没有二维码时为 null
     */
    public static String decode(byte[] data, int width, int height) {
        // Only the luminance plane is needed, width*height bytes; for example, 640x480 needs
        // 307200 bytes, of the 460800 in a full NV21 frame.
        if (data == null || width <= 0 || height <= 0 || data.length < width * height) {
            return null;
        }
        // Uses the whole frame as the crop area, not mirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
