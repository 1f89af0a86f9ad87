/*
 * Serializable holder for a category and its icon details, where every text field defaults to an
 * empty string and both dates default to null. It is either created empty and filled field by
 * field, or filled in one go by the full constructor. It can then be flattened into ContentValues
 * keyed by column names for a database write, or rendered as a readable string. Both conversions
 * catch their own exceptions and pass them to ExceptionUtils.
 */
package com.norlenor.monsherifv2.Objects

import android.content.ContentValues

import com.norlenor.monsherif.utils.ExceptionUtils

import java.io.Serializable
import java.util.Date

class Category : Serializable {
    var id = ""
    var name = ""

    var label = ""
    var kind = ""
    var banner = ""
    var image = ""

    var icon_name = ""
    var icon_small = ""
    var icon_medium = ""
    var icon_large = ""
    var icon_updated_at = ""

    var created_at: Date? = null
    var updated_at: Date? = null

    var isIcon = false
    /**
     * Defaults to 0 when the object is created with the no-argument constructor.
     */
    var icon_id = 0


    /**
     * Leaves every field at its default, for callers that set fields one at a time afterwards.
     */
    constructor()

    /**
     * Copies every argument into its field; label is the only nullable argument.
     */
    constructor(
        id: String, name: String, label: String?, kind: String,
        created: Date, updated: Date,
        banner: String, image: String,
        isIcon: Boolean, icon_id: Int,
        icon_name: String, icon_small: String,
        icon_medium: String, icon_large: String,
        icon_updated_at: String
    ) {
        this.id = id
        this.name = name
        this.kind = kind

        // Fall back to the name when no label is given
        this.label = if (label != null && label.isNotEmpty()) label else name

        this.image = image
        this.banner = banner
        this.created_at = created
        this.updated_at = updated
        this.isIcon = isIcon
        this.icon_id = icon_id
        this.icon_name = icon_name
        this.icon_small = icon_small
        this.icon_medium = icon_medium
        this.icon_large = icon_large
        this.icon_updated_at = icon_updated_at
    }

    /**
     * Returns null rather than a partly filled map if any put throws; label is written under the
     * key logo_label.
     */
    fun getContentValues(): ContentValues? {
        var contentValues: ContentValues? = ContentValues()
        try {
            contentValues?.put("id", id)
            contentValues?.put("name", name)
            contentValues?.put("logo_label", label)
            contentValues?.put("kind", kind)
            // On a null date, Kotlin's toString on a nullable value gives the text "null", so the
            // column holds that word rather than SQL NULL.
            contentValues?.put("created_at", created_at.toString())
            contentValues?.put("updated_at", updated_at.toString())
            contentValues?.put("banner", banner)
            contentValues?.put("image", image)

            // isIcon is stored as a Boolean; icon_id gets no key here, although toString does
            // include it.
            contentValues?.put("isIcon", isIcon)
            contentValues?.put("icon_name", icon_name)
            contentValues?.put("icon_small", icon_small)
            contentValues?.put("icon_medium", icon_medium)
            contentValues?.put("icon_large", icon_large)
            contentValues?.put("icon_updated_at", icon_updated_at)
        } catch (exception: Exception) {
            contentValues = null
            ExceptionUtils(exception)
        }
        return contentValues
    }

    /**
     * Returns an empty string if building the text throws; id is written unquoted, while the other
     * text fields are wrapped in single quotes.
     */
    override fun toString(): String {
        var toString = ""
        try {
            toString = "Category{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", logo_label='" + label + '\'' +
                    ", created_at=" + created_at +
                    ", updated_at=" + updated_at +
                    ", kind='" + kind + '\'' +
                    ", isIcon='" + isIcon + '\'' +
                    ", icon_id='" + icon_id + '\'' +
                    ", icon_name='" + icon_name + '\'' +
                    ", icon_small='" + icon_small + '\'' +
                    ", icon_medium='" + icon_medium + '\'' +
                    ", icon_large='" + icon_large + '\'' +
                    ", icon_updated_at='" + icon_updated_at + '\'' +
                    '}'

        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
        return toString
    }

    companion object {
        val TAG = "Category"
    }
}
