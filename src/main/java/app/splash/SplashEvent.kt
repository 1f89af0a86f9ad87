package app.splash

/**
 * Posted (in an events.Event) on SplashViewModel.events when the checks before the start are done
 * (ActionDispatcher case 5, SplashViewModel.proceed).
 */
object SplashEvent
