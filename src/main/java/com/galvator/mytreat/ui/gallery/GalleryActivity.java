/*
 * Shows a list of media entries in an ExoPlayerRecyclerView and ties its player to the activity
 * lifecycle. onCreate fills the list, binds an adapter that loads images through a Glide request
 * manager, and can nudge the list with a small scroll. onPause stops the player, while onStop and
 * onDestroy release it and clear the view's current item.
 */
package com.galvator.mytreat.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.exoplayer.ExoPlayerRecyclerView;

import af.MediaAdapter;
import playback.MediaObject;

import playback.ViewConstants;

import base.BaseActivity;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;


import app.util2.MediaUtils;

import z0.BindingInflater;

import app.binding.ExoPlayerItemBinding;

public class GalleryActivity extends BaseActivity {
    public ExoPlayerItemBinding binding;
    /**
     * Backs both the recycler view's media objects and the adapter, since the same list instance
     * is handed to both.
     */
    public final ArrayList<MediaObject> mediaItems = new ArrayList<>();
    public boolean scrollOnStart = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameworkApplication.setCurrentActivity(this);

        binding = (ExoPlayerItemBinding) BindingInflater.inflate(LayoutInflater.from(this), R.layout.activity_gallery);
        setContentView(binding.getRoot());

        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        MediaObject mediaObject = new MediaObject();
        mediaObject.type = 1;
        mediaObject.userName = "@sample.user";
        mediaObject.title = "Do you think the concept of marriage will no longer exist in the future?";
        mediaObject.userUrl = "https://app.example/users/5b1e7c2a-0d3f-4a6e-9b8c-1f2e3d4c5b6a";
        mediaObject.mediaUrl = "https://storage.googleapis.com/exoplayer-test-media-0/play.mp3";
        mediaItems.add(mediaObject);
        // All three entries are the same MediaObject instance, so changing one field of it changes
        // every row.
        mediaItems.add(mediaObject);
        mediaItems.add(mediaObject);
        binding.recyclerView.setMediaObjects(mediaItems);

        ArrayList<MediaObject> videoList = mediaItems;
        RequestOptions option = new RequestOptions();

        com.bumptech.glide.o_2 requestManager =
                com.bumptech.glide.b_2.c(this).d(this);
        synchronized (requestManager) {
            requestManager.o(option);
        }
        MediaAdapter adapter = new MediaAdapter(videoList, requestManager);
        binding.recyclerView.setAdapter(adapter);

        if (scrollOnStart) {
            // Posted instead of called directly, so the 5-pixel vertical scroll runs after
            // onCreate returns.
            MediaUtils.createMainHandler().post(() -> binding.recyclerView.smoothScrollBy(0, 5));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExoPlayerRecyclerView recyclerView = binding.recyclerView;
        ViewConstants player = recyclerView.player;
        // By the time onDestroy runs, onStop has usually already released and cleared the player,
        // so this check mostly finds null.
        if (player != null) {
            player.release();
            recyclerView.player = null;
        }
        recyclerView.currentItem = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        ViewConstants player = binding.recyclerView.player;
        // This only stops playback; the player object is kept until onStop releases it, so it
        // survives a pause.
        if (player != null) {
            // ExoPlayer's stop(), which the first commit held inlined.
            player.stop();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ExoPlayerRecyclerView recyclerView = binding.recyclerView;
        ViewConstants player = recyclerView.player;
        // Release and then null the field, so the next stop or destroy callback finds no player
        // and does not release it twice; currentItem is cleared even when no player existed.
        if (player != null) {
            player.release();
            recyclerView.player = null;
        }
        recyclerView.currentItem = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameworkApplication.setCurrentActivity(this);
    }
}
