/*
 * Builds a support screen that shows a progress value fed by view-model events, spins an orbit
 * image, and wires four rows: a tutorial screen, a web page, a legal screen, and an e-mail that
 * carries the stored events as a JSON attachment. B inflates the layout, checks the required
 * views, fills binding and pulls dependencies from the activity component. L then creates the view
 * model, subscribes to its events and sets click handlers. H starts the rotation and may push a
 * random event. D cancels the animation and clears binding, which every deferred callback
 * re-checks. So B must run before L, and L before H.
 */
package app.callbacks

import android.animation.ObjectAnimator
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import android.net.Uri
import com.norlenor.sherif.ui.legals.LegalsActivity
import com.norlenor.sherif.ui.tutorial.TutorialActivity

import com.google.gson.GsonBuilder
import com.norlenor.sherif.R

import app.account.AccountRepository
import alert.DialogParams
import app.base.BaseFragment2
import app.binding.SupportBinding
import app.di.ActivityComponent
import alerts.HomeHost as AlertHelper
import events.Event
import mapping.EventMapper
import androidx.lifecycle.ViewModelProvider as ViewModelLookup
import kotlin.random.Random as RandomSource
import eventlog.EventRepository
import viewmodel.ViewModelMapFactory
import views.ViewFinder

import java.io.File

class SupportFragment : BaseFragment2() {

    /**
     * Assigned in B from the ActivityComponent and passed by L to the lookup that yields
     * BleViewModel, so L fails with UninitializedPropertyAccessException if B has not run first.
     */
    lateinit var mViewModelFactory: ViewModelMapFactory

    /**
     * Assigned in B and read only by sendEventsByEmail, whose events become the JSON attachment.
     */
    lateinit var roomEventRepository: EventRepository

    /**
     * Assigned in B; sendEventsByEmail reads its currentUser to fill the name, e-mail and phone
     * lines of the mail body.
     */
    lateinit var userRepository: AccountRepository
    /**
     * Non-null from the end of B until D. The posted runnable and the event observer re-read it
     * and return early when it is null, so they do not touch views after D.
     */
    var binding: SupportBinding? = null
    /**
     * Assigned only in L. H reads bleSdk and events from it, so calling H before L throws
     * UninitializedPropertyAccessException, which H's outer catch hands to a_2.y after the
     * rotation has already been posted.
     */
    lateinit var viewModel: BleViewModel
    /**
     * Created inside the runnable H posts. G cancels it but keeps the reference; D cancels it and
     * drops it.
     */
    var animator: ObjectAnimator? = null

