/*
 * Serves several unrelated roles from one class: text Layout queries, popup-menu delay handling,
 * class-data lookup, a Parcel-based remote call, Sentry structured-log capture, exception-chain
 * flattening, JSON value writing and building contact model values. Each interface method casts
 * the untyped target to the type that role needs, so calling a method on an instance built for
 * another role fails with a cast error. The constructors fix kind and usually target, and getValue
 * branches on kind to choose both the source type and the model it builds. The logging path feeds
 * buildLogAttributes, the exception path recurses through appendExceptionChain into
 * createException, and the JSON path recurses among writeValue, writeCollection and writeMap.
 */
package app.sentry

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.os.SystemClock
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import com.google.android.gms.internal.play_billing.d_2
import contact.model.a0_2
import contact.model.b0_2
import contact.model.d0_2
import contact.model.e0_2
import contact.model.h0_2
import contact.model.j0_2
import contact.model.l0_2
import contact.model.n0_2
import contact.model.w_2
import contact.model.x_2
import contact.model.z_2
import fc.n_2
import fc.o_2
import fc.q_2
import fc.r_2
import fc.t_2
import i5.c0_2
import i5.l_2
import io.sentry.ILogger
import io.sentry.a2_2
import io.sentry.a5_2
import io.sentry.android.core.g0_2
import io.sentry.android.core.k0
import io.sentry.android.replay.util.i_2
import io.sentry.c4_2
import io.sentry.c5_2
import io.sentry.g1_2
import io.sentry.g4_2
import io.sentry.internal.debugmeta.c_2
import io.sentry.j6_2
import io.sentry.k2_2
import io.sentry.protocol.j_2
import io.sentry.protocol.k_2
import io.sentry.protocol.s_2
import io.sentry.protocol.y_2
import io.sentry.s3_2
import io.sentry.u5_2
import io.sentry.y4_2
import io.sentry.z3_2
import java.net.InetAddress
import java.net.URI
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicIntegerArray
import k.f_2
import k.g
import k.m_2
import k.p_2
import l.b2_2
import re.v_2
import x4.h

class SentryAdapter : hc.a_2, hc.b_2, h, ig.e_2, i_2, io.sentry.logger.a_2, b2_2 {
    /**
     * Untyped delegate shared by every method; it is a var, so it can be reassigned after
     * construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * Set once by a constructor; getValue uses 0–8 to pick the source type and treats every other
     * value as the fc.y_2 case.
     */
    @JvmField
    val kind: Int

    /**
     * The marker only tells this overload apart from the others and is never read; kind 25 and
     * kind 23 get their own targets, and every other kind gets g0_2(k2_2.k).
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        this.target = when (kind) {
            25 -> io.sentry.transport.p_2()
            23 -> io.sentry.util.e_2(c4_2(17))
            else -> g0_2(k2_2.k)
        }
    }

    /**
     * Leaves target null, so every method that casts it to a non-null type fails until target is
     * assigned.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    /**
     * writeValue's fallback branch casts target to a3.r_2, which is the type this constructor
     * stores.
     */
    constructor(value: Int) {
        this.kind = 18
        this.target = a3.r_2(value, 6)
    }

