package app.support

import app.notification.MessageType
import channels.BufferOverflow
import channels.ProducerContext
import collections.CompactList
import com.norlenor.sherif.ApplicationMonSherif
import coroutines.JobHandle
import database.ResultCursor
import descriptors.PackageFragmentDescriptor
import app.coroutines.FlowLaunch
import app.coroutines.ServiceFlow
import fragments.PackageFragmentImpl
import functions.TransactionRunner
import io.sentry.android.core.l0_2
import io.sentry.config.a_2
import io.sentry.f0_2
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.ZipException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import lookup.LookupLocation
import lookup.LookupTracker
import metadata.MetadataTable
import naming.ClassId
import naming.ClassIds
import naming.Name
import observation.TableObservation
import persistence.Database
import phone.PhoneNumber
import phone.PhoneNumberHelper
import reflection.PropertyReference
import scopes.ChainedScope
import scopes.EmptyScope
import scopes.Scope
import storage.LazyValue
import zip.CentralDirectory

abstract class CommonUtils {

    companion object {

        /**
         * This helper function checks if a phone number is valid.
         * @receiver The phone number to test.
         * @return If the phone number is valid.
         */
        @JvmStatic
        fun String.isValidPhoneNumber(): Boolean {
            val result: Int
            try {
                val country: String? = Locale.getDefault().country

                // Without a usable country in the locale, "NC" is used.
                val countryDetected: String =
                    if (country.isNullOrEmpty() || country.isBlank() || country == "") "NC" else country
                val phoneUtil = PhoneNumberHelper.getInstance()
                val phoneNumberProto = PhoneNumber()
                phoneUtil.parse(this, countryDetected, false, phoneNumberProto)
                val validator = PhoneNumberHelper.getInstance()
                val nationalNumber = PhoneNumberHelper.nationalNumberOf(phoneNumberProto)
                val countryCode = phoneNumberProto.countryCode
                // An unknown country code gives 3. Only results 1 and 2 from checkLength count as
                // valid.
                result = if (!validator.countryCodeToRegions.containsKey(countryCode)) {
                    3
                } else {
                    val region = validator.regionForCountryCode(countryCode)
                    PhoneNumberHelper.checkLength(
                        nationalNumber,
                        if ("001" == region) validator.metadataForNonGeoRegion(countryCode) else validator.metadataForRegion(region),
                        2
                    )
                }
            } catch (e: Exception) {
                a_2.y(e)
                // Any parse failure is recorded and treated as invalid, not thrown.
                return false
            }
            return result == 1 || result == 2
        }

        /**
         * This helper function checks if email is valid.
         * @param email to test.
         * @return If the email is valid.
         */
        @JvmStatic
        fun isValidEmail(email: String): Boolean {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        /**
         * This helper function formats a phone number.
         * @param phoneNumber The phone number to format.
         * @param format Not used.
         * @return The formatted phone number, or null if it could not be parsed.
         */
        fun formatPhone(phoneNumber: String, format: String): String? {
            return try {
                val country: String? = Locale.getDefault().country

                // Without a usable country in the locale, "NC" is used.
                val countryDetected: String =
                    if (country.isNullOrEmpty() || country.isBlank() || country == "") "NC" else country
                val phoneUtil = PhoneNumberHelper.getInstance()
                val phoneNumberProto = PhoneNumber()
                phoneUtil.parse(phoneNumber, countryDetected, false, phoneNumberProto)
                PhoneNumberHelper.getInstance().format(phoneNumberProto)
            } catch (e: Exception) {
                a_2.y(e)
                // A number that cannot be parsed yields null after being recorded.
                null
            }
        }

        /**
         * This helper function checks if a password is strong.
         * @param password The password to test.
         * @return If the password is strong.
         */
        fun isStrongPassword(password: String): Boolean {
            return try {
                // At least 13 characters are required. Letters with no case count in no class,
                // though they still add to the length.
                if (password.length > 12) {
                    var hasLowercase = false
                    var hasUppercase = false
                    var hasDigit = false
                    var hasSpecialChar = false
                    for (c in password) {
                        if (c.isLowerCase()) {
                            hasLowercase = true
                        } else if (c.isUpperCase()) {
                            hasUppercase = true
                        } else if (c.isDigit()) {
                            hasDigit = true
                        } else if (!c.isLetterOrDigit()) {
                            hasSpecialChar = true
                        }
                    }
                    (listOf(
                        hasLowercase,
                        hasUppercase,
                        hasDigit,
                        hasSpecialChar
                    ).count { it } >= 3)
                } else {
                    false
                }
            } catch (e: Exception) {
                a_2.y(e)
                false
            }
        }

        /**
         * This helper function allows to print logs.
         * @receiver The message to print.
         */
        @JvmName("printLineOf")
        fun String.printLine() {
            try {
                println(this)
            } catch (e: Exception) {
                a_2.y(e)
            }
        }

        /**
         * This helper function records the message as an info event.
         * @receiver The message to record.
         */
        @JvmName("logInfoOf")
        fun String.logInfo() {
            try {
                val messageType: MessageType = MessageType.INFO
                // Nothing is recorded while the instance or its repository is null.
                ApplicationMonSherif.instance?.roomEventRepository?.addEvent(messageType, this)
            } catch (e: Exception) {
                a_2.y(e)
            }
        }

        // The callers call these as statics, from Java and Kotlin.
        @JvmStatic fun printLine(message: String) = message.printLine()
        @JvmStatic fun LogI(message: String) = message.printLine()
        @JvmStatic fun logInfo(message: String) = message.logInfo()

        /**
         * This helper function will return a string with removed accents.
         * @param str The string to reformat.
         * @return The string reformatted.
         */
        @JvmStatic
        fun stripAccents(str: String): String {
            val nfdNormalizedString: String = try {
                // NFD splits an accented letter into its base and combining marks, so removing the
                // marks turns "é" into "e".
                Normalizer.normalize(str, Normalizer.Form.NFD)
            } catch (e: Exception) {
                a_2.y(e)
                // A normalization failure returns an empty string, not the input.
                return ""
            }
            return try {
                val pattern = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]")
                pattern.matcher(nfdNormalizedString).replaceAll("")
            } catch (e: Exception) {
                a_2.y(e)
                // A regex failure returns the decomposed text, which still holds its marks.
                nfdNormalizedString
            }
        }

        /**
         * This helper function finds a column by its exact name.
         * @receiver Source of the data.
         * @param name Name of the column to find.
         * @return The index of the column, or -1 if there is none.
         */
        fun ResultCursor.findColumnIndexExact(name: String): Int {
            val count = columnCount
            for (i in 0 until count) {
                // The match is case-sensitive, and with duplicate names the first column wins.
                if (name == getColumnName(i)) {
                    return i
                }
            }

            return -1
        }

        fun combineUnits(debugName: String, units: List<Scope>): Scope {
            val result = CompactList()

            // EmptyScope is skipped by identity, and nested ChainedScopes are flattened one level,
            // so chains do not nest.
            for (unit in units) {
                if (unit !== EmptyScope.instance) {
                    if (unit is ChainedScope) {
                        result.addAll(unit.scopes)
                    } else result.add(unit)
                }
            }

            return when (result.elementCount) {
                0 -> EmptyScope.instance
                // A single scope is returned as is, without a wrapper.
                1 -> result[0] as Scope
                else -> ChainedScope(debugName, result.toTypedArray())
            }
        }

        fun rootClassId(name: String): ClassId {
            return ClassId(ClassIds.rootPackage, Name.of(name))
        }

        fun builtInsClassId(name: String): ClassId {
            return ClassId(ClassIds.builtInsPackage, Name.of(name))
        }

        fun primitiveClassId(name: String): ClassId {
            return ClassId(ClassIds.primitivesPackage, Name.of(name))
        }

        fun collectionClassId(name: String): ClassId {
            return ClassId(ClassIds.collectionsPackage, Name.of(name))
        }

        fun nestedClassId(name: Name): ClassId {
            val cl = ClassIds.nestedBaseClassId
            // The given identifier is prefixed to the base short name in the base's package.
            return ClassId(cl.packageFqName, Name.of(name.identifier + cl.shortClassName.identifier))
        }

        fun arrayClassId(componentType: ClassId): ClassId {
            return ClassId(
                ClassIds.rootPackage,
                Name.of("U" + componentType.shortClassName.identifier)
            )
        }

        fun LookupTracker.recordLookup(from: LookupLocation, scopeOwner: PackageFragmentDescriptor, name: Name) {
            val packageFqName = (scopeOwner as PackageFragmentImpl).fqName.unsafe.value
            name.asString()
        }

        // Builds the reversed map; the result is not used.
        fun invertMap(map: LinkedHashMap<*, *>) {
            map.entries.associateBy({ it.value }, { it.key })
        }

        suspend fun ProducerContext.awaitClose(block: () -> Unit) {
            val context = kotlin.coroutines.coroutineContext
            // This must run in the producer's own coroutine, because invokeOnClose registers on
            // this channel.
            check(context[JobHandle.Key] === this) { "awaitClose() can only be invoked from the producer context" }
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    invokeOnClose { cont.resume(Unit) }
                }
            } finally {
                // The block runs in finally, so it also runs when the wait is cancelled, not only
                // when the channel closes.
                block()
            }
        }

        fun createTypeCheckHint(eventHint: Any?): f0_2 {
            val hint = f0_2()
            hint.c(eventHint, "sentry:typeCheckHint")
            return hint
        }

        fun getTypeCheckHint(hint: f0_2): Any? {
            hint.c.a().use { return hint.a["sentry:typeCheckHint"] }
        }

        fun isFromHybridSdk(hint: f0_2): Boolean {
            // Comparing against TRUE makes an absent or non-Boolean value yield false.
            return java.lang.Boolean.TRUE == hint.b(
                "sentry:isFromHybridSdk",
                Boolean::class.javaObjectType
            )
        }

        fun isHintOfType(
            hint: f0_2,
            clazz: Class<*>
        ): Boolean {
            val type = getTypeCheckHint(hint)
            return clazz.isInstance(type)
        }

        fun isReportable(hint: f0_2): Boolean {
            val isCrashedHint =
                isHintOfType(hint, io.sentry.hints.d_2::class.java) ||
                        isHintOfType(hint, io.sentry.hints.b_2::class.java)
            // The result is false only when the hint is one of the first two types and not also of
            // type l0_2.
            return !isCrashedHint || isHintOfType(hint, l0_2::class.java)
        }

        /**
         * This function allows to create a flow for one or multiple tables.
         * @param database The database whose tables are observed.
         * @param tables Names of the tables to observe.
         * @param transactionRunner Passed on to the created observation.
         * @return The observation.
         */
        fun createFlowForTables(
            database: Database,
            vararg tables: String,
            transactionRunner: TransactionRunner
        ): TableObservation {
            val dispatcher_ = database.invalidationTracker.registry
            // A view name is replaced by the tables behind it. The set drops duplicates when
            // several views share a table.
            val tableNames = buildSet {
                tables.forEach { table ->
                    dispatcher_.viewTables.getOrElse(table.lowercase(Locale.ROOT)) {
                        null
                    }?.let {
                        addAll(it)
                    } ?: add(table)
                }
            }

            val filterTablesNames = tableNames.toTypedArray()
            val filterTablesIds = IntArray(filterTablesNames.size) { i ->
                val tableId =
                    dispatcher_.tableIdLookup[filterTablesNames[i].lowercase(Locale.ROOT)]
                        ?: throw IllegalArgumentException("There is no table with name " + filterTablesNames[i])
                tableId
            }

            val pair = Pair(filterTablesNames, filterTablesIds)
            val createFlow = androidx.lifecycle.l0_2(
                dispatcher_,
                pair.second,
                pair.first,
                null,
                2
            )
            return TableObservation(
                FlowLaunch.buffer(
                    ServiceFlow(createFlow),
                    -1,
                    BufferOverflow.SUSPEND
                ), database, transactionRunner
            )
        }

        fun currentThreadId(): Long {
            return Thread.currentThread().id
        }

        @Throws(IOException::class)
        fun readMetadata(buffer: MappedByteBuffer): MetadataTable {
            // The read works on a duplicate, so the caller's buffer keeps its own position and
            // order.
            val data = buffer.duplicate()
            data.order(ByteOrder.BIG_ENDIAN)
            (data as Buffer).position(data.position() + 4)
            val tableCount = data.short.toInt() and 0xffff
            // This caps the loop below against corrupt data. Otherwise a bad count of up to 65535
            // would scan far past the directory.
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (data as Buffer).position(data.position() + 6)

            // Find the offset of the metadata table in the table directory.
            var metadataOffset = -1L
            // Each directory entry is 16 bytes: a 4-byte tag, 4 skipped bytes, a 4-byte unsigned
            // offset, then 4 more skipped bytes.
            for (i in 0 until tableCount) {
                val tag = data.int
                (data as Buffer).position(data.position() + 4)
                val offset = data.int.toLong() and 0xffffffffL
                (data as Buffer).position(data.position() + 4)
                // The tag is compared as a big-endian int. A directory with no matching tag falls
                // through to the IOException at the end.
                if (1835365473 == tag) {
                    metadataOffset = offset
                    break
                }
            }

            if (metadataOffset != -1L) {
                // This jumps from the current position to the absolute offset found above. The 12
                // bytes skipped next lie in front of the entry count.
                val skip = (metadataOffset - data.position()).toInt()
                (data as Buffer).position(data.position() + skip)
                (data as Buffer).position(data.position() + 12)
                val entryCount = data.int.toLong() and 0xffffffffL
                var i = 0
                // Each entry is 12 bytes: tag, offset relative to metadataOffset, and an ignored
                // int. Only the first entry with either of the two tags is read.
                while (i < entryCount) {
                    val tag = data.int
                    val offset = data.int.toLong() and 0xffffffffL
                    data.int
                    if (1164798569 != tag && 1701669481 != tag) {
                        i++
                        continue
                    }
                    (data as Buffer).position((offset + metadataOffset).toInt())
                    val table = MetadataTable()
                    // Everything below is read little-endian. The root is at position plus the int
                    // stored there, and the vtable lies below the root by the signed int stored at
                    // the root.
                    data.order(ByteOrder.LITTLE_ENDIAN)
                    val rootOffset = data.getInt(data.position())
                    val position = data.position() + rootOffset
                    table.buffer = data
                    table.position = position
                    table.vtableStart = position - data.getInt(position)
                    table.vtableSize = (table.buffer as ByteBuffer).getShort(table.vtableStart).toInt()
                    return table
                }
            }
            throw IOException("Cannot read metadata.")
        }

        @Throws(IOException::class)
        fun readZipCentralDirectory(file: RandomAccessFile): CentralDirectory {

            val fileLength: Long = file.length()
            // The end record is at least 22 bytes, so the last possible start is 22 bytes before
            // the end.
            var pos = fileLength - 22
            if (pos < 0) {
                throw ZipException("File too short to be a zip file: " + file.length())
            }

            // A trailing comment of up to 65535 bytes may follow the 22-byte record, so the
            // backward scan never goes further than this. For example, a 100-byte file scans from
            // 78 down to 0.
            val maxSize = 22 + 65536L
            var fileHeaderRecordMinStartPosition = fileLength - maxSize
            if (fileHeaderRecordMinStartPosition < 0) {
                fileHeaderRecordMinStartPosition = 0
            }

            // RandomAccessFile.readInt reads big-endian, but zip records are little-endian. The
            // signature is therefore byte-swapped once here instead of swapping every int read.
            val endSigReverseBytes = Integer.reverseBytes(101010256)

            do {
                file.seek(pos)
                if (file.readInt() == endSigReverseBytes) {
                    break
                }

                // This EOCD header is junk so try the one before it.
                pos--
                if (pos < fileHeaderRecordMinStartPosition) {
                    throw ZipException("End Of Central Directory signature not found")
                }
            } while (true)

            // Skip the four 2-byte fields after the signature, then read size and offset.
            file.skipBytes(2)
            file.skipBytes(2)
            file.skipBytes(2)
            file.skipBytes(2)
            // Size and offset are unsigned 32-bit little-endian values. The mask keeps values
            // above 2^31 from becoming negative.
            val centralDirSize: Long =
                (Integer.reverseBytes(file.readInt())
                    .toLong() and 0xFFFFFFFFL)
            val centralDirOffset: Long =
                (Integer.reverseBytes(file.readInt())
                    .toLong() and 0xFFFFFFFFL)

            return CentralDirectory().apply {
                size = centralDirSize
                offset = centralDirOffset
            }
        }

        /**
         * This helper function finds a column by its name, with or without backticks.
         * @receiver Source of the data.
         * @param name Name of the column to find.
         * @return The index of the column, or -1 if there is none.
         */
        fun ResultCursor.findColumnIndex(name: String): Int {
            var index: Int = findColumnIndexExact(name)
            if (index >= 0) {
                return index
            }
            // Some column names are reported with backticks, so "id" is also tried as "`id`".
            index = findColumnIndexExact("`$name`")
            if (index >= 0) {
                return index
            }
            return -1
        }

        /**
         * This helper function finds a column by its name and fails if there is none.
         * @param cursor Source of the data.
         * @param columnName Name of the column to find.
         * @return The index of the column.
         */
        fun getColumnIndexOrThrow(cursor: ResultCursor, columnName: String): Int {
            val index = cursor.findColumnIndex(columnName)
            if (index >= 0) {
                return index
            }
            // Listing the available columns in the message shows which names the result set
            // actually holds.
            val availableColumns = (0 until cursor.columnCount).map { cursor.getColumnName(it) }
            val availableColumnsStr = availableColumns.joinToString(prefix = "[", postfix = "]")
            throw IllegalArgumentException(
                "Column '$columnName' does not exist. Available columns: $availableColumnsStr"
            )
        }

        fun LazyValue.getValue(p: PropertyReference): Any? {
            return invoke()
        }
    }

    /**
     * Decodes the bytes in the given range to a string.
     * @param input The input byte array.
     * @param inputOffset The offset within the input byte array.
     * @param distance The third bound of the range.
     * @return The decoded string.
     */
    abstract fun decodeBytes(
        input: ByteArray,
        inputOffset: Int,
        distance: Int
    ): String

    /**
     * Checks the bytes in the given range.
     * @param input The input byte array.
     * @param inputOffset The offset within the input byte array.
     * @param distance The third bound of the range.
     * @return 0 when the bytes match.
     */
    abstract fun compareBytes(input: ByteArray, inputOffset: Int, distance: Int): Int

    /**
     * Encodes a string into the output byte array.
     * @param str The given string to encode.
     * @param output The output byte array.
     * @param outputOffset The offset within the output byte array.
     * @param distance The third bound of the range.
     * @return The result of the encoding.
     */
    abstract fun encodeString(
        str: String,
        output: ByteArray,
        outputOffset: Int,
        distance: Int
    ): Int

    /**
     * Checks whether the bytes in the given range match.
     * @param input The input byte array.
     * @param inputOffset The offset within the input byte array.
     * @param distance The third bound of the range.
     * @return Whether [compareBytes] returns 0.
     */
    fun matchesBytes(input: ByteArray, inputOffset: Int, distance: Int): Boolean {
        return compareBytes(input, inputOffset, distance) == 0
    }
}
