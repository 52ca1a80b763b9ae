/*
 * Runs the home screen GBV_StartActivity under Robolectric and checks what it does from the log
 * lines that ShadowLog captures under the tags AdManager and aks. The tests cover the tiles and
 * the native ad container on launch, the copy of the bundled file, the ad loads on each resume,
 * the tile taps that take turns between two ads and open tool screens, and the exit ad on back.
 * StartActivity.clickCount is static and shared by every home screen, so it is reset before each
 * test.
 */
package com.mellatix.gbapk.latestversion.gbdownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mellatix.gbapk.latestversion.gbdownload.Actcomm.StartActivity;
import com.mellatix.gbapk.latestversion.gbdownload.WhatsAppStory.W_activity.GBV_W_MainActivity;
import com.mellatix.gbapk.latestversion.gbdownload.ui.*;
import com.mellatix.gbapk.latestversion.gbdownload.util.FileLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GBV_StartActivityTest {
    /**
     * TILES and SCREENS are parallel arrays, so tile index i must start the screen at the same
     * index i in SCREENS.
     */
    private static final int[] TILES = {R.id.cd1, R.id.cd2, R.id.cd3, R.id.cd5, R.id.cd6, R.id.cd7, R.id.cd8, R.id.cd9, R.id.cd11, R.id.cd12};
    private static final Class<?>[] SCREENS = {GBV_DirectChatActivity.class, GBV_BlankMessActivity.class,
            GBV_MessActivity.class, GBV_W_MainActivity.class, GBV_QuickReplyActivity.class, GBV_TextToEmojiActivity.class,
            GBV_TextReapeaterActivity.class, GBV_CaptionStatusActivity.class, GBV_WhatsAppUpdaterActivity.class,
            GBV_SearchProfileActivity.class};

    @Before
    public void resetCount() {
        // Without this reset, the odd or even turn of the first tap would depend on taps made
        // earlier in the same run.
        StartActivity.clickCount = 0;
    }

    private static GBV_StartActivity launch() {
        // setup() drives the screen through create and resume, so the resume-time ad loads are
        // already logged when this returns.
        return Robolectric.buildActivity(GBV_StartActivity.class).setup().get();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static String lastLog(String tag) {
        List<String> messages = logs(tag);
        // Returns null when nothing has been logged under the tag yet, so an early aksBefore can
        // still be compared.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Taps the tile and opens the screen that it started; returns that screen's action bar title. */
    private static String tap(GBV_StartActivity home, int index) {
        home.findViewById(TILES[index]).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SCREENS[index].getName(), started.getComponent().getClassName());
        // Building the screen from the started intent is what gives it an action bar whose title
        // can be read.
        AppCompatActivity screen = Robolectric.buildActivity(SCREENS[index].asSubclass(AppCompatActivity.class), started).setup().get();
        return screen.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void launchShowsTheTilesAndAsksForTheNativeAdIntoItsContainer() {
        GBV_StartActivity home = launch();
        for (int tile : TILES) {
            assertTrue(home.findViewById(tile) instanceof ImageView);
        }
        assertTrue(home.findViewById(R.id.native_ad_container) instanceof ViewGroup);
        // The expected text includes the container id because loadNativeAd logs "into " followed
        // by container.getId().
        assertTrue(logs("AdManager").contains("loadNativeAd native into " + R.id.native_ad_container));
    }

    @Test
    public void launchCopiesTheBundledFileIntoTheFilesFolder() throws Exception {
        GBV_StartActivity home = launch();
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets", FileLoader.FILE_NAME)),
                Files.readAllBytes(new File(home.getFilesDir(), FileLoader.FILE_NAME).toPath()));
    }

    @Test
    public void aFailedLoadLeavesTheTilesWorking() {
        // A directory now sits at the copy's path, so opening the output stream fails and load
        // throws; mkdirs returning true also shows that no copy existed before.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), FileLoader.FILE_NAME).mkdirs());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.direct_chat), tap(launch(), 0));
    }

    @Test
    public void everyResumeAsksForTheThreeAdsAgain() {
        ActivityController<GBV_StartActivity> controller = Robolectric.buildActivity(GBV_StartActivity.class).setup();
        // Clearing the log drops the lines from setup, so only the loads from the pause and resume
        // are counted; a size of exactly three rules out a repeated native load.
        ShadowLog.clear();
        controller.pause().resume();
        List<String> loads = logs("AdManager");
        assertEquals(loads.toString(), 3, loads.size());
        assertTrue(loads.containsAll(Arrays.asList(
                "loadAppOpenAd resume", "loadInterstitialAd second", "loadRewardedAd third")));
    }

    @Test
    public void tilesTakeTurnsBetweenTheTwoAdsAcrossScreensThenOpenTheirToolScreen() {
        GBV_StartActivity first = launch();
        GBV_StartActivity second = launch();
        for (int i = 0; i < TILES.length; i++) {
            // Tiles 0 to 4 are tapped on the first screen and 5 to 9 on the second, yet the turns
            // carry on from one screen to the next because the count is shared; i=5 is the sixth
            // tap and expects showAdTwo.
            GBV_StartActivity home = i < 5 ? first : second;
            String aksBefore = lastLog("aks");
            // The tile's parent is expected to hold the label for index i at child 2*i+1, so i=3
            // reads child 7.
            View label = ((ViewGroup) home.findViewById(TILES[i]).getParent()).getChildAt(2 * i + 1);
            assertEquals(((TextView) label).getText().toString(), tap(home, i));
            assertEquals(i % 2 == 0 ? "showAdOne" : "showAdTwo", lastLog("AdManager"));
            String aks = lastLog("aks");
            // cd1 and cd5 add no aks line; the other tiles log admob, then the ad number, then
            // i+1, so i=2 gives admob13 and i=9 gives admob210.
            if (TILES[i] == R.id.cd1 || TILES[i] == R.id.cd5) {
                assertEquals(aksBefore, aks);
            } else {
                assertEquals("admob" + (i % 2 + 1) + (i + 1), aks);
            }
        }
        assertEquals(TILES.length, StartActivity.clickCount);
    }

    @Test
    public void backShowsTheExitAdThenFinishes() {
        GBV_StartActivity home = launch();
        // showExitAd calls onAdComplete before it returns, so the screen is already finishing when
        // onBackPressed returns.
        home.onBackPressed();
        assertEquals("showExitAd", lastLog("AdManager"));
        assertTrue(home.isFinishing());
    }
}
