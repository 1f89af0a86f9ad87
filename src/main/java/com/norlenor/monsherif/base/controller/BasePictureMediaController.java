package com.norlenor.monsherif.base.controller;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Build;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.norlenor.monsherif.helpers.HelperCamera;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;

/**
 * Holds the camera and the preview surface shared by the picture and video controllers. They run
 * from services, with no screen of their own, so the preview is a 1x1 pixel SurfaceView added to
 * the window manager as an overlay.
 *
 * Setup runs in this order: the subclass sets mCallback in its constructor, then calls init, which
 * opens the camera, then initSurfaceView, which builds the surface and fills mHolder. The surface
 * is created asynchronously, so the subclass continues in mCallback.surfaceCreated. releaseCamera
 * frees the camera and removes the surface.
 */
public class BasePictureMediaController extends BaseController {

    private static final String TAG = BasePictureMediaController.class.getSimpleName();

    /** Camera opened by init, null when not opened or released. */
    protected Camera                mCamera;
    /** Holder of the preview surface, set by initSurfaceView. */
    protected SurfaceHolder         mHolder;
    /** Receives the surface events; each subclass sets it to itself. */
    protected SurfaceHolder.Callback mCallback;
    /** Overlay view carrying the preview surface, null when not attached. */
    private   SurfaceView           mSurfaceView;
    private   WindowManager         mWindowManager;


    protected BasePictureMediaController(final Context mContext) { super(mContext); }

    /**
     * Opens the back camera. It runs only when no camera is held, because opening a camera this
     * object already holds would fail. mCamera stays null when the camera cannot be opened, for
     * example while another app uses it.
     */
    protected void init() {
        try {
            if (mCamera == null) {
                mCamera = HelperCamera.getCameraInstance(HelperCamera.CAMERA_FACING_BACK);
                if (mCamera == null) {
                    LogUtils.e(TAG, "init: camera not available.");
                }
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Builds the preview surface and attaches it to the window manager. mHolder is set before this
     * returns, but the surface itself exists only once mCallback.surfaceCreated is called. A
     * surface left over from an earlier run is removed first.
     */
    protected void initSurfaceView() {
        try {
            removeSurfaceView();

            mSurfaceView = new SurfaceView(getContext());
            mHolder = mSurfaceView.getHolder();
            if (mCallback != null) {
                mHolder.addCallback(mCallback);
            }
            // Needed by the camera before Android 3.0; ignored by later versions.
            mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

            mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            // The overlay type changed with Android 8: TYPE_APPLICATION_OVERLAY replaced the
            // system overlay types for apps.
            int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
            // One pixel, never focused or touched, so the user does not notice it and keeps
            // using the screen underneath.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    1, 1,
                    type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.START;
            mWindowManager.addView(mSurfaceView, params);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Stops the preview, releases the camera so other apps can open it, and removes the preview
     * surface. Safe to call when nothing is held.
     */
    protected void releaseCamera() {
        try {
            if (mCamera != null) {
                // stopPreview is harmless when no preview is running.
                mCamera.stopPreview();
                mCamera.release();
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        } finally {
            // Cleared even when release threw, so the next init opens a fresh camera.
            mCamera = null;
        }
        removeSurfaceView();
    }

    /**
     * The callback is detached before the view is removed, so removing the surface does not call
     * surfaceDestroyed, which would release the camera again from inside releaseCamera.
     */
    private void removeSurfaceView() {
        try {
            SurfaceView surfaceView = mSurfaceView;
            mSurfaceView = null;
            if (mHolder != null && mCallback != null) {
                mHolder.removeCallback(mCallback);
            }
            if (surfaceView != null && mWindowManager != null) {
                mWindowManager.removeView(surfaceView);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
