/*
 * Gson type token that keeps the List<DebugGpsPoint> element type for deserialization.
 */
package app.debug

import com.google.gson.reflect.TypeToken

internal class MarkerListTypeToken : TypeToken<List<DebugGpsPoint>>()
