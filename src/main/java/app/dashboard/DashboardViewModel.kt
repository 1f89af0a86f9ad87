package app.dashboard

import androidx.lifecycle.x0_2

/** View model registered in ActivityComponent's map (EventFilter kind 9) over the preferences; no screen asks for it. */
class DashboardViewModel(@JvmField val rxSharedPreferences: b4.d_2) : x0_2()
