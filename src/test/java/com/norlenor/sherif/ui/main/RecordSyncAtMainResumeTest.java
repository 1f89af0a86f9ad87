package com.norlenor.sherif.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.record.domain.entities.Record;
import com.norlenor.sherif.record.domain.entities.SyncStatus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

/** The main screen's resume syncs the records; an upload the server refuses leaves its record pending. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class RecordSyncAtMainResumeTest {

    /** The app's graph reads the server's address when the application starts. */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHostB.server();
    }

    @Test
    public void aRefusedUploadLeavesTheRecordPending() throws Exception {
        AppHostB.prepareDevice();
        StubServerB server = AppHostB.server();
        server.addUser("refused@example.com", "secret1", "Ines", "Petit");
        server.setRecordsRemoteSync("refused@example.com", true);
        ApplicationMonSherif app = ApplicationMonSherif.instance;
        AccountRepository account = app.userRepository;
        assertNotNull(account.signIn("refused@example.com", "secret1", false));
        Files.write(new File(AppUtils.getMp3Directory(app, account), "refused1.mp3").toPath(), new byte[]{9, 8, 7});
        RecordManager manager = (RecordManager) app.monitor.recordManagerProvider.get();
        manager.createRecord("refused1.mp3");
        server.refuseRecordUploads(true);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            assertTrue(AppHost.runUntil(() -> server.received("record_keys").toString().contains("refused1.mp3"), 20));
            AppHost.runUntil(() -> false, 2);
        } finally {
            server.refuseRecordUploads(false);
        }
        assertFalse(server.uploadedRecords().containsKey("refused1.mp3"));
        Object[] out = new Object[1];
        manager.loadRecords(new be.b_2() {
            @Override public Object j(Object records) { return out[0] = records; }
        }, new be.b_2() {
            @Override public Object j(Object e) { return null; }
        });
        Record record = ((List<Record>) out[0]).get(0);
        assertEquals("refused1.mp3", record.getFilename());
        assertEquals(SyncStatus.PENDING, record.getSyncStatus());
    }
}
