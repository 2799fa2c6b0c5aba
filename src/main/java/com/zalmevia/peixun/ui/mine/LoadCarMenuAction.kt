/*
 * A callback asking the owner fragment's view model to load the menu.
 */
package com.zalmevia.peixun.ui.mine

internal class LoadCarMenuAction(val owner: SwitchCarClickListener) : Function0<Unit> {

    override fun invoke() {
        owner.fragment.viewModel.getMenu()
    }
}
