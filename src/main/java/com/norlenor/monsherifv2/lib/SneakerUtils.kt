/*
 * Shows a Sneaker banner on an activity, with a title and style picked by TypeMessage, for 6000 ms
 * at a height of 100. The work is posted to the main looper, so callers on any thread can use it.
 * The TypeMessage extension forwards to the same function.
 */
package com.norlenor.monsherifv2.lib

import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.irozon.sneaker.Sneaker
import com.norlenor.monsherif.utils.ExceptionUtils

fun showSneakerFor(typeMessage: TypeMessage, message:String, activity: AppCompatActivity)
{
    try
    {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            run {
                // The posted block runs later, outside the outer try, so this inner try is what
                // catches failures while building the banner.
                try
                {
                    // INFO borrows the success style under its own "Information" title.
                    when(typeMessage)
                    {
                        TypeMessage.ERROR->Sneaker.with(activity).setTitle("Error!!").setDuration(6000).setHeight(100).setMessage(message).sneakError()
                        TypeMessage.SUCCESS-> Sneaker.with(activity).setTitle("Success!!").setDuration(6000).setMessage(message).setHeight(100).sneakSuccess()
                        TypeMessage.WARNING->Sneaker.with(activity).setTitle("Attention!!").setDuration(6000).setHeight(100).setMessage(message).sneakWarning()
                        TypeMessage.INFO-> Sneaker.with(activity).setTitle("Information").setDuration(6000).setHeight(100).setMessage(message).sneakSuccess()
                        else->Sneaker.with(activity).setTitle("Attention!!").setDuration(6000).setMessage(message).setHeight(100).sneakWarning()
                    }

                }catch (e:Exception)
                {
                    ExceptionUtils(e)
                }


            }
        }
    }catch (e :Exception)
    {
        ExceptionUtils(e)
    }
}

@JvmName("showSneakerOf")
fun TypeMessage.showSneakerFor(message: String, activity: AppCompatActivity) = showSneakerFor(this, message, activity)
