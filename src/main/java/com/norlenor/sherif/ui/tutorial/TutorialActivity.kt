/*
 * Shows a tutorial and then routes the user onward. onCreate takes the user repository and view
 * model factory from the activity component, inflates TutorialBinding, gets a TutorialViewModel,
 * applies the theme, and wires the next and close buttons through TutorialClickListener tags 0 and
 * 1. It then hands both live data fields an observer and finally calls start(). openNextScreen
 * finishes the tutorial and opens MainActivity or AuthenticationActivity depending on whether a
 * current user exists. Guarded blocks here use runCatching, which also catches non-Exception
 * throwables, and pass them to a_2.z.
 */
package com.norlenor.sherif.ui.tutorial

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.norlenor.sherif.R
import com.norlenor.sherif.ui.authentication.AuthenticationActivity
import com.norlenor.sherif.ui.main.MainActivity

import app.splash.FunctionObserver

import app.binding.TutorialBinding

import app.account.AccountRepository

import com.norlenor.monsherifv2.lib.common.ImageLoader
import app.dispatch2.ViewModelProvider

import viewmodel.ViewModelMapFactory

import app.di.ActivityComponent

import app.base.BaseActivity

import io.sentry.config.a_2

import io.sentry.internal.debugmeta.c_2

import app.tutorial.TutorialClickListener
import app.tutorial.TutorialObserver
import app.tutorial.TutorialViewModel

class TutorialActivity : BaseActivity() {

    lateinit var userRepository: AccountRepository
    lateinit var viewModelFactory: ViewModelMapFactory
    lateinit var pagerAdapter: ImageLoader
    lateinit var viewModel: TutorialViewModel
    @JvmField
    var binding: TutorialBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Kept outside runCatching, so base activity setup always runs even when the block below
        // fails.
        super.onCreate(savedInstanceState)
        runCatching {
            val component = getActivityComponent() as ActivityComponent
            // A failed provider lookup or cast stops the rest of onCreate, which leaves binding
            // and viewModel unset.
            userRepository = component.appComponent.userRepositoryProvider.get() as AccountRepository
            viewModelFactory = component.getViewModelFactory()
            pagerAdapter = ImageLoader(component.host.fragmentActivity)

            setContentView(TutorialBinding.inflateTutorial(layoutInflater).also { binding = it }.root)
            supportActionBar?.setElevation(0f)

            // Use ViewModelProvider to get the ViewModel
            viewModel = ViewModelProvider(this, viewModelFactory)
                .get(TutorialViewModel::class.java)

            // Must come after setContentView, because setupUiTheme dereferences binding with !!.
            setupUiTheme()
            binding!!.buttonNext.setOnClickListener(TutorialClickListener(this, 0))
            binding!!.buttonClose.setOnClickListener(TutorialClickListener(this, 1))
            observeViewModel()
            // start() is called only after observeViewModel() has given both live data fields
            // their observers.
            viewModel.start()

        }.exceptionOrNull()?.let { a_2.z(it) }
    }

    fun setupUiTheme() {
        // Picks proColorPrimaryDark only when c_2.n?.x() is exactly true; a null n, a false result
        // or any thrown exception all fall back to colorPrimaryDark.
        val primaryDarkResId = runCatching {
            if (c_2.n?.x() == true
            ) R.color.proColorPrimaryDark else R.color.colorPrimaryDark
        }.getOrDefault(R.color.colorPrimaryDark)

        val primaryDarkColor = resources.getColor(primaryDarkResId)

        binding!!.wrapperHeader.setBackgroundColor(primaryDarkColor)
        binding!!.buttonNext.setBackgroundColor(primaryDarkColor)

        // Hides the status bar; the FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag below is what lets the
        // transparent status and navigation bar colors take effect.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        val drawable =
            ColorDrawable(getColor(android.R.color.white))

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(
            getColor(android.R.color.transparent)
        )
        window.setNavigationBarColor(
            getColor(android.R.color.transparent)
        )
        window.setBackgroundDrawable(drawable)
    }

    /**
     * Both observers use FunctionObserver tag 1 and differ only in the TutorialObserver tag, 0 for
     * state and 1 for events.
     */
    fun observeViewModel() {
        viewModel.stateLiveData.e(
            this,
            FunctionObserver(TutorialObserver(this, 0), 1)
        )

        viewModel.eventLiveData.e(
            this,
            FunctionObserver(TutorialObserver(this, 1), 1)
        )
    }

    // Leaves the tutorial for the main screen when a user is known, else for authentication
    fun openNextScreen() {
        runCatching {
            // finish() only marks the activity to close, so the startActivity below still runs
            // from this context.
            finish()
            if (userRepository.getCurrentUser() != null) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                val intent = Intent(this, AuthenticationActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }.exceptionOrNull()?.let { a_2.z(it) }
    }

    override fun onDestroy() {
        runCatching {
            super.onDestroy()
            viewModel.stateLiveData.i(this)
            viewModel.eventLiveData.i(this)
            // Has its own try, so a failure in dispose still lets binding be cleared on the next
            // line.
            try {
                viewModel.disposables.dispose()

            } catch (e: Exception) {
                a_2.y(e)
            }
            // Releases the binding's view references once the activity is destroyed.
            binding = null
        }.exceptionOrNull()?.let { a_2.z(it) }
    }

    companion object {

        const val DEFAULT_VALUE = 0

    }
}
