/*
 * Gson fills these fields from the part-list reply. BiliVideoViewModel reads data only when code
 * is 0.
 */
package com.evraria.module_video.entity

/**
 * 视频分P列表接口 /x/player/pagelist 的返回
 */
class VideoPageListData(
    val code: Int,
    val message: String?,
    val data: MutableList<DataBean>?
) {
    class DataBean(
        val cid: Long,
        val page: Int,
        val part: String
    )
}
