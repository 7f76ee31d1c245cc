/*
 * Robolectric tests for the vault's main screen: the storage-access gate and its two dialog
 * answers, drawer navigation with back walking the tab history, keeping the tab across rotation,
 * per-tab FAB requests, lists refreshing after an editor returns, share sheet order, interstitial
 * ad pacing, and the rate-prompt launch counter. setUp mounts shared storage and grants read and
 * write permissions, and tearDown clears the database instance and the statics that
 * CalculatorActivityTest manages. The static helpers drive the UI the way a user would and then
 * idle the main looper, so posted work has finished before a test asserts. waitUntil and listed
 * poll tab lists that load in the background.
 */
package me.lam.calculatorvault.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import me.lam.calculatorvault.CalculatorActivityTest;
import me.lam.calculatorvault.BuildConfig;
import me.lam.calculatorvault.R;
import me.lam.calculatorvault.database.Contact;
import me.lam.calculatorvault.database.DaoSession;
import me.lam.calculatorvault.database.Note;
import me.lam.calculatorvault.module.contacts.EditContactActivity;
import me.lam.calculatorvault.module.notes.EditNoteActivity;
import me.lam.calculatorvault.module.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FullScreenCallback;
import unnamed.VaultDatabase;

/** The vault's main screen: storage gate, drawer, tabs, FAB, share sheet, ads, rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Replaced in every setUp.
     */
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // All-files access (SDK 30+) is the app-op's default once shared storage exists.
        ShadowEnvironment.addExternalDir("sdcard");
        // Together with the added external dir, the mounted state gives the all-files app-op its
        // default mode, so start() reaches the vault unless a test sets the op to MODE_ERRORED.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        VaultDatabase.clearInstance();
        // Clears statics after the database instance is dropped, so the next test starts with no
        // role and no open database.
        CalculatorActivityTest.resetStatics();
    }

    MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper so the tabs and fragments posted during setup exist before a test
        // inspects them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The user opens the drawer, taps an item, and the drawer closes. */
    static void pick(MainActivity activity, int itemId) {
        // Passing false opens and closes the drawer without animation, so nothing is left pending;
        // performIdentifierAction delivers the item as a tap would.
        activity.mDrawerLayout.openDrawer(GravityCompat.START, false);
        activity.mNavigationView.getMenu().performIdentifierAction(itemId, 0);
        activity.mDrawerLayout.closeDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
    }

    static ShadowActivity.IntentForResult fab(MainActivity activity, int tab) {
        // Selects the tab first so the FAB acts for that tab, then returns the next
        // start-for-result request, or null if the click started nothing.
        activity.selectTab(tab, true);
        activity.mFloatingActionButton.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    static ResolveInfo target(String label) {
        // Builds a minimal send target whose names come from the label: "Gamma" gives package
        // "app.gamma" and activity "app.gamma.Share".
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "app." + label.toLowerCase();
        info.activityInfo.name = info.activityInfo.packageName + ".Share";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = info.activityInfo.packageName;
        return info;
    }

    @Test
    public void storageAccessShowsTheDrawerAndTheFiveTabs() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.mDrawerLayout.getVisibility());
        assertTrue(activity.getSupportActionBar() != null);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.pagerAdapter.getCount(); i++) {
            titles.add(activity.pagerAdapter.getPageTitle(i).toString());
        }
        // The pager has five pages in this order, and the first page's title is also the activity
        // title.
        assertEquals(Arrays.asList("Albums", "Videos", "Notes", "Contacts", "Browser"), titles);
        assertEquals("Albums", activity.getTitle().toString());
        View header = activity.mNavigationView.getHeaderView(0);
        assertEquals(activity.getString(R.string.app_name), ((TextView) header.findViewById(R.id.name_text_view)).getText().toString());
        // The header's version line is the format string filled with "1.3.8".
        assertEquals(activity.getString(R.string.header_version_format, "1.3.8"), ((TextView) header.findViewById(R.id.version_text_view)).getText().toString());
        // no access message beside the layout
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void withoutAccessTheMessageLeadsBackToTheCalculator() {
        // MODE_ERRORED on the manage-external-storage op denies all-files access, so start() shows
        // the access dialog instead of the vault.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        MainActivity activity = start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Declining hides the drawer layout and shows the access message in the
        // android.R.id.custom view.
        assertEquals(View.GONE, activity.mDrawerLayout.getVisibility());
        TextView message = activity.findViewById(android.R.id.custom);
        assertEquals(activity.getString(R.string.message_access_external_storage_permission), message.getText().toString());
        // Tapping the message starts the calculator and finishes this activity.
        message.performClick();
        assertEquals(CalculatorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accessGrantedOnTheSettingsPageOpensTheVault() {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        MainActivity activity = start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Accepting starts the all-files access settings page for a result.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.getAction());
        // The mode is switched to allowed before the result is delivered, so the check run on
        // RESULT_OK finds access granted and builds the five tabs.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.mDrawerLayout.getVisibility());
        assertEquals(5, activity.pagerAdapter.getCount());
    }

    @Test
    public void drawerSwitchesTabsAndBackWalksTheTabHistory() {
        MainActivity activity = start();
        // History trace: Albums, then Notes, then Browser; back returns to Notes and hides the URL
        // bar, back again returns to Albums, and a third back finishes the activity.
        pick(activity, R.id.nav_notes);
        assertEquals(MainActivity.TAB_NOTES, activity.mViewPager.getCurrentItem());
        assertEquals("Notes", activity.getTitle().toString());
        pick(activity, R.id.nav_browser);
        assertEquals(MainActivity.TAB_BROWSER, activity.mViewPager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.mBrowserUrlBar.getVisibility());

        activity.onBackPressed();
        assertEquals(MainActivity.TAB_NOTES, activity.mViewPager.getCurrentItem());
        assertEquals("Notes", activity.getTitle().toString());
        assertEquals(View.GONE, activity.mBrowserUrlBar.getVisibility());
        activity.onBackPressed();
        assertEquals(MainActivity.TAB_ALBUMS, activity.mViewPager.getCurrentItem());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void turningTheDeviceKeepsTheBrowserTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        pick(activity, R.id.nav_browser);
        // The landscape qualifier plus configurationChange rotates the device; assertSame then
        // shows the activity instance was kept, with the browser tab, its title and its URL bar
        // still showing.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        ShadowLooper.idleMainLooper();
        assertSame(activity, controller.get());
        assertEquals(MainActivity.TAB_BROWSER, activity.mViewPager.getCurrentItem());
        assertEquals("Browser", activity.getTitle().toString());
        assertEquals(View.VISIBLE, activity.mBrowserUrlBar.getVisibility());
    }

    @Test
    public void drawerOpensSettingsAndTheProListingFallingBackToTheWeb() {
        MainActivity activity = start();
        pick(activity, R.id.nav_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With checkActivities on, a start needs a resolving activity; only the https listing URL
        // for the ".pro" package is given a resolver, and the started intent carries that URL.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName() + ".pro"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, target("Browser"));
        pick(activity, R.id.nav_donation_package);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void fabStartsEachTabsPickerOrEditorAndHidesOnTheBrowser() {
        MainActivity activity = start();
        // Each tab's FAB uses its own request code; the notes and contacts tabs open their editor
        // activities.
        assertEquals(3111, fab(activity, MainActivity.TAB_ALBUMS).requestCode);
        assertEquals(5333, fab(activity, MainActivity.TAB_VIDEOS).requestCode);
        ShadowActivity.IntentForResult note = fab(activity, MainActivity.TAB_NOTES);
        assertEquals(49, note.requestCode);
        assertEquals(EditNoteActivity.class.getName(), note.intent.getComponent().getClassName());
        ShadowActivity.IntentForResult contact = fab(activity, MainActivity.TAB_CONTACTS);
        assertEquals(65, contact.requestCode);
        assertEquals(EditContactActivity.class.getName(), contact.intent.getComponent().getClassName());
        activity.selectTab(MainActivity.TAB_BROWSER, true);
        // isOrWillBeHidden also counts a hide that is still animating.
        assertTrue(activity.mFloatingActionButton.isOrWillBeHidden());
    }

    /** Items in the first list of a tab's view. */
    static int listed(Fragment tab) {
        // Breadth-first search that uses the growing list as its queue, and returns the item count
        // of the first RecyclerView that has an adapter; a tab with no view yet gives -1, since
        // null matches neither check.
        List<View> views = new ArrayList<>(Arrays.asList(tab.getView()));
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof RecyclerView && ((RecyclerView) views.get(i)).getAdapter() != null) {
                return ((RecyclerView) views.get(i)).getAdapter().getItemCount();
            }
            if (views.get(i) instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) views.get(i)).getChildCount(); c++) {
                    views.add(((ViewGroup) views.get(i)).getChildAt(c));
                }
            }
        }
        return -1;
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 300 times with a 10 ms sleep, idling the main looper between polls so
        // results posted from background loads are delivered, then fails if the condition is still
        // false.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void savedNotesAndContactsShowAfterTheirEditorsReturn() throws Exception {
        MainActivity activity = start();
        Fragment notes = activity.pagerAdapter.getFragment(MainActivity.TAB_NOTES);
        Fragment contacts = activity.pagerAdapter.getFragment(MainActivity.TAB_CONTACTS);
        // Both lists must first load empty, so the later count of 1 can only come from the rows
        // inserted below.
        waitUntil(() -> listed(notes) == 0 && listed(contacts) == 0);
        // The session is fetched on a worker thread because waitForInstance must not run on the
        // main thread; get fails after 20 seconds.
        DaoSession session = Executors.newSingleThreadExecutor()
                .submit(() -> VaultDatabase.waitForInstance().getDaoSession()).get(20, TimeUnit.SECONDS);
        // Rows are inserted straight into the database, so the lists change only when the activity
        // reloads them.
        session.getNoteDao().insert(new Note(null, "saved", 1L, true));
        Contact contact = new Contact();
        contact.setName("Ada");
        session.getContactDao().insert(contact);
        try {
            // A RESULT_OK for the notes request reloads the notes list to 1 and leaves contacts at
            // 0 until its own request returns.
            shadowOf(activity).receiveResult(fab(activity, MainActivity.TAB_NOTES).intent, Activity.RESULT_OK, new Intent());
            waitUntil(() -> listed(notes) == 1);
            assertEquals(0, listed(contacts));
            shadowOf(activity).receiveResult(fab(activity, MainActivity.TAB_CONTACTS).intent, Activity.RESULT_OK, new Intent());
            waitUntil(() -> listed(contacts) == 1);
        } finally {
            // Empties both tables even if an assertion fails, so the rows do not leak into later
            // tests that open the same database.
            session.getNoteDao().deleteAll();
            session.getContactDao().deleteAll();
        }
    }

    @Test
    public void shareSheetListsSendTargetsInReverseLabelOrderAndStartsThePickedOne() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Targets are registered in the order Beta, Alpha, Gamma; the sheet must list them as
        // Gamma, Beta, Alpha, which is reverse label order and not registration order.
        for (String label : new String[]{"Beta", "Alpha", "Gamma"}) {
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, target(label));
        }
        MainActivity activity = start();
        pick(activity, R.id.nav_share_this_app);
        assertTrue(activity.mBottomSheetLayout.isSheetShowing());
        // The sheet is the bottom sheet layout's last child, and the grid of targets is that
        // sheet's second child.
        ViewGroup sheet = (ViewGroup) activity.mBottomSheetLayout.getChildAt(activity.mBottomSheetLayout.getChildCount() - 1);
        AdapterView<?> grid = (AdapterView<?>) sheet.getChildAt(1);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            labels.add(String.valueOf(((com.flipboard.bottomsheet.commons.IntentPickerSheetView.ShareTarget) grid.getItemAtPosition(i)).label));
        }
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), labels);

        // Position 0 is Gamma, so the started send intent goes to "app.gamma", carries the share
        // text formatted with the package name, and the sheet closes.
        grid.performItemClick(null, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("app.gamma", started.getComponent().getPackageName());
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals(activity.getString(R.string.share_text_format, app.getPackageName()), started.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(activity.mBottomSheetLayout.isSheetShowing());
    }

    /** Shows itself by recording the show and closing at once. */
    static class ClosingAd extends InterstitialAd {
        /**
         * Set through setCallback, so show() can dismiss through the callback the activity
         * registered.
         */
        FullScreenCallback callback;
        /**
         * Counts calls to show() so the test can tell which actions showed the ad.
         */
        int shows;

        @Override
        public void setCallback(FullScreenCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shows++;
            // Dismissing inside show() makes the queued action run before show() returns, so the
            // counts can be checked right away.
            callback.onAdDismissed();
        }
    }

    @Test
    public void withNoAdActionsRunAtOnceAndALoadedAdComesBeforeEveryThirdAction() {
        MainActivity activity = start();
        // No ad is loaded at start, so the first action runs at once: runs goes from 0 to 1.
        assertNull(activity.interstitialAd);
        int[] runs = {0};
        activity.runAfterAd(() -> runs[0]++);
        assertEquals(1, runs[0]);

        ClosingAd ad = new ClosingAd();
        // Handing over a loaded ad makes the next action show it first (shows 1) and then run
        // (runs 2); afterwards the activity holds no ad.
        new InterstitialLoadCallback(activity, activity).onAdLoaded(ad);
        activity.runAfterAd(() -> runs[0]++);
        assertEquals(1, ad.shows);
        assertEquals(2, runs[0]);
        // the closed ad is dropped and the reload reports no ad
        assertNull(activity.interstitialAd);

        // After the same ad is loaded again, the next two actions run without a show (shows stays
        // 1) and the third shows it (shows 2), which leaves runs at 5.
        new InterstitialLoadCallback(activity, activity).onAdLoaded(ad);
        activity.runAfterAd(() -> runs[0]++);
        activity.runAfterAd(() -> runs[0]++);
        assertEquals(1, ad.shows);
        activity.runAfterAd(() -> runs[0]++);
        assertEquals(2, ad.shows);
        assertEquals(5, runs[0]);
    }

    @Test
    public void releaseBuildsCountLaunchesForTheRatePrompt() {
        // The test holds only for a non-debug BuildConfig; in a debug build this assertion fails
        // first.
        assertFalse(BuildConfig.DEBUG);
        start();
        // One start writes a launch count of 1 under "rta_launch_times" in the "RateThisApp"
        // preferences.
        assertEquals(1, app.getSharedPreferences("RateThisApp", 0).getInt("rta_launch_times", 0));
    }
}
