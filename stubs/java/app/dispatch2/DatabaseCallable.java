// Stand-in: java Callable as Room's DBUtil hands it on, under part B's relocated name app.dispatch2.DatabaseCallable; hands on to java.util.concurrent.Callable.
package app.dispatch2;

import java.util.concurrent.Callable;

public interface DatabaseCallable extends Callable<Object> {

    @Override
    Object call();
}
