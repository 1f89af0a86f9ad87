package app.sync

import app.account.AccountRepository
import com.norlenor.sherif.record.domain.entities.Record
import com.norlenor.sherif.record.domain.entities.SyncStatus
import com.norlenor.sherif.shared.recordsync.RecordSync
import kotlin.concurrent.thread
import records.RecordManager

/**
 * Upload of the user's records after a recording ends (CallRecorder, AudioAlarmController): with a
 * signed-in user who chose the remote sync, every record not yet synced goes through RecordSync,
 * one after the other, off the calling thread. Same rule as sync.RecordSyncManager, over the
 * RecordManager that the recorders hold.
 */
object SyncHelper {

    @JvmStatic
    fun sync(userRepository: AccountRepository, recordManager: RecordManager, recordSync: RecordSync) {
        val user = userRepository.getCurrentUser() ?: return
        if (!user.recordsRemoteSync) return
        recordManager.loadRecords(object : be.b_2 {
            override fun j(p1: Any?): Any? {
                val records = (p1 as? List<*>)?.filterIsInstance<Record>()?.filter { it.syncStatus != SyncStatus.SYNC }.orEmpty()
                if (records.isNotEmpty()) {
                    thread(name = "SyncHelper") {
                        for (record in records) {
                            try {
                                recordSync.sync(record)
                            } catch (e: Exception) {
                                io.sentry.config.a_2.y(e)
                            }
                        }
                    }
                }
                return Unit
            }
        }, object : be.b_2 {
            override fun j(p1: Any?): Any? = Unit
        })
    }

    @JvmStatic
    fun syncRecords(userRepository: AccountRepository, recordManager: RecordManager, recordSync: RecordSync) =
        sync(userRepository, recordManager, recordSync)
}
