/*
 * Acts, depending on which constructor built the instance, as one of several unrelated helpers
 * sharing the four untyped slots first to fourth: an async call queue with a lazily created
 * executor, a builder that files primitives under their output prefix, a one-time store
 * initializer, a BLE button handler, a provider assembled from four sources, and a wrapper around
 * a regex match. Every method casts the slots to the types it expects. A method called on an
 * instance filled by a different constructor fails with ClassCastException. For the call queue,
 * second holds ready calls, third running async calls and fourth running synchronous calls, and
 * every queue change happens under the instance lock.
 */
package app.bluetooth

import app.account.AccountRepository
import ah.g1_2
import ah.J
import ah.M
import alert.AlertSender
import alert.BluetoothCommand
import alert.TriggerType
import android.app.Application
import app.alarm2.AudioAlarmController
import cd.h1_2
import cd.n0_2
import com.norlenor.sherif.library.bluetooth.shared.BleButtonActionInterface
import com.obravia.monsherifblelibrary.shared.BleSdkButtonActionEnum
import com.norlenor.sherif.library.service.BluetoothServiceEngine
import app.contact.ui.ContactActionType
import app.service.call.CommandDispatcher
import app.render.DispatchingHandler
import j7.e1_2
import j7.q1_2
import j7.y0_2
import java.io.InterruptedIOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import location.alert.LocationAlertManager
import app.support.CommonUtils
import app.notification.MessageManager
import app.notification.MessageType
import java.util.concurrent.Executor as b0_2
import app.util.AppUtils
import v0.q0_2
import v0.z_2

class ButtonActionHandler() : BleButtonActionInterface, qc.i_2, y2.b_2 {
    // Slots whose meaning depends on the constructor that filled them.
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null

