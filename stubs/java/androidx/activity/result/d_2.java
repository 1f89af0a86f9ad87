// Stand-in (skeleton): library internal ActivityResultRegistry.CallbackAndContract (a = callback) under part B's renamed name androidx.activity.result.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.activity.result;

public class d_2 {
    public ActivityResultCallback a;
}
