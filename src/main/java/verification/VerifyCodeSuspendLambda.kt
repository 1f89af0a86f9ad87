/*
 * Runs one code-verification attempt and reports each outcome by setting an Event on the view
 * model's state. A blank code fails locally. Otherwise LOADING is posted and the repository checks
 * the code: a valid code builds and saves a User, while an invalid one counts a try. Network or
 * server failures and any thrown exception end in ERROR.
 */
package verification

import app.account.EmailCheckResult
import app.emailverification.verification.VerificationStatus as NotificationManager2
import app.api.model.User
import events.Event
import io.sentry.config.a_2
import util.nextToken
import kotlin.coroutines.cancellation.CancellationException

class VerifyCodeSuspendLambda {
    suspend fun verifyCode(code: String, viewModel: EmailVerificationViewModel, email: String, firstName: String, lastName: String, phone: String, address: String, city: String, postalCode: String, country: String) {
        try {
            // 1) Vérifications locales
            val codeEntered = code
            // Whitespace-only input is rejected here without counting a try or calling the server.
            if (codeEntered.isBlank()) {
                viewModel.state.value = Event(NotificationManager2.INCORRECT_CODE)
                return
            }

            viewModel.state.value = Event(NotificationManager2.LOADING)

            // 2) Vérification via API (suspendue) — pas de coroutineScope { } ici
            EmailVerificationRepository.verifyCode(email, codeEntered)
                .onSuccess { valid ->
                    if (valid) {
                        // 3) Création de l'utilisateur + sauvegarde
                        val t1 = nextToken()
                        val t2 = nextToken()
                        val t3 = nextToken()
                        // Each of the three nextToken calls fills a separate User argument placed
                        // between the form fields.
                        val user = User(firstName, lastName, phone, t1, t2, email, address, t3, city, postalCode, country)
                        // Only an exact SUCCESS from saveProfile counts; any other result is shown
                        // as ERROR even though the code was valid.
                        if (viewModel.accountRepo.saveProfile(user) == EmailCheckResult.SUCCESS) {
                            viewModel.state.value = Event(NotificationManager2.SUCCESS)
                        } else {
                            viewModel.state.value = Event(NotificationManager2.ERROR)
                        }
                    } else {
                        // 4) Code invalide : incrémente et gère MAX_TRIES_REACHED
                        viewModel.tries++
                        if (viewModel.tries >= 3) {
                            // tries lives on the view model and grows across calls, so the third
                            // wrong code (tries going from 2 to 3) gives MAX_TRIES_REACHED.
                            viewModel.state.value = Event(NotificationManager2.MAX_TRIES_REACHED)
                        } else {
                            viewModel.state.value = Event(NotificationManager2.INCORRECT_CODE)
                        }
                    }
                }
                .onFailure {
                    viewModel.state.value = Event(NotificationManager2.ERROR)
                }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops rather than showing ERROR.
            if (e is CancellationException) throw e
            a_2.y(e)
            viewModel.state.value = Event(NotificationManager2.ERROR)
        }
    }
}
