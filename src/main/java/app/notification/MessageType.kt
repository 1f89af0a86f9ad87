package app.notification

/**
 * Kind of a message shown to the user and of an event in the timeline (Room table Event).
 * Ordinals 3 and 4 are the two error kinds (TimelineViewHolder gives them one icon).
 */
enum class MessageType {
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
    ERROR_TO_HIDE,
}
