/*
 * A media track identified only by its id; Lazy builds these from id strings.
 */
package model

data class TrackInfo(val id: String)
