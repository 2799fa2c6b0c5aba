/*
 * Tests the path from the main screen's practice buttons through the face guide and face-capture
 * screens to the browser that loads the practice page. The first test checks that each of three
 * buttons asks for login, then sends its own H5 page URL, with token and car category, to
 * FaceGuideActivity. The second follows one URL through granted permissions, the front camera, a
 * frame saved as JPEG, a passed comparison and the browser load. The third covers a denied
 * permission, and the fourth a failed comparison with its five-second pause. Helpers register two
 * shadow cameras, reach the activity's private camera by reflection and build a preview frame.
 */
package com.zalmevia.peixun.drive

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_PHONE_STATE
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.tencent.smtt.sdk.WebView
import com.zalmevia.peixun.AppTestBase
import com.zalmevia.peixun.R
import com.zalmevia.peixun.bean.Car
import com.zalmevia.peixun.bean.H5Urls
import com.zalmevia.peixun.bean.UserInfo
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.ui.BrowserActivity
import com.zalmevia.peixun.ui.face.FaceActivity
import com.zalmevia.peixun.ui.face.FaceGuideActivity
import com.zalmevia.peixun.ui.login.LoginActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class PracticeFaceTest : AppTestBase() {

    /** A back camera 0 and a front camera 1, as on a phone. */
    private fun addCameras() {
        // The ids are the ones Camera.open takes; the tests call this before building
        // FaceActivity, so both cameras exist when it picks one.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
    }

    /**
     * Reads FaceActivity's private field named camera by reflection, so renaming that field or
     * storing something other than a Camera breaks every test using this; the shadow lets the test
     * push preview frames and check previewing.
     */
    private fun openedCamera(face: FaceActivity): ShadowCamera =
        shadowOf(FaceActivity::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(face) as Camera)

    /** One grey NV21 preview frame of the camera's default 640x480 preview size. */
    private fun frame() = ByteArray(640 * 480 * 3 / 2) { 0x80.toByte() }

    @Test
    fun practiceButtonsAskForLoginThenOpenFaceGuideWithTheirOwnPracticeUrl() {
        // The 11 and 1 here reappear as categoryId=11 and subject=1 in the expected query below.
        SpUtil.encode("car", Car(11, 1, "C1", "小车", "", "小车"))
        val main = launchMain()
        // The clicks wait until launching the main screen has stored the H5 URLs, so they do not
        // race that load.
        waitUntil { SpUtil.decodeParcelable("h5Urls", H5Urls::class.java) != null }

        main.findViewById<View>(R.id.ll_random_practice).performClick()
        // Before loginAs, the click starts LoginActivity instead of the face guide.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        loginAs(ID_CARD_1, PASSWORD_1)
        val origin = System.getProperty("peixun.baseUrl")!!.removeSuffix("api/")
        // navHeight and tabbarHeight are expected as the literal text null; the token is whatever
        // login stored under h5Token.
        val query = "?token=${SpUtil.decodeString("h5Token")}&appNo=APP03&categoryId=11&subject=1&navHeight=null&tabbarHeight=null"
        // One main activity serves all three clicks; nextStartedActivity removes each intent it
        // returns, so each pass sees only the intent of its own click.
        for ((button, page) in listOf(R.id.ll_random_practice to "rnd-practice", R.id.ll_seq_practice to "seq-practice",
                R.id.ll_mok_practice to "mock-exam")) {
            main.findViewById<View>(button).performClick()
            val guide = shadowOf(main).nextStartedActivity
            assertEquals(FaceGuideActivity::class.java.name, guide.component!!.className)
            assertEquals("${origin}h5/$page.html$query", guide.getStringExtra("webUrl"))
        }
    }

    @Test
    fun grantedPermissionsAndPassedFaceOpenBrowserWithPracticeUrl() {
        loginAs(ID_CARD_1, PASSWORD_1)
        val main = launchMain()
        // Waits for the stored user info first, since the guide below is expected to show that
        // user's name.
        waitUntil { SpUtil.decodeParcelable("userInfo", UserInfo::class.java) != null }
        main.findViewById<View>(R.id.ll_random_practice).performClick()
        val guideIntent = shadowOf(main).nextStartedActivity
        val webUrl = guideIntent.getStringExtra("webUrl")!!
        // Robolectric records started intents instead of starting activities, so each captured
        // intent is built into its screen by hand here and for each later screen.
        val guide = Robolectric.buildActivity(FaceGuideActivity::class.java, guideIntent).setup().get()
        assertEquals("确认张三本人操作", guide.findViewById<TextView>(R.id.tv_name).text.toString())

        guide.findViewById<View>(R.id.btn_start_face).performClick()
        // With nothing granted, both camera and phone state are asked for; in the denied test
        // camera is granted first and only phone state is asked.
        val request = shadowOf(guide).lastRequestedPermission
        assertEquals(setOf(CAMERA, READ_PHONE_STATE), request.requestedPermissions.toSet())
        // Granting on the shadow application and then calling onRequestPermissionsResult by hand
        // plays the system dialog's part, so later checks of granted state inside the guide also
        // pass.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        guide.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        val faceIntent = shadowOf(guide).nextStartedActivity
        assertEquals(FaceActivity::class.java.name, faceIntent.component!!.className)
        assertEquals(webUrl, faceIntent.getStringExtra("webUrl"))

        addCameras()
        val face = Robolectric.buildActivity(FaceActivity::class.java, faceIntent).setup().get()
        // Runs the tasks posted during setup before the camera is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Id 1 is the front camera registered by addCameras, so FaceActivity chose the
        // front-facing one over camera 0.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        val camera = openedCamera(face)
        assertTrue(camera.isPreviewing)
        // One frame is enough for a capture: the saved face.jpg must begin with the JPEG
        // start-of-image bytes FF D8 FF.
        camera.invokePreviewCallback(frame())
        val photo = File(app.cacheDir, "face.jpg")
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte()), photo.readBytes().copyOf(3))

        // The comparison answers asynchronously; polling until the face screen has started the
        // browser keeps the intent checks from running too early.
        waitUntil { startedBy(face)?.component?.className == BrowserActivity::class.java.name }
        val browserIntent = shadowOf(face).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, browserIntent.component!!.className)
        assertEquals(webUrl, browserIntent.getStringExtra("webUrl"))
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast())
        // Both the face and guide screens finish, so going back from the browser does not return
        // to them.
        assertTrue(face.isFinishing && guide.isFinishing)

        val browser = Robolectric.buildActivity(BrowserActivity::class.java, browserIntent).setup().get()
        // The layout holds the SDK WebView; its inner view is cast to the platform WebView so the
        // Robolectric shadow can report the loaded URL.
        val web = browser.findViewById<WebView>(R.id.webView).view as android.webkit.WebView
        assertEquals(webUrl, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun deniedPhoneStatePermissionOpensNoFaceScreen() {
        // Camera is granted in advance, so the guide asks only for phone state.
        shadowOf(app).grantPermissions(CAMERA)
        val guide = Robolectric.buildActivity(FaceGuideActivity::class.java,
            Intent(app, FaceGuideActivity::class.java).putExtra("webUrl", "http://127.0.0.1/h5/rnd-practice.html")).setup().get()
        guide.findViewById<View>(R.id.btn_start_face).performClick()
        val request = shadowOf(guide).lastRequestedPermission
        assertEquals(listOf(READ_PHONE_STATE), request.requestedPermissions.toList())
        // One result value for the one permission asked; after this denial the guide must not go
        // on to FaceActivity.
        guide.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        // The latest started intent is still the permission request, not FaceActivity.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", startedBy(guide)!!.action)
    }

    @Test
    fun failedComparisonCountsDownFiveSecondsThenTakesTheNextFrame() {
        // No token stored: the server answers user/compareFace with 401, so the comparison fails.
        addCameras()
        // FaceActivity is built directly from a hand-made intent, with no guide and no login
        // before it.
        val face = Robolectric.buildActivity(FaceActivity::class.java,
            Intent(app, FaceActivity::class.java).putExtra("webUrl", "http://127.0.0.1/h5/rnd-practice.html")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val camera = openedCamera(face)
        val tips = face.findViewById<TextView>(R.id.tips)
        val photo = File(app.cacheDir, "face.jpg")

        // The first frame starts a comparison; the tip text changes once it fails.
        camera.invokePreviewCallback(frame())
        waitUntil { tips.text.startsWith("认证失败!") }
        // Deleting the photo lets the next check tell whether a second frame was captured.
        photo.delete()
        // During the pause after a failure frames are ignored, so no new face.jpg is written.
        camera.invokePreviewCallback(frame())
        assertFalse(photo.exists())

        // Advancing the main looper clock by five seconds runs the countdown to its end; after it
        // the prompt returns and frames are taken again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("请保持正脸在取景框内", tips.text.toString())
        camera.invokePreviewCallback(frame())
        assertTrue(photo.exists())
        waitUntil { tips.text.startsWith("认证失败!") }
        // The second failure, like the first, starts no screen.
        assertNull(startedBy(face))
    }
}
