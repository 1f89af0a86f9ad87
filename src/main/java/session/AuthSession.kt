package session

import app.account.AccountRepository
import com.norlenor.sherif.ApplicationMonSherif

/**
 * The signed-in state SettingsActivity shows with its logout icon: active while the account
 * repository holds a current user. instance is null before the application has its graph.
 */
class AuthSession(private val accountRepository: AccountRepository) {

    fun isActive(): Boolean = accountRepository.getCurrentUser() != null

    companion object {
        @JvmStatic
        val instance: AuthSession?
            get() = try {
                AuthSession(ApplicationMonSherif.instance.userRepository)
            } catch (e: Exception) {
                null
            }
    }
}
