/*
 * Fetches a video's part list on a new thread for each call and publishes it through
 * videoEpisodeNumber. postValue lets that thread update the LiveData, and observers receive the
 * list on the main thread. A failure becomes a toast posted to the main looper. apiHost is a
 * shared, mutable base address, so changing it redirects every later request.
 */
package com.evraria.module_video.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.module_video.entity.VideoPageListData
import com.google.gson.Gson
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

class BiliVideoViewModel : BaseViewModel() {

    /** 视频的分P列表 */
    val videoEpisodeNumber = MutableLiveData<MutableList<VideoPageListData.DataBean>>()

    /**
     * 在子线程获取视频的分P列表，失败时提示接口返回的信息
     */
    fun loadVideoEpisodeNumber(context: Context, bvid: String) {
        thread {
            val message = try {
                // The id is URL-encoded into the query, and readText blocks this thread until the
                // whole reply is read.
                val json = URL("$apiHost/x/player/pagelist?bvid=${URLEncoder.encode(bvid, "UTF-8")}").readText()
                val result = Gson().fromJson(json, VideoPageListData::class.java)
                if (result.code == 0) {
                    // A success with no data still posts an empty list, so observers clear their
                    // rows.
                    videoEpisodeNumber.postValue(result.data ?: mutableListOf())
                    return@thread
                }
                result.message
            } catch (e: IOException) {
                e.toString()
            }
            // Toast needs the main thread, so both an error reply and an IOException reach it
            // through this post.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /** B站接口地址，运行与测试时指向本机的替身服务 */
        var apiHost = "https://api.bilibili.com"
    }
}
