/*
 * Shows a detail screen for one point of interest that is passed in through a static holder in the
 * companion object. That holder must be set before the activity is created, because onCreate,
 * init, share and the click handlers all read it with non-null assertions. onCreate sets the
 * layout, wires the call, share and close buttons, inflates the info sub-layout into its container
 * and then calls init. init fills the text fields, header images and a map marker from the shared
 * POI, and calls noPhone to hide the call controls when there is no phone. Every method wraps its
 * body in a try/catch that hands any exception to ExceptionUtils, so a failure ends the rest of
 * that method instead of propagating.
 */
package com.norlenor.monsherifv2.ui.activities

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.norlenor.monsherif.helpers.Helper
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.Objects.POI
import com.norlenor.sherif.R

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

class PoiDetails : AppCompatActivity() {

    companion object {
        /**
         * Process-wide holder shared by every instance of this activity; the last value set stays
         * until it is replaced.
         */
        private var mCurrentPoiBase: POI? = null

        fun getMCurrentPoiBase(): POI? {
            return mCurrentPoiBase
        }

        /**
         * Passing null makes init, share and the call handlers throw at their first !!, and their
         * catch blocks take the exception.
         */
        fun setMCurrentPoiBase(pMCurrentPoiBase: POI?) {
            mCurrentPoiBase = pMCurrentPoiBase
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            setContentView(R.layout.v2_sub_layout_poi)

            val btn_call = findViewById(com.norlenor.monsherif.R.id.action_call) as LinearLayout
            // The POI is read at click time, not at wiring time, so replacing the holder after
            // creation changes the number that is dialled.
            btn_call.setOnClickListener { Helper.callNumber(this@PoiDetails, mCurrentPoiBase!!.phone) }

            val btn_share = findViewById(com.norlenor.monsherif.R.id.action_share) as LinearLayout
            btn_share.setOnClickListener { share() }

            val btn_close = findViewById(com.norlenor.monsherif.R.id.closeElement) as ImageView
            btn_close.setOnClickListener {
                try {

                    finish()
                } catch (e: Exception) {

                    ExceptionUtils(e)
                }
            }

            // init runs after the info layout is attached to infos_text, so its findViewById calls
            // also see views from that layout.
            inflateInfosLayout(this, R.id.infos_text, R.layout.v2_poi_infos)
            init()
        } catch (e: Exception) {

            ExceptionUtils(e)
        }

    }


    /**
     * Finds the container by id in this activity's content and inflates the layout with
     * attachToRoot true, so the new views become its children; con only supplies the inflater.
     */
    fun inflateInfosLayout(con: Context, rootView: Int, layout: Int) {
        try {

            val l = findViewById(rootView) as ViewGroup
            val inflater = LayoutInflater.from(con)
            inflater.inflate(layout, l, true)
        } catch (e: Exception) {

            ExceptionUtils(e)
        }

    }


    /**
     * Only forwards to super, with the same catch-and-report wrapper as the other methods.
     */
    override fun onStart() {
        try {
            super.onStart()
        } catch (e: Exception) {

            ExceptionUtils(e)
        }

    }

    override fun onStop() {
        try {
            super.onStop()
        } catch (e: Exception) {

            ExceptionUtils(e)
        }

    }


