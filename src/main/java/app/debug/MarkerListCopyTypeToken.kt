/*
 * Gson type token that keeps the List<DebugGpsPoint> element type at runtime.
 */
package app.debug

import com.google.gson.reflect.TypeToken

internal class MarkerListCopyTypeToken : TypeToken<List<DebugGpsPoint>>()
