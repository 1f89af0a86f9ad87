// Stand-in (skeleton): library internal OkHttp Callback under part B's renamed name yh.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package yh;

import java.io.IOException;

public interface f_2 {
    /** onFailure(call, e) */
    void c(ci.p_2 call, IOException exception);

    /** onResponse(call, response) */
    void e(ci.p_2 call, e0_2 response);
}
