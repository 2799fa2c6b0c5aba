/*
 * Click listener that dismisses the dialog it was given.
 */
package com.zalmevia.peixun.ui.mine

import android.app.Dialog
import android.view.View

internal class VersionDialogCloseListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
