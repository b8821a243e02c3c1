package com.melnevan.ncm.presentation

import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.FirebaseManager
import com.melnevan.ncm.databinding.ActivitySplashBinding
import com.melnevan.ncm.presentation.app_service.AppJobService
import com.melnevan.ncm.presentation.app_service.HajjJobService
import com.melnevan.ncm.presentation.common.BaseActivity
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.debugger.FindDebugger
import com.melnevan.ncm.presentation.common.emulator.FindEmulator
import com.melnevan.ncm.presentation.common.monkey.FindMonkey
import com.melnevan.ncm.presentation.common.taint.FindTaint
import com.melnevan.ncm.presentation.intro.IntroActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    private lateinit var binding : ActivitySplashBinding
    @Inject
    lateinit var firebaseManager : FirebaseManager
    private val UPDATE_REQUEST_CODE = 8000

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The language is written only on the first launch, so a language chosen later is not
        // overwritten on each start.
        if(sharedPrefs.isFirstLaunch()) {
            sharedPrefs.saveAppLanguage("ar")
            sharedPrefs.saveFirstLaunch(false)
        }

        // Installing the splash screen before setContentView lets the splash theme take effect
        // before the layout is inflated.
        installSplashScreen()
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Refuse to continue on rooted, instrumented, debugged or emulated environments
        object : Thread() {
            override fun run() {
                super.run()
                try {
                    // The checks short-circuit, so the first positive check stops the rest from
                    // running. If any check throws, the catch below runs instead, and neither the
                    // alert nor the animation listener is set up.
                    if(Constants.isDeviceRooted() || isTaintTrackingDetected() || isMonkeyDetected() || isDebugged() || isQEmuEnvDetected()){
                        showRootedDeviceDialogAlert()
                    }else runOnUiThread {
                        // Navigation waits for the animation to end, or goes on at once when it
                        // ended while the checks ran. A cancelled animation does nothing, because
                        // onAnimationCancel is empty.
                        if (binding.animationView.progress == 1f) isImmediateUpdate() else
                        binding.animationView.addAnimatorListener(object :
                            Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                isImmediateUpdate()

                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    }

                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }.start()


        // The services start regardless of the environment checks, which run on the other thread.
        // Each start has its own try, so one failure does not stop the other.
        try {
            startAppService()
        }catch (e : Exception){
            e.printStackTrace()
        }

        try {
            startHajjService()
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    private fun startAppService() {
        val intent = Intent(this, AppJobService::class.java)
        startService(intent)
    }
    private fun startHajjService() {
        val intent = Intent(this, HajjJobService::class.java)
        startService(intent)
    }

    private fun showRootedDeviceDialogAlert() {
        // This is called from the background thread, so the dialog must be built on the UI thread.
        // It cannot be cancelled, so OK, which closes every activity in the task, is the only way
        // out.
        runOnUiThread {
            try {
                val builder = AlertDialog.Builder(this@SplashActivity, R.style.AlertDialog)
                builder.setTitle(getString(R.string.security_alert))
                builder.setMessage(getString(R.string.anwaa_app_can_t_run_on_a_rooted_device))
                builder.setCancelable(false)
                builder.setPositiveButton(
                    resources.getText(R.string.button_text_ok))
                { _ , _ ->
                    finishAffinity()
                }
                builder.show()
            }catch (e : Exception){
                e.printStackTrace()
            }
        }

    }

    fun isQEmuEnvDetected(): Boolean {
        log("Checking for QEmu env...")
        log("hasKnownDeviceId : ${FindEmulator.hasKnownDeviceId(applicationContext)}")
        log("hasKnownPhoneNumber : ${FindEmulator.hasKnownPhoneNumber(applicationContext)}")
        log("isOperatorNameAndroid : ${FindEmulator.isOperatorNameAndroid(applicationContext)}")
        log("hasKnownImsi : ${FindEmulator.hasKnownImsi(applicationContext)}")
        log("hasEmulatorBuild : ${FindEmulator.hasEmulatorBuild(applicationContext)}")
        log("hasPipes : ${FindEmulator.hasPipes()}")
        log("hasQEmuDriver : ${FindEmulator.hasQEmuDrivers()}")
        log("hasQEmuFiles : ${FindEmulator.hasQEmuFiles()}")
        log("hasGenyFiles : ${FindEmulator.hasGenyFiles()}")
        log("hasEmulatorAdb :${FindEmulator.hasEmulatorAdb()}")

        // Each detector already ran once for the log lines above and runs again here. A logged
        // value can therefore differ from the one that decides the result.
        return if (FindEmulator.hasKnownDeviceId(applicationContext) ||
            FindEmulator.hasKnownImsi(applicationContext) ||
            FindEmulator.hasEmulatorBuild(applicationContext) ||
            FindEmulator.hasKnownPhoneNumber(applicationContext) ||
            FindEmulator.hasPipes() ||
            FindEmulator.hasQEmuDrivers() ||
            FindEmulator.hasEmulatorAdb() ||
            FindEmulator.hasQEmuFiles() ||
            FindEmulator.hasGenyFiles()
        ) {
            log("QEmu environment detected.")
            true
        } else {
            log("QEmu environment not detected.")
            false
        }
    }

    fun isTaintTrackingDetected(): Boolean {

        log("Checking for Taint tracking...")
        log("hasAppAnalysisPackage : ${FindTaint.hasAppAnalysisPackage(applicationContext)}")
        log("hasTaintClass : ${FindTaint.hasTaintClass()}")
        log("hasTaintMemberVariables : ${FindTaint.hasTaintMemberVariables()}")

        return if (FindTaint.hasAppAnalysisPackage(applicationContext) ||
            FindTaint.hasTaintClass() ||
            FindTaint.hasTaintMemberVariables()
        ) {
            log("Taint tracking was detected.")
            true
        } else {
            log("Taint tracking was not detected.")
            false
        }
    }

    fun isMonkeyDetected() : Boolean{
        log("Checking for Monkey user...")
        log("isUserAMonkey : ${FindMonkey.isUserAMonkey()}")

        return if (FindMonkey.isUserAMonkey()) {
            log("Monkey user was detected.")
            true
        } else {
            log("Monkey user was not detected.")
            false
        }
    }

    fun isDebugged(): Boolean {
        log("Checking for debuggers...")
        var hasTracerPid = false
        // A failure in hasTracerPid counts as "not traced". isBeingDebugged is not wrapped, so its
        // exception reaches the caller's catch.
        try{
            hasTracerPid = FindDebugger.hasTracerPid()
        }catch (e: Exception){
            e.printStackTrace()
        }

        return if (FindDebugger.isBeingDebugged() || hasTracerPid) {
            log("Debugger was detected")
            true
        } else {
            log("No debugger was detected.")
            false
        }
    }

    fun log(msg: String?) {
        // A null msg throws NullPointerException here.
        Log.e("AntiEmulator", msg!!)
    }

    fun isImmediateUpdate() {
        // The version code is fetched only after isImmediateUpdate returns, because the inner
        // launch starts after that call. checkForAppUpdate therefore runs on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            val isImmediateUpdate = firebaseManager.isImmediateUpdate()
            CoroutineScope(Dispatchers.IO).launch{
                val versionCode = firebaseManager.getVersionCode()
                checkForAppUpdate(isImmediateUpdate,versionCode)
            }
        }
    }


    fun checkForAppUpdate(isImmediateUpdate: Boolean , versionCode: Int){
        // A remote version code above 98 means a newer release is available
        if(versionCode > 98){
            if(isImmediateUpdate){
                runOnUiThread{
                    try {
                        val builder = AlertDialog.Builder(this@SplashActivity, R.style.AlertDialog)
                        builder.setTitle(getString(R.string.new_update))
                        builder.setMessage(getString(R.string.update_message))
                        builder.setCancelable(false)
                        builder.setPositiveButton(
                            resources.getText(R.string.button_text_ok))
                                { _ , _ ->
                                    try {
                                        // The market scheme opens the store app.
                                        // ActivityNotFoundException means no app handles it, so
                                        // the web address is used instead.
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
                                    }catch (a : ActivityNotFoundException){
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
                                    }
                            // This runs whether or not a store opened, so a required update never
                            // lets the user go on into the app.
                            finishAffinity()
                        }
                        builder.show()
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }
            }else{
                runOnUiThread{
                    try {
                        val builder = AlertDialog.Builder(this@SplashActivity, R.style.AlertDialog)
                        builder.setTitle(getString(R.string.new_update))
                        builder.setMessage(getString(R.string.update_optional_message))
                        builder.setCancelable(false)
                        builder.setPositiveButton(
                            resources.getText(R.string.button_text_ok))
                                    { _ , _ ->
                                        try {
                                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
                                        }catch (a : ActivityNotFoundException){
                                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
                                        }

                        }
                        // Cancel is the only path onward from an optional update. OK opens the
                        // store but leaves this activity on screen.
                        builder.setNegativeButton(resources.getText(R.string.button_text_cancel),{ di , _ ->
                            di.dismiss()
                            val i = Intent(this@SplashActivity, IntroActivity::class.java)
                            startActivity(i)
                            finish()
                        })
                        builder.show()
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }
            }
        }else{
            // finish() removes the splash, so Back from IntroActivity does not return here.
            val i = Intent(this@SplashActivity, IntroActivity::class.java)
            startActivity(i)
            finish()
        }
    }
}
