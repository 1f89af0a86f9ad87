// Part B own class (missing from the shrunk build), written from its one use: BackgroundActionLambda
// cases 2 and 3 emit one on ApiClient.events with the event's name ("EVENT_THROUGH_APP_DOUBLE_CLICK_STARTED"
// / "..._ENDED"); SuspendTaskLambda case 8 collects them for the home screen.
package com.norlenor.sherif.shared.eventsthroughapp

data class EventThroughApp(val event: String)
