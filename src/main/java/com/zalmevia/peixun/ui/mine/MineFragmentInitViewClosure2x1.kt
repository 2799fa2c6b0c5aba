package com.zalmevia.peixun.ui.mine

internal class MineFragmentInitViewClosure2x1(val owner: MineFragmentInitViewClosure2) : Function0<Unit> {

    override fun invoke() {
        owner.fragment.viewModel.getMenu()
    }
}
