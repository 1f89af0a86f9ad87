/*
 * Local recording entry with a random UUID id, PENDING until synced, remoteId null before then.
 */
package com.norlenor.sherif.record.domain.entities

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class Record(var id: String = UUID.randomUUID().toString(), var filename: String, var syncStatus: SyncStatus = SyncStatus.PENDING, var remoteId: String? = null, var userId: String = "")
