package app.overview

import androidx.lifecycle.x0_2
import app.account.AccountRepository

/** View model registered in ActivityComponent's map (EventFilter kind 1) over the account repository; no screen asks for it. */
class OverviewViewModel(@JvmField val accountRepository: AccountRepository) : x0_2()