    /**
     * Stores the four values unchanged; onButtonPressedWith, for example, needs an Application, an
     * AccountRepository, an AudioAlarmController and an RxSharedPreferences in that order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) : this() {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    // Records finished calls, queues a new one and starts every ready call that fits
    // under the limits of 64 running calls and 5 per host.
    fun finishAndPromote(
        enqueuedCall: ci.m_2? = null,
        finishedCall: ci.p_2? = null,
        finishedAsyncCall: ci.m_2? = null
    ) {
        // Shutdown is read once before taking the lock, so the whole pass uses one answer: either
        // calls are promoted and run, or every ready call is failed.
        val isShutdown = executorService().isShutdown
        val effects = synchronized(this) {
            // A finished synchronous call must still be in the running deque in fourth; a second
            // finish for the same call throws here.
            if (finishedCall != null && !(fourth as ArrayDeque<ci.p_2>).remove(finishedCall)) {
                throw IllegalStateException("Call wasn't in-flight!")
            }
            if (finishedAsyncCall != null) {
                // Releases this call's slot in its shared counter so that a waiting call with the
                // same host can be promoted further down in this pass.
                finishedAsyncCall.l.decrementAndGet()
                if (!(third as ArrayDeque<ci.m_2>).remove(finishedAsyncCall)) {
                    throw IllegalStateException("Call wasn't in-flight!")
                }
            }
            if (enqueuedCall != null) {
                (second as ArrayDeque<ci.m_2>).add(enqueuedCall)
                // The new call is already at the tail of the ready deque, so the lookup finds a
                // running call first, then an older ready one, and at worst the call itself, which
                // leaves its counter unchanged; either way, calls with the same host end up
                // sharing one counter.
                val existingCall = findExistingCallWithHost((enqueuedCall.m.l.m as yh.r_2).d)
                if (existingCall != null) {
                    enqueuedCall.l = existingCall.l
                }
            }
            if ((finishedCall != null || finishedAsyncCall != null) &&
                (isShutdown || (third as ArrayDeque<ci.m_2>).isEmpty())
            ) {
                (fourth as ArrayDeque<ci.p_2>).isEmpty()
            }
            if (!isShutdown) {
                val executableCalls = ArrayList<ci.m_2>()
                val iterator = (second as ArrayDeque<ci.m_2>).iterator()
                while (iterator.hasNext()) {
                    val asyncCall = iterator.next()
                    // Promotion stops once 64 calls are running, but a call whose host counter has
                    // reached 5 is only skipped, so later calls for other hosts still start.
                    // Example: ready calls A1 and A2 for host a, with four a-calls running, then
                    // B1 for host b: A1 starts (counter 5), A2 stays, and B1 starts.
                    if ((third as ArrayDeque<ci.m_2>).size >= 64) {
                        break
                    }
                    if (asyncCall.l.get() < 5) {
                        iterator.remove()
                        asyncCall.l.incrementAndGet()
                        executableCalls.add(asyncCall)
                        (third as ArrayDeque<ci.m_2>).add(asyncCall)
                    }
                }
                sf.i_2(executableCalls)
            } else {
                // After shutdown nothing is moved to running; all ready calls are drained so they
                // can be failed outside the lock.
                val executableCalls = (second as ArrayDeque<ci.m_2>).toList()
                (second as ArrayDeque<ci.m_2>).clear()
                sf.i_2(executableCalls)
            }
        }
        // The promoted calls are handled after the lock is released, because execute and the
        // failure callbacks below may call back into finishAndPromote, which takes the lock again.
        val size = effects.a.size
        for (index in 0 until size) {
            val asyncCall = effects.a[index] as ci.m_2
            if (asyncCall !== enqueuedCall) {
                asyncCall.m
            }
            if (isShutdown) {
                val exception = InterruptedIOException("executor rejected")
                // No underlying cause here: the failure comes only from the shutdown check.
                exception.initCause(null)
                val realCall = asyncCall.m
                realCall.i(exception)
                asyncCall.k.c(realCall, exception)
            } else {
                val service = executorService()
                val realCall = asyncCall.m
                try {
                    try {
                        service.execute(asyncCall)
                        // A successful hand-off leaves the call in the running deque until its own
                        // completion reports back, so the finish below is skipped.
                        continue
                    } catch (e: RejectedExecutionException) {
                        val exception = InterruptedIOException("executor rejected")
                        // A rejection fails the call with the rejection as its cause, then falls
                        // through to the finish below, which removes it from running and frees its
                        // host slot.
                        exception.initCause(e)
                        val rejectedCall = asyncCall.m
                        rejectedCall.i(exception)
                        asyncCall.k.c(rejectedCall, exception)
                    }
                } catch (e: Throwable) {
                    // Any other throwable still finishes the call before being rethrown, so its
                    // running slot and host counter are not left taken.
                    realCall.k.a.finishAndPromote(finishedAsyncCall = asyncCall)
                    throw e
                }
                realCall.k.a.finishAndPromote(finishedAsyncCall = asyncCall)
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    fun addPrimitive(fullPrimitive: Any?, primitive: Any?, key: e1_2, asPrimary: Boolean) {
        // A null map in second marks the builder as closed.
        if (second == null) {
            throw IllegalStateException("addPrimitive cannot be called after build")
        }
        if (fullPrimitive == null && primitive == null) {
            throw GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set")
        }
        if (key.D() != y0_2.ENABLED) {
            throw GeneralSecurityException("only ENABLED key is allowed")
        }
        val primitives = second as ConcurrentHashMap<x6.l_2, List<x6.k_2>>
        val keyId: Int? = key.B()
        // With the RAW prefix type no id requirement is passed to the parser; any other type
        // requires the key's own id.
        val idRequirement = if (key.C() == q1_2.RAW) null else keyId
        val parsedKey: x6.b_2 =
            e7.j_2.b.a(e7.p_2.y(key.A().B(), key.A().C(), key.A().A(), key.C(), idRequirement))
        // Output prefix: version byte followed by the key id, or none for this prefix type
        val prefix: ByteArray = when (key.C().ordinal) {
            // Ordinals 1, 2 and 4 give five bytes: a marker byte (1 for ordinal 1, 0 otherwise)
            // followed by the key id as a big-endian int. Example: id 300 with ordinal 1 gives 01
            // 00 00 01 2C. Ordinal 0 and any other value throw.
            1 -> ByteBuffer.allocate(5).put(1.toByte()).putInt(key.B()).array()
            2 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.B()).array()
            3 -> x6.b_2.a
            4 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.B()).array()
            else -> throw GeneralSecurityException("unknown output prefix type")
        }
        val entry = x6.k_2(fullPrimitive, primitive, prefix, key.D(), key.C(), key.B(), key.A().B(), parsedKey)
        val list = ArrayList<x6.k_2>()
        list.add(entry)
        val entryPrefix = entry.c
        // The map key gets its own copy of the prefix bytes, so it does not share the entry's
        // array.
        val prefixCopy = if (entryPrefix != null) Arrays.copyOf(entryPrefix, entryPrefix.size) else null
        val prefixKey = x6.l_2(prefixCopy)
        // Entries with the same prefix collect in insertion order; the stored lists are
        // unmodifiable, so a duplicate prefix replaces the whole list with a merged copy.
        val previous = primitives.put(prefixKey, Collections.unmodifiableList(list))
        if (previous != null) {
            val merged = ArrayList<x6.k_2>()
            merged.addAll(previous)
            merged.add(entry)
            primitives.put(prefixKey, Collections.unmodifiableList(merged))
        }
        if (asPrimary) {
            // Only one primary entry is allowed, held in third.
            if (third != null) {
                throw IllegalStateException("you cannot set two primary primitives")
            }
            third = entry
        }
    }

    suspend fun initialize() {
        val store = fourth as z_2
        // A non-empty task list in third is run through the store's coordinator with a task bound
        // to this instance; otherwise z_2.h is called with false. Either result is handed to
        // store.q.d.
        val tasks = third as List<*>?
        val initData = if (tasks != null && !tasks.isEmpty()) {
            val coordinator: q0_2 = store.i()
            coordinator.b(v0.k_2(store, this, null))
        } else {
            z_2.h(store, false)
        }
        store.q.d(initData)
    }

    fun transformerFor(state: Int): qc.i_2 {
        // States 2, 4 and 6 wrap the slots filled by the variant-6 constructor; every other state
        // gets the shared default zb.l_2.a.
        return when (state) {
            2 -> DispatchingHandler(27, second as ButtonActionHandler)
            4 -> DispatchingHandler(27, third as xb.m_2)
            6 -> DispatchingHandler(27, fourth as xb.m_2)
            else -> zb.l_2.a
        }
    }

    fun execute(runnable: Runnable) {
        (first as b0_2).execute(runnable)
    }

    override fun e(upstream: qc.f_2): qc.f_2 {
        val mapper = xb.l_2(this, 1)
        return n0_2(upstream, mapper, 1)
    }

    @Synchronized
    fun executorService(): ExecutorService {
        if (first == null) {
            val name = zh.h.b + " Dispatcher"
            first = ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                SynchronousQueue<Runnable>(),
                zh.g(name, false)
            )
        }
        return first as ThreadPoolExecutor
    }

    /**
     * Running calls are searched before ready ones and the first match wins; equality is by ==, so
     * a null host matches another null host.
     */
    fun findExistingCallWithHost(host: String?): ci.m_2? {
        for (existingCall in third as ArrayDeque<ci.m_2>) {
            if ((existingCall.m.l.m as yh.r_2).d == host) {
                return existingCall
            }
        }
        for (existingCall in second as ArrayDeque<ci.m_2>) {
            if ((existingCall.m.l.m as yh.r_2).d == host) {
                return existingCall
            }
        }
        return null
    }

