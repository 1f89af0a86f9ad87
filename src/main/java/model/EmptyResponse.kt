package model

/** Body of the calls whose answer carries nothing the app reads (forgot-password, delete account). */
class EmptyResponse
