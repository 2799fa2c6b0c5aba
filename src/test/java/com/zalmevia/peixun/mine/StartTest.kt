/*
 * Tests that starting MainActivity after login stores the served user info, with its name and pass
 * rate, and that when the stored token is one the server rejects, the next start clears it.
 */
package com.zalmevia.peixun.mine

import com.zalmevia.peixun.AppTestBase
import com.zalmevia.peixun.bean.UserInfo
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : AppTestBase() {

    @Test
    fun startStoresUserInfoWithTokenAndDropsTokenTheServerRejects() {
        loginAs(ID_CARD_1, PASSWORD_1)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { SpUtil.decodeParcelable("userInfo", UserInfo::class.java) != null }
        val user = SpUtil.decodeParcelable("userInfo", UserInfo::class.java)!!
        assertEquals("张三" to 80, user.username to user.stat.passRate)

        SpUtil.encode("token", "unknown-token")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { SpUtil.decodeString("token").isNullOrEmpty() }
    }
}
