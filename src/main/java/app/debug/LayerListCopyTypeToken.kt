/*
 * Gson type token that keeps the List<DebugEvent> element type at runtime.
 */
package app.debug

import com.google.gson.reflect.TypeToken

internal class LayerListCopyTypeToken : TypeToken<List<DebugEvent>>()
