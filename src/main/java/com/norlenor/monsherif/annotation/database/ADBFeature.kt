/*
 * Key names for feature records, with FEATURE holding the group name and the other keys naming its
 * text, image and kind fields.
 */
package com.norlenor.monsherif.annotation.database

abstract class ADBFeature {
    @Retention(AnnotationRetention.SOURCE)
    annotation class STATUS

    companion object {


        const val ID = "id"
        const val TITLE = "title"
        const val IMAGE = "image"
        const val DESCRIPTION = "description"
        const val KIND = "kind"
        const val DETAIL = "detail"
        const val FEATURE = "feature"

    }
}
