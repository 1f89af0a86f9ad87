/*
 * Adapts several asynchronous callback styles to one suspended continuation, ah.h: a task
 * completion, a billing connection result or disconnect, an HTTP call outcome and a Retrofit-style
 * call outcome each end by resuming or completing that continuation. Failures are resumed as the
 * value e5.a_2.g builds around the throwable. kind matters only in f; b behaves the same for every
 * kind.
 */
package app.callbacks;

import io.sentry.android.core.r0_2;

import java.io.IOException;
import java.lang.reflect.Method;

import mj.q0_2;

import yh.e0_2;

/**
 * Resumes a suspended coroutine from the result of a billing setup, a task,
 * a Retrofit call or an OkHttp call. {@code kind} selects how a Retrofit
 * response is delivered.
 */
public final class ContinuationCallback implements a3.d_2, n5.b_2, mj.g, yh.f_2 {
    /**
     * The one continuation that every callback method resumes or completes.
     */
    public final ah.h continuation;

    public ContinuationCallback(ah.h continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    /**
     * 3 checks for a null success body, 4 passes the body through unchecked, and any other value
     * delivers the raw response.
     */
    public final int kind;

    @Override
    public void a(n5.j_2 task) {
        // An exception always takes precedence; without one, task.d decides between calling
        // q(null) and resuming with the task's value from d().
        Exception exception = task.c();
        if (exception == null) {
            if (task.d) {
                this.continuation.q(null);
            } else {
                this.continuation.g(task.d());
            }
        } else {
            this.continuation.g(e5.a_2.g(exception));
        }
    }

    @Override
    public void b(mj.d_2 call, Throwable throwable) {
        // Every kind resumes with the wrapped throwable, so kind makes no difference for failures.
        switch (this.kind) {
            case 3:
                this.continuation.g(e5.a_2.g(throwable));
                break;
            case 4:
                this.continuation.g(e5.a_2.g(throwable));
                break;
            default:
                this.continuation.g(e5.a_2.g(throwable));
                break;
        }
    }

    @Override
    public void c(ci.p_2 call, IOException exception) {
        ah.h continuation = this.continuation;
        try {
            // The failure is only logged; the continuation gets the same nd.t_2.a value a
            // successful call gets in e, so the result alone does not tell the two apart.
            r0_2.k("APIClient", "POST failed: " + exception.getMessage());
            // The A() guard keeps the continuation from being resumed when A() is true, here and
            // in e.
            if (!continuation.A()) {
                continuation.g(nd.t_2.a);
            }
        } catch (Exception ex) {
            io.sentry.config.a_2.y(ex);
        }
    }

    @Override
    public void d(a3.i_2 result) {
        // Result code 0 becomes true and any other code false; for example code 3 gives false.
        Boolean connected = result.a == 0;
        this.continuation.F(connected, EmergencyLocationEvent.CANCEL_AFTER_SETUP);
    }

    @Override
    public void e(ci.p_2 call, e0_2 response) {
        ah.h continuation = this.continuation;
        try {
            // The response is closed first, because its body is never read here.
            response.close();
            if (!continuation.A()) {
                continuation.g(nd.t_2.a);
            }
        } catch (Exception ex) {
            io.sentry.config.a_2.y(ex);
        }
    }

    @Override
    public void f(mj.d_2 call, q0_2 response) {
        ah.h continuation;
        switch (this.kind) {
            case 3:
                continuation = this.continuation;
                // Kind 3: a successful response with a null body fails with an nd.c_2 naming the
                // service class and method, taken from the mj.t_2 tag stored on the request; an
                // unsuccessful response fails with an mj.p_2 wrapping it.
                if (response.a.z) {
                    Object body = response.b;
                    if (body == null) {
                        // A null body is an error when the declared body type is non-null.
                        e7.p_2 request = (e7.p_2) call.d0();
                        ie.c_2 invocationClass = h9.d_2.k(mj.t_2.class);
                        Object tag = h9.d_2.h(invocationClass).cast(((aj.d_2) request.p).f(invocationClass));
                        ce.j_2.c(tag);
                        mj.t_2 invocation = (mj.t_2) tag;
                        Class service = invocation.a;
                        Method method = invocation.c;
                        continuation.g(e5.a_2.g(new nd.c_2("Response from " + service.getName() + "." + method.getName()
                                + " was null but response body type was declared as non-null")));
                    } else {
                        continuation.g(body);
                    }
                } else {
                    continuation.g(e5.a_2.g(new mj.p_2(response)));
                }
                break;
            case 4:
                // Kind 4 resumes with the body even when it is null.
                if (response.a.z) {
                    continuation = this.continuation;
                    continuation.g(response.b);
                } else {
                    continuation = this.continuation;
                    continuation.g(e5.a_2.g(new mj.p_2(response)));
                }
                break;
            default:
                this.continuation.g(response);
                break;
        }
    }

    @Override
    public void g() {
        // On disconnect the purchase state is reset to UnknownSubscriptionState before the
        // continuation receives false.
        app.coroutines.r0_2 state = BillingManager.purchaseState;
        state.i(null, UnknownSubscriptionState.INSTANCE);
        this.continuation.F(Boolean.FALSE, EmergencyLocationEvent.CANCEL_AFTER_DISCONNECT);
    }
}
