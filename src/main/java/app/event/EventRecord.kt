/*
 * Holds an event for Gson with its date as a nullable preformatted string instead of a timestamp.
 * The id defaults to a random UUID and the type to INFO.
 */
package app.event

import app.notification.MessageType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

class EventRecord(
	@Expose
	@SerializedName("id")
	var id: String = UUID.randomUUID().toString(),

	@Expose
	@SerializedName("eventType")
	var eventType: MessageType = MessageType.INFO,

	@Expose
	@SerializedName("eventDate")
	var eventDate: String? = "",

	@Expose
	@SerializedName("description")
	var description: String = "",


	@Expose
	@SerializedName("userId")
	var userId: String = "",
)
{
	
}
