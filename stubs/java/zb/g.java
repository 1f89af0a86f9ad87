// Stand-in (skeleton): library internal renamed by R8 (RxAndroidBle internals, by use), reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package zb;

public class g {
}
