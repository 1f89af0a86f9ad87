/*
 * Builds the login screen in onCreate, taking the view model factory and a SwitchingDelegate from
 * the ActivityComponent and inflating ProLoginBinding. It obtains FenraTiaViewModel and sends its
 * resultLiveData to a LiveDataObserver that wraps an ActionDispatcher. Each of three buttons gets
 * a FenraTiaClickListener with its own index.
 */
package com.norlenor.sherif.ui.pro.login

import android.os.Bundle
import app.base.BaseActivity
import app.callbacks.ActionDispatcher
import app.callbacks.LiveDataObserver
import app.di.ActivityComponent
import databinding.ProLoginBinding
import app.fenratia.FenraTiaClickListener
import app.fenratia.FenraTiaViewModel
import androidx.lifecycle.ViewModelProvider
import app.dispatch2.SwitchingDelegate
import viewmodel.ViewModelMapFactory

class FenraTiaActivity : BaseActivity() {

    lateinit var mViewModelFactory: ViewModelMapFactory
    lateinit var loginViewModel: FenraTiaViewModel
    lateinit var mDialogsManager: SwitchingDelegate
    lateinit var binding: ProLoginBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            (component() as ActivityComponent).run {
                mViewModelFactory = getViewModelFactory()
                mDialogsManager = getFragmentManager()
                binding = ProLoginBinding.inflate(layoutInflater)
                setContentView(binding.root)
                loginViewModel =
                    ViewModelProvider(this@FenraTiaActivity, mViewModelFactory)
                        .get(FenraTiaViewModel::class.java) as FenraTiaViewModel

                loginViewModel.resultLiveData.observe(this@FenraTiaActivity,
                    LiveDataObserver(ActionDispatcher(2, this@FenraTiaActivity), 1))

                // The indices 0, 1 and 2 tell the shared listener class which button was clicked.
                binding.firstButton.setOnClickListener(FenraTiaClickListener(this@FenraTiaActivity, 0))
                binding.secondButton.setOnClickListener(FenraTiaClickListener(this@FenraTiaActivity, 1))
                binding.thirdButton.setOnClickListener(FenraTiaClickListener(this@FenraTiaActivity, 2))
            }
        } catch (e: Exception) {
            // Any exception from the steps above, super.onCreate included, is passed here and not
            // rethrown, so the remaining setup is skipped.
            io.sentry.config.a_2.y(e)
        }

    }

    companion object {
        const val defaultCode = 0
    }
}
