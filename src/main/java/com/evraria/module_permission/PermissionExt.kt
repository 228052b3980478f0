/*
 * Asks for the given permissions through XXPermissions and turns the answer into two outcomes.
 * permissionCallBack runs only when every permission is granted, and a denial shows keyContent as
 * a short toast.
 */
package com.evraria.module_permission

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 申请权限：全部授予后回调 permissionCallBack，被拒绝时提示 keyContent
 */
fun FragmentActivity.requestPermission(
    permissions: MutableList<String>,
    keyContent: String,
    permissionCallBack: () -> Unit
) {
    XXPermissions.with(this)
        .permission(permissions)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // When only some permissions are granted, all is false here and the callback is
                // skipped.
                if (all) {
                    permissionCallBack()
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                Toast.makeText(this@requestPermission, keyContent, Toast.LENGTH_SHORT).show()
            }
        })
}
