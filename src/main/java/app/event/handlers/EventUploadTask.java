/*
 * Runnable that hands a Uri and a name to ActionBarBinding.u along with a new GalleryFragment,
 * built with 29 when mode is 0 and with 1 for any other mode; the mode is fixed at construction.
 */
package app.event.handlers;

import android.net.Uri;

import camera.ActionBarBinding;

import f6.GalleryFragment;

public final class EventUploadTask implements Runnable
{
    public final int mode;
    public final Uri uri;
    public final String name;

    public EventUploadTask(Uri uri, String name, int mode) {
        this.mode = mode;
        this.uri = uri;
        this.name = name;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0: {
                ActionBarBinding.u(uri, name, new GalleryFragment(29));
                break;
            }

            default: {
                ActionBarBinding.u(uri, name, new GalleryFragment(1));
            }
        }
    }
}
