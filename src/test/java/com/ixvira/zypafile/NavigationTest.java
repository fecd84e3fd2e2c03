/*
 * Robolectric tests of app navigation: start screen to menu, menu to six part screens, and Up back
 * again, plus the banner views and the interstitial that can delay a click. Screens are built with
 * setupActivity, and started intents are read back from the activity's shadow. The clickThroughAd
 * helper drives the ad path. It marks the ad loaded, clicks, checks that nothing has opened yet,
 * then drains the main looper so the posted ad-close callback can run.
 */
package com.ixvira.zypafile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * The three arrays are parallel: index i pairs a menu button, that part's banner id and that
     * part's activity class, so all three need the same length and order.
     */
    private static final int[] PART_BUTTONS = {R.id.partOne, R.id.partTwo, R.id.partThree,
            R.id.partFour, R.id.partFive, R.id.partSix};
    private static final int[] PART_BANNERS = {R.id.bannerpart1, R.id.bannerpart2,
            R.id.bannerpart3, R.id.bannerpart4, R.id.bannerpart5, R.id.bannerpart6};
    private static final Class<?>[] PARTS = {PartOne.class, PartTwo.class, PartThree.class,
            PartFour.class, PartFive.class, PartSix.class};

    private static Class<?> nextScreen(Activity activity) throws ClassNotFoundException {
        // Robolectric removes the intent it returns from the started queue, so repeated calls see
        // later starts; null means nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    private static void assertUpLeadsTo(Class<?> parent, AppCompatActivity activity) {
        assertEquals(parent.getName(),
                activity.getSupportParentActivityIntent().getComponent().getClassName());
        // Asserts that clicking the home (Up) menu item is reported as handled.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
    }

    /** Shows a loaded interstitial on click: nothing opens until the ad closes. */
    private static Class<?> clickThroughAd(Activity activity, InterstitialAd ad, int button)
            throws ClassNotFoundException {
        // Forced true because loadAd here never loads anything, so the click takes the show path.
        ad.setLoaded(true);
        int loads = ad.getLoadRequests();
        activity.findViewById(button).performClick();
        // show() only posts the close callback to the main looper, so no screen may open before
        // the looper runs.
        assertNull(nextScreen(activity));
        assertFalse(ad.isLoaded());
        // Running the posted task fires onAdClosed, which is expected to start the next screen and
        // issue one new load request.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(loads + 1, ad.getLoadRequests());
        return nextScreen(activity);
    }

    @Test
    public void launchOpensStartScreenWithBannerAndInitializesAds() {
        // The app id is static and shared across tests, so it is reset first; the assertion below
        // then reflects what HomeActivity set.
        MobileAds.initialize(null, null); // other tests' screens initialize it too
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Resolves the manifest's launcher activity for this package.
        Intent launch = home.getPackageManager().getLaunchIntentForPackage(home.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(home.findViewById(R.id.start) instanceof Button);
        assertTrue(home.findViewById(R.id.banner1) instanceof AdView);
        assertEquals(home.getString(R.string.adId), MobileAds.getAppId());
    }

    @Test
    public void startWithNoAdOpensMenuAtOnce() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // No setLoaded call here, so isLoaded is false and the click must start MenuActivity
        // directly.
        home.findViewById(R.id.start).performClick();
        assertEquals(MenuActivity.class, nextScreen(home));
    }

    @Test
    public void startWithLoadedAdOpensMenuOnlyAfterAdClosesAndRequestsAnother() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(MenuActivity.class, clickThroughAd(home, home.mAd, R.id.start));
    }

    @Test
    public void menuButtonsOpenTheirParts() throws Exception {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        assertTrue(menu.findViewById(R.id.banner2) instanceof AdView);
        // One menu instance serves all six clicks; nextScreen consumes each intent, so each check
        // sees only the latest click.
        for (int i = 0; i < PARTS.length; i++) {
            menu.findViewById(PART_BUTTONS[i]).performClick();
            assertEquals(PARTS[i], nextScreen(menu));
        }
    }

    @Test
    public void menuWithLoadedAdOpensPartOnlyAfterAdClosesAndRequestsAnother() throws Exception {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        assertEquals(PartThree.class, clickThroughAd(menu, menu.mAd, R.id.partThree));
    }

    @Test
    public void upFromMenuLeadsToStart() {
        assertUpLeadsTo(HomeActivity.class, Robolectric.setupActivity(MenuActivity.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void partsShowTheirBannerAndLeadUpToMenu() {
        for (int i = 0; i < PARTS.length; i++) {
            // The cast is needed because PARTS is typed Class<?>[] while setupActivity needs an
            // Activity subclass.
            AppCompatActivity part = Robolectric.setupActivity(
                    (Class<? extends AppCompatActivity>) PARTS[i]);
            assertTrue(part.findViewById(PART_BANNERS[i]) instanceof AdView);
            assertUpLeadsTo(MenuActivity.class, part);
        }
    }
}
