/*
 * Checks the throttled click listener against the Robolectric clock. A second tap at the same
 * instant is dropped, and one 500 ms later is accepted.
 */
package com.evraria.lib_base

import android.os.Looper
import android.view.View
import com.evraria.lib_base.model.setOnFastClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FastClickTest {

    @Test
    fun aClickTooSoonAfterTheLastIsIgnored() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setOnFastClickListener { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // Idling the paused main looper advances SystemClock by exactly the 500 ms default, and
        // the >= test accepts that boundary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        view.performClick()
        assertEquals(2, clicks)
    }
}
