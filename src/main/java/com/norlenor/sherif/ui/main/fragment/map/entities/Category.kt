/*
 * Category record with id, label and code, each marked with Gson's @Expose; noFilterCategory is a
 * shared instance with id "-1" and the default empty label and code.
 */
package com.norlenor.sherif.ui.main.fragment.map.entities

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class Category(
        @Expose
        var id: String = "",
        @Expose
        var label: String = "",
        @Expose
        var code: String = ""
){
        @Keep
        companion object {
                @Keep
                val noFilterCategory = Category(id = "-1")
        }
}
