package com.norlenor.monsherif.controllers;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.widget.Toast;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.controller.BasePictureMediaController;
import com.norlenor.monsherif.base.fragment.MediaBaseFragment;
import com.norlenor.monsherif.helpers.HelperCamera;
import com.norlenor.monsherif.services.PictureService;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherif.utils.Utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * One-shot photo capture. takePicture sets up the surface, surfaceCreated triggers initCamera,
 * which shoots, and the callback saves the image, frees the camera and stops the service.
 */
public class PictureController extends BasePictureMediaController implements SurfaceHolder.Callback {

    /*
    * VARIABLES
    * */

    private final String TAG = this.getClass().getSimpleName();
    private PictureService mPictureService;

    /*
    * CONSTRUCTOR
    * */

    public PictureController(final Context context) {
        super(context);
        mCallback = this;
    }


    /**
     * CAMERA
     */

    public void takePicture(PictureService pictureService) {
        try {
            // create camera instances
            init();

            initSurfaceView();

            // onPictureTaken calls stopSelf on this. If it is still null when the picture arrives,
            // that call throws and the outer catch logs it.
            mPictureService = pictureService;

        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    /*
    * initCamera
    * */

    synchronized public void initCamera() {
        try {
            if (mCamera == null) {
                init();
            }
            Camera.Parameters params = mCamera.getParameters();
            List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
            // Uses the first supported preview size, whatever its dimensions.
            Camera.Size mPreviewSize = previewSizes.get(0);
            params.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(params);
            try {
                // An IOException here is only printed; the preview and capture still go ahead.
                mCamera.setPreviewDisplay(mHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            mCamera.setDisplayOrientation(0);
            // The preview must be running before takePicture, or the camera rejects the capture.
            mCamera.startPreview();
            // Only the JPEG callback is supplied, so data in onPictureTaken holds the compressed
            // image.
            mCamera.takePicture(null, null, mPictureCallBack);

        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    /*
    * PICTURE CALLBACK
    * */

    Camera.PictureCallback mPictureCallBack = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                File pictureFile = HelperCamera.getOutputMediaFile(1);
                if (pictureFile == null) {
                    LogUtils.d(TAG, "Error creating media file, check storage permissions");
                    return;
                }
                try {
                    // Write failures are only logged; the camera is still released and the service
                    // still stopped.
                    FileOutputStream fos = new FileOutputStream(pictureFile);
                    fos.write(data);
                    fos.close();
                } catch (FileNotFoundException e) {
                    LogUtils.d(TAG, "File not found: " + e.getMessage());
                } catch (IOException e) {
                    LogUtils.d(TAG, "Error accessing file: " + e.getMessage());
                }


                // Frees the camera before the toast and the gallery refresh, so other users can
                // open it.
                releaseCamera();
                try {
                    ToastUtils.Companion.showToast(getContext(), R.string.toast_picture_taken, Toast.LENGTH_LONG);
                } catch (Exception ex) {
                    new ExceptionUtils(ex);
                }
                MediaBaseFragment.notifyViewPagerDataSetChanged();
                // Stop the service
                mPictureService.stopSelf();


            } catch (Exception ex) {
                new ExceptionUtils(ex);
            }
        }
    };

    /**
     * SURFACE VIEW
     */


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            //The Surface has been created, now tell the camera where to draw the preview.
            initCamera();

        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

}
