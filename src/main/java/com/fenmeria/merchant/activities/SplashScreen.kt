/*
 * Launch screen that first checks Google Play for an immediate in-app update, then continues with
 * the normal startup path. That path runs when no update is offered, when the update check fails
 * or when the update flow is cancelled. It asks for camera and location permissions and, once they
 * are granted and a stored user id exists, opens LocationsActivity after a short delay. Without a
 * user id it shows login and register buttons. Choosing one sets a flag, so onResume moves
 * straight on once a user id has been saved. The user id is read from the "merchantapp" shared
 * preferences in both onCreate and onResume, so a login finished elsewhere is picked up on return.
 */
package com.fenmeria.merchant.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.fenmeria.merchant.R
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener
import com.fenmeria.merchant.utilities.Constant

import org.json.JSONException
import org.json.JSONObject

class SplashScreen : AppCompatActivity(), View.OnClickListener, AsyncTaskCompleteListener {

    /**
     * Cached session id from preferences. Null means no logged-in user, which keeps the splash
     * screen open with its buttons.
     */
    private var strUserId: String? = null
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 125
    /**
     * Set just before leaving for login or register, so onResume can tell that it is returning
     * from one of those screens.
     */
    private var comingFromLogin = false
    /**
     * Reacts only to the DOWNLOADED status, by offering a restart. It is registered in
     * immediateUpdate and removed in onStop.
     */
    private val listener: InstallStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) popupSnackBarForCompleteUpdate()
    }
    private val RC_APP_UPDATE = 100
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the activity is started.
     */
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                Toast.makeText(this, "Cancelled Update", Toast.LENGTH_LONG).show()
                Log.e("MY_APP", "Update flow failed! Result code: " + result.resultCode)
                // A declined or failed update falls back to the normal permission and navigation
                // path, so the user is not left on the splash.
                handleSessionManagementLayout()
            }
        }

    override fun onResume() {
        super.onResume()
        val pref = getSharedPreferences("merchantapp", MODE_PRIVATE)
        strUserId = pref.getString("userid", null)
        // Both conditions are needed. If the user backs out of login without saving an id, the
        // flag is set but the splash stays.
        if (comingFromLogin && strUserId != null) {
            val intent = Intent(this@SplashScreen, LocationsActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun onStop() {
        // appUpdateManager is assigned in immediateUpdate, which onCreate calls, so it is
        // initialized before onStop can run.
        appUpdateManager.unregisterListener(listener)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splashscreen)
        val layoutSessionMenage = findViewById<LinearLayout>(R.id.sessionMenageLayout)
        FirebaseApp.initializeApp(this)
        val pref = getSharedPreferences("merchantapp", MODE_PRIVATE)
        strUserId = pref.getString("userid", null)
        // The login and register buttons appear only when no session is stored.
        if (strUserId == null) {
            layoutSessionMenage.visibility = View.VISIBLE
        } else {
            layoutSessionMenage.visibility = View.GONE
        }
        findViewById<View>(R.id.splash_text_view_login).setOnClickListener(this)
        findViewById<View>(R.id.splash_text_view_register).setOnClickListener(this)
        // The update check drives everything that follows; navigation only starts from its
        // callbacks.
        immediateUpdate()
    }

    private fun immediateUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(listener)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Both the "no update" branch and the failure listener continue to
        // handleSessionManagementLayout, so startup does not depend on Play being reachable.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            } else {
                handleSessionManagementLayout()
            }
        }.addOnFailureListener { handleSessionManagementLayout() }
    }

    private fun popupSnackBarForCompleteUpdate() {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE
        )
        // completeUpdate installs the downloaded update and restarts the app.
        snackbar.setAction("RESTART") { appUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(resources.getColor(R.color.black))
        snackbar.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_ID_MULTIPLE_PERMISSIONS -> {
                // An interrupted permission request delivers empty results
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    handleSessionManagementLayout()
                }
            }
        }
    }

    private fun handleSessionManagementLayout() {
        // A false result means a permission dialog was just opened, and the flow resumes in
        // onRequestPermissionsResult.
        if (checkAndRequestPermissions()) {
            if (strUserId != null) {
                val handler = Handler()
                // Waits 2000 ms so the splash stays visible. With no user id nothing is scheduled,
                // and the buttons take over.
                handler.postDelayed({ handleNextScreenNavigation() }, 2000)
            }
        }
    }

    private fun handleNextScreenNavigation() {
        val intent = Intent(this@SplashScreen, LocationsActivity::class.java)
        startActivity(intent)
        // Applies the custom transition to the switch that startActivity just began.
        overridePendingTransition(R.anim.splash_in, R.anim.splash_out)
        finish()
    }

    /**
     * Returns true only when camera, fine location and coarse location are all granted. Otherwise
     * it requests the missing ones and returns false. For example, if only coarse location is
     * missing, it requests [ACCESS_COARSE_LOCATION] and returns false.
     */
    private fun checkAndRequestPermissions(): Boolean {
        val cameraPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val coarseLocationPermission =
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        val fineLocationPermission =
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            )
        val contacts =
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.GET_ACCOUNTS
            )
        val listPermissionsNeeded: MutableList<String> = ArrayList()
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA)
        }
        if (fineLocationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (coarseLocationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this, listPermissionsNeeded.toTypedArray(),
                REQUEST_ID_MULTIPLE_PERMISSIONS
            )
            return false
        }
        return true
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.splash_text_view_login -> openLoginScreen()
            R.id.splash_text_view_register -> openCreateAccountScreen()
        }
    }



    /**
     * Deletion runs asynchronously, and its result is not inspected.
     */
    private fun deleteFCMToken() {
        FirebaseMessaging.getInstance().deleteToken()
            .addOnCompleteListener { }
    }

    private fun openLoginScreen() {
        // The old messaging token is discarded before a new login.
        deleteFCMToken()
        comingFromLogin = true
        startActivity(Intent(this, LoginActivity::class.java))
    }

    private fun openCreateAccountScreen() {
        comingFromLogin = true
        startActivity(Intent(this, CreateAccount::class.java))
    }

    override fun onTaskCompleted(response: String?, dialog: Dialog?) {
        try {
            val jObj = JSONObject(response)
            val success = jObj.getString("success")
            // The string "0" continues the startup path and rebinds the buttons. Any other value
            // blocks the app with a dialog that cannot be cancelled. A missing "success" key
            // throws JSONException, which is only logged.
            if (success == "0") {
                handleSessionManagementLayout()
                findViewById<View>(R.id.splash_text_view_login).setOnClickListener(this)
                findViewById<View>(R.id.splash_text_view_register).setOnClickListener(this)
            } else {
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle("New Version Available")
                    .setMessage("Please update the app to continue using it.")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.yes) { _, _ ->
                        val intent = Intent(
                            Intent.ACTION_VIEW
                        )
                        intent.data = Uri.parse(
                            Constant.PLAY_STORE_URL
                        )
                        startActivity(intent)
                        // The splash closes after handing off to the store page.
                        finish()
                    }
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show()
            }
        } catch (e: JSONException) {
            Log.e("SplashScreen", "onTaskCompleted: " + e.message)
        }
    }

    override fun onTaskFailed(msg: String?) {
    }
}
