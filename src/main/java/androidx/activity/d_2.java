/*
 * A Function0 whose invoke runs one of many unrelated actions, chosen by the int k, on the payload
 * held in l. Each case casts l to the type it needs without checking it, so a kind must be paired
 * with the matching payload or a ClassCastException results. Most cases return Unit, some return a
 * built object or a Boolean, and case 0 returns null. Kinds 20 and 22 work as a pair: a kind-22
 * instance holds a kind-20 instance as its payload and validates the File that instance produces.
 */
package androidx.activity;

import app.view.bind.MultiTypeHolder;
import app.callbacks.CallbackHandler;
import app.alarm2.AudioAlarmController;
import app.dispatch2.DatabaseOpener;
import app.support2.RoomDatabaseHelper;
import app.support2.ServiceController;
import app.view.ContainerLayout;

import ad.ValueWrapper;
import bd.ProducerWrapper;
import cd.FlowWrapper;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;

import b4.RxSharedPreferences;

import be.Function0;

import ce.ArrayUtils;
import ce.Intrinsics;

import com.norlenor.sherif.R;
import com.norlenor.sherif.debugmap.DebugMapActivity;
import com.norlenor.sherif.shared.sneaker.Sneaker;
import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity;
import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityCreation;

import e7.StatementProvider;

import fi.ErrorCode;
import fi.Http2Connection;

import io.sentry.Sentry;
import io.sentry.SpanStatus;
import io.sentry.g1_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import javax.net.ssl.SSLPeerUnverifiedException;

import l2.CleanupTask;
import l2.ServiceHolder;
import l2.WorkDeleter;

import nd.Unit;

import o2.JobSchedulerCompat;
import o2.JobSchedulerUtils;

import od.EmptyList;

import p1.LazyLoader;

import app.dispatch2.SwitchingDelegate;
import app.dispatch2.WorkSpecDao;

import u2.EventBus;

import v0.DataStoreRegistry;

import x0.PreferenceOptions;

import x1.SqliteStatement;

import y1.DatabaseErrorHandler;
import y1.OpenConfig;
import y1.SQLiteHelper;

import yg.StringUtils;

public final class d_2 implements Function0 {
    /**
     * Values 0 to 24 have their own case. Any other value returns l cast to List.
     */
    public final int k;
    public final Object l;

    public d_2(int i, Object o) {
        this.k = i;
        this.l = o;
    }

