package com.dravezo.anasmugally

import android.app.Activity
import android.app.Application
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.FirebaseApp
import java.lang.ref.WeakReference

/**
 * Starts Firebase from the settings in res/values/firebase.xml, keeps the activity on screen and offers
 * in-app updates.
 */
class MyApplication : Application() {
    private var currentActivity: WeakReference<Activity>? = null

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
    }

    fun setCurrentActivity(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    fun getCurrentActivity(): Activity? = currentActivity?.get()

    /**
     * Asks Google Play for a newer version and, when there is one, starts the immediate update flow.
     * A failed or unanswered check changes nothing.
     */
    fun checkForUpdate(activity: Activity) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), REQUEST_UPDATE
                    )
                } catch (_: IntentSender.SendIntentException) {
                }
            }
        }
    }

    companion object {
        const val REQUEST_UPDATE = 530
    }
}
