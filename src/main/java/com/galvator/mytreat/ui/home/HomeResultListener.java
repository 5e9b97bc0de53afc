/*
 * Reacts to results for one HomeFragment: a swipe refresh, a result picked by mode, and the end of
 * an event task. Mode 1 reads a scanCode extra, and other modes treat the result as a Boolean that
 * starts an upload. Refreshes and full reloads run HomeRefreshTask on
 * FrameworkApplication.backgroundExecutor. A finished task for one position instead reloads that
 * event from file into the adapter's shown list and its other list.
 */
package com.galvator.mytreat.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.g0_2;

import com.galvator.libs.FrameworkApplication;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import results.ActionResult;
import app.event.handlers.EventUploadTask;
import app.util2.MediaUtils;
import app.messaging.MessengerClient;
import results.ActionListener;
import results.TaskResult;
import camera.ActionBarBinding;
import api.ApiEndpoints;

import java.util.ArrayList;

public final class HomeResultListener implements e0_2, SwipeRefreshLayout.OnRefreshListener, ActionListener {
   public final int mode;
   public final HomeFragment fragment;

   public HomeResultListener(HomeFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   /**
    * A count of 0 makes fragment.binding.d visible, and any other count sets it to 8, View.GONE.
    */
   public final void setLoading(int count) {
      ((RelativeLayout)this.fragment.binding.d).setVisibility(count == 0 ? 0 : 8);
   }

   @Override
   public final void onRefresh() {
      HomeFragment fragment = this.fragment;
      FrameworkApplication.backgroundExecutor.execute(new HomeRefreshTask(fragment, 1));
   }

   @Override
   public final void onResult(Object result) {
      int mode = this.mode;
      HomeFragment fragment = this.fragment;
      switch (mode) {
         case 1: {
            ActionResult scanResult = (ActionResult)result;
            // -1 is Activity.RESULT_OK; any other code, or a result without extras, does nothing.
            if (scanResult.resultCode == -1) {
               Intent data = scanResult.data;
               if (data != null && data.getExtras() != null) {
                  ((ContentLoadingProgressBar)fragment.binding.g).show();
                  Bundle extras = data.getExtras();
                  // The scanCode extra, or an empty string when it is absent, is stored on the
                  // shared MessengerClient before dispatch is called.
                  MessengerClient.getDefaultInstance().intervalTask = com.facebook.appevents.o_2.s(extras, "scanCode", "");
                  MessengerClient.getDefaultInstance().dispatch(new g0_2(fragment));
               }
            }
            return;
         }
         default: {
            Boolean granted = (Boolean)result;
            // When the result is true, the uri left in ActionBarBinding's pendingUri is uploaded
            // with its file name on the background executor. A false result does nothing.
            if (granted) {
               Uri uri = (Uri)ActionBarBinding.getInstance().pendingUri;
               String fileName = ApiEndpoints.getFileName(uri);
               uri.toString();
               FrameworkApplication.backgroundExecutor.execute(new EventUploadTask(uri, fileName, 1));
            }
            return;
         }
      }
   }

   @Override
   public final void y(Object value) {
      TaskResult taskResult = (TaskResult)value;
      HomeFragment fragment = this.fragment;
      taskResult.toString();
      // A failed task changes nothing, not even the loading indicator.
      if (taskResult.success) {
         ((ContentLoadingProgressBar)fragment.binding.g).show();
         ArrayList events;
         // position indexes fragment.events and then adapter.events, which includes ad slots, so
         // it must point at the same entry in both. An entry with an empty Uid, or no adapter,
         // falls back to a full reload.
         if (taskResult.position > -1 && fragment.adapter != null && (events = fragment.events).size() > 0 && events.get(taskResult.position) != null && !((HomeEventObject)events.get(taskResult.position)).Uid.isEmpty()) {
            try {
               EventListAdapter adapter = fragment.adapter;
               int position = taskResult.position;
               // The event is reloaded from its file and put at the same position in the shown
               // list. applyChange(2) then replaces the equal entry in originalEvents, and leaves
               // that list unchanged if no equal entry exists.
               HomeEventObject event = ((HomeEventObject)events.get(position)).loadFromFile();
               adapter.events.set(position, event);
               adapter.e(position);
               adapter.applyChange(2, event);
               fragment.adapter.e(taskResult.position);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            FrameworkApplication.backgroundExecutor.execute(new HomeRefreshTask(fragment, 0));
         }

         // HomeTask gets the whole result and is posted for any position above -1, whichever
         // branch ran.
         if (taskResult.position > -1) {
            MediaUtils.createMainHandler().post(new HomeTask(fragment, 2, taskResult));
         }

         // Hiding is scheduled only for successful tasks, after the indicator was shown above.
         fragment.scheduleHideLoading();
      }

   }
}
