/*
 * Two ways to open a video part. One starts FullScreenVideoActivity inside the app, with the id
 * and the zero-based index as extras. The other sends an ACTION_VIEW intent for the video's web
 * page, where the part number is one-based.
 */
package com.evraria.module_video.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evraria.module_video.activity.FullScreenVideoActivity

object JumpVideoActivityUtils {

    /**
     * 打开应用内的全屏播放页，position 为分P下标(从0开始)
     */
    fun jumpFullScreenVideo(context: Context, vid: String, position: Int = 0) {
        context.startActivity(
            Intent(context, FullScreenVideoActivity::class.java)
                .putExtra(FullScreenVideoActivity.KEY_VIDEO_VID, vid)
                .putExtra(FullScreenVideoActivity.KEY_VIDEO_POSITION, position)
        )
    }

    /**
     * 在B站打开视频的第 position + 1 P
     */
    fun jumpBiliVideo(context: Context, vid: String, position: Int) {
        // position 0 gives p=1.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bilibili.com/video/$vid?p=${position + 1}")))
    }
}
