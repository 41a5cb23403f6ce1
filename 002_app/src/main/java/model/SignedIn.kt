package model

/** The auth state of a signed-in user. */
object SignedIn
