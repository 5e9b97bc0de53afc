/*
 * Runs one of several small jobs picked by an integer task code, each casting the stored target
 * and argument to the types that job expects, so the code and the objects passed in must match or
 * run fails with a ClassCastException. Codes 0 and 1 form a chain: code 0 turns a HomeEventObject
 * into an Alarm and queues code 1 on the background executor, which cancels the event's older
 * alarms, schedules the new one, persists it and schedules a refresh broadcast. Codes 5 and 6
 * merge JSON arrays into a fragment's list, sort it and post a UI refresh. The other codes do
 * small UI steps: scrolling, finishing callbacks, returning a scan result and colouring a profile
 * header.
 */
package com.galvator.mytreat.ui.home

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.o_2
import com.galvator.alarm.entities.AlarmDatabase
import com.galvator.libs.FrameworkApplication
import com.galvator.mytreat.R
import com.galvator.mytreat.ui.inbox.ChatActivity
import com.galvator.mytreat.ui.inbox.ChatUserObject
import com.galvator.mytreat.ui.scanner.ScannerActivity
import com.galvator.mytreat.ui.user.LiveUserActivity
import com.galvator.mytreat.ui.user.UserInfo
import app.alarm.Alarm
import store.NotificationStore
import callbacks.Callback
import callbacks.ResultCallback
import api.ApiEndpoints
import app.chat.NotificationTask
import app.chat.RefreshTask
import app.util.AppHelper
import app.chat.ChatRequestCallback
import app.chat.ChatUserFragment
import app.chat.NotificationsFragment
import app.util2.MediaUtils
import actions.DispatchCallback
import app.notify.NotificationPayload
import numfmt.NumberAbbreviator
import persistence.RepositoryTask
import app.profile.ProfileFragment
import scanning.ScanResult
import results.TaskResult
import sorting.ListComparator
import support.UpdateCallback
import java.util.Arrays
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Runnable that performs one of several UI and background tasks, selected by [taskId],
 * on [target] with [argument].
 */
