/*
 * Plays one part of a video in a WebView by loading the site's embeddable player page. The id and
 * the zero-based part index arrive as Intent extras under the companion's two keys, which
 * JumpVideoActivityUtils fills.
 */
package com.evraria.module_video.activity

import android.annotation.SuppressLint
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_video.databinding.ActivityFullScreenVideoBinding

/**
 * 全屏(横屏)播放页，用 B站的外链播放器播放
 */
class FullScreenVideoActivity : BaseViewModelActivity<ActivityFullScreenVideoBinding, BaseViewModel>() {

    override fun createViewBinding(): ActivityFullScreenVideoBinding {
        return ActivityFullScreenVideoBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val vid = getString(KEY_VIDEO_VID)
        // The extra holds a zero-based index, while the player's page is one-based. Position 1
        // gives page 2, and a missing extra gives page 1.
        val page = intent.getIntExtra(KEY_VIDEO_POSITION, 0) + 1
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl("https://player.bilibili.com/player.html?bvid=$vid&page=$page")
    }

    companion object {
        const val KEY_VIDEO_VID = "KEY_VIDEO_VID"
        const val KEY_VIDEO_POSITION = "KEY_VIDEO_POSITION"
    }
}
