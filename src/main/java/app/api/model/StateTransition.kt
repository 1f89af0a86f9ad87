/*
 * Sends a transition value that starts as activating. The Int constructor yields the same object.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StateTransition() {
    @SerializedName("transition")
    @Expose
    private var transition: String? = "activating"

    constructor(i: Int) : this()
}
