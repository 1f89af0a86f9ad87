// Part B own class (lost in the shrunk build), written from its uses: ApplicationMonSherif enqueues it as
// the unique periodic work "RecordSyncWorkerPeriodicId" when the app goes to the background with the
// user's remote sync of records on (k2.u_2 names this class), and app.coroutines.SuspendTaskLambda case 10
// loads its records through `recordManager.loadRecords`. A WorkManager worker (work-runtime 2.7.1, no ktx:
// a plain Worker, doWork runs on WorkManager's background thread) that uploads the current user's records
// not yet synced, one after the other, through RecordSync (same rule as sync.RecordSyncManager and
// app.sync.SyncHelper). A record that fails stays PENDING (RecordSync sets it) for the next period.
package com.norlenor.sherif.shared.recordsync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.account.AccountRepository
import app.coroutines.SuspendTaskLambda
import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.record.domain.entities.Record
import com.norlenor.sherif.record.domain.entities.SyncStatus
import kotlinx.coroutines.runBlocking
import records.RecordManager

class RecordSyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /** Taken from the app component when doWork starts (null when the app graph isn't built). */
    @JvmField
    var recordManager: RecordManager? = null
    @JvmField
    var recordSync: RecordSync? = null
    @JvmField
    var userRepository: AccountRepository? = null

    private fun inject() {
        val component = ApplicationMonSherif.instance.monitor
        if (recordManager == null) recordManager = component.recordManagerProvider.get() as RecordManager
        if (recordSync == null) recordSync = component.recordSyncProvider.get() as RecordSync
        if (userRepository == null) userRepository = component.userRepositoryProvider.get() as AccountRepository
    }

    override fun doWork(): Result {
        try {
            inject()
            val user = userRepository?.getCurrentUser() ?: return Result.success()
            if (!user.recordsRemoteSync) return Result.success()
            val sync = recordSync ?: return Result.success()
            // Case 10: suspends until RecordManager.loadRecords answers (an empty list on failure).
            val records = runBlocking { SuspendTaskLambda(this@RecordSyncWorker, null, 10).invoke(this) } as? List<*>
            for (record in records.orEmpty().filterIsInstance<Record>()) {
                if (record.syncStatus == SyncStatus.SYNC) continue
                try {
                    sync.sync(record)
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                }
            }
            return Result.success()
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
            return Result.failure()
        }
    }
}
