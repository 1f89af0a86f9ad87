/*
 * Sync state of a Record: PENDING until uploaded, then SYNC.
 */
package com.norlenor.sherif.record.domain.entities

import androidx.annotation.Keep

@Keep
enum class SyncStatus {
    PENDING,
    SYNC
}
