/*
 * Shows the login screen. On view creation it pulls factories from the activity component, builds
 * the view object and LoginViewModel, and observes login state. Pause and resume go to the view
 * object. On view destruction the observers are removed and the view object is released. Every
 * lifecycle override passes caught exceptions to y().
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment2
import app.di.ActivityComponent
import app.dispatch2.SwitchingDelegate
import viewmodel.ViewModelMapFactory
import com.bumptech.glide.i_2
import com.norlenor.sherif.R
import io.sentry.config.y
import observers.StateObserver

class LoginFragment : BaseFragment2() {
	
	lateinit var mViewMvcFactory : i_2
	lateinit var dialogsManager: SwitchingDelegate
	lateinit var mViewModelFactory: ViewModelMapFactory

	lateinit var loginFragmentViewModel: LoginViewModel
	var viewMvc : LoginFragment2?=null
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// The cast throws if the component is not an ActivityComponent. It must run before any use
		// of the lateinit fields below.
		val component = getActivityComponent() as ActivityComponent
		mViewMvcFactory = component.createGlideComponents()
		dialogsManager = component.getFragmentManager()
		mViewModelFactory = component.getViewModelFactory()
		viewMvc = mViewMvcFactory.a(LoginFragment2::class.java)
		// Scoped to this fragment, so the same LoginViewModel survives view recreation.
		loginFragmentViewModel = ViewModelProvider(this, mViewModelFactory).get(LoginViewModel::class.java)

		//observe state of login
		loginFragmentViewModel.loginEvent.observe(
			viewLifecycleOwner,
			StateObserver(6, this)
		)
		
		return viewMvc!!.rootView
	}
	
	override fun onDestroyView() {
		try {
			super.onDestroyView()
			loginFragmentViewModel.loginEvent.removeObservers(this)
			
			viewMvc?.let {
					try {
						it.rootView = null;
					}catch( ex:Exception){
						ex.y()
					}}
			// Clearing the reference lets the next onCreateView build a fresh one. onPause and
			// onResume use ?. so they do nothing while it is null.
			viewMvc = null

		} catch (e: Exception) {
			e.y()
		}

	}
	override fun onPause() {
		try { super.onPause()
			viewMvc?.pause(this)
		} catch (e: Exception) {
			e.y()
		}
	}
	
	override fun onResume() {
		try { super.onResume()
			viewMvc?.resume(this)
		} catch (e: Exception) {
			e.y()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		try{
			val passwordField: AppCompatEditText = view.findViewById(R.id.et_password)
			// toggles password visibility on touch
			passwordField.setOnTouchListener(PasswordToggleTouchListener(passwordField, ce.p_2(), 0))
		}
		catch (e:Exception){
			e.y()
		}

	}


}
