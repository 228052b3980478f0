/*
 * Drives the tuner screen under Robolectric with a fed microphone. Every AudioRecord read sleeps
 * 20 ms and fills the buffer with a sine at the current tone, until stopped makes reads fail. The
 * tests check four things: heard pitch reaches the gauge; choosing a string sets the target and
 * lights its button only when in tune; leaving the screen ends recording and frees the recorder;
 * and the permission prompt asks again, with recording starting once granted. The activity's and
 * gauge's private fields are read by reflection.
 */
package com.evraria.fj_module_guitar_tuning

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.AudioRecord
import android.view.View
import androidx.core.view.isVisible
import com.evraria.fj_module_guitar_tuning.activity.FunctionGuitarTuningActivity
import com.evraria.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import kotlin.math.PI
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class FunctionGuitarTuningActivityTest {

    /**
     * Volatile because the recording thread reads it while the test thread changes it mid-test.
     */
    @Volatile
    private var tone = 110.0

    @Volatile
    private var stopped = false

    private lateinit var controller: ActivityController<FunctionGuitarTuningActivity>

    private lateinit var activity: FunctionGuitarTuningActivity

    @Before
    fun feedTheMicrophone() {
        ShadowAudioRecord.setSourceProvider { record ->
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                    Thread.sleep(20)
                    // Once stopped is set, every read returns -1, which ends RecordPlayThread's
                    // loop so that the thread stops and releases its recorder.
                    if (stopped) return -1
                    for (i in 0 until size) {
                        // The sine restarts at sample 0 on each read, so every block carries the
                        // same clean tone. An amplitude of 8000 stays within the Short range.
                        data[offset + i] = (8000 * sin(2 * PI * tone * i / record.sampleRate)).toInt().toShort()
                    }
                    return size
                }
            }
        }
    }

    @After
    fun stopRecording() {
        stopped = true
        // Joins the thread so it does not run on past the test; a null field is skipped.
        ReflectionHelpers.getField<Thread?>(activity, "recordPlayThread")?.join(5_000)
    }

    /**
     * Reads pitchValue, the value last passed to updateView. Before any pitch arrives it is 250.
     */
    private fun gauge(): Double = ReflectionHelpers.getField(activity.binding.icChar, "pitchValue")

    private fun start() {
        controller = Robolectric.buildActivity(FunctionGuitarTuningActivity::class.java).setup()
        activity = controller.get()
    }

    /**
     * A button counts as lit only when its background is a GradientDrawable with that exact fill
     * colour; any other background counts as unlit.
     */
    private fun lit(button: View) = (button.background as? GradientDrawable)?.color?.defaultColor == Color.parseColor("#60ffffff")

    @Test
    fun theHeardPitchMovesTheGaugeAndLightsTheChosenStringWhenInTune() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tone = 146.0
        start()
        assertFalse(activity.binding.tvPermissions.isVisible)
        // The loop stops only when the gauge holds exactly 146.0, so the value reaching updateView
        // must be the fed tone with no leftover fraction.
        idleUntil { gauge() == 146.0 }

        activity.binding.tvA.performClick()
        // Choosing the A string sets the gauge's target to 110.0 at once, before any new audio is
        // heard.
        assertEquals(110.0, ReflectionHelpers.getField(activity.binding.icChar, "targetValue"), 0.0)
        // At 20 ms per read, 200 ms lets several blocks of the 146 Hz tone be heard before the
        // button is checked as unlit.
        Thread.sleep(200)
        idleUntil { true }
        assertFalse(lit(activity.binding.tvA))

        // Switching the fed tone to the chosen string's 110 Hz must light its button and leave the
        // other five unlit.
        tone = 110.0
        idleUntil { lit(activity.binding.tvA) }
        assertEquals(110.0, gauge(), 0.0)
        for (other in listOf(activity.binding.tvE, activity.binding.tvD, activity.binding.tvRg, activity.binding.tvRb, activity.binding.tvRE)) {
            assertFalse(lit(other))
        }
    }

    @Test
    fun leavingTheScreenEndsRecordingAndReleasesTheMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        start()
        idleUntil { gauge() == 110.0 }
        val thread = ReflectionHelpers.getField<Thread>(activity, "recordPlayThread")
        // Pausing, stopping and destroying the screen must end the thread within 2 seconds. The
        // released AudioRecord must report STATE_UNINITIALIZED.
        controller.pause().stop().destroy()
        thread.join(2_000)
        assertFalse(thread.isAlive)
        assertEquals(AudioRecord.STATE_UNINITIALIZED, ReflectionHelpers.getField<AudioRecord>(activity, "audioRecord").state)
    }

    /** Answers the pending permission request as the system's dialog would. */
    private fun answer(result: Int) {
        // The pending request is the last activity started for a result. Answering it with the
        // framework's request-permission extras delivers the user's choice for the one microphone
        // permission.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.RECORD_AUDIO))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
    }

    @Test
    fun withoutThePermissionThePromptAsksAndAGrantStartsRecording() {
        start()
        val prompt = activity.binding.tvPermissions
        assertTrue(prompt.isVisible)
        val first = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), first.requestedPermissions.toList())
        // A denial must show the microphone toast and keep the prompt visible, with the gauge
        // still at its initial 250.
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals("需要麦克风权限进行标准音高判断", ShadowToast.getTextOfLatestToast())
        assertTrue(prompt.isVisible)
        assertEquals(250.0, gauge(), 0.0)

        prompt.performClick()
        // Tapping the prompt must start a new request with a different request code.
        assertNotEquals(first.requestCode, shadowOf(activity).lastRequestedPermission.requestCode)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The permission is granted in the application before the answer arrives, so any check
        // made after the result sees it granted.
        answer(PackageManager.PERMISSION_GRANTED)
        assertFalse(prompt.isVisible)
        idleUntil { gauge() == 110.0 }
    }
}
