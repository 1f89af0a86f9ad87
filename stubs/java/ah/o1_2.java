// Stand-in: kotlinx.coroutines SupervisorJobImpl under part B's renamed name ah.o1_2; hands on to kotlinx.coroutines.JobImpl (a child's failure does not cancel it, as in SupervisorJob()).
package ah;

public class o1_2 extends kotlinx.coroutines.JobImpl {
    public o1_2(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) { return false; }
}
