/*
 * Wraps the record DAO so that every read and every new insert is scoped to the signed-in user's
 * id, or to an empty id when nobody is signed in. Each read first runs checkIfMigrationIsNeeded,
 * which hands records stored under the empty id to the current user. Every method catches
 * exceptions: writes fail silently, while reads report failure through their callbacks as null, an
 * empty list or onError.
 */
package com.norlenor.sherif.record.infra.roomrepository

import androidx.annotation.Keep

import com.norlenor.sherif.record.domain.entities.Record
import com.norlenor.sherif.record.domain.entities.SyncStatus
import com.norlenor.sherif.record.domain.repositoryinterface.RecordRepositoryInterface

import app.account.AccountRepository

@Keep
class RoomRecordRepository(
    private val recordDatabaseDao: RecordRepositoryInterface,
    private val userRepository: AccountRepository) {

    // Assigns records stored without a user id to the current user
    private fun checkIfMigrationIsNeeded() {
        try {
            val currentUser = userRepository.currentUser
            val userId = currentUser?.id ?: ""
            // Each record without an owner goes through insertRecord, which stamps the current
            // user's id. A failure on one record does not stop the rest.
            for (record in recordDatabaseDao.getAllFor("")) {
                try {
                    record.userId = userId
                    insertRecord(record)
                } catch (e: Exception) {
                    // Ignore
                }
            }
        } catch (e: Exception) {
            // Ignore
        }
    }

    /**
     * Overwrites any userId already on the record with the current user's id, or with an empty id
     * when no user is signed in.
     */
    private fun insertRecord(record: Record) {
        try {
            val currentUser = userRepository.currentUser
            val userId = currentUser?.id ?: ""
            record.userId = userId
            recordDatabaseDao.insert(record)
        } catch (e: Exception) {
            // Ignore
        }
    }

    private fun updateRecord(record: Record, onUpdate: ((record: Record) -> Unit)? = null) {
        try {
            val recordId = record.id
            recordDatabaseDao.update(record)
            // The record is re-read by id after the update. If no row has this id, the record is
            // inserted instead and onUpdate is not called; otherwise onUpdate receives the stored
            // copy.
            val updatedRecord = recordDatabaseDao.getById(recordId)
            if (updatedRecord == null) {
                insertRecord(record)
            } else {
                onUpdate?.invoke(updatedRecord)
            }
        } catch (e: Exception) {
            // Ignore
        }
    }

    @Suppress("unused")
    fun deleteAll() {
        try {
            recordDatabaseDao.deleteAll()
        } catch (e: Exception) {
            // Ignore
        }
    }

    /**
     * Passes the current user's record with this filename to the callback, or null when nothing
     * matches or any step throws.
     */
    fun getRecord(filename: String, onResult: (record: Record?) -> Unit) {
        try {
            checkIfMigrationIsNeeded()
            val currentUser = userRepository.currentUser
            val userId = currentUser?.id ?: ""
            val record = recordDatabaseDao.getByFilename(filename, userId)
            onResult(record)
        } catch (e: Exception) {
            onResult(null)
        }
    }

    fun getRecordToSync(onResult: (records: List<Record>) -> Unit, onError: (e: Exception) -> Unit) {
        try {
            checkIfMigrationIsNeeded()
            val currentUser = userRepository.currentUser
            val userId = currentUser?.id ?: ""
            // Selects only this user's records whose status is "PENDING".
            val records = recordDatabaseDao.getAllToSync(userId)
            onResult(records)
        } catch (e: Exception) {
            onError(e)
        }
    }

    fun getRecords(filenames: List<String>, onResult: (records: List<Record>) -> Unit) {
        try {
            checkIfMigrationIsNeeded()
            val currentUser = userRepository.currentUser
            val userId = currentUser?.id ?: ""
            val records = recordDatabaseDao.getByFilenames(filenames, userId)
            onResult(records)
        } catch (e: Exception) {
            onResult(emptyList())
        }
    }

    fun insertRecordFile(filename: String) {
        try {
            val currentUser = userRepository.currentUser
            val userId = currentUser?.id
            // Builds a new Record from only the filename and the owner id, so all other fields
            // keep the Record constructor's defaults.
            recordDatabaseDao.insert(Record(filename = filename, userId = userId ?: ""))
        } catch (e: Exception) {
            // Ignore
        }
    }

    fun removeRecord(record: Record) {
        try {
            recordDatabaseDao.delete(record)
        } catch (e: Exception) {
            // Ignore
        }
    }

    /**
     * A null syncStatus or remoteId leaves that field unchanged. For example,
     * updateRecordStatus(r, SyncStatus.SYNC) sets the status, keeps remoteId and then saves the
     * record through updateRecord.
     */
    fun updateRecordStatus(record: Record, syncStatus: SyncStatus? = null, remoteId: String? = null, onUpdate: ((record: Record) -> Unit)? = null) {
        try {
            syncStatus?.let { record.syncStatus = it }
            remoteId?.let { record.remoteId = it }
            updateRecord(record, onUpdate)
        } catch (e: Exception) {
            // Ignore
        }
    }

}
