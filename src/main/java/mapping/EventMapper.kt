package mapping

import app.event.Event

/**
 * The timeline events as they are exported in events.json (support e-mail, event log): date,
 * type and description of each event; other values are kept as they are.
 */
object EventMapper {

    @JvmStatic
    fun toExportList(events: List<*>?): List<Any?> = (events ?: emptyList<Any?>()).map { item ->
        if (item is Event) {
            linkedMapOf(
                "date" to item.getFormattedDate(),
                "type" to item.eventType.name,
                "description" to item.description,
            )
        } else {
            item
        }
    }
}
