package com.google.android.gms.internal.ads;

import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvator.mytreat.ui.location.LocationData;
import com.galvator.mytreat.ui.profile.LocationAddress;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import ads.signal.CallbackRouter;
import app.feed.ui.StatesLoader;
import app.profile.handlers.AddressClickListener;
import app.profile.handlers.LocationItemClickListener;
import databinding.AddressFormBinding;

/**
 * Two jobs under one name, both keeping their parts in the fields J..S.
 * <p>
 * As the chat screen binding (ChatActivity): J root, K back, L footer, M go-bottom button, N header,
 * O message input, P message list, Q send button, R status line, S partner name.
 * <p>
 * As the address sheet (new ms(7), attached with e(root)): J the AddressFormBinding, K the
 * AddressCallback told on apply, L the LocationAddress being edited, M the host root, N/O the
 * countries and their adapter, P/R the states and their adapter, Q/S the cities and their adapter.
 * Countries, states and cities come from the countrystatecity API.
 */
public final class ms {

    public final int kind;
    public Object J;
    public Object K;
    public Object L;
    public Object M;
    public Object N;
    public Object O;
    public Object P;
    public Object Q;
    public Object R;
    public Object S;

    public ms(int kind) {
        this.kind = kind;
        this.L = new LocationAddress();
    }

    public ms(ConstraintLayout root, ImageView back, ConstraintLayout footer, ImageView goBottom,
              ConstraintLayout header, EditText message, RecyclerView rvList, ImageButton send,
              TextView status, TextView toName) {
        this.kind = 0;
        this.J = root;
        this.K = back;
        this.L = footer;
        this.M = goBottom;
        this.N = header;
        this.O = message;
        this.P = rvList;
        this.Q = send;
        this.R = status;
        this.S = toName;
    }

    /**
     * The Google Mobile Ads component role (ClientApiStub case 6): J the SDK component, K the
     * context, L the listener, Q the provider of the out-of-context tester. The SDK is only a
     * stand-in here, so the provider gives nothing.
     */
    public ms(Object component, android.content.Context context, Object listener) {
        this.kind = 1;
        this.J = component;
        this.K = context;
        this.L = listener;
        this.Q = new bj1();
    }

    /** Puts the (hidden) address sheet into root. */
    public final void e(View root) {
        ViewGroup parent = (ViewGroup) root;
        M = parent;
        AddressFormBinding form = AddressFormBinding.inflate(LayoutInflater.from(parent.getContext()), parent, true);
        form.getRoot().setVisibility(View.GONE);
        J = form;
    }

    /** Wires the sheet's buttons and pickers and loads the country list. */
    public final void f() {
        AddressFormBinding form = (AddressFormBinding) J;
        form.close.setOnClickListener(new AddressClickListener(this, 0));
        form.apply.setOnClickListener(new AddressClickListener(this, 1));
        form.clear.setOnClickListener(new AddressClickListener(this, 2));

        ArrayAdapter<LocationData> states = new ArrayAdapter<>(form.getRoot().getContext(),
                android.R.layout.simple_dropdown_item_1line, new ArrayList<>());
        R = states;
        form.cityInput.setAdapter(states);
        form.cityInput.setOnItemClickListener(new LocationItemClickListener(this, 0));

        ArrayAdapter<LocationData> cities = new ArrayAdapter<>(form.getRoot().getContext(),
                android.R.layout.simple_dropdown_item_1line, new ArrayList<>());
        S = cities;
        form.districtInput.setAdapter(cities);
        form.districtInput.setOnItemClickListener(new LocationItemClickListener(this, 1));

        request(api.ApiEndpoints.placesUrl, new CallbackRouter(0, this));
    }

    /** Loads the states of the country coId into the city picker. */
    public final void g(String coId) {
        request(api.ApiEndpoints.placesUrl + "/" + coId + "/states", new StatesLoader(this));
    }

    /** Shows address in the sheet and loads the states of its country. */
    public final void h(LocationAddress address) {
        i(address);
        if (!((LocationAddress) L).CoId.isEmpty() && O != null) g(((LocationAddress) L).CoId);
    }

    /** Takes address as the one being edited and fills the inputs from it. */
    public final void i(LocationAddress address) {
        L = address != null ? address : new LocationAddress();
        LocationAddress current = (LocationAddress) L;
        AddressFormBinding form = (AddressFormBinding) J;
        form.countryInput.setText(current.Co, false);
        form.cityInput.setText(current.C, false);
        form.districtInput.setText(current.D, false);
        form.addressInput.setText(current.A);
        form.addressText.setText(current.toString());
    }

    /** Shows the sheet. */
    public final void I() {
        ((AddressFormBinding) J).getRoot().setVisibility(View.VISIBLE);
        ((AddressFormBinding) J).getRoot().bringToFront();
    }

    /** Hides the sheet. */
    public final void w() {
        ((AddressFormBinding) J).getRoot().setVisibility(View.GONE);
    }

    /** Whether the sheet is showing. */
    public final boolean y() {
        return J != null && ((AddressFormBinding) J).getRoot().getVisibility() == View.VISIBLE;
    }

    /** Queues a GET to the countrystatecity API with its key header; listener gets the array. */
    public static void request(String url, Object listener) {
        l3.e_2 request = new l3.e_2(url);
        request.a = network.RequestPriority.MEDIUM;
        request.a(new String(Base64.decode("WC1DU0NBUEktS0VZ", 2)),
                Base64.encodeToString("YOUR_CSC_API_KEY".getBytes(StandardCharsets.UTF_8), 2));
        l3.h_2 task = new l3.h_2(request);
        task.z = 3;
        task.s = listener;
        p3.b_2.b().a(task);
    }
}
