/*
 * Runs social sign-in for the login screen: three buttons start Google, Facebook or LINE login,
 * and every result comes back through onActivityResult. Each provider's result is reduced to an
 * id, a token, a display name and a picture URL, plus a Gson JsonObject of raw fields, and passed
 * to LoginViewModel.login with a provider tag. On success the view model's callback calls
 * logSuccessfullyReturn, which closes the screen. initFacebook registers the Facebook callback
 * that onActivityResult later reaches through FacebookLoginHelper.callbackManager.
 */
package com.teltavik.nationalreading.ui.activity

import android.content.Intent
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.linecorp.linesdk.auth.LineLoginApi
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.helper.FacebookLoginHelper
import com.teltavik.nationalreading.helper.GoogleLoginHelper
import com.teltavik.nationalreading.helper.LineLoginHelper
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.LoginViewModel
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.databinding.ActivityLoginBinding
import com.teltavik.nationalreading.widget.ToastShow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    companion object {
        /**
         * The two request codes must stay distinct, because onActivityResult chooses the Google or
         * LINE handler by them alone.
         */
        const val REQUEST_CODE_GOOGLE_SIGNIN = 100
        const val REQUEST_CODE_LINE_LOGIN = 101
    }


    override fun getContentViewID(): Int = R.layout.activity_login


    override fun initView() {
        // Exposes the view model to the layout as its login variable.
        mDataBinding.login = mViewModel
        initFacebook()
    }

    override fun initData() {
        mDataBinding.btnBack.clickWithTrigger {
            finish()
        }

        /*點擊Google登入*/
        mDataBinding.btnLoginByGoogle.clickWithTrigger {
            // The client's signInIntent opens Google sign-in, and its result comes back under
            // REQUEST_CODE_GOOGLE_SIGNIN.
            val client = GoogleLoginHelper.getGoogleSignInClient(this)
            val signInIntent = client.signInIntent
            startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGNIN)
        }

        /*點擊FB登入*/
        mDataBinding.btnLoginByFacebook.clickWithTrigger {
            // Only public_profile is requested; the result is delivered to the callback registered
            // in initFacebook.
            LoginManager.getInstance().logInWithReadPermissions(this, arrayListOf("public_profile"))
        }


        mDataBinding.lineLoginBtn.clickWithTrigger {
            // The request code is passed so the LINE result is routed to the matching branch
            // below.
            LineLoginHelper.startLineLogin(this, REQUEST_CODE_LINE_LOGIN)
        }
    }


    /*登入*/
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatch uses only requestCode; any other code matches the empty branch and reaches only
        // the Facebook forwarding below.
        when (requestCode) {
            /*Google登入*/
            REQUEST_CODE_GOOGLE_SIGNIN -> handleGoogleResult(data)
            /*Line登入*/
            REQUEST_CODE_LINE_LOGIN -> {
                LineLoginHelper.handleLineResult(LineLoginApi.getLoginResultFromIntent(data)) {
                    // Both credential and profile are required; the !! reads below depend on this
                    // check, and a missing one shows a warning instead.
                    if (it.lineCredential != null && it.lineProfile != null) {
                        val json = JsonObject()
                        json.addProperty("userId", it.lineProfile!!.userId)
                        json.addProperty("accessToken", it.lineCredential!!.accessToken.tokenString)
                        json.addProperty("displayName", it.lineProfile!!.displayName)
                        json.addProperty("pictureUrl", it.lineProfile!!.pictureUrl.toString())
                        mViewModel.login(
                            it.lineProfile!!.userId,
                            it.lineCredential!!.accessToken.tokenString,
                            it.lineProfile!!.displayName,
                            it.lineProfile!!.pictureUrl.toString(),
                            json,
                            "line"
                        ) { logSuccessfullyReturn() }
                    } else {
                        ToastShow.warn(this, getString(R.string.access_login_information_abnormal))
                    }
                }
            }
            else -> {
            }
        }

        /*Facebook登入*/
        FacebookLoginHelper.callbackManager?.onActivityResult(requestCode, resultCode, data)
        // Facebook forwarding runs for every request code, after the Google and LINE branches, and
        // is skipped while callbackManager is null.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleGoogleResult(data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // task.result throws when the sign-in task failed, so a failure is caught below and
            // its message is shown as an error toast.
            val account = task.result
            if (account == null) {
                ToastShow.warn(this, getString(R.string.access_login_information_abnormal))
            } else {
                val json = JsonObject()
                json.addProperty("id", account.id)
                json.addProperty("idToken", account.idToken)
                json.addProperty("displayName", account.displayName)
                json.addProperty("email", account.email)
                json.addProperty("familyName", account.familyName)
                json.addProperty("givenName", account.givenName)
                json.addProperty("isExpired", account.isExpired)
                json.addProperty("serverAuthCode", account.serverAuthCode)
                json.addProperty("zab", account.zad())
                json.addProperty("zac", account.zac())

                // Kotlin's toString() on a null field yields the text "null", so a missing idToken
                // or photo URL is sent as that text rather than stopping the login.
                mViewModel.login(
                    account.id.toString(),
                    account.idToken.toString(),
                    account.displayName.toString(),
                    account.photoUrl.toString(),
                    json, "google"
                ) { logSuccessfullyReturn() }
            }
        } catch (e: Exception) {
            ToastShow.err(this, e.localizedMessage)
        }
    }

    private fun initFacebook() {
        FacebookLoginHelper.initFaceBookLogin { loginResult ->
            FacebookLoginHelper.handleFacebookLoginResult(loginResult) {
                // Reads the profile picture from the nested picture.data.url path of the profile
                // JSON passed in by the helper.
                val pictureUrl = it.optJSONObject("picture").optJSONObject("data").optString("url")
                // Converts the org.json profile to a Gson JsonObject by reparsing its text,
                // because login takes Gson JSON.
                val json = JsonParser().parse(it.toString()).asJsonObject
                // The token comes from the AccessToken in loginResult, not from the profile JSON.
                mViewModel.login(it.optString("id"), loginResult.accessToken.token.toString(), it.optString("name"), pictureUrl, json, "facebook") { logSuccessfullyReturn() }
            }
        }
    }


    /* Close the login screen shortly after a successful login */
    fun logSuccessfullyReturn() {
        launch {
            // Waits 500 ms in a coroutine instead of blocking the main thread, then finishes the
            // activity.
            delay(500)
            finish()
        }
    }
}
