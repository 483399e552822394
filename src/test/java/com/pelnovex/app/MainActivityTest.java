/*
 * Launches MainActivity under Robolectric and checks that it is the package's launch activity,
 * that its bridge WebView last loaded the local host URL, and that the bundled index page contains
 * the app name.
 */
package com.pelnovex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchShowsBundledPage() throws Exception {
    // setup() runs create, start and resume, so the WebView load happens before the checks.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(MainActivity.class.getName(),
        activity.getPackageManager().getLaunchIntentForPackage("com.pelnovex.app").getComponent().getClassName());
    // The shadow records the URL last passed to the WebView.
    assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    assertTrue(new String(activity.getAssets().open("public/index.html").readAllBytes()).contains("Pelnovex"));
  }
}
