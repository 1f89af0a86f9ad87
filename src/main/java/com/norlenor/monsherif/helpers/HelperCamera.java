package com.norlenor.monsherif.helpers;

import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;

import com.norlenor.monsherif.utils.ExceptionUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HelperCamera {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Shared by every method here. The directory methods set it, and isNullAndCreateDirectory and
     * the file builders read it. Each call to isNullAndCreateDirectory must therefore follow the
     * directory call for the right type.
     */
    public static File mediaStorageDir;

    // Type get (image, video or sound file)
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    public static final int MEDIA_TYPE_SOUND = 3;

    // Type camera (front or back)
    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    /**
     * Returns null if the camera cannot be opened, for example while another app holds it. Any
     * other value opens the default camera through Camera.open(), which is the first back-facing
     * one.
     */
    public static Camera getCameraInstance(int cameraTypeFace){
        Camera mCamera = null;
        try {

            if (cameraTypeFace == CAMERA_FACING_BACK){
                mCamera = Camera.open(CAMERA_FACING_BACK);

            } else if (cameraTypeFace == CAMERA_FACING_FRONT){
                mCamera = Camera.open(CAMERA_FACING_FRONT);

            } else {
                mCamera = Camera.open();
            }

        } catch (Exception e){
            new ExceptionUtils(e);
        }
        return mCamera;
    }

    /**
     * Gives null when no file could be named, since Uri.fromFile rejects a null file and the
     * exception is caught.
     */
    public static Uri getOutputMediaFileUri(int type){
        Uri uri = null;
        try {

            uri = Uri.fromFile(getOutputMediaFile(type));

        } catch (Exception e){
            new ExceptionUtils(e);
        }
        return uri;
    }

    public static File getOutputMediaFile(int type) {
        File mediaFile = null;
        try {

            // To be safe, you should check that the SDCard is mounted
            // using Environment.getExternalStorageState() before doing this.
            // This location works best if you want the created images to be shared
            // between applications and persist after your app has been uninstalled.

            // Create a media file name
            String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss_SSS").format(new Date());

            // Names have millisecond resolution ("ddMMyyyy_HHmmss_SSS"), so files of one type made
            // in the same minute get distinct paths. Only the path is built here, and the file itself
            // is not created. An unknown type returns null.
            if (type == MEDIA_TYPE_IMAGE) {

                directoryPicture();

                if (!isNullAndCreateDirectory()){
                    return null;
                }

                mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMAGE_" + timeStamp + ".jpg");

            } else if (type == MEDIA_TYPE_VIDEO) {

                directoryMovie();

                if (!isNullAndCreateDirectory()){
                    return null;
                }

                mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VIDEO_" + timeStamp + ".mp4");

            } else if (type == MEDIA_TYPE_SOUND) {

                directoryAlarm();

                if (!isNullAndCreateDirectory()){
                    return null;
                }

                mediaFile = new File(mediaStorageDir.getPath() + File.separator + "SOUND_" + timeStamp + ".mp3");

            } else {
                return null;
            }

        } catch (Exception e){
            new ExceptionUtils(e);
        }
        return mediaFile;
    }

    /**
     * Uses the "sherif" subfolder of the public Pictures directory. The alarm and movie methods
     * use the same subfolder name under their own directories.
     */
    public static File directoryPicture() {
      try {

          // To be safe, you should check that the SDCard is mounted
          // using Environment.getExternalStorageState() before doing this.

          // This location works best if you want the created images to be shared
          // between applications and persist after your app has been uninstalled.

          mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "sherif");

      } catch (Exception e){
          new ExceptionUtils(e);
      }
        return mediaStorageDir;
    }

    public static File directoryAlarm() {
        try {

            // To be safe, you should check that the SDCard is mounted
            // using Environment.getExternalStorageState() before doing this.

            // This location works best if you want the created files to be shared
            // between applications and persist after your app has been uninstalled.

            mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS), "sherif");

        } catch (Exception e){
            new ExceptionUtils(e);
        }
        return mediaStorageDir;
    }

    public static File directoryMovie(){
        try {

            // To be safe, you should check that the SDCard is mounted
            // using Environment.getExternalStorageState() before doing this.

            // This location works best if you want the created files to be shared
            // between applications and persist after your app has been uninstalled.

            mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "sherif");

        } catch (Exception e){
            new ExceptionUtils(e);
        }
        return mediaStorageDir;
    }

    /**
     * Lists the files in the folder for the type, creating the folder if it is missing. Returns
     * null when the folder cannot be created or listFiles fails. It also returns null for any
     * other type, because directory stays null and the call throws inside the try.
     */
    public static File[] getFileDirectory(int typeFeature){
      File directory = null;
        File[] fileExist = null;
      try {

          if (typeFeature == MEDIA_TYPE_IMAGE){

              directoryPicture();

              if (!isNullAndCreateDirectory()){
                  return null;
              }

              directory = new File(mediaStorageDir.getPath());

          } else if (typeFeature == MEDIA_TYPE_SOUND){

              directoryAlarm();

              if (!isNullAndCreateDirectory()){
                  return null;
              }

              directory = new File(mediaStorageDir.getPath());

          } else if (typeFeature == MEDIA_TYPE_VIDEO){

              directoryMovie();

              if (!isNullAndCreateDirectory()){
                  return null;
              }

              directory = new File(mediaStorageDir.getPath());
          }

          fileExist = directory.listFiles();

      } catch (Exception e){
          new ExceptionUtils(e);
      }
        return fileExist;
    }

    /**
     * True when the directory exists or was just created. False only when mkdirs fails.
     */
    public static boolean isNullAndCreateDirectory(){
        boolean isReturnValue = true;
        try {

            boolean isExistDirectory = mediaStorageDir.exists();

            if (!isExistDirectory){

                if (!mediaStorageDir.mkdirs()){
                    isReturnValue = false;
                }
            }

        } catch (Exception e){
            new ExceptionUtils(e);
        }
        return isReturnValue;
    }


}
