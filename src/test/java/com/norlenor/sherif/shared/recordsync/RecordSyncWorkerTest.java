package com.norlenor.sherif.shared.recordsync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.record.domain.entities.Record;
import com.norlenor.sherif.record.domain.entities.SyncStatus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.account.AccountRepository;
import app.util.AppUtils;
import records.RecordManager;
import stubserver.StubServerB;
import testsupport.AppHost;
import testsupport.AppHostB;

/** The periodic record sync that the app enqueues when it goes to the background. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class RecordSyncWorkerTest {

    /** The app's graph reads the server's address when the application starts. */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHostB.server();
    }

    @SuppressWarnings("unchecked")
    private static SyncStatus statusOf(RecordManager manager, String filename) throws Exception {
        Object[] out = new Object[1];
        manager.loadRecords(new be.b_2() {
            @Override public Object j(Object records) { return out[0] = records; }
        }, new be.b_2() {
            @Override public Object j(Object e) { return null; }
        });
        for (Record r : (List<Record>) out[0]) if (r.getFilename().equals(filename)) return r.getSyncStatus();
        return null;
    }

    @Test
    public void aPendingRecordIsUploadedByTheWorkerAndMarkedSynced() throws Exception {
        AppHostB.prepareDevice();
        AppHostB.server().addUser("sync@example.com", "secret1", "Sam", "Roux");
        AppHostB.server().setRecordsRemoteSync("sync@example.com", true);
        ApplicationMonSherif app = ApplicationMonSherif.instance;
        AccountRepository account = app.userRepository;
        assertNotNull(account.signIn("sync@example.com", "secret1", false));

        byte[] audio = {1, 2, 3, 4, 5, 6, 7, 8};
        Files.write(new File(AppUtils.getMp3Directory(app, account), "alert1.mp3").toPath(), audio);
        RecordManager manager = (RecordManager) app.monitor.recordManagerProvider.get();
        manager.createRecord("alert1.mp3");

        // The app goes to the background: it enqueues the unique periodic work, WorkManager runs it.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);

        StubServerB server = AppHostB.server();
        assertTrue(AppHost.runUntil(() -> server.uploadedRecords().containsKey("alert1.mp3"), 20));
        assertArrayEquals(audio, server.uploadedRecords().get("alert1.mp3"));
        assertTrue(AppHost.runUntil(() -> {
            try { return statusOf(manager, "alert1.mp3") == SyncStatus.SYNC; } catch (Exception e) { return false; }
        }, 10));
    }
}
