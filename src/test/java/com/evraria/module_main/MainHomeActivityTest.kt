/*
 * Opens the home screen against a locally served API and checks what the three lists show and
 * where each tap leads. Setup waits until the top and study lists have laid out rows, because
 * their data arrives from background threads. playerUrl launches the full-screen player from a
 * captured intent and returns the address its WebView loaded.
 */
package com.evraria.module_main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.fj_module_guitar_tuning.activity.FunctionGuitarTuningActivity
import com.evraria.idleUntil
import com.evraria.module_main.activity.MainHomeActivity
import com.evraria.module_main.activity.MainMoreVideoActivity
import com.evraria.module_video.activity.FullScreenVideoActivity
import com.evraria.useBiliStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainHomeActivityTest {

    private lateinit var activity: MainHomeActivity

    @Before
    fun openHome() {
        // Must run before the activity is built, because onCreate starts both loads against
        // apiHost.
        useBiliStandIn()
        activity = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        idleUntil { activity.binding.rvTop.childCount > 0 && activity.binding.rvStudy.childCount > 0 }
    }

    /**
     * Throws NullPointerException when the position has no laid-out holder, so only rows currently
     * laid out can be read.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun RecyclerView.title(position: Int) = row(position).findViewById<TextView>(R.id.tvTitle).text.toString()

    private fun RecyclerView.watch(position: Int) = row(position).findViewById<TextView>(R.id.tvWatch).text.toString()

    @Test
    fun showsTheTopGreetAndStudyLists() {
        val binding = activity.binding
        // The five top rows and six study rows are the part counts served for the two loaded
        // videos. The greet list receives nothing from a model.
        assertEquals(5, binding.rvTop.adapter!!.itemCount)
        assertEquals(listOf("开场白", "晴天 弹唱"), listOf(binding.rvTop.title(0), binding.rvTop.title(1)))
        assertEquals(listOf("身骑白马", "江南", "花海", "偏爱"), (0..3).map { binding.rvGreet.title(it) })
        assertNotNull(binding.rvGreet.row(3).findViewById<android.widget.ImageView>(R.id.ivCover).drawable)
        assertEquals(6, binding.rvStudy.adapter!!.itemCount)
        assertEquals("第一课 认识吉他", binding.rvStudy.title(0))

        // The count must match the digits-then-text form and survive a rebind unchanged, so it
        // cannot be drawn afresh on each bind.
        val watch = binding.rvStudy.watch(0)
        assertTrue(watch, watch.matches(Regex("\\d+人观看")))
        binding.rvStudy.adapter!!.notifyItemChanged(0)
        // Because the condition is already true, this only runs 100 ms of the main looper, so the
        // rebound row can lay out.
        idleUntil { true }
        assertEquals(watch, binding.rvStudy.watch(0))
    }

    @Test
    fun rowsOpenThePlayerOrBilibiliAndTheEntriesOpenTheirScreens() {
        val shadow = shadowOf(activity)
        activity.binding.rvGreet.row(1).performClick()
        val greet = shadow.nextStartedActivity
        assertEquals(FullScreenVideoActivity::class.java.name, greet.component!!.className)
        assertEquals("https://player.bilibili.com/player.html?bvid=BV1rq4y1V7ht&page=1", playerUrl(greet))

        activity.binding.rvTop.row(1).performClick()
        // Row 1 of the top list opens the player at page 2, following the +1 in
        // FullScreenVideoActivity.initView.
        assertEquals("https://player.bilibili.com/player.html?bvid=BV1wq4y1X7Gk&page=2", playerUrl(shadow.nextStartedActivity))

        activity.binding.rvStudy.row(0).performClick()
        val study = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, study.action)
        // Study rows open the video's web page through ACTION_VIEW, and row 0 maps to part 1.
        assertEquals("https://www.bilibili.com/video/BV1FT411Z7iu?p=1", study.dataString)

        activity.binding.tvMore.performClick()
        val more = shadow.nextStartedActivity
        assertEquals(MainMoreVideoActivity::class.java.name, more.component!!.className)
        // The more-videos screen receives the top list's video id under KEY_VIDEO_VID.
        assertEquals("BV1wq4y1X7Gk", more.getStringExtra("KEY_VIDEO_VID"))

        activity.binding.tvTuner.performClick()
        assertEquals(FunctionGuitarTuningActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }
}

/** Opens the full-screen (landscape) player with [intent] and returns the page its WebView loads. */
fun playerUrl(intent: Intent): String {
    val player = Robolectric.buildActivity(FullScreenVideoActivity::class.java, intent).setup().get()
    // Also checks, from the player's manifest entry, that it is locked to landscape.
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
        player.packageManager.getActivityInfo(player.componentName, 0).screenOrientation)
    // lastLoadedUrl is the last address passed to loadUrl, which here is the one built in
    // initView.
    return shadowOf(player.binding.webView).lastLoadedUrl
}
