// Stand-in (skeleton): library internal supertype of part B's merged switch class app.bluetooth.Dispatcher under part B's renamed name a4.a_2 (getValue, i), reached only from its library cases; not part of any job.
package a4;

public interface a_2 {
    Object getValue();

    Object i();
}
