/*
 * Gathers unrelated static helpers: premium checks and the premium dialog, range and step checks,
 * lookup of the emoji font provider, per-user mp3 storage, cursor column lookup, a shortcut for
 * subscribing to Rx scalar sources, status bar styling, and plumbing for coroutines and failures.
 * Most helpers keep no state, but two storage helpers depend on each other: listMp3Names calls
 * getMp3Directory, so every listing also moves loose mp3 files into the user folder first.
 * withStep relies on requirePositiveStep, and both coerce helpers throw on an empty range rather
 * than returning a value.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.database.Cursor
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import androidx.emoji2.text.s_2
import androidx.emoji2.text.t_2
import androidx.lifecycle.lifecycleScope
import app.account.AccountRepository
import app.callbacks.ActiveSubscriptionState
import app.callbacks.BillingManager
import app.callbacks.PremiumDialogFragment
import app.coroutines.SuspendTaskLambda
import app.dispatch2.PremiumChecks
import be.Function0
import androidx.appcompat.app.AppCompatActivity as FragmentHost
import io.sentry.c5_2
import io.sentry.d4_2
import io.sentry.y4_2
import java.io.File
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import location.alert.LocationUploadCoroutine
import nd.Failure
import qc.ObservableSource
import qc.Observer
import tc.Function
import vf.ClassId
import vf.FqName

object AppUtils {
    var appContext: Context? = null
    var cachedFlag: Boolean? = null

    @JvmStatic
    fun hasPremiumAccess(context: Context, userRepository: AccountRepository): Boolean {
        val user = userRepository.getCurrentUser()
        if (PremiumChecks.isPremiumUser(user) || PremiumChecks.hasPremiumGrant(user)) return true
        val sub = BillingManager.purchaseState.value as? ActiveSubscriptionState
        if (sub != null && sub.isActive && !sub.isExpired && sub.productIds.contains("sub_premium_monthly_monsherif")) return true
        return false
    }

    @JvmStatic
    fun launchInScope(
        host: FragmentHost,
        prefs: b4.d_2,
        userRepository: AccountRepository,
        action: () -> Unit,
    ) {
        // The coroutine runs in the host's lifecycleScope, so it is cancelled when the host is
        // destroyed. The cast throws ClassCastException unless prefs is a RxSharedPreferences.
        host.lifecycleScope.launch(
            block = LocationUploadCoroutine(
                host, userRepository, action,
                prefs as app.util.RxSharedPreferences, null,
            ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }

    /**
     * When isPositive is false this throws IllegalArgumentException, and the message includes the
     * step.
     */
    fun requirePositiveStep(isPositive: Boolean, step: Number) {
        require(isPositive) { "Step must be positive, was: $step." }
    }

    @JvmStatic
    fun coerceInIntRange(value: Int, maximum: Int): Int {
        if (maximum < 0) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum 0.")
        if (value < 0) return 0
        if (value > maximum) return maximum
        return value
    }

    /**
     * Same clamp with an explicit minimum. When minimum equals maximum, that single value is
     * always returned.
     */
    fun coerceInLongRange(value: Long, minimum: Long, maximum: Long): Long {
        if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
        if (value < minimum) return minimum
        if (value > maximum) return maximum
        return value
    }
    /**
     * Takes the first content provider that answers the emoji font intent and belongs to a system
     * app. It builds a font request from that provider's authority, package and signing
     * certificates, and returns null when no such provider exists or its package cannot be found.
     */
    fun createEmojiCompatConfig(context: Context): t_2? {
        // The signature helper is chosen by API level, one for API 28 and newer and one for older
        // releases.
        val sign = if (Build.VERSION.SDK_INT >= 28) androidx.emoji2.text.c_2(3) else m6.f_2(3)
        val packageManager = context.packageManager
        io.sentry.config.a_2.f(packageManager, "Package manager required to locate emoji font provider")
        val fontProviderIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        var providerInfo: ProviderInfo? = null
        for (info in packageManager.queryIntentContentProviders(fontProviderIntent, 0)) {
            val currentInfo = info.providerInfo
            // Only a provider from a system app is accepted
            if (currentInfo != null && (
                        currentInfo.applicationInfo != null &&
                                (currentInfo.applicationInfo.flags and 1) == 1
                        )
            ) {
                providerInfo = currentInfo
                break
            }
        }
        var request: m0.c_2?
        request = if (providerInfo != null) {
            try {
                m0.c_2(
                    providerInfo.authority, providerInfo.packageName,
                    "emojicompat-emoji-font",
                    Collections.singletonList(
                        sign.r(
                            packageManager,
                            providerInfo.packageName
                        ).map { `package`: Signature ->
                            `package`.toByteArray()
                        }
                    )
                )
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package is logged and reported, then turned into a null request, so
                // the caller gets no config.
                io.sentry.android.core.r0_2.a("emoji2.text.DefaultEmojiConfig", y4_2.ERROR, null, e)
                io.sentry.android.core.r0_2.b(c5_2.FATAL, null, e)
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
        } else {
            null
        }
        return if (request != null) t_2(s_2(context, request)) else null
    }
    @JvmStatic
    fun namedFailure(exception: Throwable): Failure = Failure(exception)

    /**
     * Splits at the last '/' before the first backtick, or before the end when there is no
     * backtick. Slashes inside backticks stay in the class part. For example, "a/b`c/d`" gives
     * package "a" and relative name "bc/d", and "kotlin/collections/Map.Entry" gives
     * "kotlin.collections" and "Map.Entry".
     */
    fun String.toClassId(isLocal: Boolean): ClassId {
        val index = indexOf('`')
        val indexOfDot = lastIndexOf("/", if (index == -1) length else index)
        var packageName = ""
        val localRelPath: String
        // With no slash the package is empty, and the whole string, minus backticks, is the
        // relative name.
        if (indexOfDot == -1) {
            localRelPath = this.replace("`", "")
        } else {
            packageName = this.substring(0, indexOfDot).replace('/', '.')
            localRelPath = this.substring(indexOfDot + 1).replace(
                "`",
                "",
            )
        }
        return ClassId(FqName(packageName), FqName(localRelPath), isLocal)
    }

    @JvmStatic
    fun getMp3Directory(context: Context, userRepository: AccountRepository): File? {
        return try {
            val user = userRepository.getCurrentUser()
            val parentName = user?.id ?: ""
            val parentDir = File(context.filesDir.path + "/" + parentName)
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }
            val allFiles =
                context.filesDir.listFiles()
            val mp3s =
                allFiles?.filter { it.name.endsWith(".mp3", true) }
            mp3s?.forEach { mp3File ->
                val newFile = File(parentDir.path + "/" + mp3File.name)
                // renameTo reports failure only through its return value, so a file that cannot be
                // moved stays where it was.
                mp3File.renameTo(newFile)
            }
            parentDir
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
            null
        }
    }
    /**
     * Tries the plain name first, then the backtick-quoted form, such as "`id`". When both miss,
     * it throws and lists the available columns, or "unknown" if they cannot be read.
     */
    fun Cursor.getColumnIndexOrThrow(columnName: String): Int {
        var index = getColumnIndex(columnName)
        if (index < 0) {
            index = getColumnIndex("`" + columnName + "`")
            if (index < 0) {
                index = -1
            }
        }
        if (index >= 0) return index

        val availableColumns = try {
            columnNames.joinToString(", ")
        } catch (e: Exception) {
            "unknown"
        }
        throw IllegalArgumentException("column '$columnName' does not exist. Available columns: $availableColumns")
    }

    /**
     * Because it goes through getMp3Directory, each call also moves any new mp3 files. A null
     * folder or any exception gives an empty list.
     */
    fun listMp3Names(context: Context, userRepository: AccountRepository): List<String> =
        try {
            val directory = getMp3Directory(context, userRepository)
            val mp3Files =
                directory?.listFiles()
            mp3Files?.filter { it.name.endsWith(".mp3", true) }
                ?.mapNotNull { it?.name ?: "" } ?: emptyList()
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
            emptyList()
        }

    fun CoroutineContext.createCoroutineFlow(
        block: Function2<*, *, *>,
    ): s.k_2<*> =
        qc.a_2.l(
            d4_2(
                this, CoroutineStart.DEFAULT, block,
            )
        )

    fun <T> lazySoft(qualifiedName: re.c_2?, initializer: Function0<T>): le.x1_2<T> = le.x1_2(qualifiedName, initializer)


    @JvmStatic
    fun Map<Any?, Any?>?.toConcurrentMap(): ConcurrentHashMap<Any, Any>? {
        if (this == null) return null
        val result = ConcurrentHashMap<Any, Any>()
        for ((key, value) in this) {
            if (key == null || value == null) continue
            result[key] = value
        }
        return result
    }

    fun setLightStatusBars(window: Window, isLight: Boolean) {
        // API 35 and newer, and API 30 and newer, each use their own helper, checked in that
        // order, so the newest matching branch wins.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                h0.a_2.e(window, isLight)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                h0.a_2.d(window, isLight)
            }
            else -> {
                // Older releases use the decor view's system UI flags
                val view = window.decorView
                val flags = view.systemUiVisibility
                view.systemUiVisibility =
                    if (isLight) {
                        // Light sets the light-status-bar flag and dark clears it. All other bits
                        // in flags are kept.
                        flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
            }
        }
    }

    @JvmStatic
    fun showPremiumDialog(host: FragmentHost, onPurchased: Function0<kotlin.Unit>) {
        val manager = host.getSupportFragmentManager()
        val callback = io.sentry.internal.debugmeta.c_2(host, 19, onPurchased)
        PremiumDialogFragment().apply {
            dialogHolder = callback
            Y(true)
            androidx.fragment.app.r0_2.of(manager).D("PremiumDialog")?.let { existing ->
                (existing as? androidx.fragment.app.s_2)
                    ?.let { frag ->
                        frag.s0?.let {
                            if (it.isShowing) return
                        }
                        if (frag.u()) return
                    }
            }
            // The tag shown here must match the lookup above, or the duplicate check would never
            // find this dialog.
            a0(manager, "PremiumDialog")
        }
    }

    /**
     * Keeps the ends and swaps in the new step size. An IntRange counts upward, so (1..10)
     * withStep 3 yields 1, 4, 7, 10. A step of zero or less throws.
     */
    infix fun IntRange.withStep(step: Int): IntProgression {
        requirePositiveStep(step > 0, step)
        return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
    }

    @JvmStatic
    fun throwIfFailure(value: Any?) {
        if (value is Failure) throw value.k
        // A coroutine resumed after a failure gets kotlin.Result.Failure (internal; read through its public field)
        if (value != null && value.javaClass.name == "kotlin.Result\$Failure") throw value.javaClass.getField("exception").get(value) as Throwable
    }

    /**
     * ef.p_2.d is read first, and re.o_2.f is called only when it has no entry.
     */
    fun j.a_2.toKClassInfo(): ef.o_2 = ef.p_2.d.get(this) as ef.o_2? ?: re.o_2.f(this)

    fun FqName.topLevelToClassId(): ClassId = ClassId(this.b(), this.a.g())

    /**
     * Returns false only when source is not a tc.f_2, leaving the normal subscription to the
     * caller. Otherwise the source's value, or the mapped source's value, is handled here. A null
     * value goes to uc.c_2.a and any thrown error goes to aj.d_2.C and then uc.c_2.b, all
     * returning true.
     */
    fun subscribeTryScalar(source: ObservableSource<Any>, observer: Observer<Any>, mapper: Function<Any, ObservableSource<Any>>): Boolean {
        if (source !is tc.f_2<*>) return false
        val value = try {
            (source as tc.f_2<Any?>).get()
        } catch (e: Throwable) {
            aj.d_2.C(e)
            uc.c_2.b(e, observer)
            return true
        }
        if (value == null) {
            uc.c_2.a(observer)
            return true
        }
        val target = try {
            val mapped = mapper.apply(value)
            // A null mapper result throws here and reaches the observer through the same catch as
            // a mapper error.
            Objects.requireNonNull(
                mapped,
                "The mapper returned a null ObservableSource",
            )
            mapped
        } catch (e: Throwable) {
            aj.d_2.C(e)
            uc.c_2.b(e, observer)
            return true
        }
        if (target is tc.f_2<*>) {
            val u = try {
                (target as tc.f_2<Any?>).get()
            } catch (e: Throwable) {
                aj.d_2.C(e)
                uc.c_2.b(e, observer)
                return true
            }
            if (u == null) {
                uc.c_2.a(observer)
                return true
            }
            val sr = cd.x0_2(u, observer)
            observer.a(sr)
            sr.run()
        } else {
            target.b(observer)
            return true
        }
        return true
    }

    /**
     * Builds the half-open range [start, end), so (2, 5) gives 2..4. When end is Int.MIN_VALUE,
     * end - 1 would overflow, so the range is empty instead.
     */
    fun downToRange(start: Int, end: Int): IntRange =
        if (end <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(
            start,
            end - 1,
        )
    @JvmStatic
    suspend fun awaitBooleanAfterDelay(reason: String, delayMs: Long): Boolean =
        withTimeoutOrNull(
            delayMs,
            SuspendTaskLambda(reason, null, 4),
        ) as Boolean? ?: false
}
