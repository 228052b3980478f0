/*
 * Shows the home pinned list of VideoPageListData.DataBean items, each with a cover, the item's
 * part as the title and a tap handler. Covers cycle through four drawables by position. Every tap
 * calls jumpFullScreenVideo with one fixed id string plus the row position, so the position alone
 * selects the entry opened.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.R
import com.evraria.module_main.databinding.AdapterMainHomeTopBinding
import com.evraria.module_video.entity.VideoPageListData
import com.evraria.module_video.utils.JumpVideoActivityUtils

/**
 * 首页置顶适配器
 */
class MainHomeTopAdapter(context: Context) :
    BaseRvAdapter<VideoPageListData.DataBean, AdapterMainHomeTopBinding>() {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): AdapterMainHomeTopBinding {
        return AdapterMainHomeTopBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterMainHomeTopBinding, entity: VideoPageListData.DataBean, position: Int) {
        // position % 4 maps position 0 to top_4 through else, position 3 to top_3 and position 7
        // to top_3 again.
        binding.ivCover.setImageResource(
            when (position % 4) {
                1 -> R.drawable.ic_main_home_top_1
                2 -> R.drawable.ic_main_home_top_2
                3 -> R.drawable.ic_main_home_top_3
                else -> R.drawable.ic_main_home_top_4
            }
        )
        binding.tvTitle.text = entity.part
        // The id is the same for every row, so the position passed here is the only value that
        // differs between taps.
        binding.root.setOnFastClickListener {
            JumpVideoActivityUtils.jumpFullScreenVideo(context, "BV1wq4y1X7Gk", position)
        }
    }
}
