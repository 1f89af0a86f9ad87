/*
 * An id and status pair with value equality: equals compares recordId directly and status through
 * j_2.a.
 */
package app.upload;

import ce.j_2;

public final class RemoteRecord {
    public final int recordId;
    public final String status;

    /**
     * status may be null; both hashCode and toString allow it.
     */
    public RemoteRecord(int i, String status) {
        this.recordId = i;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteRecord)) {
            return false;
        }
        RemoteRecord remoteRecord = (RemoteRecord) obj;
        if (this.recordId != remoteRecord.recordId) {
            return false;
        }
        if (j_2.a(this.status, remoteRecord.status)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id plus the status hash, with 0 for a null status; id 2 with
        // status null gives 62.
        int hashCode = Integer.hashCode(this.recordId) * 31;
        String str = this.status;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "RemoteRecord(id=" + this.recordId + ", status=" + this.status + ")";
    }
}
