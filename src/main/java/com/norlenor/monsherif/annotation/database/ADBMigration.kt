/*
 * Key names for migration records, holding an id and an enabled flag.
 */
package com.norlenor.monsherif.annotation.database

abstract class ADBMigration {
    @Retention(AnnotationRetention.SOURCE)
    annotation class STATUS

    companion object {


        const val ID = "id"
        const val ENABLED = "enabled"
        const val MIGRATION = "migration"

    }
}
