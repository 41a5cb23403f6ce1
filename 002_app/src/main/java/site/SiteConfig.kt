/*
 * Holds a site's name, fixed at construction.
 */
package site

class SiteConfig(val siteName: String)
