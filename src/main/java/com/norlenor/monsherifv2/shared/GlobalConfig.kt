package com.norlenor.monsherifv2.shared

/**
 * Interface paths start with '/', so any path segment here is dropped.
 * The system property sherif.api.url (a setting) points the app at another server, e.g. the
 * stand-in server of stubs/server on 127.0.0.1.
 */
val BASE_API_URL: String = System.getProperty("sherif.api.url") ?: "https://api.example/"

/** Host of the settings service that gives the map categories; sherif.service.url overrides it. */
val SERVICE_API_URL: String = System.getProperty("sherif.service.url") ?: "https://service.example/"
