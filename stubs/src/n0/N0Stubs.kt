/*
 * Stand-in for Compose's R8-named floating text toolbar (action mode) used by app/stream's
 * showActionMode.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package n0

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class g_2(@JvmField val a: View) {
    @JvmField val e = Reset()
    @JvmField var b: ((d_2) -> d_2?)? = null
    @JvmField var i: f_2? = null
    @JvmField var h: ActionMode? = null

    class Reset { fun a() {} }
}

class e_2 {
    @JvmField val a = Awaitable()

    class Awaitable { fun i() {} }
}

class b_2(toolbar: Any?, target: Any?, kind: Int)

class d_2(completion: Any?, onCopy: Any?, onCut: Any?, view: Any?)

class f_2(toolbar: Any?, callback: Any?, completion: Any?, kind: Int) : Runnable {
    override fun run() {}
}

class o_2(callback: Any?) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
    override fun onDestroyActionMode(mode: ActionMode?) {}
}
