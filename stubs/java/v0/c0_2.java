// Stand-in: androidx DataStore file storage under part B's renamed name v0.c0_2; hands on to the real store's produceFile (kotlin Function0<File>).
package v0;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Holds produceFile: part B passes androidx.activity.d_2 (kind 22), a Function0 giving the file. */
public class c0_2 {

    public final Object produceFile;

    public c0_2(Object produceFile) {
        this.produceFile = produceFile;
    }

    public File file() {
        if (produceFile instanceof Function0) {
            return (File) ((Function0<?>) produceFile).invoke();
        }
        throw new IllegalStateException("produceFile is not a Function0: " + produceFile);
    }
}
