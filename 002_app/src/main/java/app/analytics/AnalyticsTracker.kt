/*
 * Receives AnalyticsEvent values such as team follows and unfollows.
 */
package app.analytics

import app.events.AnalyticsEvent

interface AnalyticsTracker {
    fun track(event: AnalyticsEvent)
}
