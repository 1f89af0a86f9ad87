/*
 * Joins the text of four input views from SplitTextBinding into one code string. It links the
 * views so that each text watcher is given the view after it and each key listener the view before
 * it. The binding only exists after onFinishInflate, so getCode returns an empty string until the
 * view has finished inflating.
 */
package com.norlenor.sherif.ui.phoneverification

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import bindings.SplitTextBinding
import codeinput.DigitKeyListener
import codeinput.DigitTextWatcher

class SplitTextContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    /**
     * Null until onFinishInflate assigns it; getCode relies on that to fall back to an empty
     * string.
     */
    var binding: SplitTextBinding? = null

    /**
     * Concatenates the four texts in order, so "1", "2", "3", "4" gives "1234"; an empty view adds
     * nothing, so the result can be shorter than four characters.
     */
    fun getCode(): String = binding?.run {
        val firstCode = first.text
        val secondCode = second.text
        val thirdCode = third.text
        val fourthCode = fourth.text
        "$firstCode$secondCode$thirdCode$fourthCode"
    } ?: ""

    override fun onFinishInflate() {
        super.onFinishInflate()
        val digitsBinding = SplitTextBinding.bind(this)
        binding = digitsBinding
        val firstDigitView = digitsBinding.first
        val secondDigitView = digitsBinding.second
        val thirdDigitView = digitsBinding.third
        val fourthDigitView = digitsBinding.fourth
        firstDigitView.addTextChangedListener(
            DigitTextWatcher(
                firstDigitView,
                secondDigitView
            )
        )
        // Each digit field's text watcher is chained to the next field.
        secondDigitView.addTextChangedListener(
            DigitTextWatcher(
                secondDigitView,
                thirdDigitView
            )
        )
        thirdDigitView.addTextChangedListener(
            DigitTextWatcher(
                thirdDigitView,
                fourthDigitView
            )
        )
        // The last view gets null because no view follows it.
        fourthDigitView.addTextChangedListener(
            DigitTextWatcher(
                fourthDigitView,
                null
            )
        )


        // Each digit field's key listener is chained to the previous field.

        firstDigitView.setOnKeyListener(DigitKeyListener(firstDigitView, null))
        // The first view, set just above, received null as its previous view because none comes
        // before it.
        secondDigitView.setOnKeyListener(DigitKeyListener(secondDigitView, firstDigitView))
        thirdDigitView.setOnKeyListener(DigitKeyListener(thirdDigitView, secondDigitView))
        fourthDigitView.setOnKeyListener(DigitKeyListener(fourthDigitView, thirdDigitView))
    }
}
