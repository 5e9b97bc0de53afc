/*
 * Handles picks from location dropdowns, choosing the action by kind. Kind 0 copies the picked
 * entry's iso2 code into CId and its name into C, then queues a request for the cities under CoId
 * and CId. Any other kind copies the entry from adapter S into DId and D, and no request follows.
 */
package app.profile.handlers;

import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.android.gms.internal.ads.ms;
import com.galvator.mytreat.ui.location.LocationData;
import com.galvator.mytreat.ui.profile.LocationAddress;

import java.nio.charset.StandardCharsets;

import l3.e_2;
import l3.h_2;
import network.RequestPriority;

import app.gallery.CityLocationCallback;

public final class LocationItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final ms form;

    public LocationItemClickListener(ms form, int kind) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int kind = this.kind;
        ms form = this.form;
        switch (kind) {
            case 0:
                ((LocationAddress) form.L)
                        .CId = ((LocationData) ((ArrayAdapter<?>) form.R).getItem(position)).iso2;
                ((LocationAddress) form.L)
                        .C = ((LocationData) ((ArrayAdapter<?>) form.R).getItem(position)).name;
                LocationAddress address = (LocationAddress) form.L;
                // For example, with CoId "US" and CId "CA" the url is placesUrl +
                // "/US/states/CA/cities". If CoId has not been set, string concatenation inserts
                // the text null.
                String url = api.ApiEndpoints.placesUrl + "/"
                        + address.CoId
                        + "/states/"
                        + address.CId
                        + "/cities";
                e_2 request = new e_2(url);
                request.a = RequestPriority.MEDIUM;
                // Adds a header whose name is decoded from Base64 and whose value is the Base64
                // form of the literal's UTF-8 bytes. Flag 2 is Base64.NO_WRAP, so neither value
                // ends in a newline.
                request.a(new String(Base64.decode("WC1DU0NBUEktS0VZ", 2)),
                        Base64.encodeToString(
                                "YOUR_CSC_API_KEY"
                                        .getBytes(StandardCharsets.UTF_8), 2));
                // The task is given z = 3 and a CityLocationCallback of kind 2 tied to the same
                // form, then handed to the shared p3.b_2 queue.
                h_2 task = new h_2(request);
                task.z = 3;
                task.s = new CityLocationCallback(2, form);
                p3.b_2 queue = p3.b_2.b();
                queue.a(task);
                break;
            // Any other kind records the district selection from adapter S without sending any
            // request.
            default:
                ((LocationAddress) form.L)
                        .DId = ((LocationData) ((ArrayAdapter<?>) form.S).getItem(position)).iso2;
                ((LocationAddress) form.L)
                        .D = ((LocationData) ((ArrayAdapter<?>) form.S).getItem(position)).name;
                break;
        }
    }
}
