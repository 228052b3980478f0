/*
 * Base for screens built from a ViewBinding and a VM. onCreate fills binding and model before
 * initView runs, so initView may use both.
 */
package com.evraria.lib_base.model

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * 页面基类：onCreate 里先放上布局、建好 ViewModel，再调用 initView
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB

    lateinit var model: VM

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        model = createViewModel()
        initView()
    }

    /**
     * 读取启动页面时放入的字符串参数
     */
    fun getString(key: String): String? {
        // Returns null when the starting Intent carries no extra under key.
        return intent.getStringExtra(key)
    }
}
