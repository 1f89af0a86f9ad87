/*
 * Runs the bodies of fifteen different suspend lambdas in one class; caseIndex, fixed at
 * construction, picks the body, and label records where that body stopped. h makes a fresh
 * instance through l, which copies the captured receiver and block and usually stores the lambda's
 * parameter in argument, then calls q with unit to start it. q dispatches on caseIndex and then on
 * label. Label 0 means first entry; each body sets label to 1, 2 or 3 just before a call that may
 * return COROUTINE_SUSPENDED, and a later q call resumes from that point. Across a suspension,
 * argument and receiver are often overwritten with the locals the body still needs.
 */
package androidx.lifecycle

import ah.M
import ah.d0
import ah.g1_2
import ah.n1_2
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.Function2

/**
 * Coroutine bodies of several suspend lambdas, selected by [caseIndex].
 */
class i0_2 : td.g, Function2<Any?, Any?, Any?> {
    // td.g's Java invokeSuspend(Object) has the same JVM signature; this override replaces it on purpose.
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.getOrElse(td.g::failure))
    /**
     * Starts at 0. A body sets it immediately before each call that may suspend, so the next q
     * call skips the work already done. Cases 0 to 4 and 7 to 11 and 13 and 14 use only the value
     * 1; cases 5 and 6 also use 2; case 12 also uses 3.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set in every constructor and never changed afterwards. The else branches in h, l and q
     * handle 14 and any value not listed.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds the lambda's parameter (a scope, connection, producer or collector) after l, and in
     * cases 5, 10 and 14 a captured value. Several bodies overwrite it before suspending so that
     * resumption can read a different object, for example the q_2 in case 0.
     */
    @JvmField
    var argument: Any? = null

    /**
     * A captured value for most cases. Cases 6 and 12 reuse it across a suspension to hold a lock
     * or a state, and case 12 clears it before its last suspension.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * The last captured value; it is a val, so unlike argument and receiver it keeps the same
     * object through every label.
     */
    @JvmField
    val block: Any?

    constructor(deferred: ah.n_2, function: Function2<Any?, Any?, Any?>, completion: rd.c_2) : super(2, completion) {
        // Case 8. The cast to td.g throws ClassCastException for a function that is not a td.g, so
        // only such lambdas can be passed here.
        caseIndex = 8
        receiver = deferred
        block = function as td.g
    }

    /**
     * Case 1. It stores the lifecycle as receiver and the td.g-cast function as block, like the
     * case 8 constructor.
     */
    constructor(lifecycle: z_2, function: Function2<Any?, Any?, Any?>, completion: rd.c_2) : super(2, completion) {
        caseIndex = 1
        receiver = lifecycle
        block = function as td.g
    }

    /**
     * Used by cases 5, 10 and 14, whose bodies read all three captured values and never the
     * lambda's parameter.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: rd.c_2, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        argument = first
        receiver = second
        block = third
    }

    /**
     * General form used by l for cases 0, 2, 3, 7, 9 and 11. It is the only constructor that
     * accepts a null completion.
     */
    constructor(receiver: Any?, block: Any?, completion: rd.c_2?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.block = block
    }

    /**
     * Used by cases 6 and 12, which capture only block. Their parameter is put into argument by l
     * afterwards.
     */
    constructor(block: Any?, completion: rd.c_2, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.block = block
    }

    /**
     * Case 4 stores the function in receiver and the completer in block, the reverse of the case
     * 1, 8 and 13 constructors. Case 4 of q reads them in that order.
     */
    constructor(function: Function2<Any?, Any?, Any?>, completer: s.h, completion: rd.c_2) : super(2, completion) {
        caseIndex = 4
        receiver = function as td.g
        block = completer
    }

    /**
     * Case 13. The store goes to receiver, and block is read back as a Function2 in q.
     */
    constructor(store: v0.z_2, function: Function2<Any?, Any?, Any?>, completion: rd.c_2) : super(2, completion) {
        caseIndex = 13
        receiver = store
        block = function as td.g
    }

    /**
     * The cast of value depends on the body: case 6 expects a connection type, case 9 a producer,
     * case 12 a collector, and all others a scope. A wrong type throws ClassCastException before
     * any body runs. The new instance then runs immediately, starting from label 0 with unit as
     * the result.
     */
    override fun h(value: Any?, continuation: Any?): Any? {
        return when (caseIndex) {
            6 -> (l(value as n1.d0_2, continuation as rd.c_2) as i0_2).q(nd.t_2.a)
            9 -> (l(value as ch.s_2, continuation as rd.c_2) as i0_2).q(nd.t_2.a)
            12 -> (l(value as dh.h, continuation as rd.c_2) as i0_2).q(nd.t_2.a)
            else -> (l(value as ah.w_2, continuation as rd.c_2) as i0_2).q(nd.t_2.a)
        }
    }

    /**
     * Always returns a new instance, so each invocation has its own label and fields, and a
     * running instance is never restarted. Cases 5, 7, 10, 11 and 14 return without storing value
     * because their bodies never read the parameter.
     */
    override fun l(value: Any?, completion: rd.c_2): rd.c_2 {
        when (caseIndex) {
            0 -> {
                val continuation = i0_2(receiver as z_2, block as dh.j_2, completion, 0)
                continuation.argument = value
                return continuation
            }
            1 -> {
                val continuation = i0_2(receiver as z_2, block as Function2<Any?, Any?, Any?>, completion)
                continuation.argument = value
                return continuation
            }
            2 -> {
                val continuation = i0_2(receiver as dh.h, block as eh.e_2, completion, 2)
                continuation.argument = value
                return continuation
            }
            3 -> {
                val continuation = i0_2(receiver as dh.d0_2, block as cd.i_2, completion, 3)
                continuation.argument = value
                return continuation
            }
            4 -> {
                val continuation = i0_2(receiver as Function2<Any?, Any?, Any?>, block as s.h, completion)
                continuation.argument = value
                return continuation
            }
            // Argument, receiver and block keep their positions; only the completion differs from
            // this instance.
            5 -> return i0_2(argument as l2.c0_2, receiver as k2.s_2, block as u2.p_2, completion, 5)
            6 -> {
                val continuation = i0_2(block as n1.m0_2, completion, 6)
                continuation.argument = value
                return continuation
            }
            // The parameter is dropped. Case 7 later uses argument only to keep the holder across
            // its suspension.
            7 -> return i0_2(receiver as ce.r_2, block as p1.v_2, completion, 7)
            8 -> {
                val continuation = i0_2(receiver as ah.n_2, block as Function2<Any?, Any?, Any?>, completion)
                continuation.argument = value
                return continuation
            }
            9 -> {
                val continuation = i0_2(receiver as k2.d_2, block as p2.d_2, completion, 9)
                continuation.argument = value
                return continuation
            }
            10 -> return i0_2(argument as af.r0_2, receiver as t2.o_2, block as p2.f_2, completion, 10)
            // Block must be a String here; it is passed on as the recipient in case 11.
            11 -> return i0_2(receiver as pa.i_2, block as String, completion, 11)
            12 -> {
                val continuation = i0_2(block as v0.z_2, completion, 12)
                continuation.argument = value
                return continuation
            }
            13 -> {
                val continuation = i0_2(receiver as v0.z_2, block as Function2<Any?, Any?, Any?>, completion)
                continuation.argument = value
                return continuation
            }
            else -> return i0_2(argument as ob.a_2, receiver as k9.a_2, block as y9.a_2, completion, 14)
        }
    }

    /**
     * Each branch follows the same pattern. On label 0 it does its setup and may return
     * COROUTINE_SUSPENDED. On the next call, result carries the value of the suspended call, and
     * the branch continues after that point. Every case returns unit, the suspended marker, or a
     * value it obtained from a call.
     */
    override fun q(result: Any?): Any? {
        when (caseIndex) {
            // Needs the scope's context to contain an element under key ah.u_2.l; without one it
            // throws before anything is created. Block runs through ah.y_2.z with a fresh h0_2
            // dispatcher. The q_2 built from receiver, that dispatcher's m and the parent job must
            // have a() called once the block ends.
            0 -> {
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                val stateMachine: q_2
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        // Any label that this body never sets means q was entered in a state the
                        // body cannot resume from; every case below keeps the same check.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Argument now holds the q_2 stored before suspending, not the original scope.
                    stateMachine = argument as q_2
                    outcome = try {
                        e5.a_2.r(result)
                        result
                    } catch (e: Throwable) {
                        // Runs a() when the resumed result fails, so the failure path also reaches
                        // it before rethrowing.
                        stateMachine.a()
                        throw e
                    }
                } else {
                    e5.a_2.r(result)
                    val parentJob = (argument as ah.w_2).w().get(ah.u_2.l) as ah.y0_2?
                        ?: throw IllegalStateException("when[State] methods should have a parent job")
                    val dispatcher = h0_2()
                    stateMachine = q_2(receiver as z_2, dispatcher.m, parentJob)
                    outcome = try {
                        val action = block as Function2<Any?, Any?, Any?>
                        // Replaces the scope with the q_2 before suspending, because after
                        // resumption only the q_2 is still needed.
                        argument = stateMachine
                        label = 1
                        ah.y_2.z(dispatcher, action, this)
                    } catch (e: Throwable) {
                        stateMachine.a()
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reached both when the block finished without suspending and after resumption, so
                // a() runs once on success; the two catch blocks cover failure.
                stateMachine.a()
                return outcome
            }
            // Builds m0_2 from receiver, the scope and block, and runs it through ah.y_2.z with
            // fh.o_2.a.o. The value of that call is dropped; this body always ends with unit.
            1 -> {
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    e5.a_2.r(result)
                } else {
                    e5.a_2.r(result)
                    val scope = argument as ah.w_2
                    ah.g0_2.a
                    val mainDispatcher = fh.o_2.a.o
                    val body = m0_2(receiver as z_2, scope, block as Function2<Any?, Any?, Any?>, null)
                    label = 1
                    if (ah.y_2.z(mainDispatcher, body, this) === suspended) {
                        return suspended
                    }
                }
                return nd.t_2.a
            }
            // Starts a producer coroutine that takes its channel settings from the flow's k, l and
            // m. It then hands that producer to dh.n0_2.h together with the collector.
            2 -> {
                var outcome: Any? = nd.t_2.a
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    e5.a_2.r(result)
                } else {
                    e5.a_2.r(result)
                    val scope = argument as ah.w_2
                    val collector = receiver as dh.h
                    val flow = block as eh.e_2
                    val context = flow.k
                    val capacity = flow.l
                    // A capacity of -3 is replaced by -2 and any other value passes through; for
                    // example, -3 becomes -2 and 64 stays 64.
                    val channelCapacity = if (capacity == -3) -2 else capacity
                    val overflow = flow.m
                    val start = ah.x_2.ATOMIC
                    val producer = r_2(flow, null, 2)
                    val channel = io.sentry.config.a_2.b(channelCapacity, overflow, 4)
                    val newContext = ah.y_2.j(scope.w(), context, true)
                    val defaultDispatcher = ah.g0_2.a
                    val producerContext =
                        if (newContext !== defaultDispatcher && newContext.get(rd.d_2.k) == null) newContext.plus(defaultDispatcher) else newContext
                    val producerCoroutine = ch.r_2(producerContext, channel)
                    // The producer coroutine is started here, before label is set, with start mode
                    // ATOMIC.
                    producerCoroutine.f0(start, producerCoroutine, producer)
                    label = 1
                    val emitted = dh.n0_2.h(collector, producerCoroutine, true, this)
                    // Outcome becomes COROUTINE_SUSPENDED only when the call returned it; any
                    // other returned value is dropped, and the body returns unit.
                    if ((if (emitted !== suspended) outcome else emitted) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Collects receiver into a dh.z_2 wrapping the channel, then finishes the channel one
            // of three ways. A normal end calls a(). A CancellationException also calls a(). Any
            // other throwable goes to f(failure), and if f returns false, it is passed on for
            // reporting.
            3 -> {
                val channel = block as cd.i_2
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                val scope: ah.w_2
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumption keeps a failed result as failure instead of throwing, so the
                    // channel handling below still runs.
                    scope = argument as ah.w_2
                    try {
                        e5.a_2.r(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    e5.a_2.r(result)
                    scope = argument as ah.w_2
                    try {
                        val source = receiver as dh.d0_2
                        val collector = dh.z_2(2, channel)
                        // Keeps the scope in argument across the suspension; its context is needed
                        // if the failure must be reported.
                        argument = scope
                        label = 1
                        if (source.c(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // A throwable from a() is handled by the same failure steps as one from
                        // collection.
                        channel.a()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    val cancelled = failure is CancellationException
                    if (!cancelled) {
                        // False from f(failure) sends the throwable to h9.d_2.q; if that call
                        // throws too, both throwables go to bumptech's e_2.d, and the failure is
                        // then passed with the scope's context to ah.y_2.o.
                        if (!channel.f(failure)) {
                            val context = scope.w()
                            if (!cancelled) {
                                try {
                                    h9.d_2.q(failure)
                                } catch (e: Throwable) {
                                    com.bumptech.glide.e_2.d(failure, e)
                                    ah.y_2.o(failure, context)
                                }
                            }
                        }
                    } else {
                        channel.a()
                    }
                }
                return nd.t_2.a
            }
            // Runs the function held in receiver with the scope and sends its value to the
            // completer's a. A CancellationException marks the completer's d as true. Any other
            // throwable goes to the completer's b.
            4 -> {
                val completer = block as s.h
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                val resuming: Boolean
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    resuming = true
                } else {
                    e5.a_2.r(result)
                    resuming = false
                }
                // The scope is read only on first entry, because that is the only time the
                // function is invoked.
                val scope = if (resuming) null else argument as ah.w_2
                try {
                    val value: Any?
                    if (resuming) {
                        // On resumption, the resumed value takes the place of the function's
                        // return value.
                        e5.a_2.r(result)
                        value = result
                    } else {
                        val action = receiver as td.g
                        label = 1
                        value = (action as Function2<Any?, Any?, Any?>).invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    completer.a(value)
                } catch (e: CancellationException) {
                    completer.d = true
                    val future = completer.b
                    // The completer's a, b and c are cleared only when its future b exists and
                    // cancel(true) on that future's l returns true; otherwise they are kept.
                    if (future != null && future.l.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                } catch (e: Throwable) {
                    completer.b(e)
                }
                return nd.t_2.a
            }
            // Has two suspension points. Label 1 follows an optional call to l0_2 on the
            // main-thread executor. Label 2 follows l2.d0_2.a with the worker's b() future, and
            // whatever that call returns is the body's result.
            5 -> {
                val worker = receiver as k2.s_2
                val wrapper = argument as l2.c0_2
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        e5.a_2.r(result)
                        // After the second suspension the resumed value is the final result and is
                        // returned as is.
                        return result
                    }
                    e5.a_2.r(result)
                } else {
                    e5.a_2.r(result)
                    val context: Context = wrapper.b
                    val spec = wrapper.a
                    val foregroundUpdater = block as u2.p_2
                    val taskExecutor = wrapper.d
                    // Label is set to 1 before the SDK check, even when no call is made.
                    // Resumption happens only if COROUTINE_SUSPENDED was returned, so the early
                    // value does no harm.
                    label = 1
                    u2.n_2.a
                    var outcome: Any? = nd.t_2.a
                    // The l0_2 step runs only when spec.q is true and the SDK is below 31. For
                    // example, SDK 30 with q true runs it, while SDK 31 skips it and goes straight
                    // to the worker.
                    if (spec.q && Build.VERSION.SDK_INT < 31) {
                        val mainThreadExecutor = taskExecutor.n as d5.a_2
                        val updated = ah.y_2.z(
                            ah.y_2.k(mainThreadExecutor),
                            l0_2(worker, spec, foregroundUpdater, context, null),
                            this
                        )
                        if (updated === suspended) {
                            outcome = updated
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                k2.t_2.c()
                val future = worker.b()
                // Set before the second call so that resumption returns the resumed value at the
                // label 2 branch.
                label = 2
                val started = l2.d0_2.a(future, worker, this)
                if (started !== suspended) {
                    return started
                }
                return suspended
            }
            // Label 1 follows connection.d, and label 2 follows connection.a running the sync.
            // When d returns true, the body returns at once and never takes a lock.
            6 -> {
                val unit = nd.t_2.a
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                val lock: ReentrantLock
                val tracker: n1.j_2
                // Label 2 resumes with tracker and lock taken from argument and receiver. The lock
                // e is still held there and is released on this failure path or at the end of the
                // body.
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    lock = receiver as ReentrantLock
                    tracker = argument as n1.j_2
                    try {
                        e5.a_2.r(result)
                    } catch (e: Throwable) {
                        try {
                            tracker.f = false
                        } finally {
                            lock.unlock()
                        }
                        throw e
                    }
                } else {
                    val connection: n1.d0_2
                    val inTransaction: Any?
                    if (label != 0) {
                        connection = argument as n1.d0_2
                        e5.a_2.r(result)
                        inTransaction = result
                    } else {
                        e5.a_2.r(result)
                        connection = argument as n1.d0_2
                        argument = connection
                        label = 1
                        inTransaction = connection.d(this)
                        if (inTransaction === suspended) {
                            return suspended
                        }
                    }
                    // A true result skips all tracking work and returns unit without changing the
                    // tracker.
                    if (inTransaction as Boolean) {
                        return unit
                    }
                    val owner = block as n1.m0_2
                    tracker = owner.h
                    lock = tracker.e
                    // Locks in a fixed order: first the tracker's e, then its a. On failure each
                    // catch releases the locks taken so far, so e is never left held after an
                    // exception.
                    lock.lock()
                    val stateLock = try {
                        tracker.f = true
                        val trackerLock = tracker.a
                        trackerLock.lock()
                        trackerLock
                    } catch (e: Throwable) {
                        lock.unlock()
                        throw e
                    }
                    // Collect which observed tables were added or removed since the last sync
                    val changes: Array<n1.i_2?>? = try {
                        try {
                            // The flag d is cleared whether or not anything changed, so the scan
                            // runs again only after d is set once more. The array c is updated in
                            // place to match the new active state.
                            if (tracker.d) {
                                tracker.d = false
                                val length = tracker.b.size
                                val states = arrayOfNulls<n1.i_2>(length)
                                var changed = false
                                for (index in 0 until length) {
                                    // A table counts as active when its b counter is above 0. For
                                    // example, b = [2, 0, 0] and c = [false, true, false] give
                                    // [ADD, REMOVE, NO_OP], and c becomes [true, false, false].
                                    val active = tracker.b[index] > 0L
                                    val observed = tracker.c
                                    val change: n1.i_2
                                    if (active != observed[index]) {
                                        observed[index] = active
                                        change = if (active) n1.i_2.ADD else n1.i_2.REMOVE
                                        changed = true
                                    } else {
                                        change = n1.i_2.NO_OP
                                    }
                                    states[index] = change
                                }
                                // Null means nothing changed (all NO_OP), so no sync is started
                                // even when the array is non-empty.
                                if (!changed) null else states
                            } else {
                                null
                            }
                        } catch (e: Throwable) {
                            stateLock.unlock()
                            throw e
                        }
                    } catch (e: Throwable) {
                        lock.unlock()
                        throw e
                    }
                    try {
                        // Lock a is released before the sync; only e stays held while connection.a
                        // runs.
                        stateLock.unlock()
                    } catch (e: Throwable) {
                        lock.unlock()
                        throw e
                    }
                    if (changes != null && changes.isNotEmpty()) {
                        val outcome = try {
                            val mode = n1.c0_2.IMMEDIATE
                            val sync = n1.l0_2(changes, owner, connection, null)
                            // The tracker and lock are saved because the locals are gone after
                            // resumption, and the label 2 branch must clear f and unlock e.
                            argument = tracker
                            receiver = lock
                            label = 2
                            connection.a(mode, sync, this)
                        } catch (e: Throwable) {
                            try {
                                tracker.f = false
                            } finally {
                                lock.unlock()
                            }
                            throw e
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                }
                // The common end for the no-change path, the path that ran the sync without
                // suspending, and the resumed label 2 path. Flag f is cleared and e released in a
                // finally block, so the unlock happens even if clearing the flag throws.
                try {
                    tracker.f = false
                } finally {
                    lock.unlock()
                }
                return unit
            }
            // Waits for the block's a and stores the value in the receiver's k. Argument keeps the
            // holder across the suspension.
            7 -> {
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                val holder: ce.r_2
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    holder = argument as ce.r_2
                    e5.a_2.r(result)
                    value = result
                } else {
                    e5.a_2.r(result)
                    holder = receiver as ce.r_2
                    val source = block as p1.v_2
                    argument = holder
                    label = 1
                    value = source.a(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                holder.k = value
                return nd.t_2.a
            }
            // Runs block with the scope and completes the deferred through M. A throwable from the
            // block or from resumption is turned into the outcome by e5.a_2.g instead of being
            // rethrown.
            8 -> {
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                val deferred: ah.m_2
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    deferred = argument as ah.m_2
                    outcome = try {
                        e5.a_2.r(result)
                        result
                    } catch (e: Throwable) {
                        e5.a_2.g(e)
                    }
                } else {
                    e5.a_2.r(result)
                    val scope = argument as ah.w_2
                    deferred = receiver as ah.m_2
                    val action = block as td.g
                    outcome = try {
                        // The deferred is moved into argument before suspending, because the
                        // resume branch reads it from there.
                        argument = deferred
                        label = 1
                        val value = (action as Function2<Any?, Any?, Any?>).invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        e5.a_2.g(e)
                    }
                }
                // nd.j_2.a pulls the throwable back out of outcome; null means the block succeeded
                // and outcome is passed to M unchanged.
                val failure = nd.j_2.a(outcome)
                val job: g1_2 = deferred as ah.n_2
                if (failure == null) {
                    job.M(outcome)
                } else {
                    // A failure is passed to M wrapped in ah.p_2 with false as the second
                    // argument.
                    job.M(ah.p_2(failure, false))
                }
                return nd.t_2.a
            }
            // Asks the receiver for a NetworkRequest. With none, it calls the producer's n.j(null,
            // false) and ends with unit without suspending. With one, it registers a network
            // callback, starts a job in the producer's scope, and suspends in ji.g.h until that
            // call returns.
            9 -> {
                var outcome: Any? = nd.t_2.a
                val tracker = block as p2.d_2
                val connectivityManager: ConnectivityManager = tracker.a
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    e5.a_2.r(result)
                } else {
                    e5.a_2.r(result)
                    val producer = argument as ch.s_2
                    val request: NetworkRequest? = (receiver as k2.d_2).a()
                    if (request == null) {
                        val channel = producer as ch.r_2
                        channel.n.j(null, false)
                    } else {
                        // This job and the producer are both kept in the s_2 that is then given to
                        // the registration.
                        val timeoutJob: n1_2 = ah.y_2.q(producer, null, null, r_2(tracker, producer, null, 10), 3)
                        val onConstraintState = io.sentry.android.replay.s_2(timeoutJob, 5, producer)
                        val unregister: io.sentry.android.replay.capture.d_2
                        // On SDK 30 and above, p2.g.a.a does the registration; below 30, it is
                        // done here with registerNetworkCallback. For example, SDK 29 takes the
                        // else branch.
                        if (Build.VERSION.SDK_INT >= 30) {
                            unregister = p2.g.a.a(connectivityManager, request, onConstraintState)
                        } else {
                            val callback = com.bumptech.glide.manager.o_2(onConstraintState)
                            val registered = ce.p_2()
                            try {
                                k2.t_2.c()
                                p2.j_2.a
                                connectivityManager.registerNetworkCallback(request, callback)
                                registered.k = true
                            } catch (e: RuntimeException) {
                                // Only a RuntimeException whose class name passes yg.p_2.D with
                                // "TooManyRequestsException" is absorbed. It sends p2.b_2(7) to
                                // the s_2 and leaves registered.k false; every other
                                // RuntimeException is rethrown.
                                if (!yg.p_2.D(e.javaClass.name, "TooManyRequestsException")) {
                                    throw e
                                }
                                k2.t_2.c()
                                p2.j_2.a
                                onConstraintState.j(p2.b_2(7))
                            }
                            // The d_2 gets the registered flag, so whatever it does with the
                            // callback can depend on whether the registration succeeded.
                            unregister = io.sentry.android.replay.capture.d_2(registered, connectivityManager, callback, 2)
                        }
                        val onClose = s0_2(unregister)
                        label = 1
                        // The s0_2 wrapping the d_2 is passed to ji.g.h together with the
                        // producer. Outcome is unit unless that call suspends.
                        if (ji.g.h(producer, onClose, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            // Takes each item in the tracker's a for which c(spec) is true, gets a flow from each
            // with spec.j, then combines the flows and collects them into a dh.w_2 built from
            // block and spec.
            10 -> {
                val spec = receiver as t2.o_2
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    e5.a_2.r(result)
                } else {
                    e5.a_2.r(result)
                    val tracker = argument as af.r0_2
                    val matching = ArrayList<q2.d_2>()
                    for (item in tracker.a) {
                        val controller = item as q2.d_2
                        // Items are checked one by one, so with three items of which two match,
                        // two flows are built. With no match the flow array is empty.
                        if (controller.c(spec)) {
                            matching.add(controller)
                        }
                    }
                    // The integer from od.o_2.V(matching) is the list's initial capacity, and one
                    // flow is then added per matching controller.
                    val flows = ArrayList<dh.g>(od.o_2.V(matching))
                    for (controller in matching) {
                        flows.add(controller.a(spec.j))
                    }
                    val flowArray = (od.m_2.H0(flows) as List<dh.g>).toTypedArray()
                    val combined = dh.n0_2.g(dh.d0_2(2, flowArray))
                    val collector = dh.w_2(block as p2.f_2, 2, spec)
                    label = 1
                    if (combined.c(collector, this) === suspended) {
                        return suspended
                    }
                }
                return nd.t_2.a
            }
            // Publishes LOADING to the view model's e, calls pa.e_2.a's a with the recipient, then
            // publishes CODE_SENT and, on failure, ERROR. Only Exception is caught, so an Error
            // thrown here propagates.
            11 -> {
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                val viewModel: pa.i_2
                var outcome: Any? = null
                var failure: Exception? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    viewModel = argument as pa.i_2
                    try {
                        e5.a_2.r(result)
                        // On resumption, the value used is the k of the resumed nd.j_2, not the
                        // wrapper itself.
                        outcome = (result as nd.j_2).k
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    e5.a_2.r(result)
                    viewModel = receiver as pa.i_2
                    val recipient = block as String
                    try {
                        viewModel.e.g(z8.a_2(pa.g.LOADING))
                        val repository = pa.e_2.a
                        // The view model is moved into argument before suspending, because the
                        // resume branch reads it from there.
                        argument = viewModel
                        label = 1
                        outcome = repository.a(recipient, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // CODE_SENT is published for any outcome that is not an nd.i_2; the error
                        // check below runs separately.
                        if (outcome !is nd.i_2) {
                            viewModel.e.g(z8.a_2(pa.g.CODE_SENT))
                        }
                        val error = nd.j_2.a(outcome)
                        if (error != null) {
                            // A non-null error is passed to z and then ERROR is published.
                            io.sentry.config.a_2.z(error)
                            viewModel.e.g(z8.a_2(pa.g.ERROR))
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // Any caught Exception, whether from the call or from publishing a state, goes
                    // to y and the body still returns unit.
                    io.sentry.config.a_2.y(failure)
                }
                return nd.t_2.a
            }
            // Label 1 follows reading the state through store.l's w() context. Label 2 follows
            // emitting the state's data to the collector. Label 3 follows collecting the update
            // pipeline. Only a v0.c_2 state goes past the checks below.
            12 -> {
                val unit = nd.t_2.a
                val store = block as v0.z_2
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                val state: v0.r0_2
                val collector: dh.h
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        e5.a_2.r(result)
                        return unit
                    }
                    // Label 2 resumes with the state and collector that were saved before the
                    // emit.
                    state = receiver as v0.c_2
                    collector = argument as dh.h
                    e5.a_2.r(result)
                } else {
                    val current: Any?
                    if (label != 0) {
                        collector = argument as dh.h
                        e5.a_2.r(result)
                        current = result
                    } else {
                        e5.a_2.r(result)
                        collector = argument as dh.h
                        argument = collector
                        label = 1
                        current = ah.y_2.z(store.l.w(), v0.l_2(store, null, 2), this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    state = current as v0.r0_2
                    // For any state other than v0.c_2: a v0.l0_2 rethrows its b, and a v0.i0_2
                    // ends the body with unit without emitting. A v0.s0_2 or v0.k0 throws
                    // IllegalStateException, and any other type throws ah.q_2(9).
                    if (state !is v0.c_2) {
                        if (state is v0.s0_2) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (state is v0.l0_2) {
                            throw state.b
                        }
                        if (state is v0.i0_2) {
                            return unit
                        }
                        if (state is v0.k0) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        throw ah.q_2(9)
                    }
                    val data = state.b
                    // The collector and state are stored so that the label 2 branch can rebuild
                    // them after the emit suspends.
                    argument = collector
                    receiver = state
                    label = 2
                    if (collector.k(data, this) === suspended) {
                        return suspended
                    }
                }
                // Builds a chain over store.q.a: the v0.l_2 loop, the h8.k_2 filter, the s_2
                // mapper bound to the state just emitted, the dh.d0_2 wrapper, and ph.f_2 from
                // dh.m_2 on the store.
                val updates = store.q.a
                val readLoop = v0.l_2(store, null, 0)
                val started = dh.o_2(readLoop, 0, updates)
                val filter = h8.k_2(2, null, 2)
                val filtered = dh.o_2(started, 3, filter)
                val mapper = s_2(state, null, 12)
                val mapped = dh.o_2(filtered, 2, mapper)
                val distinct = dh.d0_2(3, mapped)
                val onCompletion = ph.f_2(store, null, 1)
                val source = dh.m_2(distinct, onCompletion)
                // Both fields are cleared because nothing is read after the label 3 suspension
                // except the resumed result.
                argument = null
                receiver = null
                label = 3
                // A dh.t0_2 collector causes its k to be thrown before anything is collected.
                if (collector is dh.t0_2) {
                    throw collector.k
                }
                val emitted = source.c(collector, this)
                // Returns unit when the collection finished without suspending, otherwise
                // COROUTINE_SUSPENDED.
                if ((if (emitted !== suspended) unit else emitted) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Sends a v0.j0_2 message, holding block, a new ack, the last state and the scope's
            // context, to store.u's channel. It then waits on the ack, and whatever d0 returns
            // becomes the body's result.
            13 -> {
                val store = receiver as v0.z_2
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    e5.a_2.r(result)
                    outcome = result
                } else {
                    e5.a_2.r(result)
                    val scope = argument as ah.w_2
                    val ack = ah.y_2.a()
                    val current = store.q.b()
                    // A v0.c_2 state is passed on as v0.k0 built from its a; any other state is
                    // passed on unchanged.
                    val lastState: v0.r0_2 = if (current is v0.c_2) v0.k0(current.a) else current
                    val message = v0.j0_2(block as Function2<Any?, Any?, Any?>, ack, lastState, scope.w())
                    val actor = store.u
                    val sendResult = (actor.m as ch.e_2).h(message)
                    // A ch.j_2 send result throws its cause, or ch.o_2 when the cause is null. A
                    // ch.k_2 result throws IllegalStateException.
                    if (sendResult is ch.j_2) {
                        val cause = sendResult.a
                        throw cause ?: ch.o_2("Channel was closed normally")
                    }
                    if (sendResult is ch.k_2) {
                        throw IllegalStateException("Check failed.")
                    }
                    // Start the consumer only for the first pending message
                    if (((actor.n as q0.f_2).l as AtomicInteger).getAndIncrement() == 0) {
                        // The consumer is launched in the actor's k scope only when the counter
                        // was 0 before this increment. For example, from 0 it launches and the
                        // counter becomes 1; from 2 the counter becomes 3 and nothing is launched.
                        ah.y_2.q(actor.k as ah.w_2, null, null, r_2(actor, null, 17), 3)
                    }
                    label = 1
                    // Label is set first because d0 may return COROUTINE_SUSPENDED. Otherwise its
                    // value is returned right away as the outcome.
                    outcome = ack.d0(this)
                }
                return outcome
            }
            else -> {
                // Acquires y9.d_2.a through a(this), which may suspend. If the session from
                // argument's d() is non-null and its m() is true, it gives each g9.a_2 item from
                // the receiver to the listener's c. It then calls y9.d_2.a's c().
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                val resuming: Boolean
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    e5.a_2.r(result)
                    resuming = true
                } else {
                    e5.a_2.r(result)
                    resuming = false
                }
                try {
                    try {
                        if (resuming) {
                            // On resume, a failed acquisition has already thrown before the try,
                            // so the lock's c() runs only when the lock was acquired.
                            e5.a_2.r(result)
                        } else {
                            val lock = y9.d_2.a
                            label = 1
                            if (lock.a(this) === suspended) {
                                return suspended
                            }
                        }
                        // The session is read only after acquisition, on both the first-entry and
                        // the resumed path.
                        val session = (argument as ob.a_2).d()
                        if (session != null && session.m()) {
                            val items = y9.d_2.a(receiver as k9.a_2)
                            val listener = block as y9.a_2?
                            val iterator = items.iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next() as g9.a_2
                                // Each item's failure is reported through y and the loop moves on
                                // to the next item. One failing listener call never stops the
                                // rest.
                                try {
                                    if (listener != null) {
                                        try {
                                            listener.c(item)
                                        } catch (e: Exception) {
                                            io.sentry.config.a_2.y(e)
                                        }
                                    }
                                } catch (e: Exception) {
                                    io.sentry.config.a_2.y(e)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // An Exception from acquiring, reading the session or listing items is
                        // reported here, and c() still runs at the end.
                        io.sentry.config.a_2.y(e)
                    }
                } catch (e: Throwable) {
                    // A Throwable that is not an Exception still reaches c() before it is
                    // rethrown.
                    y9.d_2.a.c()
                    throw e
                }
                // The normal path ends by calling c(), matching the release in the catch above.
                y9.d_2.a.c()
                return nd.t_2.a
            }
        }
    }
}
