/*
 * Receives push messages and acts on their numeric "TYPE" field. Type 0 shows the sent title and
 * text unless the "notification" preference is off. Type 1 inserts, deletes or updates one
 * Jalvotia row in the Room database and keeps its category's countJalvotia in step. Type 2 totals
 * unread content across categories and posts a reminder once the total reaches 10. Every path that
 * notifies goes through showNotification, and database and preference work runs in GlobalScope
 * coroutines.
 */
package com.dravezo.masajati

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.dravezo.masajati.Activities.MainActivity.MainActivity
import com.dravezo.masajati.RoomDatabase.AppDatabase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dravezo.masajati.RoomDatabase.Entity.Jalvotia

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * The database, DAOs and preferences are lazy, so they are built on first use, after the
     * service has its Context.
     */
    private val database by lazy { AppDatabase.getInstance(this) }
    private val cacheDao by lazy { database.getJalvotiaDao() }
    private val listDao by lazy { database.getCategoryDao() }
    private val channelId = "اشعار جديد"
    private val preferences by lazy { getSharedPreferences("SHARED_NAME", Context.MODE_PRIVATE) }
    private val editor by lazy { preferences.edit() }

    override fun onMessageReceived(message: RemoteMessage) {
        // Checking payload
        Log.d("anas_jalvotia", "recyver")
        val data = message.data

        // A missing or non-numeric "TYPE" drops the message.
        val TYPE = data["TYPE"]?.toIntOrNull() ?: return

        when (TYPE) {
            0 -> {
                // Notification
                if (!preferences.getBoolean("notification", true)) return
                // Both keys must be present, because of the !! operators.
                showNotification(
                    data["NOTIFICATION_TITLE"]!!,
                    data["NOTIFICATION_CONTENT"]!!
                )
            }
            1 -> {
                // Add, update or remove a single jalvotia
                GlobalScope.launch {
                    // categoryId and id must be present and numeric, and they are parsed before
                    // the try below.
                    val categoryId = data["categoryId"]!!.toLong()
                    val jalvotiaId = data["id"]!!.toLong()
                    val title = data["title"]
                    val text: String = data["content"].toString()

                    val jalvotia = Jalvotia(jalvotiaId, title, text, categoryId)
                    // The change is applied only when the category has been loaded on this device (the
                    // flag stored under its id's string); otherwise the message is ignored.
                    val result = preferences.getBoolean(categoryId.toString(), false)
                    if (result) {
                        try {
                            // typeJalvotia 0 adds, 2 removes and 1 updates; any other value
                            // changes nothing.
                            when (data["typeJalvotia"]!!.toInt()) {
                                // Added
                                0 -> {
                                    Log.d("anas_jalvotia", "add")
                                    cacheDao.insert(jalvotia)
                                    // Takes the first category returned for the id; an empty
                                    // result throws, and the catch below ends the change after the
                                    // row operation.
                                    val category = listDao.findById(categoryId)[0]
                                    category.countJalvotia++
                                    listDao.update(category)
                                }
                                // Removed
                                2 -> {
                                    Log.d("anas_jalvotia", "remove")
                                    cacheDao.delete(jalvotia)
                                    val category = listDao.findById(categoryId)[0]
                                    category.countJalvotia--
                                    listDao.update(category)
                                }
                                // Updated
                                1 -> {
                                    // An update replaces the stored row, so the category count
                                    // stays the same.
                                    cacheDao.update(jalvotia)
                                    Log.d("anas_jalvotia", "remove")
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // Remind about unread content once there is enough of it
            2 -> GlobalScope.launch {
                var newContentAmount = ZERO
                // For each category, its unread count is used when it is above ZERO; otherwise the
                // category's countJalvotia is used. For example, 3 unread in one category plus a
                // second category with 0 unread and countJalvotia 8 gives 11.
                database.getCategoryDao().getAll().forEach {
                    newContentAmount += database.getJalvotiaDao().countUnreadByCategory(it.id)
                        .let { result ->
                            if (result > ZERO) result else it.countJalvotia
                        }
                }
                // With the example total of 11 the reminder is shown; with 9 the coroutine ends
                // silently.
                if (newContentAmount < 10) return@launch
                val text = "لديك " + newContentAmount + " حالة كتآبية جديدة لم تقم بقراءتها بعد"
                // The count is built in the background coroutine, and the notification is posted
                // from the main dispatcher.
                withContext(Dispatchers.Main) {
                    showNotification(
                        data["NOTIFICATION_TITLE"] ?: run { getString(R.string.app_name) },
                        "تم اضافة العديد من الحالأت والكتابات الراقية" + "\n" + text
                    )
                }
            }
        }
    }

    fun showNotification(title: String, content: String) {
        // Cast notification manager
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Check for channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "استقبال الاشعارات الجديدة", NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel whose id already exists doesn't add a second one, so this runs
            // before each notification.
            notificationManager.createNotificationChannel(channel)
        }

        // Pending intent
        val intent = Intent(this, MainActivity::class.java)
        // With these flags, opening the notification clears the existing task and starts
        // MainActivity as its new root.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("fromNotification", true)
        // Masking to the low 28 bits keeps the request code non-negative once it is converted to
        // Int.
        val pendingIntent = PendingIntent.getActivity(
            this, (System.currentTimeMillis() and 0xfffffff).toInt(),
            intent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Build notification
        val notification = NotificationCompat.Builder(this, channelId).apply {
            // Basic configurations
            setSmallIcon(R.drawable.ic_jalvotia)
            setContentTitle(title)

            // Set big text
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(content)
            // BigTextStyle lets long content expand instead of being cut to one line.
            setStyle(bigTextStyle)

            // Pending intent
            setAutoCancel(true)
            setContentIntent(pendingIntent)
        }.build()

        // Display
        notificationManager.notify(1, notification)
    }

    companion object {
        /**
         * Used as both the starting total and the unread threshold in the type 2 count.
         */
        const val ZERO = 0
    }
}
