/*
 * Holds the records screen state as r0_2 values created by n0_2.b. They start with s_2.k for the
 * records, null for the pending entry and false for sync, plus an m0_2 event stream from n0_2.a(1,
 * 5). Each public pair, such as recordsFlow and records, refers to one shared object, so a write
 * through either name is seen through both.
 */
package app.records;

import androidx.lifecycle.x0_2;

import app.account.AccountRepository;
import ce.j_2;
import records.RecordManager;
import app.coroutines.m0_2;
import app.coroutines.n0_2;
import app.coroutines.r0_2;
import od.s_2;

public final class RecordsViewModel extends x0_2 {
    public final RecordManager roomRecordRepository;
    public final AccountRepository userRepository;
    public final r0_2 recordsFlow;
    public final r0_2 records;
    public final r0_2 pendingFlow;
    public final r0_2 pending;
    public final r0_2 syncFlow;
    public final r0_2 sync;
    public final m0_2 eventFlow;
    public final m0_2 events;

    public RecordsViewModel(RecordManager roomRecordRepository, AccountRepository userRepository) {
        super();
        j_2.f(roomRecordRepository, "roomRecordRepository");
        j_2.f(userRepository, "userRepository");
        this.roomRecordRepository = roomRecordRepository;
        this.userRepository = userRepository;
        r0_2 recordsState = n0_2.b(s_2.k);
        this.recordsFlow = recordsState;
        this.records = recordsState;
        r0_2 pendingState = n0_2.b(null);
        this.pendingFlow = pendingState;
        this.pending = pendingState;
        r0_2 syncState = n0_2.b(Boolean.FALSE);
        this.syncFlow = syncState;
        this.sync = syncState;
        this.eventFlow = n0_2.a(1, 5);
        this.events = this.eventFlow;
    }
}
