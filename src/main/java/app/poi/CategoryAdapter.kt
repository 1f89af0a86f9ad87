package app.poi

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.fragment.app.b0_2
import com.norlenor.sherif.ui.main.fragment.map.entities.Category as GeoPointCategory
import com.bumptech.glide.b_2
import com.norlenor.sherif.R
import io.sentry.config.a_2

/**
 * Lists POI categories with their icons; the selected category is shown in red.
 */
class CategoryAdapter(private val context: b0_2, private val items: ArrayList<GeoPointCategory>, private val selectedFilter: GeoPointCategory?) : BaseAdapter() {

    override fun getCount(): Int {
        return try {
            items.size
        } catch (ex: Exception) {
            a_2.y(ex)
            0
        }

    }

    override fun getItem(position: Int): Any? {
        return try {
            items[position]
        } catch (ex: Exception) {
            a_2.y(ex)
            null
        }

    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so they change whenever the list changes.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        var view = convertView
        try {
            val holder: Holder
            if (view == null) {
                val inflater = context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                view = inflater.inflate(R.layout.v2_item_poi_filter, null)!!
                holder = Holder()
                try {
                    holder.textView = view
                            .findViewById(R.id.text_poi_filter)
                    holder.imageView = view
                            .findViewById(R.id.image_poi_filter)
                } catch (ex: Exception) {
                    a_2.y(ex)
                }

                // The holder is kept in the tag so recycled rows skip the findViewById lookups.
                view.tag = holder
            } else {
                holder = view.tag as Holder
            }

            holder.textView?.text = items[position].label

            // key() is compared to null when no filter is selected, so no row is highlighted.
            if (items[position].code == selectedFilter?.code) {
                holder.imageView?.setColorFilter(context.getColor(android.R.color.holo_red_dark), PorterDuff.Mode.SRC_IN)
            } else {
                holder.imageView?.setColorFilter(context.getColor(R.color.main_color), PorterDuff.Mode.SRC_IN)
            }

            // Resource names allow only lowercase letters, digits and underscores, so "Hôtel"
            // becomes "list_hotel". A missing drawable gives id 0.
            val pin = context.resources.getIdentifier("list_" + items[position].code.lowercase().replace("ô", "o"), "drawable",
                    context.packageName)
            b_2.b(context).b(context).m(pin).C(holder.imageView!!)

            // Both colours are set on every bind because a recycled row keeps the previous row's
            // colours.
            if (items[position].code == selectedFilter?.code) {
                holder.textView?.setTextColor(context.getColor(android.R.color.holo_red_dark))
                holder.imageView?.setColorFilter(context.getColor(android.R.color.holo_red_dark), PorterDuff.Mode.SRC_IN)
            } else {
                holder.textView!!.setTextColor(context.getColor(R.color.main_color))
                holder.imageView?.setColorFilter(context.getColor(R.color.main_color), PorterDuff.Mode.SRC_IN)
            }

        } catch (ex: Exception) {
            a_2.y(ex)
        }

        return view!!
    }

}
