package common

/** The request a client dispatches. */
class FontCacheHolder
