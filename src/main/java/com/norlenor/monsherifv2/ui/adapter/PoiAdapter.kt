/*
 * Binds a Realm result list of points of interest to list rows, showing each one's name, a
 * category pictogram, a direction arrow and a formatted distance. getView reuses rows through a
 * Holder kept in the view tag, clears any images Glide left from the previous item, then picks the
 * pictogram and arrow from the arrow override, the calling screen's name and the item's
 * categories. Tapping a row hands the item to PoiDetails through a static setter before starting
 * that activity. The adapter methods, Holder and getDistance catch exceptions, report them through
 * ExceptionUtils and fall back to a neutral value.
 */
package com.norlenor.monsherifv2.ui.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.Objects.POI
import com.norlenor.monsherifv2.ui.activities.PoiDetails
import com.norlenor.sherif.R
import io.realm.RealmResults
import java.text.DecimalFormat

/**
 * callingActivity is only checked for containing "Emergency", which makes rows use
 * emergencies_category and the blue arrow.
 */
class PoiAdapter(private val mContext: Context, var mList: RealmResults<POI>, private val callingActivity: String) : BaseAdapter() {
    /**
     * A nonzero drawable id takes priority in getView: only this arrow is loaded and no category
     * pictogram is set.
     */
    private var mArrowId: Int = 0

    override fun getCount(): Int {
        try {
            return mList.size
        } catch (e: Exception) {
            ExceptionUtils(e)
            // Returning 0 on failure makes the list show empty.
            return 0
        }

    }

    override fun getItem(i: Int): Any? {
        try {
            return mList[i]
        } catch (e: Exception) {
            ExceptionUtils(e)
        }

        return null
    }

    override fun getItemId(i: Int): Long {
        // The id is the position itself, so ids change whenever items move.
        return i.toLong()
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        var convertView = convertView
        try {
            var holder: Holder? = null
            if (convertView == null) {
                val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                convertView = inflater.inflate(R.layout.v2_item_poi, null)
                holder = Holder(convertView)
                convertView!!.tag = holder
            } else {
                holder = convertView.tag as Holder
            }


            // Category pictograms are looked up as "list_<category>" drawables
            Glide.with(mContext).clear(holder.poiPictoImageView!!)
            // Both images are cleared first because a recycled row would otherwise keep the
            // previous item's pictures when the new item has no category or no matching drawable.
            Glide.with(mContext).clear(holder.poiArrowImageView!!)
            if (mArrowId != 0) {
                Glide.with(mContext).load(AppCompatResources.getDrawable(mContext, mArrowId)).into(holder.poiArrowImageView!!)
            } else if (mList[position].emergencies_category != null && mList[position].emergencies_category!!.length != 0 && callingActivity.contains("Emergency")) {
                if (mContext.resources.getIdentifier("list_" + mList[position].emergencies_category!!, "drawable", mContext.packageName) != 0) {
                    Glide.with(mContext).load(AppCompatResources.getDrawable(mContext, mContext.resources.getIdentifier("list_" + mList[position].emergencies_category!!, "drawable", mContext.packageName))).into(holder.poiPictoImageView!!)
                }
                Glide.with(mContext).load(AppCompatResources.getDrawable(mContext, R.drawable.arrow_blue)).into(holder.poiArrowImageView!!)
            } else if (mList[position].map_category != null && mList[position].map_category!!.length != 0) {
                if (mContext.resources.getIdentifier("list_" + mList[position].map_category!!, "drawable", mContext.packageName) != 0) {
                    Glide.with(mContext).load(AppCompatResources.getDrawable(mContext, mContext.resources.getIdentifier("list_" + mList[position].map_category!!, "drawable", mContext.packageName))).into(holder.poiPictoImageView!!)
                }


                Glide.with(mContext).load(AppCompatResources.getDrawable(mContext, R.drawable.arrow_purple)).into(holder.poiArrowImageView!!)
            }
            holder.poiNameTextView!!.text = Html.fromHtml(mList[position].name)
            holder.poiDistanceTextView!!.text = getDistance(mList[position].distance, mContext)
            // A TextView only runs a marquee while selected, so this lets long names scroll.
            holder.poiNameTextView!!.isSelected = true

            holder.viewElement!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    try {
                        // PoiDetails reads the item from this static setter, so it must be set
                        // before the activity starts.
                        PoiDetails.setMCurrentPoiBase(mList[position])
                        mContext.startActivity(Intent(mContext, PoiDetails::class.java))
                    } catch (e: Exception) {
                        ExceptionUtils(e)
                    }

                }
            })
        } catch (e: Exception) {
            ExceptionUtils(e)
        }

        return convertView!!
    }

    /**
     * Looks up the row's child views once per inflated row so recycled rows skip findViewById.
     */
    inner class Holder {
        var viewElement: RelativeLayout? = null
        var poiNameTextView: TextView? = null
        var poiPictoImageView: ImageView? = null
        var poiArrowImageView: ImageView? = null
        var poiDistanceTextView: TextView? = null

        constructor(base: View) {
            try {
                viewElement = base.findViewById(R.id.wrapperItemPoi)
                poiNameTextView = base.findViewById(R.id.poi_name)
                poiPictoImageView = base.findViewById(R.id.picto_img)
                poiArrowImageView = base.findViewById(R.id.arrow_img)
                poiDistanceTextView = base.findViewById(R.id.poi_distance)
            } catch (e: Exception) {
                ExceptionUtils(e)
            }

        }
    }

    companion object {
        var TAG = "CompanyAdapter"
            private set

        /**
         * A value of -1 means no position fix and gives the gps_indisponible text; failures return
         * an empty string.
         */
        fun getDistance(meters: Float, context: Context): String {
            val distance: String
            try {
                if (meters == -1f) {
                    distance = context.getString(R.string.gps_indisponible)
                } else if (meters >= 1000) {

                    // "#.#" keeps at most one decimal and drops a trailing zero: 1000 gives "1
                    // km", 2560 gives "2.6 km", with the default locale's decimal separator.
                    val df = DecimalFormat("#.#")
                    distance = df.format(meters.toDouble() / 1000) + " km"

                } else {
                    // The locale's default pattern keeps up to three fraction digits and groups
                    // thousands: 12.25 gives "12.25 m".
                    val df = DecimalFormat()
                    df.setDecimalSeparatorAlwaysShown(false)
                    distance = df.format(meters.toDouble()) + " m"
                }
            } catch (e: Exception) {
                ExceptionUtils(e)
                return ""
            }

            return distance
        }
    }
}
