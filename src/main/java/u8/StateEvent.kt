package u8

/** A state value posted to a screen (the phone verification's state stream). */
class StateEvent<T>(val value: T)
