/*
 * Tests the team-details view model's follow toggle and NotificationSyncJob with one fake that
 * fills every dependency and appends each call to a shared list. The fake's gate decides when
 * follow and unfollow return, so a test can hold an action in flight. Its setting field decides
 * whether fetching the notification preference returns a value or throws.
 */
package app.tellalix

import app.analytics.AnalyticsTracker
import app.events.AnalyticsEvent
import app.events.AnalyticsEvent.*
import app.notifications.NotificationManager
import app.repository.FollowRepository
import app.repository.SessionRepository
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

private class Fakes : FollowRepository, SessionRepository, AnalyticsTracker, NotificationManager {
    val calls = ArrayList<Any>()
    /**
     * Starts completed so calls return at once; swapping in an incomplete deferred holds the next
     * follow or unfollow open.
     */
    var gate = CompletableDeferred(Unit)
    var setting: Result<Boolean>? = null
    /**
     * The view model gets this same fake in all six constructor slots.
     */
    val vm = TeamDetailsViewModel(this, this, this, this, this, this)

    override suspend fun follow(teamId: String) { calls.add("follow $teamId"); gate.await() }
    override suspend fun unfollow(teamId: String) { calls.add("unfollow $teamId"); gate.await() }
    /**
     * Records the processing flag seen at fetch time; a null setting throws IOException with the
     * message down.
     */
    override suspend fun fetchNotificationsEnabled(teamId: String) =
        setting.also { calls.add("fetch $teamId ${vm.processing.value}") } ?: throw IOException("down")
    override fun track(event: AnalyticsEvent) { calls.add(event) }
    override fun enableNotifications() { calls.add("enable") }
    override fun disableNotifications() { calls.add("disable") }
}

@RunWith(RobolectricTestRunner::class)
class TeamDetailsViewModelTest {
    @Test
    fun toggleFollow() {
        val fakes = Fakes()
        val vm = fakes.vm
        vm.toggleFollow("t1")
        // While the state is not Loaded, toggling does nothing: no repository or analytics call.
        assertTrue(fakes.calls.isEmpty())

        val loaded = TeamDetailsState.Loaded("t1", false, true, "A", "B", null)
        vm.mutableUiState.value = loaded
        fakes.gate = CompletableDeferred()
        vm.toggleFollow("t1")
        // With t1 still in flight, the toggle for t2 is ignored and pendingAction stays t1.
        vm.toggleFollow("t2")
        assertEquals(loaded.copy(pendingAction = "t1"), vm.uiState.value)
        fakes.gate.complete(Unit)
        // Completing the gate lets the held t1 follow finish. t2, the other team, was followed, so
        // this toggle unfollows it, leaving currentFollowing true, otherFollowing false and
        // pendingAction cleared.
        vm.toggleFollow("t2")
        val toggled = loaded.copy(currentFollowing = true, otherFollowing = false)
        assertEquals(toggled, vm.uiState.value)
        assertEquals(listOf("follow t1", TeamFollowed("t1", "A"), "unfollow t2", TeamUnfollowed("t2", "B")), fakes.calls)

        fakes.gate = CompletableDeferred<Unit>().apply { completeExceptionally(IOException()) }
        // A failing unfollow is still recorded, but it leaves the state unchanged and tracks no
        // event.
        vm.toggleFollow("t1")
        assertEquals(toggled to "unfollow t1", vm.uiState.value to fakes.calls.last())
    }
}

class NotificationSyncJobTest {
    @Test
    fun appliesFetchedSettingWhileProcessing() = runBlocking<Unit> {
        val fakes = Fakes()
        val job = NotificationSyncJob(fakes.vm, "t1")
        for (setting in listOf(Result.success(true), Result.success(false), null)) {
            fakes.setting = setting
            runCatching { job.run() }.onFailure { fakes.calls.add(it.message!!) }
            assertFalse(fakes.vm.processing.value)
        }
        val fetch = "fetch t1 true"
        assertEquals(listOf(fetch, "enable", fetch, "disable", fetch, "down"), fakes.calls)
    }
}
