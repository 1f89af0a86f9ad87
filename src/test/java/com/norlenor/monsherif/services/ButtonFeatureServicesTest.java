package com.norlenor.monsherif.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.SurfaceHolder;

import com.norlenor.monsherif.activities.feature.DetailAlarmActivity;
import com.norlenor.monsherif.base.other.DeviceAdminSample;
import com.norlenor.monsherif.controllers.MediaRecorderController;
import com.norlenor.monsherif.controllers.PictureController;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.fragments.MediaFragment;
import com.norlenor.monsherif.helpers.HelperCamera;
import com.norlenor.monsherif.modals.database.DBAlarm;
import com.norlenor.monsherif.modals.database.DBLock;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherifv2.lib.services.BluetoothService;
import com.norlenor.sherif.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import testsupport.AppHost;

/**
 * Each service as the button service starts it (ACTION_PERFORM with the button event id), with
 * Robolectric's media player, recorder, camera and device policy manager as the device.
 */
@RunWith(RobolectricTestRunner.class)
public class ButtonFeatureServicesTest {

    private Application app;

    @Before
    public void newStart() {
        AppHost.freshProcess();
        AppHost.grantDevice();
        app = RuntimeEnvironment.getApplication();
    }

    /** The Intent that BluetoothService.startAction sends for a press. */
    private Intent press(Class<? extends Service> service, long buttonEventId) {
        Intent intent = new Intent(app, service);
        intent.setAction(BluetoothService.Companion.getACTION_PERFORM());
        intent.putExtra(BluetoothService.Companion.getBUTTON_EVENT_ID(), (Long) buttonEventId);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static CrudController<Object> crud() throws Exception {
        return DBManager.getInstance(RuntimeEnvironment.getApplication()).crudController();
    }

    /** The sound as the player knows it: a raw resource of the app, here 0.5 s long. */
    private int playableSound(String name) {
        int id = app.getResources().getIdentifier(name, "raw", app.getPackageName());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id), new ShadowMediaPlayer.MediaInfo(500, 0));
        return id;
    }

    private MediaPlayer siren() throws Exception {
        return AppManager.getInstance(app).getMusicController().mp;
    }

    @Test
    public void sirenPlaysTheSoundChosenForTheButtonAndStopsOnTheNextPress() throws Exception {
        int british = playableSound("british");
        crud().create(new DBAlarm(null, "british", 5L), (com.j256.ormlite.dao.Dao) crud().getHelper().getAlarmDao());

        ServiceController<AlarmSirenService> service =
                Robolectric.buildService(AlarmSirenService.class, press(AlarmSirenService.class, 5)).create().startCommand(0, 1);
        MediaPlayer player = siren();
        // The platform reports the prepared player through its event handler once create() is back.
        shadowOf(player).invokePreparedListener();

        assertEquals(british, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        service.startCommand(0, 2);
        assertEquals(null, siren());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void soundChosenOnTheAlarmScreenIsTheOneTheSirenPlaysForTheLongClick() throws Exception {
        int police = playableSound("police_siren_01");
        DetailAlarmActivity screen = Robolectric.buildActivity(DetailAlarmActivity.class).setup().get();
        RecyclerView sounds = screen.findViewById(R.id.rv_detail_alaram);
        sounds.measure(0, 0);
        sounds.layout(0, 0, 480, 800);
        assertEquals(4, sounds.getAdapter().getItemCount());

        sounds.getChildAt(2).performClick();
        screen.findViewById(R.id.bt_feature_validate).performClick();
        assertTrue(screen.isFinishing());

        long longClick = SharedPreferencesManager.getNSPController().getLongClick();
        Robolectric.buildService(AlarmSirenService.class, press(AlarmSirenService.class, longClick)).create().startCommand(0, 1);
        assertEquals(police, shadowOf(siren()).getSourceResId());
    }

    @Test
    public void sirenWithNoStoredSoundPlaysTheDefaultOne() throws Exception {
        int alarmSound = playableSound("alarm_sound");

        Robolectric.buildService(AlarmSirenService.class, press(AlarmSirenService.class, 9)).create().startCommand(0, 1);

        assertEquals(alarmSound, shadowOf(siren()).getSourceResId());
    }

    /** Robolectric's recorder keeps its settings only: the device's encoder writes the file. */
    private static File deviceWritesRecording(ShadowMediaRecorder recorder) throws Exception {
        File file = new File(recorder.getOutputPath());
        java.nio.file.Files.write(file.toPath(), new byte[] {0, 0, 0, 0x18});
        return file;
    }

    @Test
    public void dictaphoneRecordingIsListedInTheMediaTabAndPlaysFromItOnceTheNextPressStopsIt() throws Exception {
        ServiceController<DictaphoneService> service =
                Robolectric.buildService(DictaphoneService.class, press(DictaphoneService.class, 7)).create().startCommand(0, 1);
        ShadowMediaRecorder shadow = shadowOf((MediaRecorder) ReflectionHelpers.getField(service.get(), "myAudioRecorder"));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
        assertEquals(MediaRecorder.AudioSource.MIC, shadow.getAudioSource());
        File file = deviceWritesRecording(shadow);
        assertEquals(HelperCamera.directoryAlarm(), file.getParentFile());

        service.startCommand(0, 2);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MediaFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rv_feature_file);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_count_file)).getText().toString());
        assertEquals(file.getName(), ((TextView) list.getChildAt(0).findViewById(R.id.tv_file_name)).getText().toString());

        android.net.Uri uri = android.net.Uri.parse("file://" + file.getPath());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, uri), new ShadowMediaPlayer.MediaInfo(500, 0));
        list.getChildAt(0).findViewById(R.id.iv_play_file).performClick();
        MediaPlayer player = ReflectionHelpers.getField(main.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0), "mMediaPlayer");
        assertTrue(player.isPlaying());
    }

    /** The back camera, and the camcorder profile that the video recorder asks for. */
    private static void backCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_TIME_LAPSE_HIGH,
                ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_TIME_LAPSE_HIGH,
                        MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 2000000, 30, 1280, 720,
                        MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
    }

    /** The system creates the 1-pixel preview surface that the controller put on the window. */
    private static void surfaceCreated(Object controller) {
        SurfaceHolder holder = ReflectionHelpers.getField(controller, "mHolder");
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    @Test
    public void videoRecordsFromTheBackCameraOnceTheSurfaceExistsAndEndsOnTheNextPress() throws Exception {
        backCamera();
        ServiceController<MediaRecorderService> service =
                Robolectric.buildService(MediaRecorderService.class, press(MediaRecorderService.class, 5)).create().startCommand(0, 1);
        MediaRecorderController controller = AppManager.getInstance(app).getMediaRecorderController();
        MediaRecorder recorder = ReflectionHelpers.getField(controller, "mMediaRecorder");
        Camera camera = ReflectionHelpers.getField(controller, "mCamera");
        surfaceCreated(controller);

        ShadowMediaRecorder shadow = shadowOf(recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
        assertEquals(camera, shadow.getCamera());
        assertEquals(HelperCamera.directoryMovie(), new File(shadow.getOutputPath()).getParentFile());

        service.startCommand(0, 2);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void photoIsTakenWithTheBackCameraSavedAndTheServiceStops() throws Exception {
        backCamera();
        ServiceController<PictureService> service =
                Robolectric.buildService(PictureService.class, press(PictureService.class, 4)).create().startCommand(0, 1);
        PictureController controller = AppManager.getInstance(app).getPictureController();
        Camera camera = ReflectionHelpers.getField(controller, "mCamera");
        surfaceCreated(controller);

        File[] pictures = HelperCamera.getFileDirectory(HelperCamera.MEDIA_TYPE_IMAGE);
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].getName().startsWith("IMAGE_"));
        assertTrue(shadowOf(camera).isReleased());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void lockLocksTheDeviceThroughTheDevicePolicyManagerAndStops() throws Exception {
        crud().create(new DBLock().set(true, false, 6L), (com.j256.ormlite.dao.Dao) crud().getHelper().getLockDao());
        android.app.admin.DevicePolicyManager dpm =
                (android.app.admin.DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(dpm).setActiveAdmin(new android.content.ComponentName(app, DeviceAdminSample.class));
        long wipes = shadowOf(dpm).getWipeCalledTimes();

        ServiceController<LockPhoneService> service =
                Robolectric.buildService(LockPhoneService.class, press(LockPhoneService.class, 6)).create().startCommand(0, 1);

        assertTrue(((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isDeviceLocked());
        assertEquals(wipes, shadowOf(dpm).getWipeCalledTimes());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