    override fun get(): Any {
        // Each of the four slots is read through its own get, and the result is combined with one
        // fixed scheduler.
        val state = (first as z2.a_2).get() as zb.m_2
        val source = (second as qb.c_2).get() as qc.f_2
        val otherSource = (third as DispatchingHandler).get() as qc.f_2
        val requirement = (fourth as qb.e_2).get() as zb.g
        val scheduler: fd.e_2 = kd.e_2.b
        com.bumptech.glide.d_2.h(scheduler)
        return zb.f_2(state, source, otherSource, requirement, scheduler)
    }

    fun groupValues(): List<*> {
        // Created on the first call and cached in fourth, so later calls return the same object.
        if (fourth == null) {
            fourth = yg.f_2(this)
        }
        return fourth as yg.f_2
    }

    fun range(): he.c_2 {
        val matcher = first as Matcher
        // Start is inclusive and end exclusive; Matcher throws IllegalStateException if no match
        // has been made.
        return he.c_2.rangeUntil(matcher.start(), matcher.end())
    }

    // Runs the initialization once; the mutex keeps concurrent callers from running it twice.
    suspend fun runIfNeeded() {
        val completion: g1_2 = second as ah.n_2
        // Checked without the mutex as a fast path once initialization has completed.
        if (completion.J()) {
            return
        }
        val mutex = first as jh.c_2
        mutex.l()
        try {
            // Checked again under the mutex, because another caller may have finished while this
            // one waited.
            if (completion.J()) {
                return
            }
            initialize()
            // Marked complete only after initialize returns; if it throws, the finally block still
            // releases the mutex and the next caller tries again.
            completion.M(Unit)
        } finally {
            mutex.e(null)
        }
    }

