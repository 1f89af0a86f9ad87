package service

import android.app.Application

/**
 * Injected into HomeFragment, which uses nothing of it: only the application it was made for.
 */
class AppService(val application: Application)
