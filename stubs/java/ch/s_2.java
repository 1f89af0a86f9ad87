// Stand-in (skeleton): library internal kotlinx.coroutines.channels.ProducerScope under part B's renamed name ch.s_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ch;

public interface s_2 extends kotlinx.coroutines.channels.ProducerScope<Object> {
}
