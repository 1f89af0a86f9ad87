package com.norlenor.sherif.library.location

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.location.FallConfirmationClickListener
import app.location.FallCountdownTimer

/**
 * Screen shown by FallConfirmationService after a fall: a 10 s countdown (FallCountdownTimer) and
 * two buttons, "cancel" (kind 0, the service's CANCEL) and "send now" (kind 1, TRIGGER). No layout
 * of part B describes it, so its views are built here.
 */
class FallConfirmationActivity : Activity() {

    @JvmField
    var timer: FallCountdownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        val padding = (24 * resources.displayMetrics.density).toInt()
        root.setPadding(padding, padding, padding, padding)

        val title = TextView(this)
        title.text = "Chute détectée"
        title.textSize = 22f
        title.gravity = Gravity.CENTER
        root.addView(title)

        val countdownText = TextView(this)
        countdownText.gravity = Gravity.CENTER
        root.addView(countdownText)

        val countdownBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal)
        countdownBar.max = 100
        countdownBar.progress = 100
        root.addView(countdownBar)

        val cancel = Button(this)
        cancel.text = "Je vais bien, annuler"
        cancel.setOnClickListener(FallConfirmationClickListener(this, 0))
        root.addView(cancel)

        val send = Button(this)
        send.text = "Envoyer l'alerte maintenant"
        send.setOnClickListener(FallConfirmationClickListener(this, 1))
        root.addView(send)

        setContentView(root)
        timer = FallCountdownTimer(countdownText, countdownBar, this)
        timer?.start()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }
}
