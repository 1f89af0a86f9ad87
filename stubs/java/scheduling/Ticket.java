// Stand-in (skeleton): library internal RxJava scheduler queued-task ticket under part B's renamed name scheduling.Ticket, reached only from the library cases of part B's merged switch classes; not part of any job.
package scheduling;

public class Ticket {
    public volatile boolean cancelled;
}
