/*
 * Shows a code scanner screen. onCreate inflates the layout, checks for the scanner view, wraps it
 * in a ScannerController, and attaches a decode callback and a click listener. onResume starts the
 * preview and onPause stops it and releases resources, so all three lifecycle methods share the
 * controller built in onCreate. onCreate and each gain of window focus record this activity as the
 * framework's current activity.
 */
package com.galvator.mytreat.ui.scanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.budiyev.android.codescanner.CodeScannerView;
import com.facebook.t_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import base.BaseActivity;

import views.SingleViewBinding;

import scanning.DecoderHolder;
import scanning.ScannerController;

import app.input.CallbackDispatcher;

public class ScannerActivity extends BaseActivity {

    public ScannerController scannerController;
    public SingleViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_scanner, null, false);
        CodeScannerView scannerView = (CodeScannerView) com.bumptech.glide.f_2.h(R.id.scanner_view, view);
        // A null result means the layout has no scanner view; the activity then fails at once with
        // that view's resource name rather than failing later on a null.
        if (scannerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.scanner_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new SingleViewBinding((ConstraintLayout) view, 6, scannerView);
        setContentView(binding.getRoot());
        FrameworkApplication.setCurrentActivity(this);
        // Needs the binding from the line above, since the controller takes the scanner view
        // stored there as its content.
        scannerController = new ScannerController(this, (CodeScannerView) binding.content);

        // set the decode callback, also on a decoder that is already running
        CallbackDispatcher callback = new CallbackDispatcher(23, this);
        // Setting the callback and checking initialized under the controller's lock keeps the
        // stored callback and the live decoder's callback in step.
        synchronized (scannerController.lock) {
            scannerController.decodeCallback = callback;
            if (scannerController.initialized) {
                DecoderHolder decoderHolder = scannerController.decoderHolder;
                if (decoderHolder != null) {
                    decoderHolder.decoder.callback = callback;
                }
            }
        }

        ((CodeScannerView) binding.content).setOnClickListener(new t_2(29, this));
    }

    @Override
    public final void onPause() {
        ScannerController controller = scannerController;
        // Only an initialized controller has resources to release; otherwise pause goes straight
        // to super.onPause.
        if (controller.initialized) {
            // stop a running preview before releasing the camera
            if (controller.previewActive && controller.initialized && controller.previewActive) {
                // Removing the surface callback first means surface events no longer reach the
                // controller while the preview stops.
                controller.surfaceHolder.removeCallback(controller.surfaceCallback);
                controller.stopPreview(false);
            }
            controller.releaseResources();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the preview comes back
        // after each release in onPause.
        scannerController.startPreview();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            FrameworkApplication.setCurrentActivity(this);
        }
    }
}
