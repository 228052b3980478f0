/*
 * Runs on its own thread. run reads blocks from the recorder until isRun turns false or a read
 * fails, passes each block to detectPitch, and hands only positive results to the callback set
 * through setDataCallBack. isRun is volatile so another thread can end the loop. Once the loop
 * ends, this thread stops and releases the recorder, so that AudioRecord cannot be used again.
 */
package com.evraria.fj_module_guitar_tuning.utils

import android.media.AudioRecord

/**
 * 录音线程：按 buffsize 字节一块读取 16 位单声道 PCM，求出每块的基频(Hz)交给回调。
 * 基频用归一化自相关求周期，再在峰值处做抛物线插值。isRun 置为 false 或读取出错后停下，并停止、释放录音机。
 */
class RecordPlayThread(
    private val audioRecord: AudioRecord,
    @Volatile var isRun: Boolean,
    private val frequency: Int,
    private val buffsize: Int
) : Thread() {

    private var dataCallBack: ((Double) -> Unit)? = null

    fun setDataCallBack(callBack: (Double) -> Unit) {
        dataCallBack = callBack
    }

    override fun run() {
        // buffsize counts bytes and each 16-bit sample takes two, so 8192 bytes give a 4096-sample
        // buffer; an odd buffsize drops its last byte.
        val buffer = ShortArray(buffsize / 2)
        audioRecord.startRecording()
        while (isRun) {
            val size = audioRecord.read(buffer, 0, buffer.size)
            // A negative read is an error code and ends the loop. A short read is analysed over
            // only the size samples it filled.
            if (size < 0) {
                break
            }
            val pitch = detectPitch(buffer, size)
            if (pitch > 0) {
                dataCallBack?.invoke(pitch)
            }
        }
        // Reached on both ways out of the loop, whether isRun went false or a read failed.
        audioRecord.stop()
        audioRecord.release()
    }

    /**
     * 返回基频，无声或听不出音高时返回 0
     */
    private fun detectPitch(buffer: ShortArray, size: Int): Double {
        // Lags beyond frequency / 60 would mean pitches below 60 Hz, and size / 2 keeps at least
        // half the block in every sum. At 11025 Hz with 4096 samples, maxLag is min(183, 2048) =
        // 183, so about 60.2 Hz is the lowest pitch found.
        val maxLag = minOf(frequency / MIN_FREQUENCY, size / 2)
        // nsdf[tau] = 2 * Σx[i]x[i+tau] / Σ(x[i]² + x[i+tau]²)，取值 -1..1
        val nsdf = DoubleArray(maxLag + 1)
        for (tau in 0..maxLag) {
            var acf = 0.0
            var energy = 0.0
            for (i in 0 until size - tau) {
                val a = buffer[i].toDouble()
                val b = buffer[i + tau].toDouble()
                acf += a * b
                energy += a * a + b * b
            }
            // Silence gives zero energy at every lag, so every value stays 0, no positive peak
            // exists and the method returns 0.
            nsdf[tau] = if (energy > 0) 2 * acf / energy else 0.0
        }
        // 各正峰中第一个接近最高峰的即为周期
        val peaks = mutableListOf<Int>()
        var tau = 1
        // nsdf[0] is 1 for any sound, and the positive run right after it belongs to that maximum.
        // Skipping to the first non-positive value keeps it from counting as a peak. If the values
        // never drop to 0 before maxLag, no peak is found.
        while (tau < maxLag && nsdf[tau] > 0) tau++
        while (tau < maxLag) {
            // A peak is positive, not below its left neighbour and strictly above its right one.
            // tau stays below maxLag, so tau + 1 is always in range.
            if (nsdf[tau] > 0 && nsdf[tau] >= nsdf[tau - 1] && nsdf[tau] > nsdf[tau + 1]) {
                peaks.add(tau)
            }
            tau++
        }
        val highest = peaks.maxOfOrNull { nsdf[it] } ?: return 0.0
        // A highest peak under 0.5 means no clear periodicity, which is reported as 0.
        if (highest < CLARITY) {
            return 0.0
        }
        // The first peak within 90% of the highest is taken so that a multiple of the period is
        // not chosen. For example, peaks of 0.95 at lag 100 and 0.97 at lag 200 give a period of
        // 100.
        val period = peaks.first { nsdf[it] >= PEAK_RATIO * highest }
        val left = nsdf[period - 1]
        val right = nsdf[period + 1]
        val curve = left - 2 * nsdf[period] + right
        // This is the vertex of the parabola through the three points. Since the peak is not below
        // either neighbour, a downward curve keeps shift within half a lag. For example, left 0.8,
        // peak 0.9 and right 0.7 give curve -0.3 and shift 0.1 / -0.6 = -0.167.
        val shift = if (curve < 0) (left - right) / (2 * curve) else 0.0
        // The result is the sample rate over the fractional period, so 11025 / 100.25 gives about
        // 109.98 Hz.
        return frequency / (period + shift)
    }

    companion object {
        private const val MIN_FREQUENCY = 60
        private const val CLARITY = 0.5
        private const val PEAK_RATIO = 0.9
    }
}
