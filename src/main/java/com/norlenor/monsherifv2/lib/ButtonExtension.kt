/*
 * Static helpers that color a button's background night-blue or dark-orange and set white text.
 * They are overloaded for ButtonRectangle and plain Button. A null button is accepted and left
 * untouched, and the same reference is always returned, so callers can assign or chain the result.
 * Any failure while resolving colors goes to ExceptionUtils, and the button is returned as far as
 * it was styled.
 */
package com.norlenor.monsherifv2.lib

import android.content.Context
import android.widget.Button
import androidx.core.content.ContextCompat
import com.gc.materialdesign.views.ButtonRectangle
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.sherif.R

class ButtonExtension {
    companion object{
        /**
         * JvmStatic lets Java callers write ButtonExtension.setNightCustomButtonAttributes without
         * going through Companion.
         */
        @JvmStatic
        fun setNightCustomButtonAttributes(mContext: Context, mButtonRectangle: ButtonRectangle?):ButtonRectangle? {
            try {
                mButtonRectangle?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.v2_bleu_nuit))
                // The night ButtonRectangle takes its white from the app's cpb_white color; the
                // other three helpers use the platform white.
                mButtonRectangle?.setTextColor(ContextCompat.getColor(mContext, R.color.cpb_white))
            }catch (e:Exception){
                ExceptionUtils(e)
            }

            // The input reference is returned even after an exception, so a non-null argument
            // always yields a non-null result.
            return mButtonRectangle
        }

        @JvmStatic
        fun setOrangeFonceCustomButtonAttributes(mContext: Context, mButtonRectangle: ButtonRectangle?):ButtonRectangle? {
            try {
                mButtonRectangle?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.v2_orange_fonce))
                mButtonRectangle?.setTextColor(ContextCompat.getColor(mContext, android.R.color.white))
            }catch (e:Exception){
                ExceptionUtils(e)
            }

            return mButtonRectangle
        }

        @JvmStatic
        fun setNightCustomButtonAttributes(mContext: Context, mButton: Button?):Button? {
            try {
                mButton?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.v2_bleu_nuit))
                mButton?.setTextColor(ContextCompat.getColor(mContext, android.R.color.white))
            }catch (e:Exception){
                ExceptionUtils(e)
            }

            return mButton
        }

        @JvmStatic
        fun setOrangeFonceCustomButtonAttributes(mContext: Context, mButton: Button?):Button? {
            try {
                mButton?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.v2_orange_fonce))
                mButton?.setTextColor(ContextCompat.getColor(mContext, android.R.color.white))
            }catch (e:Exception){
                ExceptionUtils(e)
            }

            return mButton
        }
    }


}
