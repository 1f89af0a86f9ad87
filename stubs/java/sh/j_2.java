// Stand-in: Nordic kotlin-BLE GattConnectionStateWithStatus under part B's renamed name sh.j_2; plain value (status, state) kept in oh.d_2's state flow.
package sh;

import java.util.Objects;

public final class j_2 {
    public final b_2 status;
    public final i_2 state;

    public j_2(b_2 status, i_2 state) {
        this.status = status;
        this.state = state;
    }



    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && ((j_2) other).status == status && ((j_2) other).state == state;
    }

    @Override
    public int hashCode() { return Objects.hash(status, state); }

    @Override
    public String toString() { return "GattConnectionStateWithStatus(state=" + state + ", status=" + status + ")"; }
}
