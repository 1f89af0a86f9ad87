/*
 * Runs one of eighteen small coroutine bodies. The integer `caseIndex` chosen at construction
 * picks the body, and `label` records which suspension point to resume at. `h` is the entry point:
 * it calls `l` to build a fresh instance bound to the same operand, then drives that instance's
 * `q` with Unit. `invokeSuspend` feeds each resume result back into `q`; a failed result is routed
 * through `td.g.failure` first. Inside `q`, every branch first passes `obj` to
 * `AppUtils.throwIfFailure`, sets `label` before each suspending call, and returns
 * `COROUTINE_SUSPENDED` whenever that call does, so the next resume lands in the matching state.
 */
package androidx.lifecycle

import android.widget.Toast
import app.callbacks.BillingManager
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Function2
import androidx.appcompat.app.AppCompatActivity as FragmentHost
import app.util.AppUtils

/**
 * Several suspend lambda bodies merged into one class: [caseIndex] selects the body,
 * [label] is the resume point inside it.
 */
class r_2(
    var argument: Any?,
    val boundOperand: Any?,
    completion: rd.c_2?, val caseIndex: Int
) : td.g(2, completion), Function2<Any?, Any?, Any?> {
    // td.g's Java invokeSuspend(Object) has the same JVM signature; this override replaces it on purpose.
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.getOrElse(td.g::failure))
    /**
     * Resume state inside the selected body. 0 means not yet started, and each body sets a higher
     * value just before a call that may suspend. A value no branch handles makes `q` throw
     * IllegalStateException, so a resume before any invocation fails loudly.
     */
    var label = 0

    /**
     * Leaves `argument` null. The caller (usually `l`) assigns it afterwards when the body needs
     * the value it was invoked with.
     */
    constructor(boundOperand: Any?, completion: rd.c_2?, caseIndex: Int) :
        this(null, boundOperand, completion, caseIndex)

    /**
     * Fixes `caseIndex` at 9 and stores the function as `argument`. The cast requires the function
     * to actually be a `td.g`, otherwise construction throws ClassCastException.
     */
    constructor(function: Function2<*, *, *>, operand: p1.q_2, completion: rd.c_2?) :
        this(function as td.g, operand, completion, 9)

    /**
     * Same pattern as the case-9 constructor but for body 15. The function must be a `td.g`, and
     * the `v0.c_2` operand is kept in `boundOperand`.
     */
    constructor(function: Function2<*, *, *>, operand: v0.c_2, completion: rd.c_2?) :
        this(function as td.g, operand, completion, 15)

    /**
     * Invocation entry. A fresh instance is built so that each call starts at label 0 with its own
     * state, rather than reusing this object's label and argument. `completion` must be an
     * `rd.c_2` or the cast fails.
     */
    override fun h(value: Any?, completion: Any?): Any? {
        // Unit is passed as the initial result because label 0 of every body only runs it through
        // `throwIfFailure` and does not read it further.
        return (l(value, completion as rd.c_2) as r_2).q(Unit)
    }

    /**
     * Creates the instance that will actually run, keeping the same `caseIndex` and
     * `boundOperand`. Bodies differ in where `argument` comes from: some copy this object's own
     * `argument`, others take the invocation `value`.
     */
    override fun l(
        value: Any?,
        completion: rd.c_2
    ): rd.c_2 {
        // Any index above 16 falls to the else branch, which builds an index-17 instance. So index
        // 17 is the only body whose `argument` starts null.
        return when (caseIndex) {
            0 -> {
                // Body 0 copies this object's scope into the new instance and ignores `value`.
                r_2(this.argument as LifecycleCoroutineScope, boundOperand as dh.j_2, completion, 0)
            }
            1 -> {
                val z: Function2<*, *, *> = boundOperand as Function2<*, *, *>

                // Bodies 1 to 5, 11, 13 and 16 share this shape. Only the operand is bound, and
                // the invocation `value` becomes the new instance's `argument`.
                val suspendLambda = r_2(z, completion, 1)

                suspendLambda.argument = value

                return suspendLambda
            }
            2 -> {
                val z: eh.e_2 = boundOperand as eh.e_2

                val suspendLambda = r_2(z, completion, 2)

                suspendLambda.argument = value

                return suspendLambda
            }
            3 -> {
                val z: eh.f_2 = boundOperand as eh.f_2

                val suspendLambda = r_2(z, completion, 3)

                suspendLambda.argument = value

                return suspendLambda
            }
            4 -> {
                val z: dh.h = boundOperand as dh.h

                val suspendLambda = r_2(
                    z,
                    completion,
                    4
                )

                suspendLambda.argument = value

                return suspendLambda
            }
            5 -> {
                val z: be.b_2 = boundOperand as be.b_2

                val suspendLambda = r_2(z, completion, 5)

                suspendLambda.argument = value

                return suspendLambda
            }
            6 -> {
                // Bodies 6, 7, 8, 10, 12 and 14 reuse this object's own `argument`, so it must
                // already hold the right type. For example, body 6 needs an `n1.m0_2` here or the
                // cast throws.
                r_2(this.argument as n1.m0_2, boundOperand as be.a_2, completion, 6)
            }
            7 -> {
                r_2(this.argument as Function2<*, *, *>, boundOperand as p1.c0_2, completion, 7)
            }
            8 -> {
                r_2(this.argument as Function2<*, *, *>, boundOperand as ce.r_2, completion, 8)
            }
            9 -> {
                // Goes through the case-9 constructor, so the new instance again gets `caseIndex`
                // 9 with the same function and operand.
                r_2(this.argument as td.g as Function2<*, *, *>, boundOperand as p1.q_2, completion)
            }
            10 -> {
                r_2(this.argument as p2.d_2, boundOperand as ch.s_2, completion, 10)
            }
            11 -> {
                val z: q2.b_2 = boundOperand as q2.b_2

                val suspendLambda = r_2(z, completion, 11)

                suspendLambda.argument = value

                return suspendLambda
            }
            12 -> {
                r_2(this.argument as FragmentHost, boundOperand as Function0<*>, completion, 12)
            }
            13 -> {
                val z: List<*> = boundOperand as List<*>

                val suspendLambda = r_2(
                    z,
                    completion,
                    13
                )

                suspendLambda.argument = value

                return suspendLambda
            }
            14 -> {
                r_2(this.argument as v0.z_2, boundOperand as v0.j0_2, completion, 14)
            }
            15 -> {
                // Uses the case-15 constructor. `argument` becomes the `td.g` function and
                // `boundOperand` the `v0.c_2` value.
                r_2(this.argument as td.g as Function2<*, *, *>, boundOperand as v0.c_2, completion)
            }
            16 -> {
                val z: v0.z_2 = boundOperand as v0.z_2

                val suspendLambda = r_2(
                    z,
                    completion,
                    16
                )

                suspendLambda.argument = value

                return suspendLambda
            }
            else -> {
                // Starts with null `argument`. Body 17 later uses that slot to hold the message
                // handler while it is suspended.
                r_2(
                    boundOperand as u9.i_2,
                    completion,
                    17
                )
            }
        }
    }

    /**
     * State machine shared by all bodies. `obj` is the value the previous suspending call
     * produced: Unit on first entry, then the resume result. The return value is either
     * `COROUTINE_SUSPENDED` or the body's final result.
     */
    override fun q(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        // Reads field `k` from the lifecycle scope. It is passed together with the
                        // bound `dh.j_2` into an `i0_2` block run by `ah.y_2.z`.
                        val k = (this.argument as LifecycleCoroutineScope).k
                        val r1 = boundOperand as dh.j_2

                        // Setting label to 1 before the call means a later resume skips straight
                        // to the finishing branch instead of starting the block again.
                        this.label = 1

                        // `ah.y_2.z` runs the `i0_2` block with `fh.o_2.a.o` as its first
                        // argument. Its non-suspended result is discarded and Unit returned.
                        return if (ah.y_2.z(
                                fh.o_2.a.o,
                                i0_2(k, r1, null, 0),
                                this
                            ) === coroutine_suspended
                        ) {
                            coroutine_suspended
                        }
                        else {
                            Unit
                        }
                    }
                    1 -> {
                        AppUtils.throwIfFailure(obj)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        // `argument` holds the value this instance was invoked with; `l` stored it
                        // there. The bound function is then invoked with that scope and this
                        // continuation.
                        val scope = this.argument as ah.w_2
                        val block = boundOperand as Function2<Any?, Any?, Any?>

                        this.label = 1

                        // When the function completes without suspending, its result is dropped
                        // and this body returns Unit.
                        return if (block.invoke(
                                scope,
                                this
                            ) === coroutine_suspended
                        ) {
                            coroutine_suspended
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        AppUtils.throwIfFailure(obj)

                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        val scope = this.argument as ch.s_2
                        // The bound `eh.e_2` is called through `d` with the received `ch.s_2`.
                        // Only suspension matters; its returned value is not kept.
                        val flow = boundOperand as eh.e_2

                        this.label = 1

                        return if (flow.d(
                                scope,
                                this
                            ) === coroutine_suspended
                        ) {
                            coroutine_suspended
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        AppUtils.throwIfFailure(obj)

                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        val collector = this.argument as dh.h
                        val flow = boundOperand as eh.f_2

                        this.label = 1

                        // Body 3 flips the roles of body 2. The bound `eh.f_2` is driven through
                        // `f` with the `dh.h` received at invocation.
                        return if (flow.f(
                                collector,
                                this
                            ) === coroutine_suspended
                        ) {
                            coroutine_suspended
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        AppUtils.throwIfFailure(obj)

                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        // Here the invocation value is the item and the bound `dh.h` is the
                        // receiver. `k` is called with that item, which may be null since
                        // `argument` is not cast.
                        val localAction = argument
                        val collector = boundOperand as dh.h

                        this.label = 1

                        return if (collector.k(
                                localAction,
                                this
                            ) === coroutine_suspended
                        ) {
                            coroutine_suspended
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        AppUtils.throwIfFailure(obj)

                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            5 -> {
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        // Precondition: the scope's context returned by `w()` must contain an
                        // element under key `n1.a0_2.l`. If it is absent, the body throws before
                        // calling the block and leaves `label` at 0.
                        if ((this.argument as ah.w_2).w()
                                .get(n1.a0_2.l) == null
                        ) {
                            throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
                        }

                        val block = boundOperand as be.b_2

                        this.label = 1

                        // Unlike most bodies, this one passes the block's own result through. A
                        // direct result is returned as is, and after suspension label 1 returns
                        // the resumed `obj`.
                        return block.j(this).let {
                            if (it === coroutine_suspended) {
                                return coroutine_suspended
                            }
                            it
                        }
                    }
                    1 -> {
                        AppUtils.throwIfFailure(obj)

                        return obj
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                // `onDone.a()` acts like a finally clause. It runs exactly once on each exit path:
                // a thrown error at label 0, a failed resume at label 1, a failed Set cast, or
                // normal completion.
                val onDone = boundOperand as be.a_2
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED
                var result = obj

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        try {
                            val tracker = this.argument as n1.m0_2
                            this.label = 1
                            // The static helper `n1.m0_2.b` gets the tracker and this
                            // continuation. On a direct return its value stays in `result` for the
                            // Set check below.
                            result = n1.m0_2.b(tracker, this)
                            if (result === coroutine_suspended) {
                                return coroutine_suspended
                            }
                        }
                        catch (t: Throwable) {
                            onDone.a()
                            throw t
                        }
                    }
                    1 -> {
                        try {
                            // A failed resume must still reach `onDone` before the error
                            // propagates, so this check sits inside its own try.
                            AppUtils.throwIfFailure(obj)
                        }
                        catch (t: Throwable) {
                            onDone.a()
                            throw t
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                try {
                    // The result must be a Set; any other type triggers `onDone` and rethrows. The
                    // Set itself is not used after the check.
                    result as Set<*>
                }
                catch (t: Throwable) {
                    onDone.a()
                    throw t
                }

                onDone.a()

                return Unit
            }
            7 -> {
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        val block = this.argument as Function2<Any?, Any?, Any?>
                        val operand = boundOperand as p1.c0_2

                        this.label = 1

                        // The bound function's result is returned to the caller unchanged, whether
                        // it arrives immediately or via label 1 after a suspension.
                        val localAction = block.invoke(
                            operand,
                            this
                        )

                        if (localAction === coroutine_suspended) {
                            return coroutine_suspended
                        }

                        return localAction
                    }
                    1 -> {
                        AppUtils.throwIfFailure(obj)

                        return obj
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            8 -> {
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        val block = this.argument as Function2<Any?, Any?, Any?>
                        // Only field `k` of the bound `ce.r_2` reaches the block, not the `ce.r_2`
                        // itself.
                        val element = (boundOperand as ce.r_2).k

                        this.label = 1

                        val localAction = block.invoke(
                            element,
                            this
                        )

                        if (localAction === coroutine_suspended) {
                            return coroutine_suspended
                        }

                        return localAction
                    }
                    1 -> {
                        AppUtils.throwIfFailure(obj)

                        return obj
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        val block = this.argument as td.g
                        val operand = boundOperand as p1.q_2

                        this.label = 1

                        // `argument` holds the `td.g` that the case-9 constructor stored; it is
                        // invoked here as a two-argument function with the `p1.q_2` operand.
                        val localAction = (block as Function2<Any?, Any?, Any?>).invoke(
                            operand,
                            this
                        )

                        if (localAction === coroutine_suspended) {
                            return coroutine_suspended
                        }

                        return localAction
                    }
                    1 -> {
                        AppUtils.throwIfFailure(obj)

                        return obj
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            10 -> {
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        this.label = 1

                        // The first suspension passes 1000L to `ah.y_2.h`. Both the direct-return
                        // path and the label-1 resume then fall through to the shared steps below.
                        if (ah.y_2.h(1000L, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> {
                        AppUtils.throwIfFailure(obj)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Runs after the wait on both paths. The bound `ch.s_2` must also be an `ch.r_2`,
                // and it receives `p2.b_2(7)` through `h`.
                k2.t_2.c()

                (boundOperand as ch.s_2 as ch.r_2).h(p2.b_2(7))

                return Unit
            }
            11 -> {
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        val scope = this.argument as ch.s_2
                        val controller = boundOperand as q2.b_2

                        // Wraps the controller and scope into one listener object. The same object
                        // is registered with the tracker and handed to the close action, so both
                        // refer to one registration.
                        val connectionTask = q2.a_2(controller, scope)

                        val tracker = controller.a

                        // Register the listener; the first one reads the current state and starts tracking.
                        synchronized(tracker.c) {
                            // `add` returning false means this listener is already registered. In
                            // that case neither the startup step nor the initial delivery runs, so
                            // a duplicate registration produces no extra callback.
                            if (tracker.d.add(connectionTask)) {
                                // A size of exactly 1 after adding means this is the first
                                // listener. Only then is `tracker.e` refreshed from `tracker.a()`
                                // and `tracker.c()` called. Later listeners reuse the cached `e`.
                                if (tracker.d.size == 1) {
                                    tracker.e = tracker.a()
                                    k2.t_2.c()
                                    Objects.toString(tracker.e)
                                    tracker.c()
                                }
                                // Every newly added listener immediately gets the current cached
                                // state, so it does not wait for the next change. This happens
                                // while the lock is held.
                                connectionTask.a(tracker.e)
                            }
                        }

                        // Builds the cleanup object from the controller, the selector 3 and the
                        // listener. `ji.g.h` receives it below together with the scope.
                        val onClose = io.sentry.android.sqlite.d_2(
                            boundOperand as q2.b_2,
                            3,
                            connectionTask
                        )

                        this.label = 1

                        // Body 11 only finishes when `ji.g.h` returns. A direct return yields
                        // Unit, as does the resume at label 1.
                        if (ji.g.h(
                                scope,
                                onClose,
                                this
                            ) === coroutine_suspended
                        ) {
                            return coroutine_suspended
                        }
                        else {
                            return Unit
                        }
                    }
                    1 -> {
                        AppUtils.throwIfFailure(obj)

                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            12 -> {
                // `argument` is the activity, used for toasts and for its fragment manager.
                // Because the activity is read at every entry, it must still be stored after each
                // suspension.
                val activity = this.argument as FragmentHost
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED
                var result = obj

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        this.label = 1

                        // The purchase call is invoked through a Function3 cast with the activity,
                        // the product id string and this continuation. `label` is already 1, so a
                        // direct return and a later resume both reach the label-1 check below.
                        result = (BillingManager::purchase as Function3<Any?, Any?, Any?, Any?>)(
                            activity,
                            "sub_premium_monthly_monsherif",
                            this
                        )

                        if (result === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> {
                        AppUtils.throwIfFailure(obj)
                    }
                    // Label 2 is the resume after the premium wait. Leaving `label` at 2 makes
                    // execution skip the purchase block and go straight to the final Boolean
                    // check.
                    2 -> {
                        AppUtils.throwIfFailure(obj)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Label 1 holds the purchase result, label 2 the result of waiting for premium.
                if (this.label == 1) {
                    // A false purchase result ends the flow after a short toast. No reconnect or
                    // wait is attempted.
                    if (!(result as Boolean)) {
                        Toast.makeText(
                            activity,
                            "Achat annulé ou impossible.",
                            Toast.LENGTH_SHORT
                        ).show()

                        return Unit
                    }

                    // Only a successful purchase reaches this point; `BillingManager.reconnect()`
                    // then runs before the product id is checked again.
                    BillingManager.reconnect()

                    this.label = 2

                    // Waits using the same product id and 15_000L. Whether it returns directly or
                    // resumes at label 2, the Boolean lands in `result`. Example: purchase true
                    // then wait false shows the pending-validation toast.
                    result = (AppUtils::awaitBooleanAfterDelay as Function3<Any?, Any?, Any?, Any?>)(
                        "sub_premium_monthly_monsherif",
                        15_000L,
                        this
                    )

                    if (result === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }

                // `result` holds the wait outcome when coming from label 2 or from a direct return
                // above. Label 1 never reaches here with the purchase result, because a false
                // purchase already returned.
                if (result as Boolean) {
                    Toast.makeText(
                        activity,
                        "Premium activé 🎉",
                        Toast.LENGTH_SHORT
                    ).show()

                    // Finds every `s_2` fragment whose `K` equals the string "PremiumDialog" and
                    // calls `V()` on each. With no match, nothing is called.
                    activity.supportFragmentManager.fragments
                        .filterIsInstance<androidx.fragment.app.s_2>()
                        .filter { it.K == "PremiumDialog" }
                        .forEach { it.V() }

                    (boundOperand as Function0<*>)()
                } else {
                    // Shown when the wait returned false; the bound callback is not invoked in
                    // this case.
                    Toast.makeText(
                        activity,
                        "Achat en cours de validation…",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                return Unit
            }
            13 -> {
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        // The invocation value must be a `v0.j_2`. It goes into `b3.a_2.a`
                        // together with the bound list, and an empty list is passed on unchanged.
                        val api = this.argument as v0.j_2<*>
                        val migrations = boundOperand as List<*>

                        this.label = 1

                        return if (b3.a_2.a(
                                migrations,
                                api,
                                this
                            ) === coroutine_suspended
                        ) {
                            coroutine_suspended
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        AppUtils.throwIfFailure(obj)

                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            14 -> {
                val update = boundOperand as v0.j0_2
                val store = this.argument as v0.z_2
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        // Branches on the store's current state read from `q.b()`. Each state type
                        // below leads to one of three outcomes: run the transform now, throw, or
                        // call `v0.z_2.e` first and then run it.
                        val state = store.q.b()

                        // For a `v0.c_2` state, the transform and context from the update are
                        // wrapped in `v0.w_2` and handed to `store.i().b`. Its result, or the
                        // label-1 resume value, is returned directly.
                        if (state is v0.c_2) {
                            val transform = update.a
                            val context = update.d

                            this.label = 1

                            return store.i().b(
                                v0.w_2(store, context, transform as Function2<Any?, Any?, Any?>, null),
                                this
                            )
                        }

                        // Any state other than `v0.c_2`, `v0.l0_2` or `v0.s0_2` throws: `i0_2`
                        // rethrows its stored error `b`, `k0` throws the fixed message, and
                        // anything else throws `ah.q_2(9)`.
                        if (state !is v0.l0_2 && state !is v0.s0_2) {
                            if (state is v0.i0_2) {
                                throw state.b
                            }
                            if (state is v0.k0) {
                                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            }
                            throw ah.q_2(9)
                        }

                        // Identity comparison: the update only proceeds when the current state is
                        // the very object stored in `update.c`. Otherwise the state's stored error
                        // `b` is thrown.
                        if (state !== update.c) {
                            throw (state as v0.l0_2).b
                        }

                        this.label = 2

                        // After `v0.z_2.e` finishes, directly or via the label-2 resume, control
                        // falls through to the shared transform call below.
                        if (v0.z_2.e(store, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> {
                        AppUtils.throwIfFailure(obj)

                        return obj
                    }
                    2 -> {
                        AppUtils.throwIfFailure(obj)
                    }
                    3 -> {
                        AppUtils.throwIfFailure(obj)

                        return obj
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Repeats the label-0 transform call, but sets label 3 so that its resume returns
                // `obj` without rerunning anything.
                val transform = update.a
                val context = update.d

                this.label = 3

                return store.i().b(
                    v0.w_2(store, context, transform as Function2<Any?, Any?, Any?>, null),
                    this
                )
            }
            15 -> {
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        val block = this.argument as td.g
                        // Passes field `b` of the bound `v0.c_2` to the function, and returns the
                        // function's result like body 9.
                        val value = (boundOperand as v0.c_2).b

                        this.label = 1

                        val localAction = (block as Function2<Any?, Any?, Any?>).invoke(
                            value,
                            this
                        )

                        if (localAction === coroutine_suspended) {
                            return coroutine_suspended
                        }

                        return localAction
                    }
                    1 -> {
                        AppUtils.throwIfFailure(obj)

                        return obj
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            16 -> {
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        val update = this.argument as v0.j0_2
                        val store = boundOperand as v0.z_2

                        this.label = 1

                        // The result of `v0.z_2.b` is ignored apart from the suspension check.
                        // Both paths return Unit.
                        if (v0.z_2.b(
                                store,
                                update,
                                this) === coroutine_suspended
                        ) {
                            return coroutine_suspended
                        }
                    }
                    1 -> AppUtils.throwIfFailure(obj)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }
            else -> {
                val handler = boundOperand as u9.i_2
                val coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED

                when (this.label) {
                    0 -> {
                        AppUtils.throwIfFailure(obj)

                        // Precondition: the counter reached through `handler.n` must be positive
                        // at start. Otherwise the body throws before receiving anything.
                        if (((handler.n as q0.f_2).l as AtomicInteger).get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    1 -> {
                        // Label 1 resumes after `m1.C` suspended. `obj` is the received message,
                        // and the handler parked in `argument` during that wait is taken back and
                        // then cleared.
                        val q = this.argument as r_2
                        AppUtils.throwIfFailure(obj)
                        this.argument = null
                        this.label = 2
                        if (q.h(obj, this) === coroutine_suspended) return coroutine_suspended
                        // Each handled message lowers the counter by one, and the body ends when
                        // it hits 0. Example: counter 2 handles two messages, going 2 to 1 and
                        // then 1 to 0.
                        if (((handler.n as q0.f_2).l as AtomicInteger).decrementAndGet() == 0)
                            return Unit
                    }
                    2 -> {
                        AppUtils.throwIfFailure(obj)
                        if (((handler.n as q0.f_2).l as AtomicInteger).decrementAndGet() == 0)
                            return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Consume queued messages until the remaining count drops to zero.
                while (true) {
                    // Each iteration first passes the context of `handler.k` to `ah.y_2.i`, before
                    // waiting for the next message.
                    ah.y_2.i((handler.k as ah.w_2).w())

                    val l1 = handler.l as r_2

                    val m1 = handler.m as ch.e_2

                    // The handler is stored in `argument` before the suspending receive because
                    // local variables are lost on suspension. The label-1 branch reads it back
                    // from there.
                    this.argument = l1
                    this.label = 1

                    // If `m1.C` returns a value directly, it is handled at once in this loop
                    // without going through label 1.
                    val o2 = m1.C(this)

                    if (o2 === coroutine_suspended) return coroutine_suspended

                    this.argument = null

                    this.label = 2

                    // Label 2 is set first, so a suspended handler call resumes into the branch
                    // that only decrements and then continues this loop.
                    if (l1.h(o2, this) === coroutine_suspended) return coroutine_suspended

                    if (((handler.n as q0.f_2).l as AtomicInteger).decrementAndGet() == 0)
                        return Unit
                }
            }
        }
    }
}
