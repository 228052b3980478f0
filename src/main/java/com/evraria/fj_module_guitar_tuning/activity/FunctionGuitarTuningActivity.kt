/*
 * Listens to the microphone and lights a guitar-string button when the heard pitch matches the
 * string the user picked. Once record permission is held, initAudioRecord finds a sample rate the
 * device accepts. startMusic then hands that recorder, rate and buffer size to RecordPlayThread,
 * whose callback posts each pitch to the UI thread. A string button stores its reference frequency
 * in selectedTone and inserts the rounded value into icChar. Each later pitch is drawn on icChar
 * and compared against selectedTone to recolour the buttons, and onDestroy signals the thread to
 * stop.
 */
package com.evraria.fj_module_guitar_tuning.activity

import android.graphics.Color
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.view.isVisible
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.shape.view.ShapeButton
import com.evraria.fj_module_guitar_tuning.databinding.ActivityFunctionGuitarTuningBinding
import com.evraria.fj_module_guitar_tuning.utils.RecordPlayThread
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_permission.requestPermission
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

class FunctionGuitarTuningActivity : BaseViewModelActivity<ActivityFunctionGuitarTuningBinding, BaseViewModel>() {

    private lateinit var recordPlayThread: RecordPlayThread
    /**
     * Reference frequency of the last tapped string; 0.0 matches none of the tone fields, so no
     * button is coloured until a string is chosen.
     */
    private var selectedTone = 0.0

    //采样率
    private var frequency = 11025
    private var buffsize = 8192
    /**
     * Tried in order by initAudioRecord; entry i pairs with BUFFERSIZE_PER_SAMPLE_RATE[i], so both
     * arrays must keep the same length and order.
     */
    private val OPT_SAMPLE_RATES: IntArray = intArrayOf(
        11025,
        8000,
        22050,
        44100
    ) // 依次尝试的采样率
    private val BUFFERSIZE_PER_SAMPLE_RATE: IntArray = intArrayOf(
        8192,
        4096,
        16384,
        32768
    ) // 与采样率一一对应的缓冲区大小

    private val precision = 1

    private val eRight = 329.6276


    private var B = 246.9417


    private var G = 195.9977


    private var D = 146.8324


    private var A = 110.0


    private var eLeft = 82.4069

    private lateinit var audioRecord: AudioRecord

    override fun createViewBinding(): ActivityFunctionGuitarTuningBinding {
        return ActivityFunctionGuitarTuningBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        // With permission already held the recorder starts at once; otherwise the permission
        // notice is shown and the same three calls run from the permission callback.
        if (XXPermissions.isGranted(this, Permission.RECORD_AUDIO)) {
            initRecord()
            initAudioRecord()
            startMusic()
        } else {
            applyPermission()
        }

        binding.tvPermissions.setOnClickListener {
            applyPermission()
        }

        initClick()

    }

    private fun applyPermission() {
        binding.tvPermissions.isVisible = true
        requestPermission(mutableListOf(Permission.RECORD_AUDIO),
            keyContent = "需要麦克风权限进行标准音高判断", permissionCallBack = {
                initRecord()
                initAudioRecord()
                startMusic()
            })
    }

    private fun initClick() {
        binding.tvD.setOnClickListener {
            binding.icChar.insertValues(getValue(D))
        }
        binding.tvA.setOnClickListener {
            binding.icChar.insertValues(getValue(A))
        }
        binding.tvE.setOnClickListener {
            binding.icChar.insertValues(getValue(eLeft))
        }
        binding.tvRg.setOnClickListener {
            binding.icChar.insertValues(getValue(G))
        }
        binding.tvRb.setOnClickListener {
            binding.icChar.insertValues(getValue(B))
        }

        binding.tvRE.setOnClickListener {
            binding.icChar.insertValues(getValue(eRight))
        }
    }

    /**
     * 初始化录音机，为获得audioRecord对象
     */
    private fun initRecord() {
        binding.tvPermissions.isVisible = false
        // Releasing the previous recorder keeps each retry from holding the microphone open; the
        // buffer passed below is frequency * 6 bytes, e.g. 66150 at 11025 Hz.
        if (::audioRecord.isInitialized) audioRecord.release()
        audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC, frequency, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, frequency * 6
        )
    }

    /**
     * 依次尝试采样率，直到录音机初始化成功
     */
    private fun initAudioRecord() {
        // Example: if 11025 fails and 8000 initializes, frequency becomes 8000 and buffsize 4096.
        // If no rate initializes, frequency is left at 44100 and buffsize keeps its earlier value.
        for (i in OPT_SAMPLE_RATES.indices) {
            frequency = OPT_SAMPLE_RATES[i]  //这里设置采样率
            //初始化录音机，为获得audioRecord对象
            initRecord()
            if (audioRecord.state == AudioRecord.STATE_INITIALIZED) {
                buffsize = BUFFERSIZE_PER_SAMPLE_RATE[i]
                break
            }
        }
    }

    /**
     * 开始接收数据
     */
    private fun startMusic() {
        recordPlayThread = RecordPlayThread(audioRecord, true, frequency, buffsize)
        recordPlayThread.setDataCallBack {
            runOnUiThread {

                // 音调
                val doubleV = BigDecimal(it).setScale(precision, RoundingMode.HALF_UP)
                    .toDouble()// 接收到的值
                binding.icChar.updateView(doubleV)

                //音调判断
                when (selectedTone) {
                    D -> {
                        setCheckFrequency(doubleV, D, binding.tvD)
                    }
                    A -> {
                        setCheckFrequency(doubleV, A, binding.tvA)
                    }

                    eLeft -> {
                        setCheckFrequency(doubleV, eLeft, binding.tvE)
                    }

                    G -> {
                        setCheckFrequency(doubleV, G, binding.tvRg)
                    }

                    B -> {
                        setCheckFrequency(doubleV, B, binding.tvRb)
                    }

                    eRight -> {
                        setCheckFrequency(doubleV, eRight, binding.tvRE)
                    }
                }
            }
        }
        recordPlayThread.start()
    }

    /**
     * 根据键盘选择的音调，保留1位小数
     */
    private fun getValue(tone: Double): Double {
        selectedTone = tone
        // BigDecimal(Double) takes the exact binary value, then half-up leaves one decimal, e.g.
        // 329.6276 becomes 329.6 and 82.4069 becomes 82.4.
        return BigDecimal(tone).setScale(precision, RoundingMode.HALF_UP)
            .toDouble()
    }

    /**
     * 判断接收到音调和选择音调是否正好
     */
    private fun checkFrequency(heard: Double, selected: Double): Boolean {
        // Strict comparison: with D rounded to 146.8, a heard 146.6 lights the button and 146.4
        // does not.
        return abs(heard - selected) < 0.3
    }

    private fun setCheckFrequency(newV: Double, selectTone: Double, view: ShapeButton) {
        // Both the heard and the selected value are rounded to one decimal before checkFrequency
        // compares them.
        val selectV = BigDecimal(selectTone).setScale(precision, RoundingMode.HALF_UP)
            .toDouble()// 选择按钮的值
        // Every string goes back to its plain colour, so a lit one goes out once the pitch drifts
        // or another string is chosen.
        listOf(binding.tvE, binding.tvA, binding.tvD, binding.tvRg, binding.tvRb, binding.tvRE).forEach {
            it.shapeDrawableBuilder.setSolidColor(Color.parseColor("#3f51b5"))
        }
        if (checkFrequency(newV, selectV)) {
            view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#60ffffff"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The thread ends after its current read and then stops and releases the recorder.
        if (::recordPlayThread.isInitialized) recordPlayThread.isRun = false
    }

}
