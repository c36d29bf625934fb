/*
 * Robolectric tests that launch MainActivity as the launcher would. They check the user load, the
 * OTP screen's address check, its toolbar and policy link, and the view bindings' missing-view
 * errors. startApp observes the splash view model's user LiveData and pumps the main looper until
 * a second status arrives. Tests that need a server start BackendStub first; the rest run with
 * nothing listening.
 */
package com.solvara.ikev2

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.solvara.ikev2.databinding.FragmentOtpBinding
import com.solvara.ikev2.databinding.FragmentProfileBinding
import com.solvara.ikev2.databinding.LayoutBottomNavigationCustomBinding
import com.solvara.ikev2.databinding.LayoutTelegramAdBinding
import com.solvara.ikev2.domain.model.Resource.Status
import com.solvara.ikev2.presentation.ui.MainActivity
import com.solvara.ikev2.presentation.ui.splash.SplashViewModel
import com.solvara.ikev2.presentation.utils.getStringPref
import com.solvara.ikev2.presentation.widget.bottomnav.BottomNavBar
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendStub
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private var backend: BackendStub? = null

    init {
        // JUnit builds a new instance per test, so every test sees the Android id device-1 before
        // any activity starts.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    /**
     * Runs every task due on the paused main looper, so posted LiveData values and navigation take
     * effect.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startBackend() {
        // Binds the port named in base_url so the Retrofit client reaches the stub; URI.port is -1
        // when the URL names no port.
        backend = BackendStub(URI(app.getString(R.string.base_url)).port)
    }

    @After
    fun stopBackend() {
        backend?.stop()
    }

    // As the launcher does; returns once the user load has ended.
    private fun startApp(): MainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).create()
        // Holds every status delivered, in order; more than one means the load has ended.
        val statuses = mutableListOf<Status>()
        userOf(controller.get()).observeForever { statuses += it.status }
        controller.start().resume().visible()
        // Runs up to 100 rounds of a 50 ms sleep and a looper run, about 5 s in all. If no second
        // status comes, the loop just ends and the test goes on.
        for (i in 1..100) {
            if (statuses.size > 1) break
            Thread.sleep(50)
            idle()
        }
        assertEquals(Status.LOADING, statuses.first())
        return controller.get()
    }

    /**
     * ViewModelProvider returns the instance that the activity's viewModels delegate already put
     * in its store, so the default factory is never asked to build one.
     */
    private fun userOf(activity: MainActivity) =
        ViewModelProvider(activity)[SplashViewModel::class.java].userLiveData

    /**
     * The toolbar's parent is the OTP layout root, which bind casts to LinearLayout.
     */
    private fun otpScreen(activity: MainActivity) =
        FragmentOtpBinding.bind(activity.requireViewById<View>(R.id.toolbar).parent as View)

    @Test
    fun startsOnOtpScreen() {
        val activity = startApp()
        assertEquals(R.id.OTPFragment, activity.findNavController(R.id.nav_host).currentDestination?.id)
    }

    @Test
    fun loadsUserAndStoresItsId() {
        startBackend()
        val user = userOf(startApp()).value!!.data!!
        assertEquals(getStringPref("UserID"), user.id)
        // The stub records one id per created user, so exactly one creation happened and it
        // produced this user.
        assertEquals(listOf(user.id), backend!!.userIds)
        assertTrue(user.packages!!.isNotEmpty() && user.ads!!.isNotEmpty())
    }

    @Test
    fun storedUserIdSkipsCreatingAUser() {
        startBackend()
        val stored = userOf(startApp()).value!!.data!!.id
        // A second launch that shares the first one's preferences and backend must come back with
        // the stored id, not a newly created one.
        assertEquals(stored, userOf(startApp()).value!!.data!!.id)
    }

    @Test
    fun unreachableBackendPostsError() {
        val result = userOf(startApp()).value!!
        assertEquals(Status.ERROR, result.status)
        assertNotNull(result.message)
    }

    @Test
    fun bottomActionChecksTheAddress() {
        val activity = startApp()
        val otp = otpScreen(activity)
        val editText = otp.inputAddress.getChildAt(0) as EditText
        val action = otp.tvBottomAction
        assertFalse(action.isActivated || action.isClickable)
        editText.setText("not an address")
        // Any text enables the action, even an invalid address; validity is checked only on click.
        assertTrue(action.isActivated && action.isClickable)

        val keyboard = activity.getSystemService(InputMethodManager::class.java)!!
        keyboard.showSoftInput(editText, 0)
        // Robolectric's activity reports only the focus that the test sets.
        shadowOf(activity).setCurrentFocus(editText)
        // An invalid address must hide the keyboard, turn the text red, put the invalid-email
        // message in the snackbar container and keep the OTP screen.
        action.performClick()
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
        assertEquals(android.graphics.Color.RED, editText.currentTextColor)
        val snackbar = otp.snackbarContainer.getChildAt(0) as TextView
        assertEquals(activity.getString(R.string.message_invalid_email), snackbar.text)
        val navController = activity.findNavController(R.id.nav_host)
        assertEquals(R.id.OTPFragment, navController.currentDestination?.id)

        // A valid address must lead to the confirm screen with the address as its email argument,
        // once the looper has run.
        editText.setText("user@example.com")
        action.performClick()
        idle()
        assertEquals(R.id.confirmOTPFragment, navController.currentDestination?.id)
        assertEquals("user@example.com", navController.currentBackStackEntry?.arguments?.getString("email"))
    }

    @Test
    fun toolbarBackPopsOtpEntry() {
        val activity = startApp()
        // Clicking the back text must pop the only entry, leaving no current destination.
        otpScreen(activity).toolbar.getChildAt(0).performClick()
        assertNull(activity.findNavController(R.id.nav_host).currentDestination)
    }

    @Test
    fun policyWordsOpenThePolicy() {
        val activity = startApp()
        val policy = otpScreen(activity).tvPrivatePolicy
        val text = policy.text as Spanned
        val paint = TextPaint()
        // Applies every character style to one paint in span order; the accent colour must survive
        // the clickable span, whose updateDrawState sets only the underline.
        text.getSpans(0, text.length, CharacterStyle::class.java).forEach { it.updateDrawState(paint) }
        assertEquals(activity.getColor(R.color.colorAccent), paint.color)
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals(text.indexOf(activity.getString(R.string.message_agree_private_policy)), text.getSpanStart(link))

        link.onClick(policy)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(activity.getString(R.string.url_privacy_policy), opened.dataString)
    }

    /**
     * Binding an empty root must throw the binding's NullPointerException, naming the id in
     * resource-name form.
     */
    private fun assertMissing(id: Int, emptyRoot: View, bind: (View) -> Any) {
        val error = assertThrows(NullPointerException::class.java) { bind(emptyRoot) }
        assertEquals("Missing required view with ID: " + app.resources.getResourceName(id), error.message)
    }

    @Test
    fun profileBottomNavigationAndAdBindings() {
        val inflater = LayoutInflater.from(app)
        // Each real layout must inflate, and binding an empty view of its root type must report
        // the given id as missing.
        FragmentProfileBinding.inflate(inflater)
        assertMissing(R.id.img_banner, ScrollView(app), FragmentProfileBinding::bind)
        LayoutBottomNavigationCustomBinding.inflate(inflater)
        assertMissing(R.id.tab_home, BottomNavBar(app, null), LayoutBottomNavigationCustomBinding::bind)
        LayoutTelegramAdBinding.inflate(inflater)
        assertMissing(R.id.go, ConstraintLayout(app), LayoutTelegramAdBinding::bind)
    }
}
