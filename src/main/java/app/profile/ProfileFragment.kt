/*
 * Builds the profile screen and keeps it wired to its view model, preferences and user data. B
 * inflates the layout, checks that each required view exists, packs the kept views into a
 * DatePickerBindings holder, and then attaches adapters, input filters and click listeners. It
 * also subscribes the fall-detection switch to a preference stream. The binding and subscription
 * fields are filled in B and cleared in D, so helpers that reach binding through !!
 * (showSubscriptionStatus, setEditingEnabled) must only run between those two calls. J, K and L
 * act on the view model that B creates.
 */
package app.profile

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.r0_2
import app.account.AccountRepository
import app.base.BaseFragment2
import app.binding.DatePickerBindings
import app.callbacks.ActionClickListener
import app.callbacks.BillingManager
import app.callbacks.DialogDismissListener
import app.consumers.ValueConsumer
import app.coroutines.CoroutineStateException
import app.coroutines.CoroutineUtils
import app.dispatch2.PremiumChecks
import app.dispatch2.SwitchingDelegate
import app.di.ActivityComponent
import eventlog.EventRepository
import app.prefs.PreferenceStreams
import app.rx.DisposableUtils
import app.register.DigitsInputFilter
import app.scheduler.SchedulerProvider
import app.splash.FunctionObserver
import app.ui.BindingRunnable
import app.util.AppUtils
import b4.d_2
import com.norlenor.sherif.R
import io.sentry.config.a_2
import io.sentry.internal.debugmeta.c_2
import app.dispatch2.m_2
import app.mac.b_2
import viewmodel.ViewModelMapFactory
import xc.e_2

/**
 * Most click handling is delegated to ProfileClickListener, which receives this fragment and an
 * integer code; the code for each view is noted where it is attached.
 */
class ProfileFragment : BaseFragment2() {

    /**
     * The key is read once in B, and the same preference object goes to both the stream and the
     * toggle listener.
     */
    private companion object {
        private const val FALL_DETECTION_PREF_KEY = "SHARED_PREF_FALL_DETECTION_ENABLED"
    }

    /**
     * These three lateinit fields are assigned at the top of B; reading any of them before B runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mDialogsManager: SwitchingDelegate
    lateinit var rxSharedPreferences: d_2
    lateinit var userRepository: AccountRepository

    /**
     * Holds the current fall-detection subscription. It is disposed before a new one replaces it
     * in B and again in D, so at most one stored subscription stays live.
     */
    var subscription: e_2? = null

    /**
     * Non-null only between B and D; nullable helpers below return early when it is null.
     */
    @JvmField var binding: DatePickerBindings? = null
    /**
     * Created in B only while null, so a recreated view reuses the same instance and its
     * statusLiveData is hooked up only once.
     */
    @JvmField var viewModel: ProfileViewModel? = null
    lateinit var mViewModelFactory: ViewModelMapFactory
    @JvmField var initialized: Boolean = false



