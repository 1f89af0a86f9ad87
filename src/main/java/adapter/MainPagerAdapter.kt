package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.callbacks.SupportFragment
import app.emergency.EmergencyMapFragment
import app.profile.ProfileFragment
import app.records.AudioRecordsFragment
import app.home.HomeFragment

/**
 * The five pages of the main screen, in the order of its bottom tabs: home, map, records,
 * support, profile.
 */
class MainPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 5

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> EmergencyMapFragment()
        2 -> AudioRecordsFragment()
        3 -> SupportFragment()
        else -> ProfileFragment()
    }
}
