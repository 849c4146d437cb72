package jp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoticeLibraryTest {
    private static final String[] COPIES = {"jp.galtenor.NoticeLoader", "jp.norsazo.NoticeTask", "jp.selvarel.NoticeTask",
            "jp.soltarix.NoticeTask", "jp.syrevio.NoticeTask", "jp.weltator.NoticeTask"};
    /**
     * These are offsets of tag names in each copy's table. Every copy is read at the same offsets,
     * so all copies must share this layout.
     */
    private static final int TYPE = 526, SMART = 550, VERSION = 574, TITLE = 743, TITLE_COLOR = 767, MESSAGE = 791,
            MESSAGE_COLOR = 815, POSITIVE = 839, NEGATIVE = 995, NEUTRAL = 1151;

    private HttpServer server;
    /**
     * The server thread reads page while the test thread writes it.
     */
    private volatile String page = "";
    /**
     * The count is incremented on the server thread and read on the test thread.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private String url;
    private Activity activity;

    @Before
    public void startServer() throws Exception {
        // The task runs where it is executed; the test then idles the main looper for its result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/notice", exchange -> {
            requests.incrementAndGet();
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/notice";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** A notice with a title, a message and three buttons whose actions are given. */
    private static Map<Integer, String> notice(NoticeCopy copy, String version, String positive, String negative, String neutral)
            throws Exception {
        Map<Integer, String> fields = new LinkedHashMap<>();
        fields.put(TYPE, "on");
        fields.put(SMART, "on");
        fields.put(VERSION, version);
        fields.put(607, "on");
        fields.put(631, "on");
        fields.put(675, "on");
        fields.put(699, "on");
        fields.put(TITLE, "Maintenance");
        fields.put(TITLE_COLOR, "#224466");
        fields.put(MESSAGE, "Back at noon");
        fields.put(MESSAGE_COLOR, "#333333");
        String[][] buttons = {{"OK", positive}, {"Later", negative}, {"More", neutral}};
        int[] offsets = {POSITIVE, NEGATIVE, NEUTRAL};
        for (int i = 0; i < 3; i++) {
            fields.put(offsets[i], "on");
            // Each button's fields sit at fixed distances from its switch: label +24, color +68,
            // action +112. For POSITIVE 839 these are 863, 907 and 951.
            fields.put(offsets[i] + 24, buttons[i][0]);
            fields.put(offsets[i] + 68, "#118811");
            fields.put(offsets[i] + 112, buttons[i][1]);
        }
        return fields;
    }

    /**
     * This returns null when the latest dialog is still before, meaning nothing new was shown. The
     * idle lets the posted result run first.
     */
    private AlertDialog shownDialog(AlertDialog before) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == before ? null : dialog;
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyCopyShowsTheNoticeOfItsPage() throws Exception {
        for (String name : COPIES) {
            NoticeCopy copy = new NoticeCopy(name);
            String dismiss = copy.tag(2275);
            page = copy.page(notice(copy, "3", dismiss, dismiss, dismiss));
            // The latest dialog carries over between copies, so it is captured again before each
            // one.
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            copy.showAlways(activity, url);
            AlertDialog dialog = shownDialog(before);
            assertNotNull(name, dialog);
            assertEquals(name, "Maintenance", shadowOf(dialog).getTitle().toString());
            assertEquals(name, "Back at noon", shadowOf(dialog).getMessage().toString());
            assertEquals(name, "OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            assertEquals(name, "Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            assertEquals(name, "More", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        }
    }

    @Test
    public void buttonActionsRunOnClick() throws Exception {
        NoticeCopy copy = new NoticeCopy(COPIES[0]);
        String remember = copy.tag(2331);
        // An action is its tag followed by an argument: the link to open, or the toast text.
        String link = copy.tag(2420) + "http://127.0.0.1/news";
        String hint = copy.tag(2553) + "See you soon";
        page = copy.page(notice(copy, "7", remember, link, hint));
        copy.showAlways(activity, url);
        AlertDialog dialog = shownDialog(null);

        // The negative button opens the link, the neutral one shows the toast, and the positive
        // one stores the version under the key at plain(2403).
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://127.0.0.1/news", started.getDataString());

        click(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("See you soon", ShadowToast.getTextOfLatestToast());

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("7", PreferenceManager.getDefaultSharedPreferences(activity).getString(copy.plain(2403), null));

        // The same version again, with the smart flag on: nothing is shown.
        Map<Integer, String> again = notice(copy, "7", remember, link, hint);
        // The smart value carries the prefix at plain(3194). The stored version 7 matches, so the
        // page is fetched once more but no dialog follows.
        again.put(SMART, copy.plain(3194) + "on");
        page = copy.page(again);
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        int served = requests.get();
        copy.showAlways(activity, url);
        assertEquals(served + 1, requests.get());
        assertNull(shownDialog(last));

        // The dismiss action closes the dialog.
        String dismiss = copy.tag(2275);
        page = copy.page(notice(copy, "8", dismiss, dismiss, dismiss));
        copy.showAlways(activity, url);
        // This is compared against last, because the suppressed run showed nothing new.
        AlertDialog closing = shownDialog(last);
        assertTrue(closing.isShowing());
        click(closing, DialogInterface.BUTTON_POSITIVE);
        assertFalse(closing.isShowing());
    }

    @Test
    public void errorsShowInTheDebugDialogWhoseButtonCopiesTheStackTrace() throws Exception {
        NoticeCopy copy = new NoticeCopy(COPIES[3]);
        // A page without a config block raises an error; the debug URL makes it show in a dialog
        // after one request.
        page = copy.pageWithoutConfig();
        copy.showAlways(activity, copy.debugUrl(url));
        AlertDialog error = shownDialog(null);
        assertNotNull(error);
        assertEquals(1, requests.get());
        String stackTrace = shadowOf(error).getMessage().toString();
        assertTrue(stackTrace.contains("Exception"));
        click(error, DialogInterface.BUTTON_POSITIVE);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(stackTrace, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The malformed URL fails before any request, so the count stays at 1, and the message
        // names the URL.
        copy.showAlways(activity, copy.debugUrl("http-127.0.0.1/notice"));
        AlertDialog linkError = shownDialog(error);
        assertNotNull(linkError);
        assertEquals(1, requests.get());
        assertTrue(shadowOf(linkError).getMessage().toString().contains("127.0.0.1/notice"));

        // The master switch off: no dialog, not even in the debug mode.
        String dismiss = copy.tag(2275);
        Map<Integer, String> off = notice(copy, "1", dismiss, dismiss, dismiss);
        // The master switch set to the value at plain(3193) suppresses the dialog even in the
        // debug mode.
        off.put(TYPE, copy.plain(3193));
        page = copy.page(off);
        copy.showAlways(activity, copy.debugUrl(url));
        assertNull(shownDialog(linkError));
    }

    @Test
    public void showRunsTheSharedTaskOnce() throws Exception {
        NoticeCopy copy = new NoticeCopy(COPIES[4]);
        String dismiss = copy.tag(2275);
        page = copy.page(notice(copy, "2", dismiss, dismiss, dismiss));
        copy.show(activity, url);
        AlertDialog first = shownDialog(null);
        assertNotNull(first);
        // A second show reuses the shared task: no new request and no new dialog, unlike
        // showAlways.
        copy.show(activity, url);
        assertNull(shownDialog(first));
        assertEquals(1, requests.get());
    }
}
