/*
 * Shows a list of further videos, all opened under the vid given at construction. bindView cycles
 * nine cover drawables by position, mixing the greet and study images, and sets the item's part as
 * the title. A tap opens vid full screen together with the tapped position. No list is passed to
 * the base adapter here.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.R
import com.evraria.module_main.databinding.AdapterMainMoreVideoBinding
import com.evraria.module_video.entity.VideoPageListData
import com.evraria.module_video.utils.JumpVideoActivityUtils

/**
 * 更多视频适配器
 */
class MainMoreVideoAdapter(
    context: Context,
    val vid: String
) : BaseRvAdapter<VideoPageListData.DataBean, AdapterMainMoreVideoBinding>() {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): AdapterMainMoreVideoBinding {
        return AdapterMainMoreVideoBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterMainMoreVideoBinding, entity: VideoPageListData.DataBean, position: Int) {
        // position % 9 cycles the covers: 1–4 give greet_1 to greet_4 and 5–8 give study_1 to
        // study_4. 0, 9 and 18 fall to else and give study_5. For example, position 13 gives 4,
        // which is greet_4.
        binding.ivCover.setImageResource(
            when (position % 9) {
                1 -> R.drawable.ic_main_home_greet_1
                2 -> R.drawable.ic_main_home_greet_2
                3 -> R.drawable.ic_main_home_greet_3
                4 -> R.drawable.ic_main_home_greet_4
                5 -> R.drawable.ic_main_home_study_1
                6 -> R.drawable.ic_main_home_study_2
                7 -> R.drawable.ic_main_home_study_3
                8 -> R.drawable.ic_main_home_study_4
                else -> R.drawable.ic_main_home_study_5
            }
        )
        binding.tvTitle.text = entity.part
        binding.root.setOnFastClickListener {
            // vid is shared by every row, so the position is the only value telling the
            // full-screen screen which entry was chosen.
            JumpVideoActivityUtils.jumpFullScreenVideo(context, vid, position)
        }
    }
}
