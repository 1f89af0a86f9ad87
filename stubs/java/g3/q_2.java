// Stand-in (skeleton): library internal Glide EngineJob under part B's renamed name g3.q_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package g3;

public class q_2 {
    /** EngineJob(diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor, engineJobListener, resourceListener, pool) */
    public q_2(j3.d_2 a, j3.d_2 b, j3.d_2 c, j3.d_2 d, n_2 e, n_2 f, t2.m_2 g) { throw new UnsupportedOperationException(); }
}
