/*
 * Loads an image from a resource id, string, file or drawable into an ImageView with Glide, tied
 * to the given activity. Each call checks the image type, then picks options. With a placeholder,
 * the logo shows while loading, on null and on error, and the image is fitted to center or cropped
 * round. Without one, only the round crop or nothing is applied.
 */
package com.norlenor.monsherifv2.lib.common

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norlenor.sherif.R

import java.io.File

/**
 * It contains the Images loading methods.
 */
class ImageLoader(private val mActivity: Activity) {

    private var mDefaultRequestOptions =
        RequestOptions()
            .placeholder(R.drawable.logo)
            .fallback(R.drawable.logo)
            .error(R.drawable.logo)
        .fitCenter()

    fun <T : Any> loadImage(image: T, target: ImageView?, usePlaceHolder: Boolean = false,isRoundedImage:Boolean=false) {

        // A null target makes the call a no-op.
        target ?: return
        var requestOptions = mDefaultRequestOptions
        if(isRoundedImage){
            requestOptions =
                RequestOptions()
                    .placeholder(R.drawable.logo)
                    .fallback(R.drawable.logo)
                    .error(R.drawable.logo)
                    .circleCrop()
        }

        // The match is on the exact runtime class, so a Drawable subclass other than
        // BitmapDrawable throws here.
        when (image::class) {
            Int::class, String::class, File::class
            , Drawable::class, BitmapDrawable::class -> Unit
            else -> throw IllegalArgumentException("Unrecognized image format ${image::class}")
        }
        if (usePlaceHolder) {
            Glide.with(mActivity).load(image).apply(requestOptions).into(target)
        } else {
            if(isRoundedImage){
                Glide.with(mActivity).load(image).apply(RequestOptions().circleCrop()).into(target)
            }else{
                Glide.with(mActivity).load(image).into(target)
            }
        }
    }

}
