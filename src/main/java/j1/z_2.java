package j1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import base.BaseActivity;
import results.ResultLauncher;

/**
 * Fragment under the name the app's fragments use. Its lifecycle reaches them through the short
 * names they override: A attach, C create, D create view, N view created, L start, J resume,
 * I pause, M stop, F destroy view, B context item. m0 is set by each of those (the "super was
 * called" flag), O holds the arguments, x0 the lifecycle. q(id) is getString, m() the layout
 * inflater, o() the context, R() the host activity, r() the view's lifecycle owner, k() the
 * child fragment manager.
 */
public class z_2 extends Fragment {
    public boolean m0;
    public Bundle O;
    public final Lifecycle x0 = getLifecycle();

    public final <I, O> ResultLauncher<I> registerForResult(ActivityResultCallback<? super O> callback,
            ActivityResultContract<I, O> contract) {
        return new ResultLauncher<>(registerForActivityResult(contract, callback::onActivityResult));
    }

    /** registerForResult under its short name, giving the launcher as g.e_2. */
    public final <I, O> g.e_2<I> Q(ActivityResultCallback<? super O> callback,
            ActivityResultContract<I, O> contract) {
        return new g.e_2<>(registerForActivityResult(contract, callback::onActivityResult));
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        O = args;
    }

    public final String q(int resId) {
        return getString(resId);
    }

    public final LayoutInflater m() {
        return getLayoutInflater();
    }

    public final Context o() {
        return getContext();
    }

    public final BaseActivity R() {
        return (BaseActivity) requireActivity();
    }

    public final LifecycleOwner r() {
        return getViewLifecycleOwner();
    }

    public final FragmentManager k() {
        return getChildFragmentManager();
    }

    public void A(Context context) {
        m0 = true;
    }

    public boolean B(MenuItem item) {
        return false;
    }

    public void C(Bundle savedInstanceState) {
        m0 = true;
    }

    public View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void N(View view) {
        m0 = true;
    }

    public void L() {
        m0 = true;
    }

    public void J() {
        m0 = true;
    }

    public void I() {
        m0 = true;
    }

    public void M() {
        m0 = true;
    }

    public void F() {
        m0 = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        A(context);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return B(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        C(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return D(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        N(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        L();
    }

    @Override
    public void onResume() {
        super.onResume();
        J();
    }

    @Override
    public void onPause() {
        super.onPause();
        I();
    }

    @Override
    public void onStop() {
        super.onStop();
        M();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        F();
    }
}
