/*
 * Holds one event as a Gson-serialisable record whose id and timestamp default to a fresh random
 * UUID and the current epoch milliseconds. It can render that timestamp as a French-locale date
 * string.
 */
package app.event

import app.notification.MessageType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.sentry.config.y
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

data class Event(
	@Expose
	@SerializedName("id")
	var id: String = UUID.randomUUID().toString(),

	@Expose
	@SerializedName("eventType")
	var eventType: MessageType = MessageType.INFO,

	@Expose
	@SerializedName("timestamp")
	var timestamp: Long = System.currentTimeMillis(),

	@Expose
	@SerializedName("description")
	var description: String = "",


	@Expose
	@SerializedName("userId")
	var userId: String = "",
)
{
	fun getFormattedDate():String
	{
		// Any exception while formatting gives an empty string instead of being thrown.
		return try {
			val date = Date(timestamp)
			// A new formatter is built on each call, so no SimpleDateFormat instance is shared,
			// since that class is not thread-safe.
			val dateFormat =  SimpleDateFormat("dd MMM yyyy HH:mm:ss.SSS", Locale.FRANCE);
			dateFormat.format(date)
		}catch (e:Exception){
			e.y()
			"";
		}
	}
}
