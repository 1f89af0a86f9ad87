package sync

import app.account.AccountRepository
import com.norlenor.sherif.record.infra.roomrepository.RoomRecordRepository
import com.norlenor.sherif.shared.recordsync.RecordSync
import kotlin.concurrent.thread

/**
 * Run when the main screen resumes: with a signed-in user who chose the remote sync of records,
 * every record still waiting is uploaded through RecordSync, one after the other, off the main
 * thread. Nothing happens otherwise.
 */
object RecordSyncManager {

    @JvmStatic
    fun syncRecords(userRepository: AccountRepository, roomRecordRepository: RoomRecordRepository, recordSync: RecordSync) {
        val user = userRepository.getCurrentUser() ?: return
        if (!user.recordsRemoteSync) return
        roomRecordRepository.getRecordToSync({ records ->
            if (records.isNotEmpty()) {
                thread(name = "RecordSyncManager") {
                    for (record in records) {
                        try {
                            recordSync.sync(record)
                        } catch (e: Exception) {
                            io.sentry.config.a_2.y(e)
                        }
                    }
                }
            }
        }, { e -> io.sentry.config.a_2.y(e) })
    }
}
