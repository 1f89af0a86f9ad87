/*
 * Immutable result carrying a single ok flag. equals and hashCode both depend only on that flag,
 * so two results with the same flag compare equal and hash alike.
 */
package app.records;

public final class RemoteSyncResult {
    public final boolean ok;

    public RemoteSyncResult(boolean ok) {
        this.ok = ok;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RemoteSyncResult) {
            RemoteSyncResult o = (RemoteSyncResult) other;
            if (this.ok == o.ok) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.ok);
    }

    @Override
    public final String toString() {
        return "RemoteSyncResult(ok=" + this.ok + ")";
    }
}
