/*
 * Shows the home greeting list built from the shared greetVideoList pairs, with each row showing a
 * title and opening a video. The pairs go to the base adapter at construction. getViewBinding
 * inflates each row, and bindView fills it. bindView picks a cover image from the row position,
 * shows the pair's first value as the title, and opens the pair's second value full screen when
 * the row is tapped.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.R
import com.evraria.module_main.data.greetVideoList
import com.evraria.module_main.databinding.AdapterMainHomeGreetBinding
import com.evraria.module_video.utils.JumpVideoActivityUtils

/**
 * 首页打招呼适配器
 */
class MainHomeGreetAdapter(context: Context) :
    BaseRvAdapter<Pair<String, String>, AdapterMainHomeGreetBinding>(greetVideoList) {

    /**
     * attachToParent is false so that the RecyclerView adds the row to parent, not the inflater.
     */
    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): AdapterMainHomeGreetBinding {
        return AdapterMainHomeGreetBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterMainHomeGreetBinding, entity: Pair<String, String>, position: Int) {
        // Positions 0, 1 and 2 each get their own cover, and every later row (for example,
        // position 5) falls to else and reuses the fourth.
        binding.ivCover.setImageResource(
            when (position) {
                0 -> R.drawable.ic_main_home_greet_1
                1 -> R.drawable.ic_main_home_greet_2
                2 -> R.drawable.ic_main_home_greet_3
                else -> R.drawable.ic_main_home_greet_4
            }
        )
        binding.tvTitle.text = entity.first
        // The tap passes entity.second, so each row opens its own video and the position is not
        // used.
        binding.root.setOnFastClickListener {
            JumpVideoActivityUtils.jumpFullScreenVideo(context, entity.second)
        }
    }
}
