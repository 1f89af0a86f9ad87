package app.service.call

import android.app.Service

/** Helper the pro engine creates in onCreate; it only keeps the service it belongs to. */
class ServiceHelper(@JvmField val service: Service)
