/*
 * Builds one of three objects from the Application returned by the delegate, choosing it by the
 * kind fixed at construction. Kind 0 yields an i5.a_2, kind 1 a MotionDetector, and any other
 * value a FallDetector2. Each call to get asks the delegate again and creates a new instance;
 * nothing is cached between calls.
 */
package app.bluetooth;

import android.app.Application;

import app.factory.ServiceFactory;
import app.location.FallDetector2;
import app.location.MotionDetector;

public final class AppModuleProvider implements lc.b_2 {
    public final int kind;
    public final ServiceFactory module;
    public final lc.b_2 delegate;

    public AppModuleProvider(ServiceFactory module, lc.b_2 delegate, int kind) {
        this.kind = kind;
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        int currentKind = kind;
        lc.b_2 delegateProvider = this.delegate;
        ServiceFactory factory = module;
        switch (currentKind) {
            case 0:
                {
                    Application application = (Application) delegateProvider.get();
                    factory.getClass();
                    ce.j_2.f(application, "application");
                    int apiMarker = k5.e_2.a;
                    Object api = i5.a_2.i;
                    w4.e_2 settings = w4.e_2.b;
                    t2.s_2 locationApi = i5.a_2.i;
                    w4.a_2 options = w4.b_2.a;
                    // The second constructor argument is passed as null, and the location object
                    // passed is the static i5.a_2.i read just above.
                    return new i5.a_2(application, null, locationApi, options, settings);
                }
            case 1:
                {
                    Application application = (Application) delegateProvider.get();
                    factory.getClass();
                    ce.j_2.f(application, "application");
                    return new MotionDetector(application);
                }
            // Kind 2 is not needed to reach this branch: any kind other than 0 or 1, such as 5 or
            // -1, also returns a FallDetector2.
            default:
                {
                    Application application = (Application) delegateProvider.get();
                    factory.getClass();
                    ce.j_2.f(application, "application");
                    return new FallDetector2(application);
                }
        }
    }
}
