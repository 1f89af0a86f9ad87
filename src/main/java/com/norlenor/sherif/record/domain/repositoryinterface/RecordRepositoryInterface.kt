/*
 * Declares the storage contract for Record entities: single and bulk writes, a lookup by id, and
 * lookups scoped to a user id by filename, by list of filenames or by status. Only getAllToSync
 * has a body, and it is built on getAllWithStatus.
 */
package com.norlenor.sherif.record.domain.repositoryinterface

import androidx.annotation.Keep

import com.norlenor.sherif.record.domain.entities.Record

@Keep
abstract class RecordRepositoryInterface {
    abstract fun insert(record: Record)
    abstract fun insertAll(records: List<Record>)
    abstract fun update(record: Record)
    abstract fun delete(record: Record)
    abstract fun deleteAll()
    abstract fun getById(id: String): Record?
    abstract fun getByFilename(filename: String, userId: String): Record?
    abstract fun getByFilenames(filenames: List<String>, userId: String): List<Record>
    abstract fun getAllFor(userId: String): List<Record>
    abstract fun getAllWithStatus(status: String, userId: String): List<Record>
    /**
     * Passes the literal status "PENDING", so only records stored with exactly that status string
     * match.
     */
    fun getAllToSync(userId: String) = getAllWithStatus("PENDING", userId)
}
