/*
 * Runs three caller flows in one Robolectric test and prints what each returns. First, a
 * start-video message goes from an AppProxy into a receiver client backed by a printing player,
 * then play and seek arrive through the media-session callback. Next, a watch-now section is
 * loaded from an in-memory catalog API. Last, a follow is toggled on a loaded team-details view
 * model, and the main looper is drained before its state is read.
 */
package example

import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import app.analytics.AnalyticsTracker
import app.data.ContentRepository
import app.events.AnalyticsEvent
import app.notifications.NotificationManager
import app.repository.FollowRepository
import app.repository.SessionRepository
import app.tellalix.TeamDetailsState
import app.tellalix.TeamDetailsViewModel
import belsario.AppAdapterExtension
import belsario.AppProxy
import belsario.ProxyMediaSessionCallback
import catalog.CatalogApi
import dto.CatalogItem
import dto.CatalogResponse
import dto.Matchup
import dto.PageInfo
import dto.Team
import dto.TeamDetails
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import messages.StartVideoMessage
import model.SignedIn
import repository.AuthRepositoryImpl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.PlaybackControls
import player.PlayerAdapter

/**
 * The library in a caller's hands: a receiver client driven through the media-session callback, a
 * catalog section loaded with a small catalog API, and a team followed. It prints what comes back.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleRun {
    @Test
    fun run() {
        // Every control only prints, so the console shows which commands reached the player.
        val player = object : PlaybackControls {
            override fun play() = println("player: play")
            override fun pause() = println("player: pause")
            override fun seekTo(seconds: Double) = println("player: seek to $seconds s")
        }
        // The adapter is attached before the proxy passes any message on to client.handleMessage.
        val client = AppAdapterExtension(null, null, 1).apply { setPlayerAdapter(null, PlayerAdapter(player, null)) }
        val proxy = AppProxy(null, client::handleMessage)
        // Starting video g1 gives the session a current item before the callback sends play and
        // seek.
        proxy.handleMessage(StartVideoMessage().apply { guid = "g1"; title = "Match" })
        val callback = ProxyMediaSessionCallback(proxy, MediaSessionCompat(null))
        callback.onPlay()
        // MediaSessionCompat callbacks take the position in milliseconds, while
        // PlaybackControls.seekTo takes seconds.
        callback.onSeekTo(45_000)

        val page = CatalogResponse(listOf(CatalogItem("g1", "Cubs at Sox", "game", "/g1.png", null,
            Matchup(Team("34", TeamDetails("Sox")), Team("12", TeamDetails("Cubs"))))), PageInfo("c2", true))
        // Every endpoint returns the same page, so the printed section shows that page whichever
        // endpoint loadSection calls.
        val api = object : CatalogApi {
            override suspend fun getTopProspects(platform: String, limit: Int?, season: String?) = page
            override suspend fun getForYou(platform: String, personalized: Boolean, limit: Int?, season: String?, includeLive: Boolean) = page
            override suspend fun getRecentlyWatched(path: String, id: String?, includeProgress: Boolean, platform: String, limit: Int?, season: String?) = page
            override suspend fun getWatchNow(path: String, id: String?, platform: String, limit: Int?, season: String?) = page
            override suspend fun getUpcoming(path: String, id: String?, platform: String, limit: Int?, season: String?) = page
        }
        // runBlocking waits for the suspend load, and the auth flow emits only SignedIn, so the
        // repository sees a signed-in user.
        val section = runBlocking { ContentRepository(api, AuthRepositoryImpl(flowOf(SignedIn))).loadSection("cms.watch-now", "s1", "2024", 10) }
        println("catalog: $section")

        val follows = object : FollowRepository {
            override suspend fun follow(teamId: String) = println("follows: follow $teamId")
            override suspend fun unfollow(teamId: String) = println("follows: unfollow $teamId")
        }
        val session = object : SessionRepository {
            override suspend fun fetchNotificationsEnabled(teamId: String) = Result.success(true)
        }
        // The constructor takes six dependencies, and the follow and session objects each fill two
        // of them.
        val viewModel = TeamDetailsViewModel(follows, follows, session, session,
            object : AnalyticsTracker { override fun track(event: AnalyticsEvent) = println("tracked: $event") },
            object : NotificationManager {
                override fun enableNotifications() {}
                override fun disableNotifications() {}
            })
        // Team 34 starts unfollowed, so toggling it calls follow and tracks a followed event.
        viewModel.mutableUiState.value = TeamDetailsState.Loaded("34", false, false, "Sox", "Cubs", null)
        viewModel.toggleFollow("34")
        // Idling the main looper lets any work toggleFollow queued there run before the state is
        // printed.
        shadowOf(Looper.getMainLooper()).idle()
        println("team details: ${viewModel.uiState.value}")
    }
}
