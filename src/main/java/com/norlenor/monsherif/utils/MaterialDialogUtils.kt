/*
 * Builds and shows MaterialDialog popups: single-choice lists of genders, languages and features,
 * and message dialogs with agree and disagree buttons. Most public methods store the given
 * MaterialDialogCustom in the shared field, build a dialog from the context, attach a callback
 * that passes a value and an action code to that listener's getChoose, and call show. Building and
 * showing run inside try/catch that hands exceptions to ExceptionUtils, so none reach the caller.
 * The callbacks run later, when the user picks an item or presses a button, not during the call.
 */
package com.norlenor.monsherif.utils

import android.content.Context
import android.text.TextUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.norlenor.monsherif.R
import com.norlenor.monsherif.helpers.HelperLanguage
import com.norlenor.monsherif.interfaces.MaterialDialogCustom

object MaterialDialogUtils {

    /**
     * Object-wide, so every dialog method writes to the same field and the latest call replaces
     * the listener stored by the one before.
     */
    private var mMaterialDialogCustom: MaterialDialogCustom<Any>? = null

    /**
     * Codes passed as the second argument of getChoose: the gender list sends 1 and the language
     * list sends 2, while the feature list forwards whatever code its caller supplies.
     */
    val  ACTION_SIMPLE_CLICK = 1
    val  ACTION_DOUBLE_CLICK = 2
    val  ACTION_LONG_CLICK = 3

    private  fun setMaterialDialogCustom( materialDialogCustom: MaterialDialogCustom<Any>? ){
        mMaterialDialogCustom = materialDialogCustom
    }

    fun singleChoiceGenderList(context: Context,  mMaterialDialogCustom: MaterialDialogCustom<Any>) {
        try {
            setMaterialDialogCustom( mMaterialDialogCustom )
            val dialog = MaterialDialog(context)
            val genderArray  = R.array.gender
            // Items come from the gender string array resource; the listener receives the chosen
            // text itself, not its index.
            dialog.listItemsSingleChoice(genderArray) { dialog, index, text ->
                try {
                    if ( !TextUtils.isEmpty(text as String)){
                        mMaterialDialogCustom.getChoose(  text, ACTION_SIMPLE_CLICK )
                    }
                } catch (exception: Exception) {
                    ExceptionUtils(exception)
                }
            }
            dialog.show()
        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }

    fun singleChoiceLanguageList(context: Context, mMaterialDialogCustom: MaterialDialogCustom<Any>) {
        try {
            setMaterialDialogCustom( mMaterialDialogCustom )
            val dialog = MaterialDialog(context)
                    .title(R.string.materialdialog_language_title)
            val languageArray  = R.array.langauge
            // Unlike the gender list, the result sent on is derived from the index rather than the
            // item text, so the order of the language array decides which value the listener gets.
            dialog.listItemsSingleChoice(languageArray) { dialog, index, text ->
                try {
                    if ( !TextUtils.isEmpty(text as String) && !TextUtils.isEmpty(text.toString())){
                        // The value returned for this index, not the displayed label, is what
                        // reaches getChoose.
                        val bestLanguage = HelperLanguage.transformLanguageToMaterialDialog( context, index )
                        mMaterialDialogCustom.getChoose(  bestLanguage, ACTION_DOUBLE_CLICK )
                    }
                } catch (exception: Exception) {
                    ExceptionUtils(exception)
                }
            }
            dialog.show()
        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }

    /**
     * action_click is passed unchanged to getChoose, so one feature dialog can serve different
     * caller actions.
     */
    fun singleChoiceFeatureList(context: Context,mMaterialDialogCustom: MaterialDialogCustom<Any> , action_click : Int) {
        try {
            setMaterialDialogCustom( mMaterialDialogCustom )
            val items:List<String> = listOf(
                    context.getString(R.string.feature_sms_title),
                    context.getString(R.string.feature_alarm_title),
                    context.getString(R.string.feature_call_title),
                    context.getString(R.string.feature_photo_title),
                    context.getString(R.string.feature_video_title),
                    context.getString(R.string.feature_lock_phone_title),
                    context.getString(R.string.feature_dictaphone_title),
                    context.getString(R.string.feature_voice_call_title))

            val dialog = MaterialDialog(context)
                    .title( R.string.materialdialog_feature_title )

            // Items are built in code from string resources instead of an array resource; the
            // callback sends the visible title, so callers must match on the localized text.
            dialog.listItemsSingleChoice( items = items ) { dialog, index, text ->
                try {
                    if ( !TextUtils.isEmpty(text.toString())) {
                        mMaterialDialogCustom.getChoose(  text.toString() , action_click  )
                    }
                } catch (exception: Exception) {
                    ExceptionUtils(exception)
                }
            }
            dialog.show()
        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }

    fun messageAlert(context: Context, mMaterialDialogCustom: MaterialDialogCustom<Any>,  title: String, content: String) {
        try {
            setMaterialDialogCustom( mMaterialDialogCustom )
            val dialog = MaterialDialog(context)
                    .title(text = title)
                    .message(text = content)

            // Agreeing sends "active" and disagreeing sends null with no action code, so the
            // listener tells the two apart by whether the first argument is null.
            dialog.positiveButton( R.string.materialdialog_agree ) {
                mMaterialDialogCustom.getChoose( "active",null)
            }
            // This button callback has no try/catch, so an exception thrown by getChoose here is
            // not passed to ExceptionUtils.
            dialog.negativeButton( R.string.materialdialog_disagree ) {
                mMaterialDialogCustom.getChoose( null, null)
            }
            dialog.show()

        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }

    fun messageText(context: Context, mMaterialDialogCustom: MaterialDialogCustom<Any>, title: String, content: String) {
        try {
            setMaterialDialogCustom( mMaterialDialogCustom )
            val dialog = MaterialDialog(context)
                    .title(text = title)
                    .message(text = content)

            // Only an agree button is added, so the listener hears about agreement and gets no
            // call when the dialog is dismissed another way.
            dialog.positiveButton( R.string.materialdialog_agree ) {
                mMaterialDialogCustom.getChoose( "active",null)
            }
            dialog.show()

        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }

    /**
     * Overload with no listener: the agree button only closes the dialog, and the shared listener
     * field is left as it was.
     */
    fun messageText(context: Context, title: String, content: String) {
        try {
            val dialog = MaterialDialog(context)
                    .title(text = title)
                    .message(text = content)

            dialog.positiveButton( R.string.materialdialog_agree )
            dialog.show()

        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }

    fun stopFeature(  context: Context, mMaterialDialogCustom:  MaterialDialogCustom<*>, actionClick :Int  ) {
    }
}
