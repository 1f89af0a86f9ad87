/*
 * Static helpers grouped in an abstract class's companion: they apply data migrations and then run
 * their cleanups, run a suspend block inside a database transaction, wrap file streams for tracing
 * through the io.sentry singleton x3_2.b(), build parameter substitution maps, and read extension
 * fields. They also format caller and resource names, move a work database into the no-backup
 * directory, escape bytes and check arrays for nulls. The helpers keep no state of their own; each
 * one works only from its arguments and the objects it looks up.
 */
package app.support.util

import android.content.Context
import android.view.View
import androidx.datastore.core.DataMigration
import com.google.android.gms.internal.play_billing.n1_2
import io.sentry.instrumentation.file.d_2
import io.sentry.util.g
import io.sentry.x3_2
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.util.concurrent.RejectedExecutionException
import k2.t_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import l2.p_2
import mg.h0_2
import app.support2.a0_2
import app.support2.u_2
import app.support2.w_2
import of.f_2
import of.k_2
import app.dispatch2.i_2
import wf.l_2
import wf.n_2

abstract class AppHelpers {

    companion object {
        @JvmStatic
        suspend fun <T> runAllSuspending(
            queries: List<DataMigration<T>>,
            body: v0.j_2<T>
        ) {
            // Cleanups are queued only for migrations that actually ran, and they run only after
            // body.a has returned the migrated data.
            val wrappers = mutableListOf<suspend () -> Unit>()
            // Each migration sees the output of the one before it; e.g. with three migrations
            // where only the second reports shouldMigrate, the data changes once and one cleanup
            // is queued.
            body.a { startingData ->
                var data = startingData
                for (query in queries) {
                    if (query.shouldMigrate(data)) {
                        wrappers.add { query.cleanUp() }
                        data = query.migrate(data)
                    }
                }
                data
            }
            var throwable: Throwable? = null
            // Every cleanup runs even if an earlier one throws; the first failure is kept and
            // later ones are attached as suppressed, so a single exception carrying all failures
            // is thrown at the end.
            wrappers.forEach {
                try {
                    it()
                } catch (closeException: Throwable) {
                    if (throwable == null) {
                        throwable = closeException
                    } else {
                        throwable!!.addSuppressed(closeException)
                    }
                }
            }

            throwable?.let { throw it }
        }

        @JvmStatic
        fun getInternalNameIfClass(possiblyPrimitiveType: Any, isClass: Boolean): Any {
            // When isClass is false, or the value is not an of.j_2 with a non-null i, the input
            // comes back unchanged.
            if (isClass) {
                val type = possiblyPrimitiveType as k_2
                if (type is of.j_2) {
                    val primitiveType = type.i
                    if (primitiveType != null) {
                        val internalName = dg.b_2.b(primitiveType.n).d()
                        return f_2.x(internalName)
                    }
                }
            }
            return possiblyPrimitiveType
        }

        @JvmStatic
        suspend fun <R> runInTransaction(
            appDatabase: u_2,
            block: suspend () -> R
        ): R {
            // When all three checks on the database pass, the block runs directly with no
            // transaction handling.
            if (appDatabase.q() &&
                appDatabase.t() &&
                appDatabase.r()
            ) {
                return block()
            }
            // A calling context without a w_2.k element also runs the block directly.
            if (coroutineContext[w_2.k] == null) {
                return block()
            }

            val transactionBlock: suspend CoroutineScope.() -> R = { block() }

            // Reuse the context of an already running transaction if there is one
            val transactionContext = coroutineContext[a0_2.l]?.k
            if (transactionContext != null) {
                return withContext(transactionContext, transactionBlock)
            }

            // Otherwise hand the block to the database's transaction executor
            return suspendCancellableCoroutine { continuation ->
                try {
                    // The executor thread blocks in runBlocking until the block finishes and then
                    // resumes the suspended caller with its result; any throwable from the block
                    // cancels the continuation instead.
                    appDatabase.transactionExecutor.execute {
                        try {
                            runBlocking {
                                continuation.resume(transactionBlock(this))
                            }
                        } catch (e: Throwable) {
                            continuation.cancel(e)
                        }
                    }
                } catch (rejectedExecution: RejectedExecutionException) {
                    // When the executor refuses the task, the caller fails with an
                    // IllegalStateException that wraps the rejection.
                    continuation.cancel(
                        IllegalStateException(
                            "Unable to acquire a thread to perform the database transaction.",
                            rejectedExecution
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun traceFileInputStream(
            stream: FileInputStream,
            file: File
        ): FileInputStream {
            // With tracing disabled the original stream is returned untouched and no span is
            // started.
            if (!x3_2.b().q().isTracingEnabled) {
                return stream
            }
            // The parent comes from c() or h() depending on g.a; if that yields null, span is null
            // and the tracker receives null.
            val parentSpan = if (g.a) x3_2.b().c() else x3_2.b().h()
            val span = parentSpan?.k("file.read")
            val spanTracker = i_2(file, span, stream, x3_2.b().q(), 14)
            return d_2(spanTracker)
        }

        @JvmStatic
        fun traceFileDescriptorStream(
            stream: FileInputStream,
            descriptor: FileDescriptor
        ): FileInputStream {
            if (!x3_2.b().q().isTracingEnabled) {
                return stream
            }
            val parentSpan = if (g.a) x3_2.b().c() else x3_2.b().h()
            val span = parentSpan?.k("file.read")
            // Works like traceFileInputStream, but there is no File to record, so null is passed
            // and the descriptor goes to the wrapping stream.
            val spanTracker = i_2(null, span, stream, x3_2.b().q(), 14)
            return d_2(spanTracker, descriptor)
        }

        @JvmStatic
        fun createTypeSubstitution(from: re.e_2, to: re.e_2): h0_2 {
            val fromParameters = from.s()
            val toParameters = to.s()
            // The parameter counts must match; assert only checks when JVM assertions are enabled,
            // and zip otherwise silently drops the extra parameters of the longer list.
            assert(fromParameters.size == toParameters.size)
            // Pairs parameters by position: the key from B() on the i-th parameter of from maps to
            // c_2.c of the i-th parameter of to; if keys repeat, toMap keeps the last pair.
            return h0_2(1, fromParameters.map { it.B() }
                .zip(toParameters.map { com.bumptech.glide.c_2.c(it.m()) })
                .toMap())
        }

        @JvmStatic
        fun l_2.getExtensionOrNull(extension: n_2): Any? {
            // Returns null, not a default value, when l reports the extension as absent.
            return if (this.l(extension)) this.k(extension) else null
        }

        @JvmStatic
        fun l_2.getRepeatedExtensionAt(extension: n_2, index: Int): Any? {
            this.o(extension)
            val fieldSet = this.k
            val descriptor = extension.d
            val fields = fieldSet.a
            // Only repeated extensions are accepted; any other kind throws before a lookup is
            // made.
            if (!descriptor.m) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val values = fields.get(descriptor)
            // A missing list counts as size 0, so an absent extension, or an index at or past the
            // size, returns null instead of throwing.
            val count = if (values == null) 0 else (values as List<*>).size
            if (index < count) {
                this.o(extension)
                if (!descriptor.m) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                val repeated = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
                // The stored element goes through extension.a before it is returned.
                return extension.a((repeated as List<*>)[index])
            }
            return null
        }

        @JvmStatic
        fun getCallerLocationWithMethod(): String {
            val element = Throwable().stackTrace[1]
            return ".(" + element.fileName + ":" + element.lineNumber + ") " + element.methodName + "()"
        }

        @JvmStatic
        fun getCallerLocation(): String {
            val element = Throwable().stackTrace[1]
            return ".(" + element.fileName + ":" + element.lineNumber + ")"
        }

        @JvmStatic
        fun getResourceEntryName(context: Context?, id: Int): String {
            return try {
                // View.NO_ID gives "UNKNOWN"; any failed lookup, including one with a null
                // context, gives "?" followed by the id, e.g. "?42".
                if (id != View.NO_ID) context!!.resources.getResourceEntryName(id) else "UNKNOWN"
            } catch (e: Exception) {
                "?$id"
            }
        }

        @JvmStatic
        fun getResourceEntryName(view: View): String {
            return try {
                // A view with no id or an unknown id makes the lookup throw, which yields
                // "UNKNOWN".
                view.context.resources.getResourceEntryName(view.id)
            } catch (e: Exception) {
                "UNKNOWN"
            }
        }

        @JvmStatic
        fun overridesSpecialBuiltin(callableMemberDescriptor: re.c_2): Boolean {
            // A name outside ef.f_2.d fails at once, before any walk through the overridden
            // members.
            if (callableMemberDescriptor.name !in ef.f_2.d) {
                return false
            }

            if (cg.e_2.c(callableMemberDescriptor) in ef.f_2.c &&
                callableMemberDescriptor.y0().isEmpty()
            ) {
                // Simple case: check only current method
                return true
            }

            // Otherwise one of the overridden descriptors has to qualify
            return (oe.i_2.A(callableMemberDescriptor) && callableMemberDescriptor.r()
                .any { from: re.c_2 -> overridesSpecialBuiltin(from) })
        }

        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            // Nothing is done when the old database file is absent.
            val oldDatabasePath = context.getDatabasePath("androidx.work.workdb")
            if (!oldDatabasePath.exists()) {
                return
            }

            val noBackupFilesDir: File = context.getNoBackupFilesDir()
            val newDatabasePath = File(noBackupFilesDir, "androidx.work.workdb")
            // Each suffix in p_2.b is appended to both the old and the new path, and the main file
            // pair is added, so each suffixed sibling file moves along with the database.
            val filesToMigrate: Map<File, File> = p_2.b.associate { suffix ->
                File(oldDatabasePath.path + suffix) to File(newDatabasePath.path + suffix)
            } + (oldDatabasePath to newDatabasePath)
            for ((oldPath, newPath) in filesToMigrate) {
                if (!oldPath.exists()) {
                    continue
                }
                // An existing target is only logged; the rename is still attempted.
                if (newPath.exists()) {
                    t_2.c().f(p_2.a, "Over-writing contents of $newPath")
                }
                oldPath.renameTo(newPath)
            }
        }

        @JvmStatic
        fun escapeBytes(input: n1_2): String {
            // The initial capacity equals the input length; escapes can make the output longer.
            val builder = StringBuilder(input.d())
            for (i in 0 until input.d()) {
                val b = input.a(i)
                // Bytes are signed, so values 0x80 to 0xFF are negative and fall through to the
                // octal branch.
                when (b) {
                    '\\'.code.toByte() -> builder.append("\\\\")
                    '\''.code.toByte() -> builder.append("\\'")
                    '"'.code.toByte() -> builder.append("\\\"")
                    '\u0007'.code.toByte() -> builder.append("\\a")
                    '\b'.code.toByte() -> builder.append("\\b")
                    '\u000C'.code.toByte() -> builder.append("\\f")
                    '\n'.code.toByte() -> builder.append("\\n")
                    '\r'.code.toByte() -> builder.append("\\r")
                    '\t'.code.toByte() -> builder.append("\\t")
                    '\u000B'.code.toByte() -> builder.append("\\v")
                    else -> if (b >= 0x20 && b <= 0x7e) {
                        // Printable ASCII from space to tilde is copied as is.
                        builder.append(b.toInt().toChar())
                    } else {
                        // Octal escape of the byte
                        builder.append('\\')
                        // Three octal digits come from bits 7–6, 5–3 and 2–0; e.g. byte 0xFF (-1)
                        // masks to 3, 7 and 7, giving "\377", and byte 0x01 gives "\001".
                        builder.append((48 + (b.toInt().ushr(6).and(3))).toChar())
                        builder.append((48 + (b.toInt().ushr(3).and(7))).toChar())
                        builder.append((48 + (b.toInt().and(7))).toChar())
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun checkElementsNotNull(arraySize: Int, elements: Array<out Any?>) {
            // Only the first arraySize elements are checked; an arraySize larger than the array
            // throws ArrayIndexOutOfBoundsException.
            for (i in 0 until arraySize) {
                if (elements[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }
    }

    abstract val supportedKeys: Set<Any?>
}
