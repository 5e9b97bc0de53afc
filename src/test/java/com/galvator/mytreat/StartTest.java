package com.galvator.mytreat;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTestBase {
    @Test
    public void laterStartReachesTabs() throws Exception {
        signIn("Ann");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> false);
    }
}
