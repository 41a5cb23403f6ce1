/*
 * Suspending calls that each return one CatalogResponse page, made of items plus paging info.
 * Every call takes a platform name, an optional limit and an optional season.
 */
package catalog

import dto.CatalogResponse

/**
 * The catalog endpoints; the caller supplies the HTTP client behind them.
 */
interface CatalogApi {
    suspend fun getTopProspects(platform: String, limit: Int?, season: String?): CatalogResponse

    suspend fun getForYou(platform: String, personalized: Boolean, limit: Int?, season: String?, includeLive: Boolean): CatalogResponse

    /**
     * Like getWatchNow and getUpcoming, this call also takes a path and an optional id, which the
     * first two calls lack.
     */
    suspend fun getRecentlyWatched(path: String, id: String?, includeProgress: Boolean, platform: String, limit: Int?, season: String?): CatalogResponse

    suspend fun getWatchNow(path: String, id: String?, platform: String, limit: Int?, season: String?): CatalogResponse

    suspend fun getUpcoming(path: String, id: String?, platform: String, limit: Int?, season: String?): CatalogResponse
}
