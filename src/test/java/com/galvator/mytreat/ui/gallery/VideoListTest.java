package com.galvator.mytreat.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.R;
import com.galvator.mytreat.exoplayer.ExoPlayerRecyclerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The video list: its one player sits in the row in view, and a tap on the row mutes or unmutes. */
public class VideoListTest extends AppTestBase {

    /** The adapter position of the row that holds the player view, or -1. */
    static int rowWithPlayer(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holdsPlayer(list.getChildAt(i))) return list.getChildAdapterPosition(list.getChildAt(i));
        }
        return -1;
    }

    static boolean holdsPlayer(View view) {
        if (view instanceof StyledPlayerView) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (holdsPlayer(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /** The list's player; its playback thread is run along with the main looper. */
    static com.google.android.exoplayer2.ExoPlayer player;

    static void runFrames(BooleanSupplier until) throws InterruptedException {
        // The media is read on ExoPlayer's own loader threads, so real time passes too.
        long end = System.currentTimeMillis() + 15000;
        while (!until.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (player != null) shadowOf(player.getPlaybackLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Ten seconds of MPEG-1 layer III frames (128 kbit/s, 44.1 kHz) with empty audio data. */
    static File silentMp3() throws Exception {
        File file = File.createTempFile("clip", ".mp3");
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0x64;
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            for (int i = 0; i < 383; i++) out.write(frame);
        }
        return file;
    }

    @Test
    public void playerFollowsTheRowInViewAndATapTogglesVolume() throws Exception {
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).create();
        GalleryActivity gallery = controller.get();
        // The sample's media host is not reached: the one shared item points at a local file.
        gallery.mediaItems.get(0).mediaUrl = Uri.fromFile(silentMp3()).toString();
        controller.start().resume().visible();
        ExoPlayerRecyclerView list = gallery.findViewById(R.id.exoPlayerRecyclerView);
        player = list.player;

        runFrames(() -> rowWithPlayer(list) >= 0);
        int first = rowWithPlayer(list);
        assertEquals(((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition(), first);

        list.smoothScrollToPosition(2);
        runFrames(() -> rowWithPlayer(list) == 2);
        assertEquals(2, rowWithPlayer(list));

        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(1f, list.player.getVolume(), 0f);
        row.performClick();
        assertEquals(0f, list.player.getVolume(), 0f);
        row.performClick();
        assertEquals(1f, list.player.getVolume(), 0f);
        controller.pause().stop().destroy();
    }
}
