/*
 * Waits until both home lists have rows, then walks the content view tree depth-first. For each
 * visible view it prints the class, the id name, the text and the bounds, indented two more spaces
 * per level.
 */
package com.evraria.module_main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evraria.idleUntil
import com.evraria.module_main.activity.MainHomeActivity
import com.evraria.useBiliStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start (no Test suffix, so `mvn test` leaves it out): `mvn -q test -Dtest=ShowHome` launches the
 * home screen under Robolectric against the Bilibili stand-in and prints the visible views.
 */
@RunWith(RobolectricTestRunner::class)
class ShowHome {

    @Test
    fun show() {
        useBiliStandIn()
        val activity = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        idleUntil { activity.binding.rvTop.childCount > 0 && activity.binding.rvStudy.childCount > 0 }
        dump(activity.findViewById(android.R.id.content), "")
    }

    private fun dump(view: View, indent: String) {
        // A hidden view is skipped together with all its children, so only what could show on
        // screen is printed.
        if (view.visibility != View.VISIBLE) return
        // getResourceEntryName gives the bare name without package or type, such as "rvTop" for
        // R.id.rvTop.
        val id = if (view.id == View.NO_ID) "" else " #" + view.resources.getResourceEntryName(view.id)
        val text = if (view is TextView) " \"${view.text}\"" else ""
        println("$indent${view.javaClass.simpleName}$id$text [${view.left},${view.top} ${view.width}x${view.height}]")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
        }
    }
}