    constructor(context: Context) {
        kind = 11
        target = androidx.emoji2.text.o_2(context, 5)
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The source is stored wrapped in jc.a_2, not as given.
     */
    constructor(source: m6.f_2) {
        this.kind = 28
        target = jc.a_2(source)
    }

    /**
     * Cancels whatever a() posted, because a() posts with menu as its token and this removes
     * callbacks by that same token.
     */
    override fun d(menu: m_2, item: MenuItem) {
        (target as g).p.removeCallbacksAndMessages(menu)
    }

    override fun c(): Int {
        return (target as Layout).lineCount
    }

    /**
     * Searches the fragments that v_2.i returns for package classId.a, asks only the jg.c_2 ones,
     * and returns the first non-null class data in iteration order; returns null when no fragment
     * has it.
     */
    override fun n0(classId: vf.b_2): ig.d_2? {
        for (fragment: re.d0_2 in v_2.i(target as re.g0_2, classId.a) as ArrayList<re.d0_2>) {
            if (fragment is jg.c_2) {
                val classData: ig.d_2? = fragment.t.n0(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    /**
     * Both arguments arrive untyped and are cast here, and the request comes from target.
     */
    override fun accept(client: Any?, result: Any?) {
        val completionSource: n5.g = result as n5.g
        val remoteClient: y4.f_2 = client as l_2
        val request: k5.f_2 = target as k5.f_2
        val service: d_2 = remoteClient.q() as c0_2
        val callback = i5.f_2(0, completionSource)
        // Parcel values are read back in the order they are written, so the order here (request,
        // callback binder, then a null string) is what the receiving side expects before
        // transaction code 63 is sent.
        val parcel: Parcel = service.c()
        i5.c_2.b(parcel, request)
        parcel.writeStrongBinder(callback)
        parcel.writeString(null)
        service.f(parcel, 63)
    }

    override fun k(line: Int): Int {
        return (target as Layout).getLineBottom(line)
    }

    /**
     * On API 28 and below, throws unless the calling package equals the provider's own package; a
     * null calling package also throws. Newer API levels skip the check.
     */
    fun enforceUriGrant(provider: k0) {
        if (Build.VERSION.SDK_INT <= 28) {
            val callingPkg: String? = provider.getCallingPackage()
            val packageName: String = (provider.context as Context).getPackageName()
            if (callingPkg == null || callingPkg != packageName) {
                throw SecurityException("Provider does not allow for granting of Uri permissions")
            }
        }
    }

    /**
     * Clears every pending message on the handler (a null token matches all), finds menu by
     * identity among popup.r and schedules follow-up work 200 ms later for the entry after it.
     */
    override fun a(menu: m_2, item: p_2) {
        val popup: g = target as g
        val handler: Handler = popup.p
        handler.removeCallbacksAndMessages(null)
        val infos = popup.r
        var i: Int = 0
        var index = -1
        while (true) {
            if (i >= infos.size) {
                break
            } else if (menu === (infos[i] as f_2).b) {
                index = i
                break
            } else {
                i++
            }
        }
        // The menu is not among the tracked entries, so nothing is scheduled.
        if (index == -1) {
            return
        }
        // The last entry has no successor. For example, with three entries and the match at index
        // 2, next is null.
        val next: f_2? = if (index + 1 < infos.size) infos[index + 1] as f_2 else null
        // The menu is the token, which lets d() cancel exactly this runnable.
        handler.postAtTime(k.e_2(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun j(line: Int): Int {
        return (target as Layout).getEllipsisCount(line)
    }

    /**
     * Builds the attribute map attached to a log event: origin, one numbered entry per argument,
     * template, SDK, environment, release, parent span, server address and user fields.
     */
    fun buildLogAttributes(
        logParams: a3.a_2,
        message: String?,
        spanId: j6_2?,
        vararg objArr: Any?
    ): HashMap<String, j_2> {
        val hub: s3_2 = target as s3_2
        val hashMap = HashMap<String, j_2>()
        hashMap.put("sentry.origin", j_2(z3_2.STRING, logParams.l as Any?))
        var i = 0
        for (o in objArr) {
            hashMap.put(
                "sentry.message.parameter." + i,
                j_2(
                    if (o is Boolean) {
                        z3_2.BOOLEAN
                    } else {
                        if (o is Int) {
                            z3_2.INTEGER
                        } else {
                            if (o is Number) {
                                z3_2.DOUBLE
                            } else {
                                z3_2.STRING
                            }
                        }
                    },
                    o
                )
            )
            i++
        }
        // The map was just built without this key, so in practice the template is added only when
        // at least one argument exists. It stores the raw, unformatted message.
        if (i > 0 && hashMap.get("sentry.message.template") == null) {
            hashMap.put("sentry.message.template", j_2(z3_2.STRING, message as Any?))
        }
        val sdkVersion = hub.q().getSdkVersion()
        if (sdkVersion != null) {
            hashMap.put("sentry.sdk.name", j_2(z3_2.STRING, sdkVersion.k as Any?))
            hashMap.put("sentry.sdk.version", j_2(sdkVersion.l, z3_2.STRING.apiName()))
        }
        val environment: String? = hub.q().getEnvironment()
        if (environment != null) {
            hashMap.put("sentry.environment", j_2(z3_2.STRING, environment as Any?))
        }
        val release: String? = hub.q().getRelease()
        if (release != null) {
            hashMap.put("sentry.release", j_2(z3_2.STRING, release as Any?))
        }
        // This entry is added even when spanId is null.
        hashMap.put("sentry.trace.parent_span_id", j_2(z3_2.STRING, spanId))
        // An explicit server name takes precedence. Otherwise, when attaching is enabled, the
        // cached host is refreshed once its expiry c has passed. compareAndSet on d lets only the
        // caller that flips it run the refresh.
        if (!io.sentry.util.g.a) {
            val options: u5_2 = hub.q()
            val serverName: String? = options.getServerName()
            if (serverName != null) {
                hashMap.put("server.address", j_2(serverName, z3_2.STRING.apiName()))
            } else if (options.isAttachServerName()) {
                val hostCache: io.sentry.j0_2 = io.sentry.j0_2.a()
                if (hostCache.c < System.currentTimeMillis() && hostCache.d.compareAndSet(false, true)) {
                    hostCache.b()
                }
                val host: String? = hostCache.b
                if (host != null) {
                    hashMap.put("server.address", j_2(host, z3_2.STRING.apiName()))
                }
            }
        }
        // User id, name and email are each added only when non-null.
        val user: io.sentry.protocol.e0_2? = hub.e.F()
        if (user != null) {
            val id: String? = user.l
            if (id != null) {
                hashMap.put("user.id", j_2(id, z3_2.STRING.apiName()))
            }
            val name: String? = user.m
            if (name != null) {
                hashMap.put("user.name", j_2(name, z3_2.STRING.apiName()))
            }
            val email: String? = user.k
            if (email != null) {
                hashMap.put("user.email", j_2(email, z3_2.STRING.apiName()))
            }
        }
        return hashMap
    }

    /**
     * Captures one structured log. A disabled hub or disabled logs only warns, a null message does
     * nothing, and every throwable is logged rather than rethrown to the caller.
     */
    override fun i(level: c5_2, logParams: a3.a_2, message: String?, vararg args: Any?) {
        val hub: s3_2 = target as s3_2
        val options: u5_2 = hub.q()
        val scope: t2.m_2 = hub.e
        try {
            if (!hub.isEnabled()) {
                options.getLogger().N(y4_2.WARNING, "Instance is disabled and this 'logger' call is a no-op.")
                return
            }
            if (!options.getLogs().a) {
                options.getLogger().N(y4_2.WARNING, "Sentry Log is disabled and this 'logger' call is a no-op.")
                return
            }
            if (message != null) {
                val date: g4_2 = options.getDateProvider().a()
                val formatted: String
                if (args.size != 0) {
                    // A format failure is logged, and the raw message is used as the body instead.
                    formatted = try {
                        java.lang.String.format(message, *args)
                    } catch (e: Throwable) {
                        hub.q().getLogger().q0(y4_2.ERROR, "Error while running log through String.format", e)
                        message
                    }
                } else {
                    formatted = message
                }
                val propagation: t2.m_2 = scope.I()
                val activeSpan: g1_2? = scope.h()
                // With no active span, scope.x is given an hh.b_2 built from the scope and
                // options, and the trace and parent span ids come from the propagation context
                // instead of the span.
                if (activeSpan == null) {
                    scope.x(hh.b_2(scope, 14, options))
                }
                val traceId: io.sentry.protocol.t_2 =
                    if (activeSpan == null) propagation.l as io.sentry.protocol.t_2 else activeSpan.o().k
                val parentSpanId: j6_2 =
                    if (activeSpan == null) propagation.m as j6_2 else activeSpan.o().l
                val event = a5_2(
                    traceId,
                    date.d() / 1E9,
                    formatted,
                    level
                )
                // Attributes receive the raw message as the template alongside the original args,
                // not the formatted text.
                event.p = buildLogAttributes(logParams, message, parentSpanId, *args)
                event.o = level.getSeverityNumber()
                scope.N().g(event, scope)
            }
        } catch (throwable: Throwable) {
            options.getLogger().q0(y4_2.ERROR, "Error while capturing log event", throwable)
        }
    }

    /**
     * Returns the colour of the longest ForegroundColorSpan across the whole text, or null when
     * the text is not Spanned or has no usable span.
     */
    override fun e(): Int? {
        val textLayout: Layout = target as Layout
        if (textLayout.getText() !is Spanned) {
            return null
        }
        val text: CharSequence = textLayout.getText()

        val spanArr: Array<ForegroundColorSpan> =
            (text as Spanned).getSpans(0, textLayout.getText().length, ForegroundColorSpan::class.java)

        var spanLength = Int.MIN_VALUE

        var foregroundColor: Int? = null
        for (span in spanArr) {
            val start = (textLayout.getText() as Spanned).getSpanStart(span)
            val end = (textLayout.getText() as Spanned).getSpanEnd(span)
            // A span no longer attached to the text reports -1 and is skipped.
            if (start == -1 || end == -1) {
                continue
            }
            val length = end - start
            // The strict comparison keeps the first span among equal lengths. With spans of length
            // 4 and 9, the 9-character span wins, and a colour of 0x00112233 is returned as
            // 0xFF112233.
            if (length > spanLength) {
                foregroundColor = span.getForegroundColor()
                spanLength = length
            }
        }
        if (foregroundColor != null) {
            // Force the dominant colour fully opaque.
            return foregroundColor or 0xff000000.toInt()
        }
        return null
    }

    override fun f(line: Int): Int {
        return (target as Layout).getLineVisibleEnd(line)
    }

    override fun g(line: Int): Int {
        return (target as Layout).getLineTop(line)
    }

    override fun b(line: Int): Int {
        return (target as Layout).getLineStart(line)
    }

    override fun h(line: Int, offset: Int): Float {
        // The line argument is ignored; only the offset decides the result.
        return (target as Layout).getPrimaryHorizontal(offset)
    }

    /**
     * Flattens a throwable, its causes and its suppressed exceptions into the deque. The set stops
     * cycles and repeats, and the shared counter hands out ids.
     */
    fun appendExceptionChain(
        error: Throwable?,
        integer: AtomicInteger,
        set: HashSet<Throwable>,
        deque: ArrayDeque<s_2>,
        name: String?
    ) {
        var cause: Throwable? = error
        var name = name
        var id = integer.get()
        while (cause != null && set.add(cause)) {
            // The first throwable uses the caller's name or "chained"; later causes get "chained"
            // because name is reset to null, and suppressed exceptions get "suppressed".
            if (name == null) {
                name = "chained"
            }
            val p: k_2
            val currentThread: Thread
            val z: Boolean
            val e: Throwable
            // A wrapper is unwrapped: its inner throwable is recorded, using the wrapper's
            // mechanism, thread and flag.
            if (cause is io.sentry.exception.a_2) {
                val wrapped = cause
                p = wrapped.k
                e = wrapped.l
                currentThread = wrapped.m
                z = wrapped.n
                cause = e
            } else {
                p = k_2()
                z = false
                currentThread = Thread.currentThread()
            }
            // True only when p.n is exactly false; null counts as not false.
            val explicitlyFalse: Boolean = false == p.n
            val frames = (target as io.sentry.r_2).c(cause.getStackTrace(), explicitlyFalse)
            // addFirst puts each newly processed exception ahead of those already in the deque.
            deque.addFirst(createException(
                cause, p, currentThread.getId(), frames, z
            ))
            if (p.k == null) {
                p.k = name
            }
            // The parent id is the counter value read on entry. If the counter starts at -1, the
            // first exception has no parent and gets id 0, and its cause gets parent 0 and id 1.
            if (integer.get() >= 0) {
                p.s = id
            }
            id = integer.incrementAndGet()
            p.r = id
            val suppressed2: Array<Throwable>? = cause.getSuppressed()
            if (suppressed2 != null && suppressed2.size > 0) {
                val length = suppressed2.size
                var i = 0
                while (i < length) {
                    // Recursion reads the current exception's id as its parent. The local id is
                    // not changed by the recursion, so the next cause still links to this
                    // exception, not to the last suppressed one.
                    appendExceptionChain(
                        suppressed2[i],
                        integer,
                        set,
                        deque,
                        "suppressed"
                    )
                    i++
                }
            }
            cause = cause.cause
            name = null
        }
    }

    /**
     * Writes one value, dispatching on its runtime type. The order matters: Char is tested before
     * String, and Collection before arrays.
     */
    fun writeValue(c: c_2, logger: ILogger, o: Any?) {
        val writer = c.l as io.sentry.vendor.gson.stream.c_2
        if (o == null) {
            writer.w()
        } else if (o is Char) {
            c.S(o.toString())
        } else if (o is String) {
            c.S(o)
        } else if (o is Boolean) {
            c.T(o as Boolean)
        } else if (o is Number) {
            c.R(o)
        } else if (o is Date) {
            // A Date or TimeZone that fails to serialize is logged and written as null.
            try {
                c.S(qc.d_2.s(o))
            } catch (e: Exception) {
                logger.q0(y4_2.ERROR, "Error when serializing Date", e)
                writer.w()
            }
        } else if (o is TimeZone) {
            try {
                c.S(o.getID())
            } catch (e: Exception) {
                logger.q0(
                    y4_2.ERROR, "Error when serializing TimeZone", e
                )
                writer.w()
            }
        } else if (o is a2_2) {
            // Objects of type a2_2 write themselves.
            o.serialize(c, logger)
        } else if (o is Collection<*>) {
            writeCollection(c, logger, o)
        } else if (o.javaClass.isArray()) {
            writeCollection(c, logger, Arrays.asList(*(o as Array<Any?>)))
        } else if (o is Map<*, *>) {
            writeMap(c, logger, o)
        } else if (o is Locale) {
            c.S(o.toString())
        } else if (o is AtomicIntegerArray) {
            val charset: Charset = io.sentry.util.c_2.a
            val length = o.length()
            val list: MutableList<Int> = ArrayList<Int>(length)
            for (i in 0 until length) {
                list.add(o.get(i))
            }
            writeCollection(c, logger, list)
        } else if (o is AtomicBoolean) {
            c.T(o.get())
        } else if (o is URI || o is InetAddress || o is UUID || o is Currency) {
            c.S(o.toString())
        } else if (o is Calendar) {
            writeMap(c, logger, io.sentry.util.c_2.a(o))
        } else if (o.javaClass.isEnum) {
            c.S(o.toString())
        } else {
            // The fallback converts the object through target's g and writes the result
            // recursively; if that throws, it writes the literal "[OBJECT]".
            try {
                writeValue(c, logger, (target as a3.r_2).g(logger, o))
            } catch (e: Exception) {
                logger.q0(
                    y4_2.ERROR, "Failed serializing unknown object.", e
                )
                c.S("[OBJECT]")
            }
        }
    }

    /**
     * Builds the contact model that kind selects. Most branches pass the same five common values
     * (source.k(), common.l(), common.k(), source.l(), source.m()), then each delegated property
     * read from the source's property array in index order, and a trailing false.
     */
    override fun getValue(): ec.p_2 {
        when (kind) {
            0 -> {
                val source: n_2 = target as n_2
                val common = source.c
                val props = n_2.m
                return w_2(
                    source.k(),
                    common.l(),
                    common.k(),
                    source.l(),
                    source.m(),
                    source.d.a(props[0], source) as String,
                    source.e.a(props[1], source) as String,
                    source.f.a(props[2], source) as String,
                    source.g.a(props[3], source) as String,
                    source.h.a(props[4], source) as String,
                    source.i.a(props[5], source) as String,
                    source.j.a(props[6], source) as String,
                    source.k.a(props[7], source) as String,
                    source.l.a(props[8], source) as String,
                    false
                )
            }
            6 -> {
                val source: fc.a_2 = target as t_2
                val common = source.c
                return e0_2(
                    source.k(),
                    common.l(),
                    common.k(),
                    source.l(),
                    source.m(),
                    fc.d_2.c(source, cc.x_2.r.a).let { if (it == null || it <= 0L) null else it },
                    false
                )
            }
            1 -> {
                val source: o_2 = target as o_2
                val common = source.c
                return x_2(
                    source.k(),
                    common.l(),
                    common.k(),
                    source.l(),
                    source.m(),
                    source.d.a(o_2.e[0], source) as String,
                    false
                )
            }
            8 -> {
                val source: fc.x_2 = target as fc.x_2
                val common = source.c
                return l0_2(
                    source.k(),
                    common.l(),
                    common.k(),
                    source.l(),
                    source.m(),
                    source.d.a(fc.x_2.e[0], source) as String,
                    false
                )
            }
            // Kinds 5 and 7 read their first property through T() as a nested model instead of as
            // a String.
            5 -> {
                val source: fc.s_2 = target as fc.s_2
                val common = source.c
                val props = fc.s_2.h
                return b0_2(
                    source.k(),
                    common.l(),
                    common.k(),
                    source.l(),
                    source.m(),
                    source.d.T(props[0], source) as d0_2,
                    source.e.a(props[1], source) as String,
                    source.f.a(props[2], source) as String,
                    source.g.a(props[3], source) as String,
                    false
                )
            }
            7 -> {
                val source: fc.w_2 = target as fc.w_2
                val common = source.c
                val props = fc.w_2.g
                return h0_2(
                    source.k(),
                    common.l(),
                    common.k(),
                    source.l(),
                    source.m(),
                    source.d.T(props[0], source) as j0_2,
                    source.e.a(props[1], source) as String,
                    source.f.a(props[2], source) as String,
                    false
                )
            }
            2 -> {
                val source: fc.p_2 = target as fc.p_2
                val common = source.c
                return ec.y_2(
                    source.k(),
                    common.l(),
                    common.k(),
                    source.l(),
                    source.m(),
                    source.d.a(fc.p_2.e[0], source) as String,
                    false
                )
            }
            4 -> {
                val source: r_2 = target as r_2
                val common = source.c
                val props = r_2.k
                return a0_2(
                    source.k(),
                    common.l(),
                    common.k(),
                    source.l(),
                    source.m(),
                    source.d.a(props[0], source) as String,
                    source.e.a(props[1], source) as String,
                    source.f.a(props[2], source) as String,
                    source.g.a(props[3], source) as String,
                    source.h.a(props[4], source) as String,
                    source.i.a(props[5], source) as String,
                    source.j.a(props[6], source) as String,
                    false
                )
            }
            // This branch builds its value from the source's own four getters and skips the common
            // fields.
            3 -> {
                val source: q_2 = target as q_2
                return z_2(
                    source.l(),
                    source.n(),
                    source.k(),
                    source.m(),
                    false
                )
            }
            else -> {
                val source: fc.y_2 = target as fc.y_2
                val common = source.c
                return n0_2(
                    source.k(),
                    common.l(),
                    common.k(),
                    source.l(),
                    source.m(),
                    source.d.a(fc.y_2.e[0], source) as String,
                    false
                )
            }
        }
    }

    /**
     * Writes the collection as a JSON array. It throws on a null collection because of the !!
     * below.
     */
    fun writeCollection(c: c_2, logger: ILogger, collection: Collection<*>?) {
        val writer = c.l as io.sentry.vendor.gson.stream.c_2
        writer.G()
        writer.e()
        // Grow the scope stack when full, push scope 1 and write '['.
        val depth = writer.m
        val stack = writer.l
        if (depth == stack.size) {
            // Doubling keeps pushes amortised; a full stack of 32 grows to 64.
            writer.l = Arrays.copyOf(stack, depth * 2)
        }
        writer.l[writer.m++] = 1
        writer.k.write(91)

        for (o: Any? in collection!!) {
            writeValue(c, logger, o)
        }
        // Pops scope 1 and writes ']', matching the '[' written above.
        writer.l(1, 2, ']')
    }

    /**
     * Writes the entries between c.h() and c.j(), silently skipping every key that is not a
     * String.
     */
    fun writeMap(c: c_2, logger: ILogger, map: Map<*, *>) {
        c.h()
        for (key in map.keys) {
            if (key is String) {
                c.z(key)
                writeValue(c, logger, map[key])
            }
        }
        c.j()
    }

    companion object {
        /**
         * Builds one exception entry. The type name drops the package prefix, so
         * "java.io.IOException" in package java.io becomes "IOException", and a nested class keeps
         * its "Outer$Inner" form.
         */
        @JvmStatic
        fun createException(
            e: Throwable,
            p: k_2,
            n: Long?,
            list: List<*>?,
            snapshot: Boolean
        ): s_2 {
            val pkg: Package? = e.javaClass.getPackage()
            var javaExName: String = e.javaClass.getName()
            val exception = s_2()

            val exMessage: String? = e.message

            if (pkg != null) {
                javaExName = javaExName.replace(pkg.getName() + ".", "")
            }

            var packagePart: String? = null
            if (pkg != null) {
                packagePart = pkg.getName()
            }

            // A stack trace is attached only when frames exist, and it is flagged when snapshot is
            // true.
            if (list != null && !list.isEmpty()) {
                val stacktrace = y_2(list)
                if (snapshot) {
                    stacktrace.m = true
                }
                exception.o = stacktrace
            }

            exception.n = n
            exception.k = javaExName
            exception.p = p
            exception.m = packagePart
            exception.l = exMessage
            return exception
        }
    }
}