    override fun onButtonPressedWith(
        bleSdkButtonActionEnum: BleSdkButtonActionEnum,
        isWithDoubleClic: Boolean
    ) {
        val context2 = first as Application
        val repository = second as AccountRepository
        val audio = third as AudioAlarmController
        val preferences = fourth as b4.RxSharedPreferences

        try {
            if(!isWithDoubleClic)
                CommonUtils.LogI("CLICK RECEIVED, BUT BUTTON NOT CONNECTED, RETURN")
            CommonUtils.LogI("CLICK RECEIVED "+bleSdkButtonActionEnum.name)

            when (bleSdkButtonActionEnum) {
                // A long click is refused while a double-click process is running and
                // hasPremiumAccess is true; otherwise it goes to
                // LocationAlertManager.handleLongClick.
                BleSdkButtonActionEnum.LONG_CLIC -> {
                    val isLimitedVersionAndAlarmOpened =  AppUtils.hasPremiumAccess(
                        context2, repository)
                    if (BluetoothServiceEngine.isDoubleClicProcessOnGoing
                        && isLimitedVersionAndAlarmOpened) {
                        MessageManager.instance
                            .showMessage(
                                "Processus du double clic déjà actif, impossible dans ce cas de démarrer le processus du clic long",
                                context2,
                                MessageType.ERROR
                            )
                        return
                    }
                    LocationAlertManager.handleLongClick(audio, preferences)
                }

                BleSdkButtonActionEnum.DOUBLE_CLIC -> {
                    val isLimitedVersionAndAlarmOpened =  AppUtils.hasPremiumAccess(
                        context2, repository)
                    val sharedInstance = io.sentry.internal.debugmeta.c_2.n
                    // When the shared instance exists and x() is true, the press is only forwarded
                    // as a command and no alert is started.
                    if (sharedInstance != null && sharedInstance.x())
                    {
                        CommandDispatcher.dispatchCommand(BluetoothCommand.DOUBLE_CLICK)
                        return
                    }
                    if (BluetoothServiceEngine.isLongClicProcessOnGoing
                        && isLimitedVersionAndAlarmOpened) {
                        MessageManager.instance
                            .showMessage(
                                "On arrête le processus du clic long pour démarrer le processus du double clic",
                                context2,
                                MessageType.ERROR
                            )
                        LocationAlertManager.handleLongClick(
                            audio,
                            preferences
                        )
                    }

                    // The double click sends an alert with a trigger type, while the simple click
                    // below passes the preferences instead.
                    val triggerType = TriggerType.START_OR_STOP_AND_RESTART
                    CommandDispatcher.dispatchService(
                        AlertSender(
                            context2,
                            triggerType
                        )
                    )
                }

                BleSdkButtonActionEnum.SIMPLE_CLIC -> {

                    val sharedInstance = io.sentry.internal.debugmeta.c_2.n
                    if (sharedInstance != null && sharedInstance.x())
                    {
                        CommandDispatcher.dispatchCommand(BluetoothCommand.SIMPLE_CLICK)
                        return
                    }

                    if(BluetoothServiceEngine.isPositionDemanded)
                    {

                    }
                    else
                    {

                    }

                    val  onHttpProcessFinishedAction: ContactActionType =
                        ContactActionType.VIEW_DETAIL_SMS_ACTIVITY


                    CommandDispatcher.dispatchService(
                        AlertSender(
                            context2,
                            preferences
                        )
                    )
                }


            }
        }catch (error: Exception) {
            // Any exception is passed to io.sentry.config.a_2.y and not rethrown, so the caller of
            // this callback never sees it.
            io.sentry.config.a_2.y(error)
        }

    }

    constructor(scheduler: qc.n_2, variant: Int) : this() {
        // Variant 6 fills the slots that transformerFor reads, and its nested handler uses variant
        // 5, which takes the else branch. Every other variant builds the second set.
        when (variant) {
            6 -> {
                third = xb.m_2(this, 0)
                fourth = xb.m_2(this, 1)
                first = scheduler
                second = ButtonActionHandler(scheduler, 5)
            }
            else -> {
                first = vc.a_2(4)
                val unit = TimeUnit.SECONDS
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(scheduler, "scheduler is null")
                // Math.max(10L, 0L) is 10, so the interval is 10 seconds on the given scheduler.
                second = h1_2(Math.max(10L, 0L), unit, scheduler)
                third = xb.l_2(this, 0)
                fourth = vc.a_2(2)
            }
        }
    }

    /**
     * Holds the matcher and the input it ran on; range and groupValues read these slots.
     */
    constructor(matcher: Matcher, input: CharSequence) : this() {
        first = matcher
        second = input
        third = yg.g(this)
    }

}
