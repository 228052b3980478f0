/*
 * Helpers for the screen tests. useBiliStandIn routes BiliVideoViewModel to a locally started
 * server, and idleUntil drives Robolectric's paused main looper until a condition holds.
 */
package com.evraria

import android.os.Looper
import bilibili.BiliApiStandIn
import com.evraria.module_video.model.BiliVideoViewModel
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Points the app at the Bilibili stand-in on this machine. */
fun useBiliStandIn() {
    BiliVideoViewModel.apiHost = BiliApiStandIn.start()
}

/** Runs the main looper (and the clock) until [condition] holds, then lets one more frame lay out. */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // The real sleep lets background threads progress, while idleFor advances the looper clock
        // by 20 ms each pass.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
