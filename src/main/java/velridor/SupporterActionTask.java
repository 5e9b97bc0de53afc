/*
 * Confirmation task whose kind chooses both what a button does and which type target is cast to.
 * The negative choice saves a copy of a tip to the cloud (0), restarts the app (1 and 6), clears
 * all home events locally and on the server (2), deletes a gallery photo (3) or toggles an event
 * favourite (5). The positive choice acts only for kind 4. target must be of the type the chosen
 * kind casts to, or a ClassCastException is thrown.
 */
package velridor;

import android.os.Bundle;

import com.facebook.appevents.o_2;
import com.facebook.internal.c1_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.room.MyDatabase;
import com.galvator.mytreat.velridor.object.TipInfoCore;
import com.galvator.mytreat.ui.home.HomeEventObject;
import com.galvator.mytreat.ui.user.LiveUserActivity;

import analytics.AnalyticsLogger;
import network.ApiClient;
import app.alarm.Bindings;
import app.events.HomeEventAdapter;
import favorites.FavEvent;
import app.feed.ui.EventViewHolder;
import app.feed.ui.StatesLoader;
import app.gallery.GalleryItemViewHolder;
import app.messaging.MessengerClient;
import app.util2.MediaUtils;
import bundles.BundleFactory;
import callbacks.ResultCallback;
import cloud.CloudCallback;
import api.ApiEndpoints;
import network.RequestPriority;
import sync.SyncRequests;
import persistence.RepositoryTask;
import viewmodel.EventViewModel;

public final class SupporterActionTask extends MediaUtils {
   public final Object target;
   /**
    * Selects the branch in onPositive and onNegative; any value without a case does nothing.
    */
   public final int kind;


   public SupporterActionTask(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onPositive() {
      // Only kind 4 acts on the positive button. It opens the live user screen for the user id
      // (scheduler) and number (intervalTaskCount) the messenger's dispatch read from a user code.
      switch(this.kind) {
      case 4:
         Bundle extras = new Bundle();
         extras.putString("userid", (String)MessengerClient.getDefaultInstance().scheduler);
         extras.putInt("idno", MessengerClient.getDefaultInstance().intervalTaskCount);
         String userId = (String)MessengerClient.getDefaultInstance().scheduler;
         LiveUserActivity.launch(MessengerClient.getDefaultInstance().intervalTaskCount, userId);
         return;
      default:
      }
   }

   @Override
   public final void onNegative() {
      switch(this.kind) {
      case 0:
         // A copy marked IsInCloud is saved, so the Detail of the list item itself is left
         // unchanged.
         TipInfoCore copy = new TipInfoCore();
         copy.copyFrom(((TipActionHolder)this.target).item.Detail);
         copy.IsInCloud = true;
         copy.saveToCloud(new CloudCallback(27));
         return;
      case 1:
         FrameworkApplication.restartApp();
         return;
      case 2:
         Bindings bindings = (Bindings)this.target;
         HomeEventAdapter adapter = (HomeEventAdapter)bindings.third;
         if(adapter != null && adapter.items.size() > 0) {
            HomeEventAdapter eventAdapter = (HomeEventAdapter)bindings.third;
            // uids becomes a comma-terminated list, for example "a1,b2," for two public events, or
            // an empty string when no event is public.
            String uids = "";

            // Public events are collected for the server-side delete
            for(Object entry : eventAdapter.items) {
               HomeEventObject event = (HomeEventObject)entry;
               // Each non-null event has its files deleted and its index passed to the adapter's g
               // before the list is cleared.
               if(event != null) {
                  event.deleteFiles();
                  eventAdapter.g(eventAdapter.items.indexOf(event));
               }

               if(event != null && event.Public) {
                  uids = uids + event.Uid + ",";
               }
            }

            // The request is posted with medium priority and a null callback, so no server result
            // is examined; the local list is cleared either way.
            Bundle request = BundleFactory.create("tag", "sync_deleteEvents", "a", "dlist");
            request.putString("uid", uids);
            request.putString("userid", o_2.t());
            ApiClient.post(ApiEndpoints.apiUrl, request, RequestPriority.MEDIUM, null);
            // The list is cleared after the loop rather than during it, because removing entries
            // while the for-each iterates would throw.
            eventAdapter.items.clear();
            eventAdapter.d();
         }

         return;
      case 3:
         GalleryItemViewHolder galleryHolder = (GalleryItemViewHolder)this.target;
         // The local file is always deleted first; a cloud photo is also removed by sending its
         // name as file1 under the event's Uid.
         AnalyticsLogger.deleteFile(galleryHolder.item.Path);
         if(galleryHolder.item.Cloud) {
            Bundle files = new Bundle();
            files.putString("file1", galleryHolder.item.Name);
            SyncRequests.syncDeletePhotos(galleryHolder.eventInfo.Uid, files, null);
         }

         if(galleryHolder.listener != null) {
            galleryHolder.listener.onItemUpdated(galleryHolder.d(), galleryHolder.item.clone());
         }

         return;
      case 5:
         EventViewHolder eventHolder = (EventViewHolder)this.target;
         // XOR with true flips the flag. The card flag and the fav view change before the write is
         // handed to MyDatabase.executor.
         boolean favorite = eventHolder.cardBinding.Favorite ^ true;
         eventHolder.cardBinding.Favorite = favorite;
         c1_2.B(eventHolder.binding.fav, favorite);
         EventViewModel viewModel = eventHolder.viewModel;
         FavEvent favEvent = new FavEvent(eventHolder.cardBinding.getOrCreateUid(), eventHolder.cardBinding.DateLong);
         ResultCallback[] callbacks = new ResultCallback[1];
         StatesLoader loader = new StatesLoader(this);
         callbacks[0] = loader;
         Object store = viewModel;
         // RepositoryTask receives the view model, a FavEvent keyed by the event's uid and date,
         // and a StatesLoader built on this task.
         MyDatabase.executor.execute(new RepositoryTask(store, favEvent, callbacks, 0));
         eventHolder.sendLike();
         return;
      case 6:
         // Kind 6 falls into the empty default, so it only restarts the app, like kind 1.
         FrameworkApplication.restartApp();
      default:
      }
   }
}
