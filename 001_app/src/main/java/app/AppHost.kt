package app

class AppHost {
    /** Null until the app can load videos. */
    var loader: AppLoader? = null
}
