// Stand-in (skeleton): kotlinx.coroutines under part B's renamed name scheduling.PoolScheduler; members are those part B calls, with bodies that throw until a job needs them.
package scheduling;

public class PoolScheduler extends schedulers.Scheduler {
    // added by L2b: the Rx scheduler held by schedulers.SchedulerRegistry.background (an io.reactivex.Scheduler through schedulers.Scheduler).
    public PoolScheduler(io.reactivex.Scheduler delegate) { super(delegate); }
}
