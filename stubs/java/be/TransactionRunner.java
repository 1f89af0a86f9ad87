// Stand-in (skeleton): library internal kotlin.jvm.functions.FunctionN used as Room transaction block (renamed) under part B's renamed name be.TransactionRunner, reached only from the library cases of part B's merged switch classes; not part of any job.
package be;

public class TransactionRunner {
}
