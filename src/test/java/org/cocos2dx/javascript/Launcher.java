package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// Starts AppActivity under Robolectric, the Android host here, and prints the app's log (not a test).
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        // Sends the app's log to the console.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).create().start().resume();
        // Runs the posted ad loads so their callbacks log too.
        ShadowLooper.idleMainLooper();
    }
}
