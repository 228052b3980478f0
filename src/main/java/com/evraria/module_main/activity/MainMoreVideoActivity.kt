/*
 * Opens with a video id from the intent, closes at once if it is blank, and otherwise asks
 * BiliVideoViewModel to load episode numbers for that id. The results observed from
 * videoEpisodeNumber replace the data of a MainMoreVideoAdapter shown in a vertical list, and
 * start builds the intent that carries the id.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.adapter.MainMoreVideoAdapter
import com.evraria.module_main.databinding.ActivityMainMoreVideoBinding
import com.evraria.module_video.model.BiliVideoViewModel

class MainMoreVideoActivity : BaseViewModelActivity<ActivityMainMoreVideoBinding, BiliVideoViewModel>() {
    override fun createViewModel(): BiliVideoViewModel {
        return BiliVideoViewModel()
    }

    override fun createViewBinding(): ActivityMainMoreVideoBinding {
        return ActivityMainMoreVideoBinding.inflate(layoutInflater)
    }

    override fun initView() {


        // A missing extra falls back to an empty id, so the check below also finishes the screen
        // in that case.
        val vid = getString("KEY_VIDEO_VID") ?: ""
        if (vid.isBlank()){
            finish()
            return
        }

        model.loadVideoEpisodeNumber(this, vid)

        val adapter = MainMoreVideoAdapter(this, vid)

        binding.rvVideo.adapter = adapter

        binding.rvVideo.layoutManager = LinearLayoutManager(this)

        model.videoEpisodeNumber.observe(this) {
            adapter.refreshData(it)
        }

    }


    companion object {
        fun start(context: Context, vid: String) {
            // The extra key must match the one read in initView, or the screen finishes right
            // away.
            context.startActivity(Intent(context, MainMoreVideoActivity::class.java).putExtra("KEY_VIDEO_VID", vid))
        }

    }
}
