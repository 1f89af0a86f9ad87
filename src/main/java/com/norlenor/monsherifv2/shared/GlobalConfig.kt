package com.norlenor.monsherifv2.shared

/**
 * Interface paths start with '/', so any path segment here is dropped.
 */
val BASE_API_URL = "https://api.example/"
