/*
 * Seeds Random with the key's hash, so the count lies from 1000 to 99999 and repeats for equal
 * keys.
 */
package com.evraria.module_video.utils

import kotlin.random.Random

object RandomUtils {

    /**
     * 观看人数：看起来随机，同一个 key 总是同一个数
     */
    fun getSeeCount(key: String): Int {
        return Random(key.hashCode()).nextInt(1000, 100000)
    }
}
