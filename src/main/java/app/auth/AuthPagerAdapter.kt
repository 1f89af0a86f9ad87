package app.auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.r0_2
import app.login.LoginFragment
import app.register.RegisterFragment

/**
 * Pages of the authentication screen: 0 login (LoginFragment), 1 sign-up (RegisterFragment).
 * Made by CoreProviderFactory kind 2 over the screen's fragment manager.
 */
class AuthPagerAdapter(val fragmentManager: r0_2) :
    FragmentPagerAdapter(fragmentManager.m, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> LoginFragment()
        else -> RegisterFragment()
    }
}
