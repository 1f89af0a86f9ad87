/*
 * Gson type token that keeps the List<DebugEvent> element type for deserialization.
 */
package app.debug

import com.google.gson.reflect.TypeToken

internal class LayerListTypeToken : TypeToken<List<DebugEvent>>()
