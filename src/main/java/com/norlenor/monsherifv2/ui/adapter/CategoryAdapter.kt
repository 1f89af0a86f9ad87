/*
 * Supplies a list widget with one row per category, showing its name and icon and marking the row
 * whose id matches the current category. getView reuses rows through a Holder kept in the view's
 * tag. It picks a drawable named after the category label, with a "_clicked" suffix for the marked
 * row, and falls back to a remote icon when no such drawable exists. Drawing the marked row also
 * writes the current category into the shared EmergencyMap.CATEGORY_FILTER_ID. Most methods catch
 * their exceptions, hand them to ExceptionUtils and carry on.
 */
package com.norlenor.monsherifv2.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.Objects.Category
import com.norlenor.monsherifv2.ui.fragment.EmergencyMap
import com.norlenor.sherif.R

class CategoryAdapter(context: Context, list: List<Category>,
                      category: Int?) : BaseAdapter() {

    private lateinit var mListCategory: List<Category>
    private lateinit var mContext: Context
    /**
     * Category id of the marked row, or null when no row is marked. It is compared as text against
     * Category.id, so a value of 12 matches an id of "12".
     */
    private var mCurrentCategory: Int? = null

    init {
        try {
            mContext = context
            mListCategory = ArrayList()
            mListCategory = list
            mCurrentCategory = category
        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    /**
     * If reading the list fails, the count is 0 and the widget shows no rows.
     */
    override fun getCount(): Int {
        try {
            return mListCategory.size
        } catch (e: Exception) {
            ExceptionUtils(e)
            return 0
        }

    }

    /**
     * Only stores the new value; rows already on screen keep their look until getView runs for
     * them again.
     */
    fun setCategory(category: Int?) {
        mCurrentCategory = category
    }

    /**
     * A bad position is caught, and null is returned instead of an item.
     */
    override fun getItem(position: Int): Any? {
        try {
            return mListCategory[position]
        } catch (e: Exception) {
            ExceptionUtils(e)
            return null
        }

    }

    /**
     * The row position doubles as the item id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        try {

            val holder: Holder

            // With no view to recycle, a row is inflated and its Holder is saved in the tag, so
            // later calls with this view skip the findViewById lookups.
            if (convertView == null) {
                val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = inflater.inflate(R.layout.v2_item_poi_filter, null)
                holder = Holder(convertView)
                convertView!!.tag = holder
            } else {
                holder = convertView.tag as Holder
            }


            holder.categoryTextView!!.text = mListCategory[position].name
            val id: String?
            val cat = mListCategory[position]
            // A category with a null id only gets its name set here; its text color and icon are
            // left as they are.
            if (mListCategory[position].id != null) {

                id = mListCategory[position].id

                // Example: with mCurrentCategory 12, label "pharmacy" and id "12", the text turns
                // dark red and the drawable "pharmacy_clicked" is looked up. getIdentifier gives 0
                // when no drawable has that name.
                if (mCurrentCategory != null && Integer.toString(mCurrentCategory!!) == id) {
                    holder.categoryTextView!!.setTextColor(ContextCompat.getColor(mContext, android.R.color.holo_red_dark))
                    holder.resId = mContext.resources.getIdentifier(
                            mListCategory[position].label + "_clicked",
                            "drawable",
                            mContext.packageName)

                    // Drawing the marked row publishes its id through this static field, so the
                    // value is updated each time that row is bound.
                    EmergencyMap.CATEGORY_FILTER_ID = mCurrentCategory

                } else {
                    holder.categoryTextView!!.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack))
                    holder.resId = mContext.resources.getIdentifier(
                            mListCategory[position].label,
                            "drawable",
                            mContext.packageName)
                }

                // first, try to load from local resources
                if (holder.resId!! > 0) {
                    val options = RequestOptions()
                    options.centerInside()
                    Glide.with(mContext)
                            .load(mContext.resources.getDrawable(holder.resId!!)).apply(options)
                            .into(holder.categoryTImageView!!)

                } else {

                    // No drawable matched the label, so the icon is fetched from a remote address
                    // built from the category's icon_medium path.
                    val options = RequestOptions()
                    options.centerInside()

                    Glide.with(mContext)
                            .load("http://icons.example" + mListCategory[position].icon_medium)
                            .apply(options).listener(object : RequestListener<Drawable> {

                                // On failure, the drawable from resId is shown if it is positive,
                                // and its id is stored in the image's tag. Returning false leaves
                                // Glide to apply its own failure handling to the target.
                                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                    try {
                                        if (holder.resId!! > 0) {
                                            holder.categoryTImageView!!.setImageDrawable(mContext.resources.getDrawable(
                                                    holder.resId!!))
                                            holder.categoryTImageView!!.tag = holder.resId
                                        } else {
                                            Log.w(TAG,
                                                    "Unable to find drawable for: " + mListCategory[position].id)
                                        }
                                    } catch (e: Exception) {
                                        ExceptionUtils(e)
                                    }

                                    return false
                                }

                                // Returning false lets Glide put the loaded drawable into the
                                // image view itself.
                                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {

                                    return false
                                }
                            }).into(holder.categoryTImageView!!)
                }


            }

            // Touching the marked row switches its icon back to the unsuffixed drawable. Returning
            // false leaves the touch unconsumed, so normal item handling still runs.
            convertView.setOnTouchListener { _, _ ->
                try {

                    // The check uses cat, the category captured when the row was bound.
                    if (mCurrentCategory != null && Integer.toString(mCurrentCategory!!) == cat.id) {

                        val resId = mContext.resources.getIdentifier(
                                mListCategory[position].label,
                                "drawable",
                                mContext.packageName)

                        if (resId > 0) {
                            holder.categoryTImageView!!.setImageDrawable(mContext.resources.getDrawable(resId))
                        } else {
                            if (mListCategory[position].id != null) {
                                Log.w(TAG,
                                        "Unable to find drawable for: " + mListCategory[position].id)
                            }

                        }
                    }
                } catch (e: Exception) {
                    ExceptionUtils(e)
                }

                false
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }

        return convertView!!
    }

    /**
     * Holds the row's text and image views, found once per inflated row.
     */
    inner class Holder(base: View) {
        var categoryTextView: TextView? = null
        var categoryTImageView: ImageView? = null
        /**
         * Drawable id last looked up for this row; 0 means no drawable with that name was found.
         */
        var resId: Int? = null

        init {
            try {
                categoryTextView = base.findViewById(R.id.text_poi_filter)
                categoryTImageView = base.findViewById(R.id.image_poi_filter)
            } catch (e: Exception) {
                ExceptionUtils(e)
            }

        }
    }

    companion object {
        /**
         * Tag used for this adapter's log warnings.
         */
        val TAG = "CategoryAdapter"
    }
}