    /**
     * The literal string "null" counts as missing for website, email and name, just like a real
     * null.
     */
    protected fun init() {
        try {

            // Website replaces the text of poi_schedule, and email and description are each
            // appended after two newlines. With all three present the text reads website, blank
            // line, email, blank line, description.
            if (mCurrentPoiBase!!.website != null && !mCurrentPoiBase!!.website.equals("null")) {
                val tv_contact_mail = findViewById(com.norlenor.monsherif.R.id.poi_schedule) as TextView
                tv_contact_mail.text = mCurrentPoiBase!!.website
            }
            // Without a website, the email is appended to the layout's own text for poi_schedule
            // and so starts after two newlines.
            if (mCurrentPoiBase!!.email != null && !mCurrentPoiBase!!.email.equals("null")) {
                val tv_contact_mail = findViewById(com.norlenor.monsherif.R.id.poi_schedule) as TextView
                tv_contact_mail.text = tv_contact_mail.text.toString() + "\n" + "\n" + mCurrentPoiBase!!.email
            }

            if (mCurrentPoiBase!!.description != null) {
                val tv_contact_mail = findViewById(com.norlenor.monsherif.R.id.poi_schedule) as TextView
                // Html.fromHtml parses the markup, but concatenating the result into a String
                // keeps only its plain characters, so styling and links are lost.
                tv_contact_mail.text = tv_contact_mail.text.toString() + "\n" + "\n" + Html.fromHtml(mCurrentPoiBase!!.description)
            }

            // A null or empty phone takes the noPhone branch, which hides the call button and the
            // phone row.
            if (mCurrentPoiBase!!.phone != null && mCurrentPoiBase!!.phone!!.isNotEmpty()) {
                val tv_contact_phone = findViewById(com.norlenor.monsherif.R.id.phone) as TextView
                tv_contact_phone.text = mCurrentPoiBase!!.phone
                tv_contact_phone.setOnClickListener(View.OnClickListener {
                    try {

                        Helper.callNumber(applicationContext, mCurrentPoiBase!!.phone)
                    } catch (e: Exception) {

                        ExceptionUtils(e)
                    }
                })
            } else {
                noPhone()
            }


            if (mCurrentPoiBase!!.name != null && !mCurrentPoiBase!!.name.equals("null")) {
                val tv_street = findViewById(com.norlenor.monsherif.R.id.header_name) as TextView
                tv_street.text = mCurrentPoiBase!!.name
            }

            // The zip and city line is written only when both are non-null; otherwise
            // mAddressZipCodeCity keeps its layout text.
            if (mCurrentPoiBase!!.zip_code != null) {
                if (mCurrentPoiBase!!.city != null) {
                    val tv_city = findViewById(com.norlenor.monsherif.R.id.mAddressZipCodeCity) as TextView
                    tv_city.text = mCurrentPoiBase!!.zip_code!! + " " + mCurrentPoiBase!!.city!!
                }
            }

            if (mCurrentPoiBase!!.address != null) {
                val tv_city = findViewById(com.norlenor.monsherif.R.id.mAddressStreet) as TextView
                tv_city.text = mCurrentPoiBase!!.address
            }


            // A non-empty emergencies_category wins; otherwise map_category is used and must be
            // non-null, or the !! throws and the images and map below are skipped. A category
            // "abc" resolves to the drawable poi_abc.
            var emergencies_cat = if (mCurrentPoiBase!!.emergencies_category != null && mCurrentPoiBase!!.emergencies_category!!.isNotEmpty()) {
                mCurrentPoiBase!!.emergencies_category!!
            } else {
                mCurrentPoiBase!!.map_category!!
            }
            val iconPoiHeader = resources.getIdentifier("poi_$emergencies_cat", "drawable", packageName)
            val image_Header = findViewById(com.norlenor.monsherif.R.id.header_logo) as ImageView;
            image_Header.setImageResource(iconPoiHeader);


            // If both a cover and a photo exist, the photo load targets the same ImageView
            // afterwards, and Glide replaces the earlier request, so the photo is shown.
            if (!mCurrentPoiBase!!.cover.equals("")) {
                if (mCurrentPoiBase!!.cover != null) {
                    Glide.with(this).load("http://media.example" + mCurrentPoiBase!!.cover).into(findViewById(com.norlenor.monsherif.R.id.header_imageView) as ImageView);
                }
            }
            // A null or empty photo falls back to the plain background colour.
            if (mCurrentPoiBase!!.photo != null && mCurrentPoiBase!!.photo!!.isNotEmpty()) {
                // The colour goes on the background, so a cover loaded just above still draws over
                // it.
                Glide.with(this).load("http://media.example" + mCurrentPoiBase!!.photo).into(findViewById(com.norlenor.monsherif.R.id.header_imageView) as ImageView);
            } else {
                (findViewById(com.norlenor.monsherif.R.id.header_imageView) as ImageView).setBackgroundColor(ContextCompat.getColor(this, R.color.v2_bleu_nuit));
            }

            (findViewById(com.norlenor.monsherif.R.id.map) as MapView).setBuiltInZoomControls(false);
            (findViewById(com.norlenor.monsherif.R.id.map) as MapView).setMultiTouchControls(false)
            // A non-empty emergencies_category uses pin_<category> if that drawable exists and the
            // purple default if it does not; no category gives the blue default.
            val drawable = if (mCurrentPoiBase!! is POI) {

                if (mCurrentPoiBase!!.emergencies_category != null && mCurrentPoiBase!!.emergencies_category!!.isNotEmpty()) {
                    if (resources.getIdentifier("pin_" + mCurrentPoiBase!!.emergencies_category!!, "drawable", this@PoiDetails.application.packageName) != 0) {
                        resources.getIdentifier("pin_" + mCurrentPoiBase!!.emergencies_category!!, "drawable", this@PoiDetails.application.packageName)
                    } else {
                        resources.getIdentifier("map_pin_purple_default", "drawable", this@PoiDetails.application.packageName)
                    }
                } else {
                    resources.getIdentifier("map_pin_blue_default", "drawable", this@PoiDetails.application.packageName)
                }

            } else {

                resources.getIdentifier("map_pin_blue_default", "drawable", this@PoiDetails.application.packageName)
            }

            // The marker is anchored at bottom centre, so the pin's tip sits on the POI's
            // coordinates; the map is then zoomed to 15 and centred on it.
            val startMarker = Marker(findViewById(com.norlenor.monsherif.R.id.map) as MapView)
            startMarker.position = GeoPoint(mCurrentPoiBase!!.latitude, mCurrentPoiBase!!.longitude)
            startMarker.icon = resources.getDrawable(drawable)
            startMarker.title = mCurrentPoiBase!!.name
            startMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
            (findViewById(com.norlenor.monsherif.R.id.map) as MapView).overlays.add(startMarker)

            (findViewById(com.norlenor.monsherif.R.id.map) as MapView).controller.setZoom(15)
            (findViewById(com.norlenor.monsherif.R.id.map) as MapView).controller.setCenter(startMarker.position)

        } catch (e: Exception) {

            ExceptionUtils(e)
        }

    }

