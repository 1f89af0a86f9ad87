/*
 * Server-side view of a record, whose status text is translated into the local SyncStatus.
 */
package com.norlenor.sherif.record.gateway

import androidx.annotation.Keep

import com.norlenor.sherif.record.domain.entities.SyncStatus

@Keep
data class RemoteRecord(
    var id:Int,
    var status: String?
) {
    /**
     * Only "done" yields SYNC; null and every other value yield PENDING.
     */
    fun getSyncStatus() = when(status) {
        "done" -> SyncStatus.SYNC
        "credit" -> SyncStatus.PENDING
        else -> SyncStatus.PENDING
    }
}
