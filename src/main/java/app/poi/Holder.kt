package app.poi

import android.widget.ImageView
import android.widget.TextView

/** The views of one category row of the map filter (CategoryAdapter), kept in the row's tag. */
class Holder {
    var textView: TextView? = null
    var imageView: ImageView? = null
}
