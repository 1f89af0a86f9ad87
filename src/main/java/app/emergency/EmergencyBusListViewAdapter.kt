package app.emergency

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.norlenor.sherif.ui.main.fragment.map.entities.PoiData

/** The help points found, as a list under the emergency map: name, then description and phone. */
class EmergencyBusListViewAdapter(private val context: Context, private val places: List<PoiData>) : BaseAdapter() {

    override fun getCount(): Int = places.size

    override fun getItem(position: Int): Any = places[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        val place = places[position]
        view.findViewById<TextView>(android.R.id.text1).text = place.name
        view.findViewById<TextView>(android.R.id.text2).text =
            listOf(place.description, place.phone).filter { it.isNotBlank() }.joinToString(" · ")
        return view
    }
}
