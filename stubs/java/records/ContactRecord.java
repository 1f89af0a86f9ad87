// Stand-in (skeleton): contacts library contact row (the result type of query.SelectQuery.execute) under part B's renamed name records.ContactRecord, reached only from the default case of app.calvitor.ContactListRunnable, which no caller builds; not part of any job.
package records;

public class ContactRecord {
}