    /**
     * Builds a store link from this app's package id and shares "name à address" plus that link. A
     * null name or address appears as the text "null".
     */
    protected fun share() {
        try {
            val appPackageName = this@PoiDetails.application.packageName
            var urlApk = "market://details?id=$appPackageName"

            val shareTxt = mCurrentPoiBase!!.name + " à " + mCurrentPoiBase!!.address + " pour en savoir plus téléchargez l'application MonSherif " + urlApk

            Helper.share(this@PoiDetails, "open chooser text", mCurrentPoiBase!!.name, shareTxt)
        } catch (e: Exception) {

            ExceptionUtils(e)
        }
    }


    /**
     * Replacing picto_location's layout params drops any rules or margins it had, leaving it only
     * below the separator now that the phone row is gone.
     */
    protected fun noPhone() {

        try {

            val rlp = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            rlp.addRule(RelativeLayout.BELOW, R.id.separator)
            (findViewById(com.norlenor.monsherif.R.id.picto_location) as ImageView).layoutParams = rlp

            (findViewById(com.norlenor.monsherif.R.id.action_call) as LinearLayout).visibility = View.GONE
            (findViewById(com.norlenor.monsherif.R.id.phone) as TextView).visibility = View.GONE

            (findViewById(com.norlenor.monsherif.R.id.actions_divider_1) as ImageView).visibility = View.GONE
            (findViewById(com.norlenor.monsherif.R.id.actions_divider_3) as ImageView).visibility = View.GONE

        } catch (e: Exception) {

            ExceptionUtils(e)
        }

    }
}
