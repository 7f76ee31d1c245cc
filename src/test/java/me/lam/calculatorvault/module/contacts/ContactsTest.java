/*
 * Tests the contacts tab as MainActivity hosts it and the contact editor: listing and sorting,
 * search, adding, editing, deleting by menu or swipe with undo, sharing, and the row buttons.
 * setUp opens the vault through NotesTest.openVault and deletes every stored contact, so each test
 * starts from an empty table. Rows are stored through db, which runs greenDAO jobs on a worker
 * thread; read reaches the fragment's private fields by reflection, openList waits until the list
 * has fully loaded a given number of rows, and openEditor builds EditContactActivity from an
 * intent.
 */
package me.lam.calculatorvault.module.contacts;

import static me.lam.calculatorvault.module.notes.NotesTest.await;
import static me.lam.calculatorvault.module.notes.NotesTest.confirm;
import static me.lam.calculatorvault.module.notes.NotesTest.writeOutState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;


import java.lang.reflect.Field;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import me.lam.calculatorvault.module.notes.NotesTest;
import me.lam.calculatorvault.CalculatorActivityTest;
import me.lam.calculatorvault.R;
import me.lam.calculatorvault.activity.MainActivity;
import me.lam.calculatorvault.database.Contact;
import me.lam.calculatorvault.database.ContactDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AlphabetScrollbar;
import unnamed.ContactsPresenter;
import unnamed.VaultDatabase;