    /**
     * Inflates the layout without attaching it to group and requires nineteen IDs to be present. A
     * view that exists with one of these IDs but is of another class fails the nullable cast with
     * ClassCastException rather than the NullPointerException below.
     */
    override fun B(inflater: LayoutInflater, group: ViewGroup?): View {

        val view = inflater.inflate(R.layout.fragment_achats, group, false)

        // Each required view is looked up in turn; the first missing one aborts the inflation.
        val batteryCircle = ViewFinder.findChildById(view, R.id.batteryCircle) as FrameLayout?
        if (batteryCircle != null) {

            val batteryHealth = ViewFinder.findChildById(view, R.id.batteryHealth) as TextView?
            if (batteryHealth != null) {

                val batteryIcon = ViewFinder.findChildById(view, R.id.batteryIcon) as ImageView?
                if (batteryIcon != null) {

                    val batteryOrbit = ViewFinder.findChildById(view, R.id.batteryOrbit) as ImageView?
                    if (batteryOrbit != null) {

                        val cardContact = ViewFinder.findChildById(view, R.id.cardContact) as CardView?
                        if (cardContact != null) {

                            val cardDocumentation = ViewFinder.findChildById(view, R.id.cardDocumentation) as CardView?
                            if (cardDocumentation != null) {

                                val content = ViewFinder.findChildById(view, R.id.content) as ConstraintLayout?
                                if (content != null) {

                                    val scroll = ViewFinder.findChildById(view, R.id.nestedScrollView) as NestedScrollView?
                                    if (scroll != null) {

                                        val percentageText = ViewFinder.findChildById(view, R.id.percentageText) as TextView?
                                        if (percentageText != null) {

                                            val progressBar = ViewFinder.findChildById(view, R.id.progressBattery) as ProgressBar?
                                            if (progressBar != null) {

                                                val rowContact = ViewFinder.findChildById(view, R.id.rowContact) as LinearLayout?
                                                if (rowContact != null) {

                                                    val rowFaq = ViewFinder.findChildById(view, R.id.rowFaq) as LinearLayout?
                                                    if (rowFaq != null) {

                                                        val rowLegals = ViewFinder.findChildById(view, R.id.rowLegals) as LinearLayout?
                                                        if (rowLegals != null) {

                                                            val rowTutorial = ViewFinder.findChildById(view, R.id.rowTutorial) as LinearLayout?
                                                            if (rowTutorial != null) {

                                                                val titleBattery = ViewFinder.findChildById(view, R.id.titleBattery) as TextView?
                                                                if (titleBattery != null) {

                                                                    val tvSub = ViewFinder.findChildById(view, R.id.tvContactSubtitle) as TextView?
                                                                    if (tvSub != null) {

                                                                        val tvTitle = ViewFinder.findChildById(view, R.id.tvContactTitle) as TextView?
                                                                        if (tvTitle != null) {

                                                                            val tvDocSub = ViewFinder.findChildById(view, R.id.tvDocSubtitle) as TextView?
                                                                            if (tvDocSub != null) {

                                                                                val tvDocTitle = ViewFinder.findChildById(view, R.id.tvDocTitle) as TextView?
                                                                                if (tvDocTitle != null) {

                                                                                    // The inflated root itself must be a MotionLayout;
                                                                                    // otherwise this cast throws before any dependency
                                                                                    // field is assigned.
                                                                                    binding = SupportBinding(
                                                                                        batteryCircle,
                                                                                        batteryOrbit,
                                                                                        percentageText,
                                                                                        progressBar,
                                                                                        view as MotionLayout,
                                                                                        rowContact,
                                                                                        rowFaq,
                                                                                        rowLegals,
                                                                                        rowTutorial
                                                                                    )

                                                                                    // Dependencies are fetched only after every view
                                                                                    // check passes, so a missing view leaves
                                                                                    // mViewModelFactory and both repositories
                                                                                    // uninitialised. component() and both provider
                                                                                    // results must match the cast types, or
                                                                                    // ClassCastException is thrown here.
                                                                                    val cm = component() as ActivityComponent

                                                                                    cm.getFragmentManager()

                                                                                    mViewModelFactory = cm.getViewModelFactory()

                                                                                    roomEventRepository = cm.appComponent.eventRepositoryProvider.get() as EventRepository

                                                                                    userRepository = cm.appComponent.userRepositoryProvider.get() as AccountRepository

                                                                                    // binding was assigned a few lines above, so the
                                                                                    // non-null assertion cannot fail at this point.
                                                                                    return binding!!.root
                                                                                }
                                                                                // getResourceName returns the full
                                                                                // "package:id/entry" form, so the message ends with
                                                                                // something like ":id/tvDocTitle" and names only the
                                                                                // first missing view in lookup order.
                                                                                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvDocTitle))
                                                                            }
                                                                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvDocSubtitle))
                                                                        }
                                                                        throw NullPointerException(
                                                                            "Missing required view with ID: " + view.resources.getResourceName(
                                                                                R.id.tvContactTitle
                                                                            )
                                                                        )
                                                                    }
                                                                    throw NullPointerException(
                                                                        "Missing required view with ID: " + view.resources.getResourceName(
                                                                            R.id.tvContactSubtitle
                                                                        )
                                                                    )
                                                                }
                                                                throw NullPointerException(
                                                                    "Missing required view with ID: " + view.resources.getResourceName(
                                                                        R.id.titleBattery
                                                                    )
                                                                )
                                                            }
                                                            throw NullPointerException(
                                                                "Missing required view with ID: " + view.resources.getResourceName(
                                                                    R.id.rowTutorial
                                                                )
                                                            )
                                                        }
                                                        throw NullPointerException(
                                                            "Missing required view with ID: " + view.resources.getResourceName(
                                                                R.id.rowLegals
                                                            )
                                                        )
                                                    }
                                                    throw NullPointerException(
                                                        "Missing required view with ID: " + view.resources.getResourceName(
                                                            R.id.rowFaq
                                                        )
                                                    )
                                                }
                                                throw NullPointerException(
                                                    "Missing required view with ID: " + view.resources.getResourceName(
                                                        R.id.rowContact
                                                    )
                                                )
                                            }
                                            throw NullPointerException(
                                                "Missing required view with ID: " + view.resources.getResourceName(
                                                    R.id.progressBattery
                                                )
                                            )
                                        }
                                        throw NullPointerException(
                                            "Missing required view with ID: " + view.resources.getResourceName(
                                                R.id.percentageText
                                            )
                                        )
                                    }
                                    throw NullPointerException(
                                        "Missing required view with ID: " + view.resources.getResourceName(
                                            R.id.nestedScrollView
                                        )
                                    )
                                }
                                throw NullPointerException(
                                    "Missing required view with ID: " + view.resources.getResourceName(
                                        R.id.content
                                    )
                                )
                            }
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(
                                    R.id.cardDocumentation
                                )
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.cardContact
                            )
                        )
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(
                            R.id.batteryOrbit
                        )
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(
                        R.id.batteryIcon
                    )
                )
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(
                    R.id.batteryHealth
                )
            )
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                R.id.batteryCircle
            )
        )
    }

    /**
     * The animator is cancelled before the reference is dropped, because its repeat count is
     * infinite and nothing else would stop it. Clearing binding makes any pending post runnable or
     * event callback return early.
     */
    override fun D() {

        animator?.cancel()
        animator = null
        binding = null
        P = true
    }

    /**
     * Cancels the rotation but keeps the animator reference. Any exception raised here is passed
     * to a_2.y and is not rethrown.
     */
    override fun G() {
        try {
            P = true
            animator?.cancel()
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    /**
     * The binding!! assertion requires B to have run and D not yet. If either fails, the
     * NullPointerException is caught by the outer catch and neither the rotation nor the event
     * happens.
     */
    override fun H() {
        try {

            P = true

            val currentBinding = binding!!

            // Creating the animator inside post defers it to the view's message queue, after the
            // current pass. The runnable re-reads binding, so if D has cleared it in the meantime
            // no animator is created.
            currentBinding.batteryCircle.post {
                val current = binding ?: return@post
                // Rotates from 0 to 360 degrees over 10000 ms at constant speed and repeats
                // without end. That is 36 degrees per second, one full turn every ten seconds,
                // until G or D cancels it.
                animator = ObjectAnimator.ofFloat(current.batteryOrbit, View.ROTATION, 0f, 360f).apply {
                    duration = 10000L
                    interpolator = LinearInterpolator()
                    repeatCount = ObjectAnimator.INFINITE
                    start()
                }
            }

            val sdk = viewModel.bleSdk

            try {

                // This check has its own try, so a failure here is handed to a_2.y without undoing
                // the rotation already posted.
                val isRunning = app.bluetooth.permission.BluetoothConnector.isServiceRunning()

                if (isRunning) {

                    // The value can be anything in the Int range. The observer registered in L
                    // writes it straight into the progress bar and the label: for example, 57
                    // gives progress 57 and the text "57%".
                    val randomValue = RandomSource.Default.nextInt()

                    viewModel.events.g(Event(randomValue))

                }
            } catch (e: Exception) {

                io.sentry.config.a_2.y(e)
            }

        } catch (e: Exception) {

            io.sentry.config.a_2.y(e)
        }
    }

    /**
     * Requires binding, so B must have run. The progress bar is made determinate and reset to 0
     * before any event arrives.
     */
    override fun L(view: View) {

        val currentBinding = binding!!

        currentBinding.progressBattery.isIndeterminate = false

        currentBinding.progressBattery.progress = 0

        viewModel = ViewModelLookup(e(), mViewModelFactory).get(BleViewModel::class.java)

        // The observer casts each event to Event<Int>. Content that is not an Int throws
        // ClassCastException when it is assigned to progress.
        viewModel.events.e(r()) { event ->
            val current = binding ?: return@e
            // The same content drives both views. An event carrying 80 sets progress to 80 and the
            // text to "80%".
            current.progressBattery.progress = (event as Event<Int>).content
            current.percentageText.text = "${(event as Event<Int>).content}%"
        }

        // Each row's click builds an Intent and passes it to U. The tutorial and legal rows target
        // activities in this app by class.
        val button = currentBinding.rowTutorial
        button.setOnClickListener {
            U(Intent(requireContext(), TutorialActivity::class.java))
        }

        val button1 = currentBinding.rowFaq
        button1.setOnClickListener {
            // An ACTION_VIEW intent on a fixed web address, so which app opens it depends on the
            // device.
            U(Intent(Intent.ACTION_VIEW, Uri.parse("https://veilleo.example/index.php/questions-frequentes/")))
        }

        val inflatedDeviceInfo = currentBinding.rowLegals
        inflatedDeviceInfo.setOnClickListener {
            U(Intent(requireContext(), LegalsActivity::class.java))
        }

        val inflatedDeviceInfo1 = currentBinding.rowContact
        inflatedDeviceInfo1.setOnClickListener {
            // The contact row does not use an Intent directly. The mail is assembled by
            // sendEventsByEmail at click time, so it reflects the events and user stored at that
            // moment.
            sendEventsByEmail()
        }
    }

    // Opens an e-mail to support with device and user details and the stored events attached as JSON.
    fun sendEventsByEmail() {
        // The outer try covers the whole export. Any failure from the repository, the mapping, the
        // file write or the URI ends the method with only a call to a_2.y, and no intent is sent.
        try {

            val events = roomEventRepository.getEvents()

            val cacheDir = P().cacheDir

            val jsonFile = File(cacheDir, "events.json")

            // The events are mapped to their export form, pretty-printed by Gson as indented
            // multi-line JSON, and the text is passed with events.json in the cache directory to
            // a_2.A.
            val mappedEvents = EventMapper.toExportList(events)

            val builder = GsonBuilder()

            builder.setPrettyPrinting()

            val gson = builder.create()

            val toJson = gson.toJson(mappedEvents)

            io.sentry.config.a_2.A(jsonFile, toJson)

            // The FileProvider authority here is the package name. A provider with that authority
            // must be declared and must cover the cache directory, or getUriForFile throws
            // IllegalArgumentException, which the outer catch handles.
            val uri = FileProvider.getUriForFile(P(), P().packageName, jsonFile)

            // ACTION_SEND with the message/rfc822 type asks for mail-capable apps. EXTRA_EMAIL
            // must be a String array, here holding a single recipient.
            val emailIntent = Intent("android.intent.action.SEND")
            emailIntent.setType("message/rfc822")
            emailIntent.putExtra(
                "android.intent.extra.EMAIL", arrayOf(
                    q(R.string.share_mail)
                )
            )

            // A NameNotFoundException is caught and turned into null, so a failed lookup still
            // produces a mail and only blanks the version line.
            val packageInfo = try {
                O().packageManager.getPackageInfo(O().packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                io.sentry.config.a_2.y(e)
                null
            }

            // A null packageInfo or a null versionName both produce an empty string. The
            // application-version line then shows only its label.
            val versionName = if (packageInfo != null) {
                packageInfo.versionName ?: ""
            } else {
                ""
            }

            // Manufacturer and model are joined with one space, for example "Acme X1".
            val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"

            val osVersion = Build.VERSION.RELEASE

            val user = userRepository.currentUser

            val model = q(R.string.monsherif_Modle_)

            val version = q(R.string.monsherif_Version_du_systme_)

            // currentUser may be null. Each field then falls back to an empty string, so without a
            // user the name line reads "Nom :" followed by two spaces.
            val name = user?.firstname ?: ""

            val lastName = user?.lastname ?: ""

            val email = user?.email ?: ""

            val phone = user?.phoneNumber ?: ""

            val appVersion = q(R.string.monsherif_Version_de_lapplication_)

            val problem = q(R.string.monsherif_Description_du_problme_)

            val emailActivity: ComponentName?

            try {

                // Each label is joined directly to its value with no separator, as in
                // $model$deviceModel, so any spacing must be part of the label text. The lines are
                // separated by blank lines and end with a fixed French sentence.
                emailIntent.putExtra(
                    "android.intent.extra.TEXT", """$model$deviceModel

${version}$osVersion

Nom : $name $lastName

Email : $email

Numéro de téléphone : $phone

${appVersion}$versionName

$problem

Vous trouverez ci joint les événements de mon application."""
                )
                // EXTRA_STREAM carries the content URI of the JSON file as the attachment.
                emailIntent.putExtra("android.intent.extra.STREAM", uri)
                emailIntent.addFlags(1)

                // resolveActivity returns null when no installed activity matches the intent. An
                // exception in this block returns without a dialog and without sending.
                emailActivity = emailIntent.resolveActivity(O().packageManager)

            } catch (e: Exception) {
                io.sentry.config.a_2.y(e)
                return
            }

            // With no matching app, a dialog with a fixed French title and message and an OK
            // button that only dismisses it is shown instead of calling U.
            if (emailActivity == null) {

                try {
                    val builder = AlertHelper(P())

                    // builder.params must be a DialogParams; otherwise the cast throws and the
                    // inner catch passes the exception to a_2.y, so no dialog is shown.
                    val params = builder.params as DialogParams
                    params.title = "Erreur"
                    params.message = "Aucune application email détectée sur cet appareil."

                    val cancelClick = "OK"

                    builder.setPositiveButton(cancelClick) { dialog, _ -> dialog.dismiss() }
                    builder.show()
                } catch (ex: Exception) {

                    io.sentry.config.a_2.y(ex)
                }

            } else {
                // Reached only when an activity was resolved, so U receives an intent that some
                // installed app can handle.
                U(emailIntent)
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
