package app

/** [delegate] is the app's media.VideoLoader. */
class AppLoader(val delegate: Any?)
