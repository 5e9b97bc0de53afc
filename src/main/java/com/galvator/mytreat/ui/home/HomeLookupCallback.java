/*
 * Handles a JSON array result in one of two ways chosen by mode, with target holding the object
 * acted on. Mode 0 treats target as an EventViewHolder and refreshes its linked event from the
 * first entry's "detail" JSON. When no entry comes back, it offers deletion in a snackbar instead.
 * Any other mode treats target as the HomeFragment and shows a popup for a user found by the
 * lookup.
 */
package com.galvator.mytreat.ui.home;

import com.facebook.t_2;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.components.PartyEvent;
import com.galvator.mytreat.ui.user.UserInfo;

import app.coroutines.CoroutineHelpers;
import snackbar.SnackbarBuilder;
import app.popup.PopupDialog;
import app.util2.MediaUtils;
import velridor.SupporterActionTask;
import api.ApiEndpoints;

import org.json.JSONArray;
import org.json.JSONException;

public final class HomeLookupCallback extends CoroutineHelpers {
   public final int mode;
   public final Object target;

   public HomeLookupCallback(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onMessage(String str) {
   }

   @Override
   public final void onJsonResult(int status, int count, JSONArray array) {
      int mode = this.mode;
      Object target = this.target;
      switch (mode) {
         case 0:
            try {
               // Only the first array entry is read; a null or empty array goes to the delete
               // offer below.
               if (array != null && array.length() > 0 && array.get(0) != null) {
                  HomeEventObject remote = PartyEvent.fromJson(array.getJSONObject(0).getString("detail")).toHomeEventObject();
                  // An empty Uid means nothing is copied, saved or reported.
                  if (!remote.Uid.isEmpty()) {
                     HomeEventObject current = ((EventViewHolder)target).event;
                     // The remote data is copied into the holder's existing object, which is then
                     // forced to Linked and not Public so bind shows the link styling. It is
                     // written with saveToFile and save before deleteListener hears of the change.
                     current.copyFrom(remote);
                     current.Linked = true;
                     current.Public = false;
                     current.saveToFile();
                     ((EventViewHolder)target).event.save();
                     if (((EventViewHolder)target).deleteListener != null) {
                        ((EventViewHolder)target).deleteListener.onItemChanged(((EventViewHolder)target).d(), ((EventViewHolder)target).event);
                     }
                  }
               } else {
                  // The linked remote event no longer exists: offer to delete the local copy
                  SnackbarBuilder bar = com.facebook.appevents.j_2.I(MediaUtils.getAppString(R.string.remote_event_note_found));
                  t_2 deleteAction = new t_2(22, this);
                  bar.setAction(bar.context.getText(R.string.delete), deleteAction);
                  bar.setActionTextColor(ApiEndpoints.getColor(R.color.red));
                  bar.show();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         default:
            UserInfo info = new UserInfo();
            // Requires a positive status and count and at least one entry. If parsing throws
            // JSONException, info stays the freshly built UserInfo, and the popup appears only if
            // that object passes isValid with IdNo above 0.
            if (status > 0 && count > 0 && array.length() > 0) {
               try {
                  info = UserInfo.fromJson(array.getJSONObject(0).toString());
               } catch (JSONException e) {
                  e.printStackTrace();
               }

               if (info.isValid() && info.IdNo > 0) {
                  // The name is wrapped in bold tags and the brief follows a line break, e.g. name
                  // N and brief B give <b>N</b><br>B.
                  String message = String.format("<b>%s</b><br>%s", info.Name, info.BriefInfo);
                  PopupDialog dialog = new PopupDialog();
                  HomeFragment fragment = (HomeFragment)target;
                  dialog.showWithListener(fragment.getActivity(), fragment.getString(R.string.user_found), message, fragment.getString(R.string.visit), fragment.getString(R.string.later), new SupporterActionTask(4, this));
               }
            }
            return;
      }
   }
}
