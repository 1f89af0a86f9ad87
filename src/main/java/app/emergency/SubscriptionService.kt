package app.emergency

import com.norlenor.sherif.ui.main.fragment.map.entities.Category

/** Constants of the emergency map's category filter. */
object SubscriptionService {
    /** The "no filter" entry of the grid: every category. */
    @JvmField
    val CATEGORY_HOT_EVENT_MAP: Category = Category.noFilterCategory
}