    @Override // be.Function0
    public final Object invoke() {
        int kind = this.k;
        // Only case 9 reads this flag.
        boolean result = true;
        // This is the fallback result for case 24 when the wrapped call fails with
        // SSLPeerUnverifiedException.
        List emptyList = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Stays null when Sentry has no active span, so case 8 then skips every span call.
        g1_2 span = null;
        switch (kind) {
            // Returns null here, not Unit.
            case 0:
                ((l_2) this.l).reportFullyDrawn();
                return null;
            case 1:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.l;
                // Builds a new chain on every call. The holder goes into a CallbackHandler of kind
                // 1, then into ValueWrapper, ProducerWrapper and FlowWrapper, innermost first.
                return new FlowWrapper(new ProducerWrapper(new ValueWrapper(1, new CallbackHandler(1, multiTypeHolder))));
            case 2:
                return new ContainerLayout(((Sneaker) this.l).context);
            case 3:
                SwitchingDelegate recordDialogsManager = ((RecordPasswordActivityCreation) this.l).mDialogsManager;
                // An unset manager is reported by its property name through Intrinsics before it
                // can be dereferenced.
                if (recordDialogsManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDialogsManager");
                    throw null;
                }
                recordDialogsManager.dismissDialog();
                return unit;
            case 4:
                Http2Connection http2Connection = (Http2Connection) this.l;
                try {
                    http2Connection.writer.sendPing(2, 0, false);
                    return unit;
                } catch (IOException e) {
                    // A failed ping write is not propagated. The connection is closed with
                    // PROTOCOL_ERROR for both codes and the IOException as the cause.
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    http2Connection.close(errorCode, errorCode, e);
                    return unit;
                }
            case 5:
                AlarmSelectionActivity alarmSelectionActivity = (AlarmSelectionActivity) this.l;
                SwitchingDelegate dialogManager = alarmSelectionActivity.dialogManager;
                if (dialogManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
                    throw null;
                }
                dialogManager.dismissDialog();
                // The dialog is dismissed before the release attempt. Any exception from the
                // release, including the one raised for an unset controller, goes to y and is not
                // rethrown.
                try {
                    AudioAlarmController musicController = alarmSelectionActivity.musicController;
                    if (musicController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("musicController");
                        throw null;
                    }
                    musicController.releaseAlarm();
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                return unit;
            case 6:
                DebugMapActivity debugMapActivity = (DebugMapActivity) this.l;
                // Redraws markers from the current track and event points. It returns TRUE rather
                // than Unit.
                debugMapActivity.updateMarkers(debugMapActivity.getTrackPoints(), debugMapActivity.getEventPoints());
                return Boolean.TRUE;
            case 7:
                ServiceHolder serviceHolder = (ServiceHolder) this.l;
                EventBus.unregister(serviceHolder);
                return unit;
            case 8:
                CleanupTask cleanupTask = (CleanupTask) this.l;
                WorkDatabase workDatabase = cleanupTask.database;
                // On API 34 and later, every job on the JobSchedulerCompat scheduler is cancelled
                // first. On every level, the pending jobs of the system jobscheduler service are
                // then cancelled one id at a time.
                int sdkInt = Build.VERSION.SDK_INT;
                Context context = cleanupTask.context;
                String tag = JobSchedulerUtils.TAG;
                if (sdkInt >= 34) {
                    JobSchedulerCompat.getJobScheduler(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList pendingJobs = JobSchedulerUtils.getPendingJobs(context, jobScheduler);
                // getPendingJobs may return null. A null list and an empty list both skip the
                // loop.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    Iterator it = pendingJobs.iterator();
                    while (it.hasNext()) {
                        JobSchedulerUtils.cancelJob(jobScheduler, ((JobInfo) it.next()).getId());
                    }
                }
                WorkSpecDao workSpecDao = WorkSpecDao.C(workDatabase);
                StatementProvider statementProvider = workSpecDao.statementProvider;
                RoomDatabaseHelper roomHelper = workSpecDao.roomHelper;
                // When a Sentry span is active, the statement below is traced as a child span with
                // operation db.sql.room.
                g1_2 parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "androidx.work.impl.model.WorkSpecDao");
                }
                roomHelper.assertNotSuspendingTransaction();
                SqliteStatement statement = statementProvider.provide();
                // The nested finally blocks fix the order of cleanup: the transaction ends and x
                // runs on the span, and only then does the statement go back to its provider, even
                // if the update throws.
                try {
                    roomHelper.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // setTransactionSuccessful and the OK status are reached only when
                        // executeUpdateDelete returns normally.
                        roomHelper.setTransactionSuccessful();
                        if (span != null) {
                            span.finish(SpanStatus.OK);
                        }
                    } finally {
                        roomHelper.endTransaction();
                        if (span != null) {
                            span.x();
                        }
                    }
                } finally {
                    statementProvider.release(statement);
                }
                // Runs only after the jobs are cancelled and the statement has committed. It uses
                // the task's work id, database and scheduler config.
                WorkDeleter.deleteWork(cleanupTask.workSpecId, workDatabase, cleanupTask.schedulerConfig);
                return unit;
            case 9:
                ServiceController serviceController = (ServiceController) this.l;
                // The result is FALSE only when the holder is open and not in a transaction. A
                // closed holder gives TRUE, and so does one in a transaction.
                if (serviceController.stateHolder.isOpen() && !serviceController.stateHolder.inTransaction()) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 10:
                ((Runnable) this.l).run();
                return unit;
            case 11:
                try {
                    // Checked exceptions from the callable pass through rethrow unchanged rather
                    // than being wrapped.
                    return ((Callable) this.l).call();
                } catch (Exception e) {
                    throw rethrow(e);
                }
            case 12:
                return ((StatementProvider) this.l).create();
            case 13:
                // l must be an Object[]. A primitive array fails the cast.
                return ArrayUtils.asList((Object[]) this.l);
            case 14:
                return ((Iterable) this.l).iterator();
            case 15:
                // SQLite treats the name :memory: as a private in-memory database rather than a
                // file.
                return ((DatabaseOpener) this.l).open(":memory:");
            case 16:
                LazyLoader lazyLoader = (LazyLoader) this.l;
                // Calls the factory with the loader's stored value on every invoke. No result is
                // cached here.
                return lazyLoader.factory.create(lazyLoader.value);
            case 17:
                RxSharedPreferences rxSharedPreferences = (RxSharedPreferences) this.l;
                try {
                    // Any failure to store the flag goes to y and is swallowed, so the caller gets
                    // Unit either way.
                    rxSharedPreferences.getPreference("SHARED_PREF_FALL_DETECTION_ENABLED").set(Boolean.TRUE);
                    return unit;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return unit;
                }
            case 18:
                MainActivity mainActivity = (MainActivity) this.l;
                // The flag is stored before the manager check, so it stays set even if an unset
                // manager throws next.
                mainActivity.getRxSharedPreferences().a("SHARED_PREF_HAS_SEEN_POPUP_BATTERY_OPTIMISATION").set(Boolean.TRUE);
                SwitchingDelegate mainDialogsManager = mainActivity.cachedState;
                if (mainDialogsManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDialogsManager");
                    throw null;
                }
                mainDialogsManager.dismissDialog();
                try {
                    // The long toast runs only if startActivity returns. If no activity handles
                    // the intent, the exception goes to the catch and the toast is skipped.
                    mainActivity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                    Toast.makeText(mainActivity, R.string.msg_request_doze_failed_all, 1).show();
                    return unit;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return unit;
                }
            case 19:
                File file = (File) this.l;
                synchronized (DataStoreRegistry.LOCK) {
                    // The map is keyed by absolute path, so a relative File that points at the
                    // same target removes the same entry.
                    DataStoreRegistry.activeFiles.remove(file.getAbsolutePath());
                }
                return unit;
            case 20:
                Context context2 = (Context) this.l;
                // The result is
                // <filesDir>/datastore/monsherif_debug_tracking_store.preferences_pb. It is
                // resolved through the application context, not the passed context.
                String fileName = "monsherif_debug_tracking_store".concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                return new File(context2.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            case 21:
                // Returns the payload unchanged, so the instance acts as a constant supplier.
                return this.l;
            case 22:
                // l must be another d_2 whose invoke yields a File, such as one of kind 20. The
                // suffix after the last dot must be preferences_pb: for example,
                // store.preferences_pb passes, while store.pb throws IllegalStateException.
                File preferencesFile = (File) ((d_2) this.l).invoke();
                String name = preferencesFile.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                if (!StringUtils.substringAfterLast(name, '.', "").equals("preferences_pb")) {
                    throw new IllegalStateException(("File extension for file: " + preferencesFile + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                // Callers get an absolute path whether the supplier returned a relative File or an
                // absolute one.
                File absoluteFile = preferencesFile.getAbsoluteFile();
                Intrinsics.checkNotNullExpressionValue(absoluteFile, "getAbsoluteFile(...)");
                return absoluteFile;
            case 23:
                OpenConfig openConfig = (OpenConfig) this.l;
                String databaseName = openConfig.databaseName;
                SQLiteHelper helper;
                // With no name or with no-backup off, the name is passed as given. Otherwise the
                // file moves into the no-backup directory, so app.db becomes
                // <noBackupFilesDir>/app.db.
                if (databaseName == null || !openConfig.noBackupEnabled) {
                    helper = new SQLiteHelper(openConfig.context, openConfig.databaseName, new DatabaseErrorHandler(0), openConfig.callback, openConfig.allowDataLoss);
                } else {
                    Context noBackupContext = openConfig.context;
                    Intrinsics.checkNotNullParameter(noBackupContext, "context");
                    File noBackupFilesDir = noBackupContext.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                    helper = new SQLiteHelper(openConfig.context, new File(noBackupFilesDir, databaseName).getAbsolutePath(), new DatabaseErrorHandler(0), openConfig.callback, openConfig.allowDataLoss);
                }
                // The write-ahead logging setting is applied after construction in both branches.
                helper.setWriteAheadLoggingEnabled(openConfig.writeAheadLogging);
                return helper;
            case 24:
                try {
                    // Only SSLPeerUnverifiedException falls back to the empty list. Every other
                    // exception is rethrown unchanged.
                    emptyList = (List) ((Function0) this.l).invoke();
                } catch (Exception e) {
                    // The wrapped function may throw this checked exception without declaring it.
                    if (!(e instanceof SSLPeerUnverifiedException)) {
                        throw rethrow(e);
                    }
                }
                return emptyList;
            default:
                return (List) this.l;
        }
    }

    /**
     * Equivalent to d_2(20, context): invoke returns the debug tracking store's preferences file.
     */
    public d_2(Context context, PreferenceOptions options) {
        this.k = 20;
        this.l = context;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check at run time and any Throwable escapes. The
        // RuntimeException return type lets callers write throw rethrow(e) so their branch visibly
        // ends.
        throw (T) thrown;
    }
}
