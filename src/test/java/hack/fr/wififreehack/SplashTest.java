/*
 * Robolectric tests drive the Splash activity through its real layout and check what each click
 * starts. The click and opened helpers perform a click and then read the next queued activity
 * intent. Clicks are checked against intent targets, URIs and the interstitial's show counter.
 */
package hack.fr.wififreehack;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.mobilemerit.wifi.Main2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    static final int[] ICONS = {R.id.app_1, R.id.app_2, R.id.app_3, R.id.app_4};
    /**
     * JUnit makes a new instance per test, so every test gets a freshly set-up Splash.
     */
    private final Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

    /**
     * Walks content root, then its first child, then that child's child at this index; indices 1
     * to 5 are buttons and 6 the policy link.
     */
    private Intent click(int child) {
        ((ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(child).performClick();
        return opened();
    }

    private Intent opened() {
        // Removes and returns the oldest intent started but not yet read, so each call sees only
        // the latest click.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startsFromLauncher() {
        Intent launch = splash.getPackageManager().getLaunchIntentForPackage(splash.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash started = Robolectric.buildActivity(Splash.class, launch).setup().get();
        // A non-null request shows loadAd was called on the banner.
        assertNotNull(((AdView) started.findViewById(R.id.adView)).request);
        for (int id : ICONS) {
            assertNotNull(started.findViewById(id));
        }
    }

    @Test
    public void buttonsOpenMain2Activity() {
        // With checking on, starting an activity the manifest cannot resolve throws, so this also
        // proves Main2Activity is declared.
        shadowOf(splash.getApplication()).checkActivities(true);
        for (int child = 1; child <= 5; child++) {
            Intent next = click(child);
            assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
            Robolectric.buildActivity(Main2Activity.class, next).setup();
        }
    }

    @Test
    public void interstitialShownAfterTov1Tov3ToreviewAndReloadedOnClose() {
        assertEquals(splash.getString(R.string.admob_interstitial), splash.mInterstitialAd.adUnitId);
        // Show counts after children 1 to 5: clicks 1, 3 and 5 each add one show.
        int[] shows = {1, 1, 2, 2, 3};
        for (int child = 1; child <= 5; child++) {
            click(child);
            assertEquals(shows[child - 1], splash.mInterstitialAd.shows);
        }
    }

    @Test
    public void iconsOpenStoreElseWebPage() {
        String[] packages = {"com.apps2017.speed.booster", "com.apps2017.flashalert", "com.appsforyou.flashlight", "com.apps2017.batterysaver"};
        for (int i = 0; i < 4; i++) {
            splash.findViewById(ICONS[i]).performClick();
            assertEquals("market://details?id=" + packages[i], opened().getDataString());
        }
        String web = "https://play.google.com/store/apps/details?id=com.apps2017.batterysaver";
        // Only the web intent now resolves, so the same click must start the web URL instead.
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        shadowOf(splash.getApplication()).checkActivities(true);
        splash.findViewById(R.id.app_4).performClick();
        assertEquals(web, opened().getDataString());
    }

    @Test
    public void policyOpensPolicyPage() {
        assertEquals("http://privacy-policy.example/", click(6).getDataString());
    }
}