class HomeTask(
    @JvmField val target: Any?,
    @JvmField val taskId: Int,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Dispatches on taskId; any value outside 0 to 8 falls through to the status bar colouring
     * branch, so new codes must be added as explicit cases.
     */
    override fun run() {
        when (taskId) {
            // Copies the event's name, id, date, reminder lead time, enabled flag, place and
            // people into a new Alarm; nothing is scheduled here.
            0 -> {
                val homeFragment = target as HomeFragment
                val homeEventObject = argument as HomeEventObject
                val alarm = Alarm(o_2.z(0, 1932735276), homeEventObject.Name)
                alarm.eventId = homeEventObject.Uid
                alarm.date = homeEventObject.DateLong
                alarm.waiting = homeEventObject.MinutesToAlarmInAdvance
                alarm.enabled = homeEventObject.ReminderEnabled
                alarm.where = homeEventObject.Where
                alarm.who = homeEventObject.Who
                // The scheduling work is handed to the background executor as code 1 with the same
                // fragment, so code 0 itself does no repository or AlarmManager calls.
                FrameworkApplication.backgroundExecutor.execute(HomeTask(homeFragment, 1, alarm))
            }
            // Cancels, reschedules and stores the alarm for one event, then schedules a second
            // broadcast that carries the UPDATE_SCHEDULE extra.
            1 -> {
                val homeFragment = target as HomeFragment
                val alarm = argument as Alarm
                val alarmViewModel = homeFragment.homeViewModel
                val eventId = alarm.eventId
                val callback = UpdateCallback(homeFragment, 1, alarm)
                val alarmRepository = alarmViewModel.repository
                // Cancel the alarms already scheduled for this event
                try {
                    // Every stored alarm with the same eventId is cancelled, so editing an event
                    // leaves at most the newly scheduled alarm active for it; a failure while
                    // reading or cancelling ends this loop silently and scheduling still goes
                    // ahead.
                    for (existing in alarmRepository.getAlarms() as ArrayList<Alarm>) {
                        val requestCode = existing.alarmId
                        // Cancelling only works if the request code and intent match those used
                        // when the alarm was scheduled, which is why the existing alarm's own
                        // alarmId and createIntent are reused here.
                        if (existing.eventId == eventId) {
                            val applicationContext = alarmViewModel.getApplication<Application>().applicationContext
                            (applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                                .cancel(
                                    PendingIntent.getBroadcast(
                                        applicationContext, requestCode,
                                        existing.createIntent(applicationContext),
                                        if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
                                    )
                                )
                            // Only the in-memory object is marked stopped; nothing here writes
                            // that flag back to the repository.
                            existing.started = false
                            String.format("event %s: cancelAlarm - %d", eventId, requestCode)
                        }
                    }
                } catch (e: Exception) {
                }
                // The alarm is scheduled (and marked started) before the repository task, which
                // runs on the database executor, stores this same object.
                alarm.schedule(FrameworkApplication.getContext())
                // The UpdateCallback built above is passed to the repository task, so the fragment
                // learns the outcome only after the database executor has run.
                AlarmDatabase.databaseExecutor.execute(RepositoryTask(alarmRepository, eventId, callback, 14))

                // Schedule the broadcast that refreshes the alarm schedule
                val context = FrameworkApplication.getContext()
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val intent = alarm.createIntent(context).putExtra("UPDATE_SCHEDULE", true)
                val flags = if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
                // Request code alarmId + 1 keeps this refresh PendingIntent apart from the alarm's
                // own one at alarmId, so scheduling one does not replace the other.
                val pendingIntent = PendingIntent.getBroadcast(context, alarm.alarmId + 1, intent, flags)
                val calendar = Calendar.getInstance()
                val date = alarm.date
                // A date of zero or less means no fixed date, and the alarm's hour and minute are
                // used instead.
                val hasDate = date > 0L
                // A fixed date already in the past schedules nothing and leaves started untouched;
                // a future date or no date goes on to be scheduled.
                if (!hasDate || date >= System.currentTimeMillis()) {
                    calendar.timeInMillis = if (hasDate) alarm.date else System.currentTimeMillis()
                    // Without a date the time is today at alarm.hour:alarm.minute with seconds
                    // cleared; with a date, the stored milliseconds are kept as they are.
                    if (!hasDate) {
                        calendar.set(Calendar.HOUR_OF_DAY, alarm.hour)
                        calendar.set(Calendar.MINUTE, alarm.minute)
                        calendar.set(Calendar.SECOND, 0)
                    }
                    calendar.set(Calendar.MILLISECOND, 0)
                    // A dateless time that has already passed today moves to tomorrow, for example
                    // 07:30 requested at 09:00 becomes 07:30 the next day; Calendar's lenient mode
                    // rolls day 32 over into the next month.
                    if (!hasDate && calendar.timeInMillis <= System.currentTimeMillis()) {
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1)
                    }
                    // One-off alarms fire once at the exact time; recurring ones repeat every
                    // INTERVAL_DAY from the first trigger.
                    if (!alarm.recurring) {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                    } else {
                        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
                    }
                    // Only set when the refresh broadcast was actually scheduled.
                    alarm.started = true
                }
            }
            // Scrolls the list to the position carried in the TaskResult.
            2 -> {
                val homeFragment = target as HomeFragment
                val request = argument as TaskResult
                (homeFragment.binding.i as RecyclerView).scrollToPosition(request.position)
            }
            // Reports status 200 to the callback; a null callback is skipped.
            3 -> {
                val resultCallback = argument as ResultCallback?
                resultCallback?.onResult(200)
            }
            // Replaces the chat adapter's items with the activity's current messages, then signals
            // completion if a callback was given.
            4 -> {
                val chatRequestCallback = target as ChatRequestCallback
                val callback = argument as Callback?

                val chatActivity: ChatActivity = chatRequestCallback.activity
                chatActivity.adapter.items = chatActivity.messages
                callback?.onComplete()
            }
            // Merges chat users from a JSON array into the fragment's list, skipping entries
            // already present by equals.
            5 -> {
                val responseHandler = target as DispatchCallback
                val array1 = argument as JSONArray
                val chatUserFragment = responseHandler.target as ChatUserFragment
                try {
                    // A JSONException on any element stops the loop, but the users added before it
                    // stay in the list.
                    for (index in 0 until array1.length()) {
                        val chatRequest = ChatUserObject.fromJson(array1.getJSONObject(index).toString())
                        val chatRequests = chatUserFragment.chatUsers
                        // When the fragment's list is null nothing is added at all.
                        if (chatRequests != null && !chatRequests.contains(chatRequest)) {
                            chatUserFragment.chatUsers.add(chatRequest)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val array = chatUserFragment.chatUsers.toTypedArray()
                // Sorting copies the list into an array and builds a new ArrayList from it, so the
                // fragment ends up holding a fresh list object rather than the one it had before.
                Arrays.sort(array, ListComparator(29))
                chatUserFragment.chatUsers = ArrayList(Arrays.asList(*array))
                // The refresh is posted through the handler from MediaUtils.createMainHandler
                // rather than run here.
                MediaUtils.createMainHandler().post(RefreshTask(chatUserFragment, 3))
            }
            // Builds NotificationPayload objects from a JSON array, merges the new ones into the
            // fragment's items, sorts them, saves them and posts a refresh.
            6 -> {
                val responseHandler = target as DispatchCallback
                val array1 = argument as JSONArray

                val notificationsFragment = responseHandler.target as NotificationsFragment
                try {
                    for (i in 0 until array1.length()) {
                        val json = array1.getJSONObject(i).toString()
                        val notification = NotificationPayload()
                        // Fields are read in order, so a missing key leaves the later fields
                        // unset, yet the partial payload is still checked and may be added below.
                        try {
                            val data = JSONObject(json)
                            notification.notifId = data.getInt("id")
                            notification.seen = data.getInt("seen")
                            notification.timestamp = data.getLong("date")
                            notification.nid = data.getString("nid")
                            // topic is the only optional field here, falling back to "mytreat"
                            // when absent.
                            notification.topic = AppHelper.optStringValue("topic", data, "mytreat")
                            notification.action = data.getString("action")
                            val title = data.getString("title")
                            val body = data.getString("body")
                            val imageUrl = data.getString("imageUrl")
                            notification.title = title
                            notification.body = body
                            notification.imageUrl = imageUrl
                            val type = data.getString("type")
                            val reason = data.getString("reason")
                            val bigTitle = data.getString("bigTitle")
                            val dataUrl = data.getString("dataUrl")
                            val dataValue = data.getString("dataValue")
                            notification.type = type
                            notification.reason = reason
                            notification.bigTitle = bigTitle
                            notification.dataUrl = dataUrl
                            notification.dataValue = dataValue
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // A notification the store already marks as seen gets seen = 1 even if the
                        // server sent 0.
                        if (NotificationStore.getInstance().isSeen(notification)) {
                            notification.seen = 1
                        }
                        val notifications = notificationsFragment.items
                        // Duplicates are detected with contains, so this relies on how
                        // NotificationPayload defines equals.
                        if (notifications != null && !notifications.contains(notification)) {
                            notificationsFragment.items.add(notification)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val array = notificationsFragment.items.toTypedArray()
                Arrays.sort(array, ListComparator(28))
                notificationsFragment.items = ArrayList(Arrays.asList(*array))
                // Every item is saved after sorting, including ones that were already in the list
                // before this merge.
                for (notification in notificationsFragment.items) {
                    NotificationStore.getInstance().save(notification)
                }
                MediaUtils.createMainHandler().post(NotificationTask(notificationsFragment, 3))
            }
            // Hides the profile fragment's loading state, then completes the optional callback.
            7 -> {
                val responseHandler = target as DispatchCallback
                val callback = argument as Callback?

                (responseHandler.target as ProfileFragment).hideLoading()
                callback?.onComplete()
            }
            // Returns the scanned code to the caller under the "scanCode" extra with RESULT_OK and
            // closes the scanner.
            8 -> {
                val scannerActivity = target as ScannerActivity
                val scanResult = argument as ScanResult

                val intent = Intent()
                intent.putExtra("scanCode", scanResult.code)
                scannerActivity.setResult(Activity.RESULT_OK, intent)
                scannerActivity.finish()
            }
            else -> {
                // Colours the status bar and collapsing toolbar of the live user screen from the
                // loaded drawable.
                val liveUserActivity = target as LiveUserActivity
                val drawable = argument as Drawable?
                val defaultColor = ApiEndpoints.getColor(R.color.info)
                // Without a drawable the info colour is used; otherwise the dominant colour of the
                // drawable's bitmap.
                val statusBarColor = if (drawable != null) MediaUtils.getDominantColor(ApiEndpoints.toBitmap(drawable)) else defaultColor
                // Window flag changes are guarded so a failure here does not stop the toolbar
                // updates that follow.
                try {
                    val window = liveUserActivity.window
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.statusBarColor = statusBarColor
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The chosen colour is also stored on the activity and used as the toolbar's
                // content scrim.
                liveUserActivity.statusBarColor = statusBarColor
                liveUserActivity.binding.toolbarLayout.setContentScrimColor(statusBarColor)
                val collapsingToolbarLayout = liveUserActivity.binding.toolbarLayout
                val userInfo: UserInfo = liveUserActivity.userInfo
                // The title shows the user name plus the abbreviated post count and the localised
                // "posts" word.
                collapsingToolbarLayout.setTitle(String.format("%s (%s %s)", userInfo.Name, NumberAbbreviator.abbreviateLong(userInfo.PostNo), liveUserActivity.getString(R.string.posts)))

                // Perceived brightness of the status bar color picks a white or black collapsed title
                val hex = "#" + String.format("%06X", 0xFFFFFF and statusBarColor)
                // Masking with 0xFFFFFF drops alpha and %06X pads to six hex digits, so the three
                // substrings are always the red, green and blue bytes.
                val rgb = ArrayList<Int>()
                rgb.add(Integer.valueOf(hex.substring(1, 3), 16))
                rgb.add(Integer.valueOf(hex.substring(3, 5), 16))
                rgb.add(Integer.valueOf(hex.substring(5, 7), 16))
                // Weights red, green and blue by 0.2126, 0.7152 and 0.0722; for example 0xFF336699
                // gives 51, 102 and 153, so 10.84 + 72.95 + 11.05 ≈ 94.84.
                val red = rgb[0] * 0.2126
                val redGreen = rgb[1] * 0.7152 + red
                val luminance = (rgb[2] * 0.0722 + redGreen).toFloat()
                // Values below 140 count as dark and get white text, so the 94.84 example gets
                // white while a pale colour gets black.
                liveUserActivity.binding.toolbarLayout.setCollapsedTitleTextColor(if (luminance < 140.0f) Color.WHITE else Color.BLACK)
                // The expanded title is made transparent, so the title only shows once the toolbar
                // collapses.
                liveUserActivity.binding.toolbarLayout.setExpandedTitleTextColor(ColorStateList.valueOf(Color.TRANSPARENT))
            }
        }
    }
}
