/*
 * Wraps an intro slide row and binds NameRequester to its layout once, so each bind in
 * IntroAdapter reuses the same view references.
 */
package app.intro;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.o1_2;

import requests.NameRequester;

public final class IntroSlideHolder extends o1_2 {
    public final NameRequester binding;

    public IntroSlideHolder(LinearLayout layout) {
        super(layout);
        binding = NameRequester.bind(layout);
    }
}
