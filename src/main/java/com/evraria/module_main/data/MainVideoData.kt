package com.evraria.module_main.data

// Song title paired with its Bilibili video id
val greetVideoList: MutableList<Pair<String, String>> = mutableListOf(
    "身骑白马" to "BV1Zu4m1u7uM",
    "江南" to "BV1rq4y1V7ht",
    "花海" to "BV14K411N7iG",
    "偏爱" to "BV1wf4y1k7u3",
)