    /**
     * Resolves dependencies from the activity component, checks and binds every view, then
     * configures listeners in a fixed order: view model, text and adapters, edit controls,
     * read-only mode, subscription card, fall-detection stream, location buttons, delete button.
     */
    override fun B(inflater: LayoutInflater, container: ViewGroup?): View {
        // Throws ClassCastException if getActivityComponent returns anything other than an
        // ActivityComponent.
        val activityComponent = getActivityComponent() as ActivityComponent

        mDialogsManager = activityComponent.getFragmentManager()
        mViewModelFactory = activityComponent.getViewModelFactory()

        val applicationComponent = activityComponent.appComponent

        val eventBus = applicationComponent.eventRepositoryProvider.get() as EventRepository

        this.userRepository = applicationComponent.userRepositoryProvider.get() as AccountRepository

        rxSharedPreferences = applicationComponent.settingsProvider.get() as d_2

        // attachToRoot is false, so the returned view is the layout's own root, which is cast to
        // ConstraintLayout further down; container only supplies layout parameters.
        val root = inflater.inflate(R.layout.fragment_profile, container, false)
        // Every lookup follows one pattern. The result of b_2.l is cast to a nullable view type,
        // and a null result throws NullPointerException naming the resource, so a layout without
        // any listed id fails here instead of at a later use.
        val btnActiveLocationOnlyWhenNeededMode = b_2.l(root, R.id.btnActiveLocationOnlyWhenNeededMode) as Button?

        if (btnActiveLocationOnlyWhenNeededMode == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnActiveLocationOnlyWhenNeededMode)))

        val btnDefineManualLocation = b_2.l(root, R.id.btnDefineManualLocation) as Button?

        if (btnDefineManualLocation == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnDefineManualLocation)))

        val btnDeleteMyAccount = b_2.l(root, R.id.btnDeleteMyAccount) as Button?

        if (btnDeleteMyAccount == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnDeleteMyAccount)))

        val btnReset = b_2.l(root, R.id.btnReset) as Button?

        if (btnReset == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnReset)))

        val btnSave = b_2.l(root, R.id.btnSave) as Button?

        if (btnSave == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnSave)))

        val btnUpdate = b_2.l(root, R.id.btnUpdate) as Button?

        if (btnUpdate == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnUpdate)))

        // These views are only checked for existence and then discarded; none of them is passed to
        // DatePickerBindings.
        b_2.l(root, R.id.cardDanger) as CardView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.cardDanger)))

        b_2.l(root, R.id.cardProfile) as CardView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.cardProfile)))

        b_2.l(root, R.id.cardSettings) as CardView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.cardSettings)))

        val cardSubscription = b_2.l(root, R.id.cardSubscription) as CardView?

        if (cardSubscription == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.cardSubscription)))

        b_2.l(root, R.id.contentProfile) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.contentProfile)))

        val ctaManageSub = b_2.l(root, R.id.ctaManageSub) as Button?

        if (ctaManageSub == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ctaManageSub)))

        b_2.l(root, R.id.dividerSub) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dividerSub)))

        val editButtons = b_2.l(root, R.id.editButtons) as LinearLayout?

        if (editButtons == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.editButtons)))

        val etBirthDate = b_2.l(root, R.id.etBirthDate) as AppCompatEditText?

        if (etBirthDate == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.etBirthDate)))

        val etCustomerType = b_2.l(root, R.id.etCustomerType) as AppCompatAutoCompleteTextView?

        if (etCustomerType == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.etCustomerType)))

        val etEmail = b_2.l(root, R.id.etEmail) as AppCompatEditText?

        if (etEmail == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.etEmail)))

        val etFirstname = b_2.l(root, R.id.etFirstname) as AppCompatEditText?

        if (etFirstname == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.etFirstname)))

        val etGenderField = b_2.l(root, R.id.etGender) as AppCompatAutoCompleteTextView?

        if (etGenderField == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.etGender)))

        val etLastname = b_2.l(root, R.id.etLastname) as AppCompatEditText?

        if (etLastname == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.etLastname)))

        val etPhone = b_2.l(root, R.id.etPhone) as AppCompatEditText?

        if (etPhone == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.etPhone)))

        b_2.l(root, R.id.headerSub) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.headerSub)))

        b_2.l(root, R.id.labelRenew) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.labelRenew)))

        b_2.l(root, R.id.labelStart) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.labelStart)))

        b_2.l(root, R.id.lineRenew) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.lineRenew)))

        b_2.l(root, R.id.lineStart) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.lineStart)))

        val mainButtons = b_2.l(root, R.id.mainButtons) as LinearLayout?

        if (mainButtons == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.mainButtons)))

        b_2.l(root, R.id.nestedScrollProfile) as NestedScrollView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.nestedScrollProfile)))

        b_2.l(root, R.id.profileFields) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.profileFields)))

        // Throws ClassCastException if the root of fragment_profile is not a ConstraintLayout,
        // despite the variable name.
        val frameLayout = root as ConstraintLayout

        val rowFallDetection = b_2.l(root, R.id.rowFallDetection) as LinearLayout?

        if (rowFallDetection == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rowFallDetection)))

        val subCycleContainer = b_2.l(root, R.id.subCycleContainer) as FrameLayout?

        if (subCycleContainer == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.subCycleContainer)))

        // Left as an untyped View, so the binding receives it without a specific widget cast.
        val subCycleFill = b_2.l(root, R.id.subCycleFill)

        if (subCycleFill == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.subCycleFill)))

        b_2.l(root, R.id.subIcon) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.subIcon)))

        val subStatusChip = b_2.l(root, R.id.subStatusChip) as TextView?

        if (subStatusChip == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.subStatusChip)))

        b_2.l(root, R.id.subTitle) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.subTitle)))

        val switchFallDetection = b_2.l(root, R.id.switchFallDetection) as SwitchCompat?

        if (switchFallDetection == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.switchFallDetection)))

        b_2.l(root, R.id.tvDangerSubtitle) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvDangerSubtitle)))

        b_2.l(root, R.id.tvDangerTitle) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvDangerTitle)))

        val tvProfileSubtitle = b_2.l(root, R.id.tvProfileSubtitle) as TextView?

        if (tvProfileSubtitle == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvProfileSubtitle)))

        b_2.l(root, R.id.tvProfileTitle) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvProfileTitle)))

        val tvSettingsTitle = b_2.l(root, R.id.tvSettingsTitle) as TextView?

        if (tvSettingsTitle == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvSettingsTitle)))

        val valueRenew = b_2.l(root, R.id.valueRenew) as TextView?

        if (valueRenew == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.valueRenew)))

        val valueStart = b_2.l(root, R.id.valueStart) as TextView?

        if (valueStart == null)
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.valueStart)))

        // Arguments are positional and must follow the DatePickerBindings constructor order.
        // Swapping two views of the same type, such as two Buttons, would still compile but attach
        // listeners to the wrong widgets.
        binding = DatePickerBindings(
            frameLayout,
            btnActiveLocationOnlyWhenNeededMode,
            btnDefineManualLocation,
            btnDeleteMyAccount,
            btnReset,
            btnSave,
            btnUpdate,
            cardSubscription,
            ctaManageSub,
            editButtons,
            etBirthDate,
            etCustomerType,
            etEmail,
            etFirstname,
            etGenderField,
            etLastname,
            etPhone,
            mainButtons,
            rowFallDetection,
            subCycleContainer,
            subCycleFill,
            subStatusChip,
            switchFallDetection,
            tvProfileSubtitle,
            tvSettingsTitle,
            valueRenew,
            valueStart
        )

        if (viewModel == null) {

            val viewModelFactory = this.mViewModelFactory
            val viewModelProvider =
                m_2(this, viewModelFactory)
            // The ViewModel comes from m_2 built with the injected factory, and the result is cast
            // to ProfileViewModel.
            val profileViewModel = viewModelProvider.Q(
                ProfileViewModel::class.java
            ) as ProfileViewModel

            viewModel = profileViewModel
            val result = profileViewModel.statusLiveData
            // The statusLiveData hookup sits inside the viewModel == null branch, so it happens
            // once per view model and not once per view. It uses ProfileStateObserver code 1
            // wrapped in FunctionObserver with 3.
            if (result != null) {
                val lifecycleOwner = r()
                val pantryObserver = ProfileStateObserver(this, 1)
                val roomObserver = FunctionObserver(pantryObserver, 3)

                result.e(lifecycleOwner, roomObserver)
            }
        }

        // binding was assigned a few lines above, so the !! cannot fail at this point.
        val viewBinding = binding!!

        val tvProfileSubtitleObj = viewBinding.tvProfileSubtitle
        tvProfileSubtitleObj.setText("Vous pouvez mettre à jour vos informations ou modifier vos réglages.")

        val btnDefineManualLocationObj = viewBinding.btnUpdate
        // The btnUpdate view gets ProfileClickListener code 0, whatever the local variable is
        // called.
        btnDefineManualLocationObj.setOnClickListener(ProfileClickListener(this, 0))

        val gendersArray = this.p().getStringArray(R.array.genders)
        val context = this.P()
        // Both dropdowns use the platform simple_list_item_1 row with string arrays from
        // resources; the adapters are built with the Context from P().
        val arrayAdapter1 = ArrayAdapter(context, android.R.layout.simple_list_item_1, gendersArray)

        val genderField = viewBinding.etGender
        genderField.setAdapter(arrayAdapter1)

        val customerTypesArray = this.p().getStringArray(R.array.customer_types)
        val context2 = this.P()
        val arrayAdapter2 = ArrayAdapter(context2, android.R.layout.simple_list_item_1, customerTypesArray)

        val customerTypeField = viewBinding.etCustomerType
        customerTypeField.setAdapter(arrayAdapter2)

        // Removing the key listeners stops typing into gender and customer type, so their text
        // comes from the adapter lists; taps go to DropdownClickListener code 0 for gender and 1
        // for customer type.
        genderField.setKeyListener(null)
        customerTypeField.setKeyListener(null)

        val genderDropDown = DropdownClickListener(viewBinding, 0)
        genderField.setOnClickListener(genderDropDown)

        val customerTypeDropDown = DropdownClickListener(viewBinding, 1)
        customerTypeField.setOnClickListener(customerTypeDropDown)

        val phoneDigitsOnly = DigitsInputFilter(1)
        val phoneFilterArray = arrayOf<InputFilter>(phoneDigitsOnly)
        val etPhoneObj = viewBinding.etPhone

        // setFilters replaces the whole filter array, so any length or input filter declared on
        // etPhone in XML is dropped in favour of DigitsInputFilter(1) alone.
        etPhoneObj.setFilters(phoneFilterArray)

        val birthDateField = viewBinding.etBirthDate
        // The birth date field opens through EditFieldClickListener code 0; btnSave further down
        // uses code 1 of the same class with the same binding.
        birthDateField.setOnClickListener(EditFieldClickListener(viewBinding, this, 0))

        val btnSaveObj = viewBinding.btnReset
        // The btnReset view gets ProfileClickListener code 1.
        btnSaveObj.setOnClickListener(ProfileClickListener(this, 1))

        val btnUpdateObj = viewBinding.btnSave
        btnUpdateObj.setOnClickListener(EditFieldClickListener(viewBinding, this, 1))

        // Starts the screen in read-only mode: edit buttons hidden, main buttons shown, every
        // field disabled.
        this.showContent()

        val dependentRow = viewBinding.cardSubscription
        val currentUser = userRepository.getCurrentUser()

        // The subscription card is VISIBLE (0) only when a user exists, is not exempt, and does
        // not have the subscription hidden. A null user, an exempt user or a hidden subscription
        // all lead to GONE (8).
        if (currentUser != null && !PremiumChecks.isExemptFromSubscription(currentUser)) {
            if (!PremiumChecks.hasSubscriptionHidden(currentUser)) {
                dependentRow.setVisibility(0)
                // Placeholder values (dashes, progress 0, UNKNOWN) fill the card until later data
                // replace them; BillingManager.reconnect is called right after.
                this.showSubscriptionStatus("—", "—", 0, SubscriptionStatus.UNKNOWN)
                BillingManager.reconnect()

                val ctaManageSubObj = viewBinding.ctaManageSub
                // The manage-subscription listener (code 6) is attached only when the card is
                // shown.
                val manageSubClick = ProfileClickListener(this, 6)
                ctaManageSubObj.setOnClickListener(manageSubClick)
            } else {
                dependentRow.setVisibility(8)
            }
        } else {
            dependentRow.setVisibility(8)
        }

        val tvSettingsTitleObj = viewBinding.tvSettingsTitle
        tvSettingsTitleObj.setText("Réglages pour économiser la batterie")

        val fallDetectionRx = rxSharedPreferences.a(
            FALL_DETECTION_PREF_KEY
        )

        // Disposing the previous disposable first keeps an earlier stream from staying active once
        // the field is overwritten.
        if (subscription != null) {
            DisposableUtils.dispose(subscription!!)
        }

        val flowable = PreferenceStreams.observe(fallDetectionRx)

        val onNextConsumer = ValueConsumer(7, this)
        val logError = ErrorLogger.INSTANCE

        // The chain receives SchedulerProvider.mainThread() and then ValueConsumer code 7 together
        // with ErrorLogger.INSTANCE; the returned disposable becomes the tracked subscription.
        val disposable = flowable.h(SchedulerProvider.mainThread()).j(onNextConsumer, logError)

        subscription = disposable

        val fallDetectionSwitch = viewBinding.switchFallDetection
        // With the switch neither clickable nor focusable, taps reach rowFallDetection (code 5)
        // instead of toggling the switch directly. Its checked-change listener still fires
        // whenever the checked state is set from code.
        fallDetectionSwitch.setClickable(false)

        val fallDetectionFocus = viewBinding.switchFallDetection
        fallDetectionFocus.setFocusable(false)

        val locationServiceInfo = viewBinding.rowFallDetection
        locationServiceInfo.setOnClickListener(ProfileClickListener(this, 5))

        // The toggle listener gets the same preference object that feeds the stream above, so both
        // act on the same key.
        val fallDetectionCheckedListener = FallDetectionToggleListener(this, fallDetectionRx)
        fallDetectionSwitch.setOnCheckedChangeListener(fallDetectionCheckedListener)

        val btnActiveGpsObj = viewBinding.btnActiveLocationOnlyWhenNeededMode
        // The GPS mode button gets code 2; the two update calls after it set the location button
        // labels and listeners from the current state.
        btnActiveGpsObj.setOnClickListener(ProfileClickListener(this, 2))

        this.updateGpsButton()
        this.updateManualLocationButton()

        val btnDeleteMyAccountObj = viewBinding.btnDeleteMyAccount
        // Account deletion uses code 7.
        val deleteAccountClick = ProfileClickListener(this, 7)
        btnDeleteMyAccountObj.setOnClickListener(deleteAccountClick)

        val rootLayout = viewBinding.root

        return rootLayout
    }

    /**
     * Disposes and clears the subscription and drops the binding. After this, the ?.-guarded
     * helpers do nothing, while showSubscriptionStatus and setEditingEnabled throw on binding!!.
     */
    override fun D() {
        if (subscription != null) {
            DisposableUtils.dispose(subscription!!)
        }
        subscription = null
        binding = null

        P = true
    }

    /**
     * Returns early without error when viewModel or its resultLiveData is null. Any exception is
     * passed to a_2.y instead of propagating. It hooks resultLiveData with ProfileStateObserver
     * code 0, where B used code 1 for statusLiveData.
     */
    override fun J() {
        try {
            P = true
            val viewModel = this.viewModel ?: return
            val stateLiveData = viewModel.resultLiveData ?: return
            val lifecycleOwner = r()
            val triggerObserver = ProfileStateObserver(this, 0)
            val stateObserver = FunctionObserver(triggerObserver, 3)
            stateLiveData.e(lifecycleOwner, stateObserver)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    /**
     * Takes the same null exits as J, but passes only this fragment to resultLiveData.i;
     * exceptions also go to a_2.y.
     */
    override fun K() {
        try {
            P = true
            val viewModel = this.viewModel ?: return
            val stateLiveData = viewModel.resultLiveData ?: return
            stateLiveData.i(this)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    /**
     * Only publishCurrentUser is inside the try. The coroutine launch that follows is outside it,
     * so a failure there is not passed to a_2.y here.
     */
    override fun L(view: View) {
        try {
            val viewModel = this.viewModel
            if (viewModel != null) {
                viewModel.publishCurrentUser()
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
        val lifecycleScope = r0_2.b(this.r())
        // ProfileLoadCoroutine receives this fragment and code 1, and runs in the scope that
        // r0_2.b derives from r().
        CoroutineUtils.launch(lifecycleScope, null, null, ProfileLoadCoroutine(this, null, 1) as Function2<*, *, *>, 3)
    }

    /**
     * Fills the subscription card: start and renew texts, cycle progress, and a status chip chosen
     * by the enum ordinal. It reaches binding through !!, so calling it after D throws.
     */
    fun showSubscriptionStatus(
        start: String,
        renew: String,
        progress: Int,
        status: SubscriptionStatus
    ) {
        val binding = binding!!

        val statusChip = binding.subStatusChip
        val valueStart = binding.valueStart
        valueStart.setText(start)
        val valueRenew = binding.valueRenew
        valueRenew.setText(renew)

        // progress goes through AppUtils.coerceInIntRange with 100 before it reaches the runnable;
        // the raw argument is not used directly.
        val clampedProgress = AppUtils.coerceInIntRange(progress, 100)
        val subCycleFill = binding.subCycleContainer
        // View.post queues BindingRunnable (code 2) on the UI thread, so the cycle fill is updated
        // after this method returns rather than inline.
        subCycleFill.post(
            BindingRunnable(binding, clampedProgress, 2)
        )

        val ordinal = status.ordinal

        // ordinals in order: active, expiring, inactive, unknown
        when (ordinal) {
            // The branch depends on SubscriptionStatus declaration order, so reordering the enum
            // changes which chip each status shows.
            0 -> {
                statusChip.setText(q(R.string.subscription_status_active))
                statusChip.setTextColor(Color.parseColor("#1F7A4A"))
                statusChip.setBackground(P().getDrawable(R.drawable.bg_sub_status_active))
            }
            1 -> {
                statusChip.setText(q(R.string.subscription_status_expiring))
                statusChip.setTextColor(Color.parseColor("#A16600"))
                statusChip.setBackground(P().getDrawable(R.drawable.bg_sub_status_expiring))
            }
            2 -> {
                statusChip.setText(q(R.string.subscription_status_inactive))
                statusChip.setTextColor(Color.parseColor("#8A0000"))
                statusChip.setBackground(P().getDrawable(R.drawable.bg_sub_status_inactive))
            }
            // UNKNOWN is the only case that takes its text colour from a theme color resource
            // instead of a parsed literal.
            3 -> {
                statusChip.setText(q(R.string.subscription_status_unknown))
                statusChip.setTextColor(P().getColor(R.color.on_surface_variant))
                statusChip.setBackground(P().getDrawable(R.drawable.bg_card_outline))
            }
            else -> {
                // Any ordinal outside 0 to 3 throws CoroutineStateException(9).
                throw CoroutineStateException(9)
            }
        }
    }

    /**
     * Every access goes through binding?., so with no binding the call does nothing; the let block
     * keeps setEditingEnabled, which uses binding!!, from running in that case.
     */
    fun showContent() {
        binding?.editButtons?.setVisibility(View.GONE)
        binding?.mainButtons?.setVisibility(View.VISIBLE)
        binding?.let {
            setEditingEnabled(enabled = false)
        }
    }

    /**
     * When c_2.n is null, q() is not called and the flag defaults to true, which selects the "EN
     * PERMANENCE" label. Only a false result from q() selects the "UNIQUEMENT EN CAS DE BESOIN"
     * label. Exceptions go to a_2.y.
     */
    fun updateGpsButton() {
        try {
            val helper = c_2.n
            val shouldShowActivate = helper?.q() ?: true
            if (!shouldShowActivate) {
                val binding = binding ?: return
                binding.btnActiveLocationOnlyWhenNeededMode.text = "ACTIVER GPS UNIQUEMENT EN CAS DE BESOIN"
            } else {
                val binding = binding ?: return
                binding.btnActiveLocationOnlyWhenNeededMode.text = "ACTIVER GPS EN PERMANENCE"
            }
        } catch (e: Exception) {
            a_2.y(e)
        }

    }

    /**
     * The label and the click listener are replaced together on each call, so the button's action
     * always matches its text. A null c_2.n defaults to false, giving the "DEFINIR" label with
     * code 4; a true result from o() gives the "ARRÊTER" label with code 3.
     */
    fun updateManualLocationButton() {
        try {
            val helper = c_2.n
            val shouldShowDefine = helper?.o() ?: false
            if (!shouldShowDefine) {
                val binding = binding ?: return
                binding.btnDefineManualLocation.text = "DEFINIR LA LOCALISATION MANUELLEMENT"
                val defineBinding = binding ?: return
                defineBinding.btnDefineManualLocation.setOnClickListener(ProfileClickListener(this, 4))
            } else {
                val binding = binding ?: return
                binding.btnDefineManualLocation.text = "ARRÊTER L'UTILISATION DE LA LOCALISATION MANUELLE"
                val defineBinding = binding ?: return
                defineBinding.btnDefineManualLocation.setOnClickListener(ProfileClickListener(this, 3))
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    /**
     * Gender, customer type and birth date are never focusable, whatever the value of enabled, so
     * they respond only to clicks, matching their null key listeners. Throws if called after D.
     */
    fun setEditingEnabled(enabled: Boolean) {
        val b = binding!!
        b.etLastname.isEnabled = enabled
        b.etFirstname.isEnabled = enabled
        b.etEmail.isEnabled = enabled
        b.etPhone.isEnabled = enabled
        b.etGender.isEnabled = enabled
        b.etGender.isClickable = enabled
        b.etGender.isFocusable = false
        b.etCustomerType.isEnabled = enabled
        b.etCustomerType.isClickable = enabled
        b.etCustomerType.isFocusable = false
        b.etBirthDate.isEnabled = enabled
        b.etBirthDate.isClickable = enabled
        b.etBirthDate.isFocusable = false
    }

    /**
     * Builds a bottom-aligned dialog from bottom_sheet_dialog_manual_location. Save goes to
     * ManualLocationListener with both inputs, the context, this fragment and the dialog. Cancel
     * uses DialogDismissListener code 1, and the doc button uses ActionClickListener.
     */
    fun showManualLocationDialog(ctx: Context) {
        try {
            val dialog = Dialog(ctx)
            val view =
                LayoutInflater.from(ctx).inflate(R.layout.bottom_sheet_dialog_manual_location, null)

            val editText1 = view.findViewById<EditText>(R.id.editText1)
            val editText2 = view.findViewById<EditText>(R.id.editText2)
            val saveButton = view.findViewById<Button>(R.id.saveButton)
            // findViewById returns null for an id absent from the layout; the following
            // setOnClickListener call would then throw NullPointerException, which the catch
            // passes to a_2.y, and the dialog is never shown.
            val cancelButton = view.findViewById<Button>(R.id.cancelButton)

            val docButton = view.findViewById<Button>(R.id.docButton)
            docButton.setOnClickListener(ActionClickListener(this, ctx))

            saveButton.setOnClickListener(ManualLocationListener(editText1, editText2, ctx, this, dialog))
            cancelButton.setOnClickListener(DialogDismissListener(dialog, 1))

            dialog.setContentView(view)
            // The window is sized after setContentView: -1 is MATCH_PARENT for width and -2 is
            // WRAP_CONTENT for height.
            dialog.window?.setLayout(-1, -2)

            dialog.window?.setGravity(Gravity.BOTTOM)
            // The transparent window background leaves only the inflated layout's own background
            // visible.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

}
