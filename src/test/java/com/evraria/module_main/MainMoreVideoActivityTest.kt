/*
 * Robolectric tests for the screen that lists a video's parts, with useBiliStandIn running before
 * each test. Each test opens the screen through MainMoreVideoActivity.start, so it reads the same
 * intent a real caller would build. The first test checks the part titles, their order, the cover
 * and the player address a tap opens. The second checks what happens with a blank id, an unknown
 * id and an unreachable host.
 */
package com.evraria.module_main

import android.app.Activity
import android.widget.TextView
import com.evraria.idleUntil
import com.evraria.module_main.activity.MainMoreVideoActivity
import com.evraria.module_video.model.BiliVideoViewModel
import com.evraria.useBiliStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainMoreVideoActivityTest {

    @Before
    fun standIn() {
        useBiliStandIn()
    }

    /**
     * Catches the intent that start() fires from a plain activity and builds the screen from it,
     * so the screen reads whatever extras start() puts in; setup() takes it through create, start
     * and resume.
     */
    private fun open(vid: String): MainMoreVideoActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).get()
        MainMoreVideoActivity.start(caller, vid)
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(MainMoreVideoActivity::class.java, intent).setup().get()
    }

    @Test
    fun listsEveryPartInOrderAndATapPlaysThatPart() {
        val rvVideo = open("BV1wq4y1X7Gk").binding.rvVideo
        // Rows only appear after the fetch answers, so wait for the first one before reading
        // views.
        idleUntil { rvVideo.childCount > 0 }
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so this
        // expects all five rows to fit on the Robolectric screen.
        val rows = (0 until rvVideo.adapter!!.itemCount).map { rvVideo.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("开场白", "晴天 弹唱", "稻香 弹唱", "告白气球 弹唱", "简单爱 弹唱"),
            rows.map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })
        assertNotNull(rows[0].findViewById<android.widget.ImageView>(R.id.ivCover).drawable)

        // The third row leads to page=3 in the expected address, so the page number is the row
        // position plus one.
        rows[2].performClick()
        val player = shadowOf(rvVideo.context as MainMoreVideoActivity).nextStartedActivity
        assertEquals("https://player.bilibili.com/player.html?bvid=BV1wq4y1X7Gk&page=3", playerUrl(player))
    }

    @Test
    fun aBlankIdClosesWithoutLoadingAndAnUnknownIdOrAFailedFetchShowsWhy() {
        // A blank id finishes the screen before any adapter is set.
        val blank = open(" ")
        assertTrue(blank.isFinishing)
        assertNull(blank.binding.rvVideo.adapter)

        val unknown = open("BV1xx411c7mu")
        idleUntil { ShadowToast.getTextOfLatestToast() == "视频不存在" }
        assertEquals(0, unknown.binding.rvVideo.adapter!!.itemCount)

        // Nothing listens on loopback port 1, so the fetch fails and the toast starts with the
        // exception's class name.
        BiliVideoViewModel.apiHost = "http://127.0.0.1:1"
        open("BV1wq4y1X7Gk")
        idleUntil { ShadowToast.getTextOfLatestToast().startsWith("java.net.ConnectException") }
    }
}
