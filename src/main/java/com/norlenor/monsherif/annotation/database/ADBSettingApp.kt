/*
 * Key names for app settings, covering the paired device, its battery level, popup and enabled
 * flags, the button price and a countries-file update time. SETTING_APP and SESSION are two
 * separate group names.
 */
package com.norlenor.monsherif.annotation.database

abstract class ADBSettingApp {
    @Retention(AnnotationRetention.SOURCE)
    annotation class STATUS

    companion object {


        const val ID = "id"
        const val DEVICE_NAME = "device_name"
        const val DEVICE_ADDRESS = "device_address"
        const val BATTERY_LEVEL = "battery_level"
        const val POPUP_ACTIVE = "popup_active"
        const val MONSHERIF_ENABLED = "monsherif_enabled"
        const val BUTTON_PRICE = "button_price"
        const val AVAILABLE_COUNTRIES_FILE_UPDATED_AT = "available_countries_file_updated_at"
        const val SETTING_APP = "setting_app"
        const val SESSION = "session"

    }
}