/** The contacts tab as MainActivity hosts it, and the contact editor. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /**
     * The Application from openVault, set before every test.
     */
    Application app;
    /**
     * The MainActivity launched by openList; tests that only use the editor leave it unset.
     */
    MainActivity main;

    @Before
    public void setUp() {
        app = NotesTest.openVault();
        // Clears contacts left by earlier tests; the lambda returns null only because db expects a
        // result.
        db(dao -> {
            dao.deleteAll();
            return null;
        });
    }

    @After
    public void tearDown() throws Exception {
        VaultDatabase.clearInstance();
        CalculatorActivityTest.resetStatics();
    }

    /** The fragment's own state that no view shows. */
    static Object read(ContactsFragment list, String name) {
        try {
            // setAccessible is needed because the fields read this way are not visible to the
            // test; reflection failures become unchecked so the test fails with the cause.
            Field field = ContactsFragment.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(list);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs a job on the ContactDao off the main thread, as the database requires. */
    static <T> T db(Function<ContactDao, T> job) {
        // Each call uses a new single-thread executor and waits at most 20 seconds;
        // waitForInstance blocks until the database is ready, and any failure or timeout is
        // rethrown unchecked.
        try {
            return Executors.newSingleThreadExecutor()
                    .submit(() -> job.apply(VaultDatabase.waitForInstance().getDaoSession().getContactDao()))
                    .get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Inserts and returns the same object; tests later load by its getId, so they rely on the
     * insert giving this object its id.
     */
    static Contact store(String name, String nick, String phone, String email) {
        Contact contact = new Contact();
        contact.setName(name);
        contact.setNick(nick);
        contact.setPhone(phone);
        contact.setEmail(email);
        db(dao -> dao.insert(contact));
        return contact;
    }

    ContactsFragment list() {
        // Returns the first attached ContactsFragment, or null before the tab has added one.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactsFragment) return (ContactsFragment) f;
        }
        return null;
    }

    ContactsPresenter presenter(ContactsFragment list) {
        // The presenter is a private field of the fragment, so it is read reflectively.
        return (ContactsPresenter) read(list, "presenter");
    }

    ContactsAdapter adapter(ContactsFragment list) {
        return (ContactsAdapter) list.mRecyclerView.getAdapter();
    }

    /** Opens the contacts tab and waits until its list has loaded the given number of rows. */
    ContactsFragment openList(int rows) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(MainActivity.TAB_CONTACTS, true);
        await(() -> list() != null && list().isSearchEnabled() && adapter(list()) != null
                && !presenter(list()).contactLoader.isLoading() && adapter(list()).getItemCount() == rows);
        return list();
    }

    View row(ContactsFragment list, int position) throws Exception {
        // Waits until the position is laid out, since only bound positions have a holder.
        await(() -> list.mRecyclerView.findViewHolderForAdapterPosition(position) != null);
        return list.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    EditContactActivity openEditor(Intent intent) {
        return Robolectric.buildActivity(EditContactActivity.class, intent).setup().get();
    }

    EditContactActivity openEditor(Contact contact) {
        // The contact travels in the intent under its class name as the key.
        return openEditor(new Intent(app, EditContactActivity.class).putExtra(Contact.class.getName(), contact));
    }

    @Test
    public void listIsSortedByNameAndShowsButtonsForWhatIsKnown() throws Exception {
        ContactsFragment list = openList(0);
        // An empty table shows the empty message.
        assertEquals(app.getString(R.string.contacts_empty), list.mMessageView.getText().toString());
        store("Bob", "Bobby", "123", "");
        store("Ann", "", "", "ann@example.com");
        // Rows stored after the list opened only appear after a refresh.
        list.onRefresh();
        await(() -> adapter(list).getItemCount() == 2);

        // "Ann" was stored after "Bob" but is first, as the list sorts by name.
        View ann = row(list, 0);
        assertEquals("Ann", ((TextView) ann.findViewById(android.R.id.text1)).getText().toString());
        // Call and message buttons depend on a phone number and the email button on an email, so
        // Ann has no call button and Bob, with an empty email, no email button.
        assertEquals(View.GONE, ann.findViewById(R.id.contacts_call_image_button).getVisibility());
        assertEquals(View.VISIBLE, ann.findViewById(R.id.contacts_email_image_button).getVisibility());
        View bob = row(list, 1);
        // A nickname is shown after the name in brackets: "Bob" with "Bobby" reads "Bob (Bobby)".
        assertEquals("Bob (Bobby)", ((TextView) bob.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("123", ((TextView) bob.findViewById(android.R.id.text2)).getText().toString());
        assertEquals(View.VISIBLE, bob.findViewById(R.id.contacts_message_image_button).getVisibility());
        assertEquals(View.GONE, bob.findViewById(R.id.contacts_email_image_button).getVisibility());
        // The fast scrollbar uses an alphabet indicator and is attached to this list.
        assertTrue(list.mDragScrollBar.indicator instanceof AlphabetScrollbar);
        assertEquals(list.mRecyclerView, list.mDragScrollBar.recyclerView);
    }

    @Test
    public void searchFiltersByTypedTextAndStopsSwipingWhileFocused() throws Exception {
        store("Ann", "", "1", "");
        store("Bob", "", "2", "");
        ContactsFragment list = openList(2);
        Menu menu = ((Toolbar) main.findViewById(R.id.main_toolbar)).getMenu();
        // The search item appears only once the tab is ready, so the test waits for it to be
        // visible.
        await(() -> menu.findItem(R.id.action_contact_search) != null && menu.findItem(R.id.action_contact_search).isVisible());
        MenuItem search = menu.findItem(R.id.action_contact_search);
        search.expandActionView();
        TextView query = ((SearchView) search.getActionView()).findViewById(R.id.search_src_text);
        query.requestFocus();
        // Focusing the query turns swiping off, so rows cannot be swiped away while typing.
        assertFalse((Boolean) read(list, "swipeEnabled"));
        query.setText("bo");
        // "bo" keeps only "Bob", so matching ignores case.
        await(() -> adapter(list).getItemCount() == 1);
        assertEquals("Bob", adapter(list).getItem(0).getName());
    }

    @Test
    public void fabAddsAContactOnlyWithAName() throws Exception {
        openList(0);
        main.findViewById(R.id.main_fab).performClick();
        ShadowLooper.idleMainLooper();
        // The FAB starts the editor for a result.
        Intent add = shadowOf(main).getNextStartedActivityForResult().intent;
        // A copy of the intent is used so the original can open a second, blank editor below.
        EditContactActivity editor = openEditor(new Intent(add));
        ShadowLooper.idleMainLooper();
        // A new contact opens with the name field focused.
        assertTrue(editor.mNameEditText.hasFocus());
        editor.mNameEditText.setText("Zoe");
        editor.mPhoneEditText.setText("555");
        // Done saves the contact and finishes with RESULT_OK.
        shadowOf(editor).clickMenuItem(R.id.action_contact_done);
        await(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("555", db(dao -> dao.queryBuilder().where(ContactDao.Properties.Name.eq("Zoe")).unique()).getPhone());

        EditContactActivity empty = openEditor(add);
        // Done without a name finishes at once with RESULT_CANCELED and stores nothing, so the
        // count stays at one.
        shadowOf(empty).clickMenuItem(R.id.action_contact_done);
        assertTrue(empty.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
        assertEquals(1L, (long) db(ContactDao::count));
    }

    @Test
    public void tappingARowEditsThatContactAndBackDiscards() throws Exception {
        Contact ann = store("Ann", "", "1", "");
        ContactsFragment list = openList(1);
        // Tapping the row's content opens the editor filled with that contact.
        row(list, 0).findViewById(android.R.id.content).performClick();
        EditContactActivity editor = openEditor(shadowOf(main).getNextStartedActivityForResult().intent);
        assertEquals("Ann", editor.mNameEditText.getText().toString());
        editor.mNameEditText.setText("Anna");
        // Done writes the changed name back to the same row.
        shadowOf(editor).clickMenuItem(R.id.action_contact_done);
        await(editor::isFinishing);
        assertEquals("Anna", db(dao -> dao.load(ann.getId())).getName());

        Contact stored = db(dao -> dao.load(ann.getId()));
        // The editor is opened from a fresh load, so it holds the saved name "Anna".
        EditContactActivity again = openEditor(stored);
        again.mNameEditText.setText("Changed");
        // Back finishes without saving, so the stored name stays "Anna".
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals("Anna", db(dao -> dao.load(ann.getId())).getName());
    }

    @Test
    public void deleteFromTheEditorAfterConfirming() throws Exception {
        Contact ann = store("Ann", "", "1", "");
        EditContactActivity editor = openEditor(ann);
        // Delete asks for confirmation first; idling shows the dialog before confirm presses its
        // button.
        shadowOf(editor).clickMenuItem(R.id.action_contact_delete);
        ShadowLooper.idleMainLooper();
        writeOutState(editor);
        confirm(editor);
        await(editor::isFinishing);
        // After confirming, the editor finishes with RESULT_OK and the row is gone.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertNull(db(dao -> dao.load(ann.getId())));
    }

    @Test
    public void swipingARowAwayOffersUndoThenDeletesIt() throws Exception {
        Contact ann = store("Ann", "", "1", "");
        ContactsFragment list = openList(1);
        // Calls the swipe handler directly instead of performing a gesture; the row leaves the
        // adapter at once.
        presenter(list).onContactSwiped(list, adapter(list), list.mRecyclerView.findViewHolderForAdapterPosition(0));
        assertEquals(0, adapter(list).getItemCount());
        ShadowLooper.idleMainLooper();
        // Undo on the snackbar brings the row back.
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        await(() -> adapter(list).getItemCount() == 1);

        presenter(list).onContactSwiped(list, adapter(list), list.mRecyclerView.findViewHolderForAdapterPosition(0));
        // Idling five seconds lets the snackbar time out, after which the deletion reaches the
        // database.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        await(() -> db(dao -> dao.load(ann.getId())) == null);
    }

    @Test
    public void shareOffersThePhoneNumberToThePickedTarget() throws Exception {
        // Registers one activity for plain-text sends, so it is the first target in the share
        // sheet.
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.example.chat";
        target.activityInfo.name = "com.example.chat.Send";
        target.activityInfo.applicationInfo = new ApplicationInfo();
        target.activityInfo.applicationInfo.packageName = "com.example.chat";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
        EditContactActivity editor = openEditor(store("Ann", "", "555 0100", ""));

        shadowOf(editor).clickMenuItem(R.id.action_contact_share);
        assertTrue(editor.mBottomSheetLayout.isSheetShowing());
        // The sheet's last child holds the targets; its second child is their grid, and item 0 is
        // the registered target.
        ViewGroup sheet = (ViewGroup) editor.mBottomSheetLayout.getChildAt(editor.mBottomSheetLayout.getChildCount() - 1);
        ((GridView) sheet.getChildAt(1)).performItemClick(null, 0, 0);
        Intent sent = shadowOf(editor).getNextStartedActivity();
        assertEquals("com.example.chat.Send", sent.getComponent().getClassName());
        // The phone number is what gets shared, sent as the text extra.
        assertEquals("555 0100", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rowButtonsCallMessageAndEmail() throws Exception {
        store("Ann", "", "123", "ann@example.com");
        View ann = row(openList(1), 0);
        // Call opens the dialler with a tel Uri rather than calling directly.
        ann.findViewById(R.id.contacts_call_image_button).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(Uri.parse("tel:123"), call.getData());
        // Message opens a view of an sms Uri for the same number.
        ann.findViewById(R.id.contacts_message_image_button).performClick();
        Intent message = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, message.getAction());
        assertEquals(Uri.parse("sms:123"), message.getData());
        // Email goes through a chooser wrapping a SENDTO intent with a mailto Uri.
        ann.findViewById(R.id.contacts_email_image_button).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(Uri.parse("mailto:ann@example.com"), email.getData());
    }

    @Test
    public void longPressCopiesThePhoneNumber() throws Exception {
        store("Ann", "", "123", "");
        // A long press on the row's content copies the phone number and confirms with a toast.
        row(openList(1), 0).findViewById(android.R.id.content).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.contacts_phone_number_copied), ShadowToast.getTextOfLatestToast());
    }
}
