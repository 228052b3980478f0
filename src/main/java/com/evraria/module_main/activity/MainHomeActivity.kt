/*
 * Builds the home screen. Three lists get their adapters, and two video-list models each load one
 * video's parts on a background thread. Each list is refreshed when its model's LiveData posts:
 * the top list follows model and the study list follows studyModel, while the greet list gets no
 * data from here. Two text entries open the more-videos screen and the tuner, each through the
 * throttled click listener.
 */
package com.evraria.module_main.activity

import android.content.Intent
import com.evraria.fj_module_guitar_tuning.activity.FunctionGuitarTuningActivity
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.adapter.MainHomeGreetAdapter
import com.evraria.module_main.adapter.MainHomeStudyAdapter
import com.evraria.module_main.adapter.MainHomeTopAdapter
import com.evraria.module_main.databinding.ActivityMainHomeBinding
import com.evraria.module_video.model.BiliVideoViewModel

/**
 * 首页：置顶、打招呼、学着做三个列表，以及更多视频与吉他调音入口
 */
class MainHomeActivity : BaseViewModelActivity<ActivityMainHomeBinding, BiliVideoViewModel>() {

    /**
     * A separate model, so the study list's LiveData stays apart from the top list's.
     */
    private val studyModel = BiliVideoViewModel()

    override fun createViewModel(): BiliVideoViewModel {
        return BiliVideoViewModel()
    }

    override fun createViewBinding(): ActivityMainHomeBinding {
        return ActivityMainHomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val topAdapter = MainHomeTopAdapter(this)
        val studyAdapter = MainHomeStudyAdapter(this)
        binding.rvTop.adapter = topAdapter
        binding.rvGreet.adapter = MainHomeGreetAdapter(this)
        binding.rvStudy.adapter = studyAdapter

        model.videoEpisodeNumber.observe(this) {
            topAdapter.refreshData(it)
        }
        studyModel.videoEpisodeNumber.observe(this) {
            studyAdapter.refreshData(it)
        }
        // The observers are attached first, and LiveData delivers the posted list whenever it
        // arrives.
        model.loadVideoEpisodeNumber(this, "BV1wq4y1X7Gk")
        studyModel.loadVideoEpisodeNumber(this, "BV1FT411Z7iu")

        binding.tvMore.setOnFastClickListener {
            MainMoreVideoActivity.start(this, "BV1wq4y1X7Gk")
        }
        binding.tvTuner.setOnFastClickListener {
            startActivity(Intent(this, FunctionGuitarTuningActivity::class.java))
        }
    }
}
