/*
 * Runs RecordPlayThread on a fed AudioRecord and checks the first pitch it reports. Each of six
 * string tones at four sample rates must come back within 0.1 Hz, and silence must report nothing.
 */
package com.evraria.fj_module_guitar_tuning

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.evraria.fj_module_guitar_tuning.utils.RecordPlayThread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioRecord
import kotlin.math.PI
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class RecordPlayThreadTest {

    @Test
    fun hearsEveryStringWellInsideAThirdOfAHertzAtEverySampleRate() {
        // Pairs of sample rate and byte buffer size. For example, 8000 Hz with 4096 bytes gives
        // 2048 samples and maxLag min(133, 1024) = 133, so pitches down to about 60.2 Hz are in
        // reach.
        val rates = listOf(11025 to 8192, 8000 to 4096, 22050 to 16384, 44100 to 32768)
        for ((rate, buffsize) in rates) {
            for (tone in listOf(82.4069, 110.0, 146.8324, 195.9977, 246.9417, 329.6276)) {
                assertEquals("$tone Hz at $rate", tone, hear(rate, buffsize, tone)!!, 0.1)
            }
        }
    }

    @Test
    fun silenceGivesNoPitch() {
        // A zero tone makes every sample 0, so detectPitch returns 0 and the callback never runs.
        assertNull(hear(11025, 8192, 0.0))
    }

    /** Feeds two blocks of a clean tone (0 Hz: silence) and returns the first pitch handed on. */
    private fun hear(rate: Int, buffsize: Int, tone: Double): Double? {
        var reads = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                // The third read returns -1 and ends the thread's loop, so join returns once two
                // blocks have been analysed.
                if (reads++ == 2) return -1
                for (i in 0 until size) data[offset + i] = (8000 * sin(2 * PI * tone * i / rate)).toInt().toShort()
                return size
            }
        })
        // rate * 6 bytes is only the recorder's own buffer size; the thread reads blocks of
        // buffsize.
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, rate, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, rate * 6)
        val heard = mutableListOf<Double>()
        val thread = RecordPlayThread(record, true, rate, buffsize)
        thread.setDataCallBack { heard += it }
        thread.start()
        // heard is filled on the recording thread, and join orders those writes before the read
        // below.
        thread.join(10_000)
        return heard.firstOrNull()
    }
}
