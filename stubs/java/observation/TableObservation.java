// Stand-in (skeleton): library internal Room table observation flow holder under part B's relocated name observation.TableObservation, reached only from the library cases of part B's merged switch classes; not part of any job.
package observation;

public class TableObservation {

    public final Object flow;
    public final Object database;
    public final Object transactionRunner;

    public TableObservation(Object flow, Object database, Object transactionRunner) {
        this.flow = flow;
        this.database = database;
        this.transactionRunner = transactionRunner;
    }
}
