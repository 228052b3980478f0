/*
 * Shows the home "learn to do" list of VideoPageListData.DataBean items; no list is passed to the
 * base adapter here. bindView rotates four cover images by position and shows the item's part as
 * the title. It also shows a view count from RandomUtils keyed by the item's cid. A tap calls
 * jumpBiliVideo with one fixed id string and the tapped row's position.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.R
import com.evraria.module_main.databinding.AdapterMainHomeStudyBinding
import com.evraria.module_video.entity.VideoPageListData
import com.evraria.module_video.utils.JumpVideoActivityUtils
import com.evraria.module_video.utils.RandomUtils

/**
 * 首页学着做适配器
 */
class MainHomeStudyAdapter(context: Context) :
    BaseRvAdapter<VideoPageListData.DataBean, AdapterMainHomeStudyBinding>() {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): AdapterMainHomeStudyBinding {
        return AdapterMainHomeStudyBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterMainHomeStudyBinding, entity: VideoPageListData.DataBean, position: Int) {
        // position % 4 cycles the covers: positions 0 and 4 fall to else and get top_4, position 1
        // gets top_1, and position 5 gets top_1 again.
        binding.ivCover.setImageResource(
            when (position % 4) {
                1 -> R.drawable.ic_main_home_top_1
                2 -> R.drawable.ic_main_home_top_2
                3 -> R.drawable.ic_main_home_top_3
                else -> R.drawable.ic_main_home_top_4
            }
        )
        binding.tvTitle.text = entity.part
        // cid is turned into a string for the lookup, and the 人观看 suffix is appended to whatever
        // count comes back.
        binding.tvWatch.text = "${RandomUtils.getSeeCount(entity.cid.toString())}人观看"
        binding.root.setOnFastClickListener {
            // Every row passes the same id, so only the position tells the target which entry was
            // tapped.
            JumpVideoActivityUtils.jumpBiliVideo(context, "BV1FT411Z7iu", position)
        }
    }

}
