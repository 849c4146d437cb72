/*
 * Fetches a notice from a URL on a background thread, cuts a marked block out of the response,
 * reads named settings from it and shows them as an AlertDialog whose buttons run configurable
 * actions. show and showAlways store the Activity and its default SharedPreferences in static
 * fields, set the error flag from the URL prefix and start the AsyncTask. doInBackground calls
 * parseNotice, which uses fetch and extract, and onPostExecute builds the dialog with this class
 * as its click listener. Parsed text and the button actions live in static NoticeResult fields, so
 * every task and dialog shares them. Errors travel through publishProgress to onProgressUpdate,
 * which shows them only when showErrors is set.
 */
package jp.syrevio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import jp.soltarix.ShortDecoderOne;
import jp.soltarix.ShortDecoderThree;
import jp.soltarix.ShortDecoderTwo;
import jp.galtenor.ErrorCopyListener;

/**
 * 非同期通信する
 */
public class NoticeTask extends AsyncTask
        implements
        DialogInterface.OnClickListener {

    /**
     * Entry point that runs the shared instance made in the static block. An AsyncTask can be
     * executed only once, so on any later call execute throws IllegalStateException, which the
     * empty catch drops without a trace; showAlways is the variant that builds a fresh task each
     * time. The Activity and preferences are stored before anything can fail, so even a call whose
     * task never runs replaces them for a dialog that is still open.
     */
    public static void show(Activity activity, String url){
        currentActivity = activity;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The argument is first read as Base64 with a charset from the table. The decoded text
        // replaces url only when it contains the marker tested next, so a plain URL is kept unless
        // its Base64 reading happens to hold that marker. Any failure, such as characters outside
        // the Base64 alphabet, is ignored and leaves url as given.
        try {
            // the argument may also be passed Base64-encoded
            String decoded = new String(Base64.decode(url.getBytes(ShortDecoderThree.decode(stringTable, 4, 5, 3114)), Base64.DEFAULT),
                    ShortDecoderTwo.decode(stringTable, 9, 5, 1948));
            if (decoded.contains(ShortDecoderOne.decode(stringTable, 14, 3, 2259)))
                url = decoded;
        } catch (Exception e) {}
        try {

            // showErrors is the static flag read by onProgressUpdate: only a URL starting with the
            // decoded prefix makes errors visible, and each call resets it for every task,
            // including ones still running.
            if (url.startsWith(ShortDecoderThree.decode(stringTable, 17, 2, 2862)))
                showErrors = true;
            else
                showErrors = false;

            // Class.forName throws ClassNotFoundException when the named class is absent, which
            // skips execute entirely and is dropped by the catch. Before the task runs, one
            // decoded substring of the URL is replaced with another, and the one-element String
            // array becomes params in doInBackground.
            Class.forName(ShortDecoderTwo.decode(stringTable, 19, 20, 1179));

            // runs on the shared instance, so only the first call is executed
            sharedInstance.execute(new String[]{url.replace(ShortDecoderThree.decode(stringTable, 39, 5, 2195),
                    ShortDecoderThree.decode(stringTable, 44, 4, 1653))});
        } catch (Exception e){}
    }

    /**
     * Same steps as show, but each call builds a new NoticeTask, so the request runs every time.
     * Several tasks may then run at once, and they all write the same static NoticeResult fields,
     * currentActivity and showErrors.
     */
    public static void showAlways(Activity activity, String url){
        currentActivity = activity;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        try {
            // the argument may also be passed Base64-encoded
            String decoded = new String(Base64.decode(url.getBytes(ShortDecoderOne.decode(stringTable, 48, 5, 1272)), Base64.DEFAULT),
                    ShortDecoderOne.decode(stringTable, 53, 5, 1019));
            // A Base64 reading of the argument is used only when it contains this marker;
            // otherwise url stays as passed.
            if (decoded.contains(ShortDecoderTwo.decode(stringTable, 58, 3, 1253)))
                url = decoded;
        } catch (Exception e) {}
        try {
            // The flag is chosen from the URL prefix here too, and applies to every task already
            // running.
            if (url.startsWith(LocalShortDecoder.decode(stringTable, 61, 2, 1444)))
                showErrors = true;
            else
                showErrors = false;

            // As in show, a missing class ends the call here without starting a task.
            Class.forName(LocalShortDecoder.decode(stringTable, 63, 20, 3223));
            // A fresh instance is needed because AsyncTask allows one execute per object.
            NoticeTask instance = new NoticeTask();
            instance.execute(new String[]{url.replace(LocalShortDecoder.decode(stringTable, 83, 5, 2616),
                    ShortDecoderTwo.decode(stringTable, 88, 4, 1489))});
        } catch (Exception e){}
    }

    /**
     * リモートから通知データを取得
     */
    private NoticeResult parseNotice(String[] params) {
        // Runs on the background thread. Each failure reports an exception through publishProgress
        // and returns null, which onPostExecute treats as nothing to show. The steps are: check
        // the URL, download and decrypt the body through fetch, check two markers, cut out the
        // block and rewrite it into NoticeResult.content, then read each setting with extract.
        String url = params[0];
        NoticeResult result= null;

        // A null, blank or marker-less URL is rejected before any network use; the message is a
        // decrypted text followed by the URL itself.
        if (url == null || url.trim().isEmpty() || !url.contains(ShortDecoderTwo.decode(stringTable, 92, 3, 934))) {
            publishProgress(new Exception[]{new Exception(decrypt(ShortDecoderThree.decode(stringTable, 95, 44, 620))+url)});
            return null;
        }

        String fetched = "";
        try {
            // fetch can throw checked exceptions without declaring them, through rethrow; all of
            // them end in this catch and are reported.
            fetched = fetch(url);
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
            return null;
        }

        // fetch returns an empty string for any status other than HTTP_OK, so a redirect or an
        // error status ends here rather than in the catch above.
        if (fetched == null || fetched.trim().isEmpty()) {
            publishProgress(new Exception[]{new Exception(decrypt(ShortDecoderOne.decode(stringTable, 139, 64, 1841)))});
            return null;
        }

        try {
            // Both decrypted markers must appear somewhere in the body; the exception thrown here
            // is caught below and reported like the others.
            if (
                !fetched.contains(decrypt(ShortDecoderThree.decode(stringTable, 203, 44, 747))) ||
                !fetched.contains(decrypt(ShortDecoderThree.decode(stringTable, 247, 44, 517)))
            ) {
                throw new Exception(decrypt(ShortDecoderTwo.decode(stringTable, 291, 64, 1871)));
            }

            // result is created only after both markers are found; the values read below go either
            // to it or to static NoticeResult fields.
            result = new NoticeResult();
            // end is the last occurrence of the closing marker and start the last occurrence of
            // the opening marker at or before end, so with several blocks the final one is used.
            // For example, opening markers at 40 and 300 and a closing marker at 500 give start
            // 300 and end 500. If end is -1, lastIndexOf with a negative fromIndex returns -1, so
            // a missing closing marker is also caught by the start check.
            int end = fetched.lastIndexOf(decrypt(LocalShortDecoder.decode(stringTable, 355, 44, 1371)));
            int start = fetched.lastIndexOf(decrypt(ShortDecoderOne.decode(stringTable, 399, 44, 3239)), end);
            // A -1 start would make substring throw anyway; throwing here gives the report a
            // message from the table instead.
            if (start == -1)
                throw new Exception(LocalShortDecoder.decode(stringTable, 443, 8, 3101));
            // The slice keeps the opening marker but not the closing one. The chain of replace
            // calls then swaps fixed sequences in the order written, so a later replace can act on
            // text produced by an earlier one. The result sits in the static content field that
            // extract reads.
            NoticeResult.content = fetched.substring(start, end).replace(ShortDecoderThree.decode(stringTable, 451, 2, 2449),
                    ShortDecoderOne.decode(stringTable, 453, 1, 1511));
            NoticeResult.content = NoticeResult.content.replace(ShortDecoderThree.decode(stringTable, 454, 4, 2816),
                    ShortDecoderOne.decode(stringTable, 458, 1, 2303));
            NoticeResult.content = NoticeResult.content.replace(ShortDecoderThree.decode(stringTable, 459, 4, 1358),
                    ShortDecoderThree.decode(stringTable, 463, 1, 2933));
            NoticeResult.content = NoticeResult.content.replace(ShortDecoderTwo.decode(stringTable, 464, 7, 1763),
                    ShortDecoderTwo.decode(stringTable, 471, 4, 546));
            NoticeResult.content = NoticeResult.content.replace(LocalShortDecoder.decode(stringTable, 475, 6, 1298),
                    ShortDecoderOne.decode(stringTable, 481, 1, 901));
            NoticeResult.content = NoticeResult.content.replace(ShortDecoderThree.decode(stringTable, 482, 11, 1730),
                    ShortDecoderTwo.decode(stringTable, 493, 7, 2550));
            NoticeResult.content = NoticeResult.content.replace(ShortDecoderTwo.decode(stringTable, 500, 11, 534),
                    ShortDecoderThree.decode(stringTable, 511, 4, 3017));
            NoticeResult.content = NoticeResult.content.replace(ShortDecoderThree.decode(stringTable, 515, 7, 2683),
                    LocalShortDecoder.decode(stringTable, 522, 4, 3042));
            // Each setting is read by name from content through extract. A name whose markers are
            // missing gives an empty string and an error report, not an exception, so parsing goes
            // on with the remaining settings.
            result.kind = extract(decrypt(ShortDecoderThree.decode(stringTable, 526, 24, 1000)));
            result.targetUrl = extract(decrypt(ShortDecoderTwo.decode(stringTable, 550, 24, 1925)));
            // Static, so the hide-once buttons in onClick can store this version after the task
            // has finished.
            NoticeResult.noticeVersion = extract(decrypt(ShortDecoderOne.decode(stringTable, 574, 24, 1676)));
            // getPackageInfo can throw NameNotFoundException, which the surrounding catch reports
            // as a parse failure.
            String currentVersion = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0).versionName;
            // A null versionName becomes an empty string so the preference default below is never
            // null; an empty one stays as it is.
            if(currentVersion == null || currentVersion.isEmpty()) currentVersion = "";
            // savedVersion is the notice version stored by a hide-once button. With no stored
            // value it defaults to the app's versionName, or to empty, and onPostExecute compares
            // it with noticeVersion.
            NoticeResult.savedVersion = prefs.getString(ShortDecoderOne.decode(stringTable, 598, 9, 2784), currentVersion);
            result.cancelField = extract(decrypt(LocalShortDecoder.decode(stringTable, 607, 24, 1309)));
            result.cancelable = extract(decrypt(ShortDecoderThree.decode(stringTable, 631, 44, 2332)));
            result.level = extract(decrypt(ShortDecoderTwo.decode(stringTable, 675, 24, 1400)));
            result.dimFlag = extract(decrypt(ShortDecoderOne.decode(stringTable, 699, 44, 1140)));
            result.title = extract(decrypt(ShortDecoderThree.decode(stringTable, 743, 24, 1932)));
            result.titleColor = extract(decrypt(ShortDecoderOne.decode(stringTable, 767, 24, 1340)));
            result.message = extract(decrypt(LocalShortDecoder.decode(stringTable, 791, 24, 2659)));
            result.messageColor = extract(decrypt(ShortDecoderThree.decode(stringTable, 815, 24, 2416)));
            result.positiveEnabled = extract(decrypt(ShortDecoderTwo.decode(stringTable, 839, 24, 2266)));
            result.positiveLabel = extract(decrypt(ShortDecoderOne.decode(stringTable, 863, 44, 859)));
            result.positiveColor = extract(decrypt(ShortDecoderTwo.decode(stringTable, 907, 44, 1070)));
            // Button actions are static because onClick reads them from NoticeResult directly
            // rather than from the result object.
            NoticeResult.positiveAction = extract(decrypt(ShortDecoderOne.decode(stringTable, 951, 44, 2244)));
            result.negativeEnabled = extract(decrypt(ShortDecoderThree.decode(stringTable, 995, 24, 2278)));
            result.negativeLabel = extract(decrypt(ShortDecoderOne.decode(stringTable, 1019, 44, 341)));
            result.negativeColor = extract(decrypt(ShortDecoderOne.decode(stringTable, 1063, 44, 849)));
            NoticeResult.negativeAction = extract(decrypt(ShortDecoderOne.decode(stringTable, 1107, 44, 1786)));
            result.neutralEnabled = extract(decrypt(ShortDecoderTwo.decode(stringTable, 1151, 24, 1112)));
            result.neutralLabel = extract(decrypt(ShortDecoderOne.decode(stringTable, 1175, 44, 936)));
            result.neutralColor = extract(decrypt(ShortDecoderOne.decode(stringTable, 1219, 44, 2072)));
            NoticeResult.neutralAction = extract(decrypt(ShortDecoderThree.decode(stringTable, 1263, 44, 2671)));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
            return null;
        }
        return result;
    }

    /**
     * Returns the text between the first header and the first footer built around target, read
     * from the static NoticeResult.content, so parseNotice must set content first. Header and
     * footer wrap target in different delimiters from the table. For example, a 6-character header
     * found at 10 and its footer at 25 yield the characters from 16 to 24. A missing footer gives
     * end -1, substring throws, and the error is reported with an empty result; a missing header
     * makes start equal to header.length() minus one instead of failing.
     */
    private final String extract(String target) {
        try {
            // Blank names, including a decrypt result that is blank, return empty without touching
            // content.
            if (target == null || target.trim().isEmpty())
                return "";

            String header = ShortDecoderTwo.decode(stringTable, 2107, 1, 2627)+target+ShortDecoderTwo.decode(stringTable, 2108, 1, 2275);
            String footer = LocalShortDecoder.decode(stringTable, 2109, 2, 2251)+target+ShortDecoderOne.decode(stringTable, 2111, 1, 472);

            int start = NoticeResult.content.indexOf(header) + header.length();
            int end = NoticeResult.content.indexOf(footer);
            return NoticeResult.content.substring(start, end);
        } catch (Exception e) {
            // Called on the background thread during parseNotice, so AsyncTask delivers the report
            // to the UI thread.
            publishProgress(new Exception[]{e});
            return "";
        }
    }

    /**
     * Turns an action into an Intent for one of three kinds of target, chosen by which decrypted
     * marker the action contains; the first matching branch wins. In each branch an optional
     * inline message is split off, the action's leading characters are dropped (four, three and
     * four of them), the rest is wrapped in a fixed prefix and, in the last two branches, a fixed
     * suffix, and the URI is started with the Intent action from the table. An action matching no
     * marker does nothing.
     */
    private final void handleLink(String action) {
        if (action.contains(decrypt(ShortDecoderThree.decode(stringTable, 1307, 24, 2467)))) {
            try {
                // When the action holds the separator, the text starting two characters after the
                // separator's index is shown as a long toast, and only the part before the
                // separator is kept. For example, "abcdef" plus a two-character separator plus
                // "hi" shows "hi" and keeps "abcdef".
                if (action.contains(decrypt(ShortDecoderTwo.decode(stringTable, 1331, 24, 701)))) {
                    Toast.makeText(currentActivity, action.substring(action.indexOf(decrypt(ShortDecoderOne.decode(stringTable, 1355, 24, 1264))) + 2), Toast.LENGTH_LONG).show();
                    action = action.substring(0, action.indexOf(decrypt(ShortDecoderOne.decode(stringTable, 1379, 24, 3233))));
                }

                // substring(4) drops the first four characters; a shorter action throws
                // StringIndexOutOfBoundsException, which the catch shows as a long toast.
                Uri uri = Uri.parse(ShortDecoderThree.decode(stringTable, 1403, 76, 2590) + action.substring(4));
                Intent i = new Intent(ShortDecoderOne.decode(stringTable, 1479, 26, 645), uri);
                currentActivity.startActivity(i);
            } catch (Exception e) {
                // ActivityNotFoundException, raised when no app handles the Intent, gets a fixed
                // short message; any other failure shows its own text.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decrypt(ShortDecoderThree.decode(stringTable, 1505, 44, 1743)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (action.contains(decrypt(LocalShortDecoder.decode(stringTable, 1549, 24, 2325)))) {
            try {
                // Same split of an inline message as in the first branch, with separators taken
                // from other table entries.
                if (action.contains(decrypt(ShortDecoderThree.decode(stringTable, 1573, 24, 2895)))) {
                    Toast.makeText(currentActivity, action.substring(action.indexOf(decrypt(LocalShortDecoder.decode(stringTable, 1597, 24, 1257))) + 2), Toast.LENGTH_LONG).show();
                    action = action.substring(0, action.indexOf(decrypt(ShortDecoderOne.decode(stringTable, 1621, 24, 2259))));
                }

                // This branch drops three leading characters and appends a fixed suffix after the
                // remainder.
                Uri uri = Uri.parse(LocalShortDecoder.decode(stringTable, 1645, 59, 2400) + action.substring(3) + ShortDecoderTwo.decode(stringTable, 1704, 30, 2425));
                Intent i = new Intent(ShortDecoderOne.decode(stringTable, 1734, 26, 1355), uri);
                currentActivity.startActivity(i);
            } catch (Exception e) {
                // Same error handling as the first branch, with its own fixed message.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decrypt(ShortDecoderOne.decode(stringTable, 1760, 44, 677)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (action.contains(decrypt(ShortDecoderThree.decode(stringTable, 1804, 24, 1700)))) {
            try {
                if (action.contains(decrypt(ShortDecoderOne.decode(stringTable, 1828, 24, 3084)))) {
                    Toast.makeText(currentActivity, action.substring(action.indexOf(decrypt(LocalShortDecoder.decode(stringTable, 1852, 24, 2743))) + 2), Toast.LENGTH_LONG).show();
                    action = action.substring(0, action.indexOf(decrypt(ShortDecoderThree.decode(stringTable, 1876, 24, 711))));
                }
                // Four characters are dropped here, and the prefix and suffix differ from those of
                // the other branches.
                Uri uri = Uri.parse(LocalShortDecoder.decode(stringTable, 1900, 35, 568) + action.substring(4) + LocalShortDecoder.decode(stringTable, 1935, 23, 1761));
                Intent i = new Intent(ShortDecoderThree.decode(stringTable, 1958, 26, 1174), uri);
                currentActivity.startActivity(i);
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decrypt(LocalShortDecoder.decode(stringTable, 1984, 44, 572)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Handles all three dialog buttons the same way: the matching static action string is trimmed
     * and tested against decrypted prefixes in a fixed order, and the first match runs. The kinds,
     * in order, are: write a field of the dialog, end the app, remember the notice version and
     * write the field, open a URI, show a toast, and pass the action to handleLink. An action
     * matching none does nothing beyond the dismissal AlertDialog performs after a click. Each
     * branch catches its own exceptions and shows them as a long toast whatever showErrors says.
     */
    @Override
    public void onClick(final DialogInterface dialog, int which) {

        // Trimmed copies are tested; the static fields keep their whitespace. All three are read
        // even though only one is used per click.
        String positive = NoticeResult.positiveAction.trim();
        String neg = NoticeResult.negativeAction.trim();
        String natural = NoticeResult.neutralAction.trim();
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // Sets a field, named by a table string and declared in the direct superclass of
                // the dialog's runtime class, to true by reflection. getDeclaredField does not
                // search further up the hierarchy, so a dialog class with a different parent
                // raises NoSuchFieldException, shown as a toast.
                if (positive.startsWith(decrypt(ShortDecoderTwo.decode(stringTable, 2275, 24, 1889)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(LocalShortDecoder.decode(stringTable, 2299, 8, 1728));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positive.startsWith(decrypt(ShortDecoderTwo.decode(stringTable, 2307, 24, 2814)))) {//quit app
                    try {
                        // finish is requested first, then the process kills itself; killProcess on
                        // the current pid ends the process, so System.exit is reached only if that
                        // call returns.
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positive.startsWith(decrypt(ShortDecoderOne.decode(stringTable, 2331, 24, 3096)))) {//hideOnce
                    try {
                        // The optional message after the separator is shown, but unlike the
                        // open-URI branch the action is not shortened, since nothing else reads it
                        // here.
                        if (positive.contains(decrypt(ShortDecoderTwo.decode(stringTable, 2355, 24, 3219)))) {
                            Toast.makeText(currentActivity, positive.substring(positive.indexOf(decrypt(ShortDecoderOne.decode(stringTable, 2379, 24, 2785))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Storing noticeVersion under this key makes it the savedVersion of the
                        // next parse; onPostExecute then skips the dialog when the versions match
                        // and the target URL starts with the table prefix. apply writes to disk
                        // asynchronously, so a process killed right after may lose the value.
                        prefs.edit().putString(LocalShortDecoder.decode(stringTable, 2403, 9, 3007), NoticeResult.noticeVersion).apply();
                        // Then the same reflective field write as in the first branch.
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderTwo.decode(stringTable, 2412, 8, 2066));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positive.startsWith(decrypt(ShortDecoderOne.decode(stringTable, 2420, 24, 2888)))) {//openurl
                    try {
                        // A trailing message is split off as in handleLink before the URI is taken
                        // from the rest.
                        if (positive.contains(decrypt(ShortDecoderOne.decode(stringTable, 2444, 24, 2212)))) {
                            Toast.makeText(currentActivity, positive.substring(positive.indexOf(decrypt(LocalShortDecoder.decode(stringTable, 2468, 24, 2859))) + 2), Toast.LENGTH_LONG).show();
                            positive = positive.substring(0, positive.indexOf(decrypt(ShortDecoderOne.decode(stringTable, 2492, 24, 891))));
                        }

                        Uri uri = null;
                        // Without the 5-character marker the URI is everything after the first two
                        // characters. With it, the URI lies between the last 2-character
                        // delimiter, skipped, and the last 4-character delimiter; for example
                        // delimiters at 10 and 40 give the characters from 12 to 39. A missing end
                        // delimiter yields -1 and substring throws.
                        if (!positive.contains(ShortDecoderTwo.decode(stringTable, 2516, 5, 3261))) {
                            uri = Uri.parse(positive.substring(2));
                        } else {
                            uri = Uri.parse(positive.substring(positive.lastIndexOf(ShortDecoderThree.decode(stringTable, 2547, 2, 2835)) + 2, positive.lastIndexOf(ShortDecoderTwo.decode(stringTable, 2549, 4, 1472))));
                        }
                        // The Intent action comes from the table and the URI may use any scheme; a
                        // failure to start, including no matching app, is shown as a long toast.
                        Intent i = new Intent(ShortDecoderTwo.decode(stringTable, 2521, 26, 3018), uri);
                        currentActivity.startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positive.startsWith(decrypt(ShortDecoderOne.decode(stringTable, 2553, 24, 535)))) {//showtoast
                    try {
                        // Everything after the first two characters becomes the toast text; a
                        // string shorter than two throws and its exception text is shown instead.
                        Toast.makeText(currentActivity, positive.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positive.startsWith(ShortDecoderTwo.decode(stringTable, 2577, 2, 3043)) || positive.startsWith(ShortDecoderThree.decode(stringTable, 2579, 2, 3214))) {//resolve app
                    handleLink(positive);
                }
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                // The negative button repeats the positive branches with its own table entries, so
                // a change to the action format must be made in all three button blocks.
                if (neg.startsWith(decrypt(LocalShortDecoder.decode(stringTable, 2581, 24, 2581)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(LocalShortDecoder.decode(stringTable, 2605, 8, 2790));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neg.startsWith(decrypt(ShortDecoderThree.decode(stringTable, 2613, 24, 1448)))) {//quit app
                    try {
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neg.startsWith(decrypt(ShortDecoderThree.decode(stringTable, 2637, 24, 351)))) {//hideOnce
                    try {
                        if (neg.contains(decrypt(ShortDecoderThree.decode(stringTable, 2661, 24, 2401)))) {
                            Toast.makeText(currentActivity, neg.substring(neg.indexOf(decrypt(ShortDecoderTwo.decode(stringTable, 2685, 24, 1528))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Same version store as the positive hide-once branch; whichever button
                        // uses it, the one shared noticeVersion is written.
                        prefs.edit().putString(LocalShortDecoder.decode(stringTable, 2709, 9, 685), NoticeResult.noticeVersion).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderTwo.decode(stringTable, 2718, 8, 1911));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neg.startsWith(decrypt(ShortDecoderTwo.decode(stringTable, 2726, 24, 653)))) {//openurl
                    try {
                        if (neg.contains(decrypt(ShortDecoderThree.decode(stringTable, 2750, 24, 1786)))) {
                            Toast.makeText(currentActivity, neg.substring(neg.indexOf(decrypt(ShortDecoderThree.decode(stringTable, 2774, 24, 2572))) + 2), Toast.LENGTH_LONG).show();
                            neg = neg.substring(0, neg.indexOf(decrypt(ShortDecoderThree.decode(stringTable, 2798, 24, 3051))));
                        }

                        Uri uri = null;
                        // Same URI rule as the positive button: the text after two characters, or
                        // the span between the last two delimiters.
                        if (!neg.contains(ShortDecoderTwo.decode(stringTable, 2822, 5, 1782))) {
                            uri = Uri.parse(neg.substring(2));
                        } else {
                            uri = Uri.parse(neg.substring(neg.lastIndexOf(ShortDecoderThree.decode(stringTable, 2853, 2, 1603)) + 2, neg.lastIndexOf(ShortDecoderTwo.decode(stringTable, 2855, 4, 2873))));
                        }
                        Intent i = new Intent(ShortDecoderThree.decode(stringTable, 2827, 26, 1150), uri);
                        currentActivity.startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neg.startsWith(decrypt(ShortDecoderThree.decode(stringTable, 2859, 24, 1771)))) {//showtoast
                    try {
                        Toast.makeText(currentActivity, neg.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neg.startsWith(ShortDecoderOne.decode(stringTable, 2883, 2, 1465)) || neg.startsWith(ShortDecoderTwo.decode(stringTable, 2885, 2, 1008))) {//resolve app
                    // Link-style actions reach the same handleLink as the positive button.
                    handleLink(neg);
                }
                break;

            case DialogInterface.BUTTON_NEUTRAL:
                // Neutral button, with the same sequence of branches again.
                if (natural.startsWith(decrypt(ShortDecoderThree.decode(stringTable, 2887, 24, 2991)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderTwo.decode(stringTable, 2911, 8, 2007));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (natural.startsWith(decrypt(ShortDecoderOne.decode(stringTable, 2919, 24, 547)))) {//quit app
                    try {
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (natural.startsWith(decrypt(LocalShortDecoder.decode(stringTable, 2943, 24, 2690)))) {//hideOnce
                    try {
                        if (natural.contains(decrypt(ShortDecoderTwo.decode(stringTable, 2967, 24, 2787)))) {
                            Toast.makeText(currentActivity, natural.substring(natural.indexOf(decrypt(ShortDecoderTwo.decode(stringTable, 2991, 24, 1842))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Writes the notice version under the key that parseNotice reads back as
                        // savedVersion.
                        prefs.edit().putString(ShortDecoderOne.decode(stringTable, 3015, 9, 3225), NoticeResult.noticeVersion).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderThree.decode(stringTable, 3024, 8, 1328));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (natural.startsWith(decrypt(ShortDecoderOne.decode(stringTable, 3032, 24, 877)))) {//openurl
                    try {
                        if (natural.contains(decrypt(LocalShortDecoder.decode(stringTable, 3056, 24, 3082)))) {
                            Toast.makeText(currentActivity, natural.substring(natural.indexOf(decrypt(LocalShortDecoder.decode(stringTable, 3080, 24, 1853))) + 2), Toast.LENGTH_LONG).show();
                            natural = natural.substring(0, natural.indexOf(decrypt(LocalShortDecoder.decode(stringTable, 3104, 24, 2543))));
                        }

                        Uri uri = null;
                        // Same URI rule as the other buttons, with its own table entries for the
                        // marker and delimiters.
                        if (!natural.contains(ShortDecoderOne.decode(stringTable, 3128, 5, 1965))) {
                            uri = Uri.parse(natural.substring(2));
                        } else {
                            uri = Uri.parse(natural.substring(natural.lastIndexOf(ShortDecoderOne.decode(stringTable, 3159, 2, 1629)) + 2, natural.lastIndexOf(LocalShortDecoder.decode(stringTable, 3161, 4, 599))));
                        }
                        Intent i = new Intent(ShortDecoderOne.decode(stringTable, 3133, 26, 2221), uri);
                        currentActivity.startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (natural.startsWith(decrypt(LocalShortDecoder.decode(stringTable, 3165, 24, 1337)))) {//showtoast
                    try {
                        Toast.makeText(currentActivity, natural.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (natural.startsWith(LocalShortDecoder.decode(stringTable, 3189, 2, 1934)) || natural.startsWith(ShortDecoderThree.decode(stringTable, 3191, 2, 2642))) {//resolve app
                    // Link-style actions reach the same handleLink as the other buttons.
                    handleLink(natural);
                }
                break;
            // Any other code is ignored.
            default:
                break;
        }
    }

    /**
     * Adds nothing to the default; the task does no setup on the UI thread before the download.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * AsyncTask is used as a raw type, so params arrives as Object[]. The cast to String[] works
     * because show and showAlways pass a String array, which the varargs call hands through as
     * that same array.
     */
    @Override
    public Object doInBackground(Object[] params) {
        return parseNotice((String[])params);
    }

    /**
     * Runs on the UI thread with parseNotice's result. A null result, from a failure already
     * reported, shows nothing. Otherwise it picks a theme, sets title, message and the enabled
     * buttons, applies the outside-touch and dim settings, shows the dialog, and then colours
     * title, message and buttons by reflection and Color.parseColor; each of those steps reports
     * its own failure without stopping the others.
     */
    @Override
    public void onPostExecute(Object param) {
        NoticeResult result=(NoticeResult)param;
        super.onPostExecute(result);
        if (result == null)
            return;

        // && binds tighter than ||, so the dialog is skipped when kind equals the one-character
        // value, or when the target URL starts with the other value and the stored notice version
        // equals the parsed one, which is the state a hide-once button sets up. On a first run
        // with no stored value, savedVersion is the app's versionName, so a notice whose version
        // equals it is also skipped when the URL condition holds.
        if (result.kind.equals(LocalShortDecoder.decode(stringTable, 3193, 1, 1840)) || result.targetUrl.startsWith(ShortDecoderTwo.decode(stringTable, 3194, 1, 2423)) && NoticeResult.noticeVersion.equals(NoticeResult.savedVersion)) {
            return;
        }

        String level = result.level;
        Activity activity = currentActivity;
        AlertDialog.Builder builder = null;
        // level picks the dialog theme. The first, second and fifth comparisons are
        // case-sensitive, the third and fourth ignore case, and any other value, including empty,
        // uses the Activity's default theme.
        if (level.equals(decrypt(LocalShortDecoder.decode(stringTable, 3195, 24, 1525)))) {
            builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        } else if (level.equals(decrypt(ShortDecoderOne.decode(stringTable, 3261, 24, 739)))) {
            builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        } else if (level.equalsIgnoreCase(decrypt(ShortDecoderTwo.decode(stringTable, 3285, 24, 469)))) {
            builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
        } else if (level.equalsIgnoreCase(decrypt(ShortDecoderTwo.decode(stringTable, 3309, 24, 1631)))) {
            builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK);
        }else if (level.equals(decrypt(ShortDecoderOne.decode(stringTable, 3333, 24, 391)))) {
            builder = new AlertDialog.Builder(activity, AlertDialog.THEME_TRADITIONAL);
        } else {
            builder = new AlertDialog.Builder(activity);
        }

        // Title and message are parsed as HTML, so tags in the notice text are rendered rather
        // than shown literally.
        builder
                .setTitle(Html.fromHtml(result.title))
                .setMessage(Html.fromHtml(result.message));

        // A button is added unless its enabled value equals the one-character value. An empty
        // value, as extract returns for a missing setting, therefore still adds the button, with
        // an empty label if the label is missing too.
        if (!result.positiveEnabled.equals(LocalShortDecoder.decode(stringTable, 3219, 1, 1021))) {
            builder.setPositiveButton(result.positiveLabel, this);
        }
        if (!result.negativeEnabled.equals(ShortDecoderOne.decode(stringTable, 3220, 1, 1771))) {
            builder.setNegativeButton(result.negativeLabel, this);
        }
        if (!result.neutralEnabled.equals(ShortDecoderTwo.decode(stringTable, 3221, 1, 1434))) {
            builder.setNeutralButton(result.neutralLabel, this);
        }
        AlertDialog dialog = builder.create();
        // When cancelable equals the value, touches outside the dialog no longer close it; the
        // back key is not changed here.
        if(result.cancelable.equals(ShortDecoderOne.decode(stringTable, 3222, 1, 2069))) {
            dialog.setCanceledOnTouchOutside(false);
        }


        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        if (result.dimFlag.equals(ShortDecoderTwo.decode(stringTable, 3223, 1, 2779))) {
            dialog.getWindow().setDimAmount(0.0f);
        }

        // From here on the dialog is visible, and later failures only produce error reports while
        // it stays shown.
        dialog.show();

        // Writes false, after show, into the same superclass field the button handlers set to
        // true; a missing field is reported and the dialog stays.
        if(result.cancelField.equals(ShortDecoderTwo.decode(stringTable, 3224, 1, 1522))) {
            try{
                Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderThree.decode(stringTable, 3225, 8, 2461));
                field.setAccessible(true);
                field.set(dialog, false);
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
        }

        try {
            // Reads a private field of AlertDialog, then two fields of the object it holds, to
            // reach the title and message TextViews. The field names come from the table, so they
            // must match fields present in the running platform's classes; a mismatch raises
            // NoSuchFieldException and skips both colours.
            Field f = android.app.AlertDialog.class.getDeclaredField(LocalShortDecoder.decode(stringTable, 3233, 6, 605));
            f.setAccessible(true);
            Object alertController = f.get(dialog);
                f = alertController.getClass().getDeclaredField(LocalShortDecoder.decode(stringTable, 3239, 10, 1461));
                f.setAccessible(true);
                TextView title = ((TextView) f.get(alertController));
                // A null TextView is skipped, but an empty or unparsable colour string makes
                // Color.parseColor throw IllegalArgumentException, which also skips the message
                // colour in the same try.
                if (title != null)
                    title.setTextColor(Color.parseColor(result.titleColor));

                f = alertController.getClass().getDeclaredField(ShortDecoderOne.decode(stringTable, 3249, 12, 2955));
                f.setAccessible(true);
                TextView msg = ((TextView) f.get(alertController));
                if (msg != null)
                    msg.setTextColor(Color.parseColor(result.messageColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }

        try {
            // Each button is coloured in its own try, so one failure does not block the others.
            // getButton returns null for a button that was not added, and the resulting
            // NullPointerException is reported through the error dialog when showErrors is set.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(result.positiveColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }

        try {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(result.negativeColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }

        try {
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(result.neutralColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
    }

    /**
     * Receives exceptions passed to publishProgress, on the UI thread, both from parseNotice in
     * the background and from onPostExecute directly. Only the first array element is used. Its
     * full stack trace becomes the message of an error dialog, shown only while showErrors is
     * true, whose positive button hands the text to ErrorCopyListener together with this task and
     * whose negative button just closes it.
     */
    @Override
    public void onProgressUpdate(Object[] param) {
        Exception exception=((Exception[])param)[0];
        super.onProgressUpdate(param);
        // getStackTraceString returns an empty string for a null throwable, and also when the
        // exception or one of its causes is an UnknownHostException, so those cases never open the
        // dialog.
        String message = Log.getStackTraceString(exception);
        if (showErrors && param != null && exception != null && !message.isEmpty()) {
            AlertDialog ad = new AlertDialog.Builder(currentActivity)
            .setTitle(decrypt(ShortDecoderThree.decode(stringTable, 3357, 24, 2632)))
            .setMessage(message)
            .setPositiveButton(ShortDecoderOne.decode(stringTable, 3381, 2, 1265), new ErrorCopyListener(this, message))
            .setNegativeButton(LocalShortDecoder.decode(stringTable, 3383, 2, 391), null)
            .create();
            ad.show();
        }
    }

    /**
     * Gives other classes the Activity stored by the last show or showAlways call; null before
     * either has run.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Downloads target and returns its decrypted body, or an empty string for any response code
     * other than 200. Redirects are not followed, so a 3xx reply also yields empty. The request
     * method, one header and the charset come from the table. Lines are joined without separators,
     * so line breaks in the body are dropped before the content reaches AES.getContent and
     * AES.decryptData. Once opened, the connection is disconnected in the finally block, and any
     * Throwable is thrown on unchanged through rethrow.
     */
    private static String fetch(String target) {
        try {
            URL url = new URL(target);

            HttpURLConnection conn = (HttpURLConnection)url.openConnection();
            try {
                conn.setRequestMethod(LocalShortDecoder.decode(stringTable, 2112, 3, 2637));
                conn.setUseCaches(false);
                // Hitting either timeout throws SocketTimeoutException, which reaches parseNotice
                // and is reported there.
                conn.setReadTimeout(20000);
                conn.setConnectTimeout(20000); // 20*1000msec
                conn.setInstanceFollowRedirects(false);

                conn.setRequestProperty(ShortDecoderThree.decode(stringTable, 2115, 10, 1965), LocalShortDecoder.decode(stringTable, 2125, 145, 1798));

                // getResponseCode sends the request; a connection failure throws from here.
                int resp = conn.getResponseCode();
                if (resp == HttpURLConnection.HTTP_OK) {
                    // The reader is closed by try-with-resources, which also closes the
                    // connection's input stream.
                    InputStreamReader inReader = new InputStreamReader(conn.getInputStream(), LocalShortDecoder.decode(stringTable, 2270, 5, 3211));
                    try (BufferedReader reader = new BufferedReader(inReader)) {
                        StringBuffer content = new StringBuffer();
                        for (String line; (line = reader.readLine()) != null;) {
                            content.append(line);
                        }

                        //バイト列(暗号文)
                        byte[] secret_byte = AES.getContent(content.toString());
                        //復号
                        return AES.decryptData(secret_byte);
                    }
                }
                // A non-200 answer gives an empty body, which parseNotice reports as a missing
                // response.
                return "";
            } finally {
                conn.disconnect();
            }
        } catch (Throwable t) {
            // Checked exceptions such as IOException leave this method without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Decrypts a Base64 string with a key derived from a table password and salt by the named
     * SecretKeyFactory, using 5 iterations and a 256-bit key length, and a fixed IV built from a
     * table string. The key is derived anew on every call, and many lookups in parseNotice,
     * onClick and handleLink go through here. On any failure, including input that is not Base64
     * or not valid ciphertext, the input is returned as it was, so a plain string passed here
     * comes back unchanged.
     */
    private static String decrypt(String text){
        String result=text;
        javax.crypto.spec.SecretKeySpec secretKey = null;
        try{
            javax.crypto.spec.PBEKeySpec keySpec = new javax.crypto.spec.PBEKeySpec(ShortDecoderThree.decode(stringTable, 2046, 4, 1330).toCharArray(),
                    ShortDecoderTwo.decode(stringTable, 2050, 8, 2381).getBytes(LocalShortDecoder.decode(stringTable, 2058, 5, 3170)), 5, 256);
            javax.crypto.SecretKeyFactory factory = javax.crypto.SecretKeyFactory.getInstance(ShortDecoderTwo.decode(stringTable, 2028, 18, 1467));

            // getEncoded gives the derived key bytes, wrapped with the algorithm name from the
            // table.
            byte[] key = factory.generateSecret(keySpec).getEncoded();
            secretKey = new javax.crypto.spec.SecretKeySpec(key, ShortDecoderTwo.decode(stringTable, 2063, 3, 2793));

            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(ShortDecoderThree.decode(stringTable, 2066, 20, 583));

            javax.crypto.spec.IvParameterSpec iv = new javax.crypto.spec.IvParameterSpec(ShortDecoderOne.decode(stringTable, 2086, 16, 440).getBytes(ShortDecoderTwo.decode(stringTable, 2102, 5, 1105)));
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKey, iv);

            // The input is Base64-decoded first; invalid Base64 throws IllegalArgumentException
            // and falls back to returning the input.
            byte[] shifuStatusByte = cipher.doFinal(Base64.decode(text,Base64.DEFAULT));
            // new String without a charset uses the platform default charset.
            return new String(shifuStatusByte);
        }catch(Exception e){
            // falls back to the input text
        }
        return result;
    }

    /**
     * Throws any Throwable without declaring it: the unchecked cast to T is erased, and at the
     * call site T is inferred as RuntimeException, so the compiler requires no throws clause. The
     * RuntimeException return type lets callers write throw rethrow(t), which tells the compiler
     * the call never completes normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Table read by the ShortDecoder classes and LocalShortDecoder; each call passes a start
     * index, a count and a number. Inserting or removing entries shifts every start index after
     * that point, so all later calls would read other entries.
     */
    private static final short[] stringTable = {1613, 2459, 2435, 2456, 3199, 3198, 3180, 3079, 3090, 1993, 1992, 2010, 1969,
            1956, 2215, 2215, 2211, 2923, 2886, 1274, 1269, 1279, 1257, 1268, 1266, 1279, 1205, 1268, 1256, 1205, 1242,
            1256, 1250, 1269, 1272, 1231, 1274, 1256, 1264, 2262, 2299, 2279, 2279, 2275, 1565, 1537, 1537, 1541, 1197,
            1196, 1214, 1237, 1216, 942, 943, 957, 982, 963, 1169, 1169, 1173, 1505, 1484, 3318, 3321, 3315, 3301, 3320,
            3326, 3315, 3257, 3320, 3300, 3257, 3286, 3300, 3310, 3321, 3316, 3267, 3318, 3300, 3324, 2685, 2640, 2636,
            2636, 2632, 1465, 1445, 1445, 1441, 978, 978, 982, 573, 571, 550, 542, 553, 514, 605, 526, 523, 521, 596,
            566, 545, 543, 571, 532, 522, 602, 602, 519, 526, 543, 596, 544, 516, 541, 547, 557, 575, 545, 520, 579,
            542, 521, 569, 583, 518, 583, 547, 554, 553, 551, 557, 593, 1864, 1886, 1895, 1800, 1907, 1864, 1877, 1894,
            1883, 1913, 1875, 1897, 1872, 1895, 1878, 1887, 1796, 1897, 1906, 1800, 1864, 1919, 1887, 1795, 1793, 1880,
            1909, 1918, 1861, 1892, 1908, 1865, 1867, 1798, 1912, 1880, 1918, 1913, 1822, 1887, 1877, 1877, 1864, 1861,
            1906, 1872, 1887, 1893, 1899, 1891, 1914, 1894, 1917, 1913, 1858, 1872, 1908, 1917, 1885, 1872, 1872, 1906,
            1793, 1897, 653, 698, 641, 642, 655, 675, 682, 676, 699, 673, 666, 685, 675, 653, 645, 652, 690, 679, 674,
            728, 669, 730, 668, 699, 675, 697, 657, 723, 677, 652, 677, 666, 686, 702, 645, 686, 701, 677, 730, 703,
            643, 644, 731, 726, 615, 580, 585, 560, 594, 623, 615, 588, 564, 591, 636, 584, 587, 622, 615, 605, 617,
            623, 582, 564, 620, 623, 611, 585, 590, 554, 579, 576, 599, 639, 607, 573, 639, 605, 622, 639, 577, 588,
            626, 584, 609, 599, 561, 568, 1816, 1814, 1792, 1835, 1795, 1813, 1915, 1805, 1835, 1911, 1913, 1888, 1830,
            1911, 1803, 1813, 1916, 1796, 1910, 1819, 1816, 1912, 1845, 1814, 1798, 1848, 1916, 1849, 1917, 1829, 1892,
            1919, 1918, 1825, 1833, 1804, 1823, 1816, 1836, 1823, 1802, 1826, 1837, 1888, 1818, 1838, 1845, 1801, 1793,
            1804, 1819, 1822, 1854, 1850, 1916, 1888, 1849, 1888, 1834, 1826, 1851, 1916, 1911, 1849, 1341, 1290, 1329,
            1330, 1343, 1299, 1306, 1300, 1291, 1297, 1322, 1309, 1299, 1341, 1333, 1340, 1282, 1303, 1298, 1384, 1325,
            1386, 1324, 1291, 1299, 1289, 1313, 1379, 1301, 1340, 1301, 1322, 1310, 1294, 1333, 1310, 1293, 1301, 1386,
            1295, 1331, 1332, 1387, 1382, 3269, 3302, 3307, 3218, 3312, 3277, 3269, 3310, 3222, 3309, 3294, 3306, 3305,
            3276, 3269, 3327, 3275, 3277, 3300, 3222, 3278, 3277, 3265, 3307, 3308, 3208, 3297, 3298, 3317, 3293, 3325,
            3231, 3293, 3327, 3276, 3293, 3299, 3310, 3280, 3306, 3267, 3317, 3219, 3226, 28866, 28872, 3133, -25264,
            29555, 16912, 22417, 26985, 2509, 2483, 1477, 2854, 2924, 2932, 2875, 2243, 1384, 1321, 1338, 1397, 2891,
            1759, 1665, 1681, 1731, 1731, 1740, 1757, 542, 576, 592, 540, 1358, 1383, 1314, 1314, 1313, 1361, 953, 1790,
            1714, 1788, 1790, 1696, 1712, 1788, 1790, 1773, 1714, 1788, 2506, 2438, 2504, 2506, 2521, 2438, 2504, 554,
            569, 626, 639, 608, 552, 554, 626, 639, 608, 552, 3061, 2987, 3003, 3063, 2631, 2644, 2571, 2629, 2631,
            2571, 2629, 3038, 2944, 2960, 3036, 958, 931, 986, 899, 942, 977, 935, 924, 944, 937, 911, 929, 906, 986,
            989, 914, 989, 938, 902, 945, 896, 953, 981, 981, 2026, 2032, 2045, 2025, 1966, 1996, 2029, 2006, 1969,
            1996, 1984, 1970, 2024, 2000, 1988, 2039, 1984, 2037, 1999, 2007, 1993, 2018, 1976, 1976, 1726, 1742, 1734,
            1789, 1732, 1703, 1703, 1780, 1749, 1788, 1762, 1762, 1720, 1768, 1763, 1729, 1725, 1754, 1721, 1761, 1774,
            1757, 1713, 1713, 2692, 2697, 2689, 2700, 2703, 2695, 2742, 2693, 2706, 1349, 1330, 1326, 1400, 1398, 1396,
            1352, 1323, 1387, 1381, 1387, 1372, 1320, 1359, 1384, 1320, 1380, 1370, 1321, 1391, 1397, 1402, 1312, 1312,
            2408, 2423, 2395, 2385, 2348, 2422, 2390, 2349, 2346, 2397, 2379, 2345, 2411, 2411, 2429, 2409, 2379, 2420,
            2389, 2351, 2383, 2351, 2411, 2386, 2422, 2415, 2405, 2349, 2387, 2390, 2384, 2374, 2395, 2420, 2417, 2421,
            2426, 2390, 2355, 2421, 2395, 2391, 2385, 2337, 1340, 1282, 1363, 1363, 1298, 1308, 1343, 1327, 1363, 1342,
            1327, 1300, 1342, 1297, 1345, 1352, 1309, 1323, 1356, 1320, 1310, 1321, 1349, 1349, 1119, 1059, 1094, 1053,
            1041, 1045, 1090, 1078, 1036, 1055, 1037, 1043, 1060, 1062, 1089, 1085, 1047, 1048, 1086, 1119, 1030, 1060,
            1062, 1056, 1048, 1055, 1090, 1059, 1038, 1046, 1101, 1074, 1056, 1079, 1051, 1115, 1060, 1059, 1040, 1115,
            1049, 1062, 1069, 1097, 1977, 2020, 1979, 1983, 1976, 1986, 2041, 2009, 1998, 2037, 2047, 2018, 2013, 2026,
            2029, 2022, 1992, 2025, 2022, 2014, 2029, 2043, 1969, 1969, 1405, 1356, 1294, 1367, 1392, 1407, 1295, 1355,
            1401, 1384, 1299, 1407, 1385, 1357, 1361, 1365, 1390, 1365, 1367, 1405, 1285, 1371, 1281, 1281, 2598, 2592,
            2583, 2578, 2647, 2598, 2566, 2568, 2592, 2585, 2560, 2572, 2644, 2568, 2641, 2651, 2650, 2614, 2608, 2601,
            2643, 2594, 2654, 2654, 2342, 2338, 2399, 2370, 2325, 2356, 2373, 2346, 2399, 2337, 2344, 2366, 2306, 2377,
            2333, 2376, 2368, 2309, 2346, 2356, 2314, 2327, 2381, 2381, 2191, 2224, 2233, 2217, 2236, 2200, 2194, 2193,
            2229, 2289, 2176, 2222, 2280, 2207, 2194, 2232, 2281, 2203, 2186, 2216, 2232, 2187, 2279, 2279, 875, 771,
            787, 815, 819, 808, 778, 825, 873, 796, 801, 872, 875, 788, 878, 817, 780, 814, 867, 803, 830, 799, 802,
            790, 797, 813, 829, 831, 776, 873, 803, 873, 784, 776, 884, 822, 810, 794, 875, 784, 878, 778, 828, 870,
            1052, 1110, 1046, 1089, 1122, 1129, 1103, 1151, 1047, 1115, 1108, 1140, 1111, 1111, 1099, 1098, 1046, 1140,
            1132, 1095, 1052, 1108, 1124, 1115, 1142, 1150, 1126, 1129, 1091, 1145, 1048, 1150, 1054, 1122, 1051, 1100,
            1025, 1089, 1089, 1111, 1092, 1097, 1093, 1043, 2230, 2187, 2230, 2213, 2289, 2187, 2191, 2196, 2186, 2198,
            2291, 2221, 2220, 2191, 2238, 2294, 2183, 2191, 2220, 2198, 2236, 2287, 2183, 2214, 2197, 2210, 2192, 2300,
            2181, 2195, 2192, 2229, 2176, 2290, 2288, 2188, 2206, 2210, 2222, 2224, 2220, 2178, 2215, 2297, 2176, 2256,
            2228, 2224, 2199, 2189, 2204, 2211, 2226, 2224, 2198, 2225, 2249, 2257, 2206, 2192, 2253, 2191, 2184, 2187,
            2216, 2231, 2267, 2267, 272, 318, 358, 378, 289, 364, 262, 288, 354, 262, 316, 353, 300, 359, 358, 258, 357,
            352, 318, 301, 306, 285, 292, 301, 288, 289, 268, 356, 276, 285, 353, 292, 317, 318, 301, 303, 261, 282,
            276, 316, 274, 358, 272, 360, 777, 865, 824, 828, 774, 775, 795, 864, 786, 871, 786, 800, 803, 872, 787,
            821, 826, 793, 828, 799, 777, 779, 816, 776, 786, 779, 831, 792, 869, 872, 768, 829, 822, 777, 867, 802,
            890, 801, 784, 865, 864, 866, 826, 876, 1712, 1725, 1726, 1674, 1731, 1720, 1726, 1717, 1712, 1680, 1738,
            1664, 1712, 1695, 1742, 1682, 1745, 1686, 1674, 1692, 1736, 1712, 1742, 1738, 1675, 1716, 1678, 1730, 1721,
            1708, 1725, 1698, 1706, 1727, 1745, 1713, 1672, 1691, 1738, 1698, 1698, 1749, 1719, 1735, 1056, 1065, 1073,
            1078, 1046, 1051, 1050, 1067, 1057, 1077, 1066, 1082, 1132, 1081, 1026, 1042, 1032, 1067, 1056, 1135, 1064,
            1087, 1125, 1125, 1008, 1019, 975, 965, 1004, 992, 926, 993, 972, 913, 962, 978, 984, 924, 1022, 960, 972,
            1023, 1019, 1020, 977, 920, 1017, 998, 1001, 963, 995, 1009, 1004, 1002, 995, 974, 974, 913, 924, 970, 994,
            966, 971, 997, 994, 1021, 993, 917, 2124, 2154, 2121, 2163, 2130, 2099, 2120, 2144, 2165, 2139, 2158, 2139,
            2124, 2167, 2089, 2088, 2090, 2129, 2094, 2137, 2090, 2164, 2099, 2080, 2112, 2114, 2165, 2171, 2113, 2141,
            2157, 2114, 2138, 2138, 2160, 2114, 2146, 2158, 2165, 2132, 2133, 2122, 2080, 2085, 2605, 2565, 2585, 2650,
            2571, 2616, 2654, 2621, 2582, 2628, 2624, 2565, 2616, 2646, 2654, 2565, 2603, 2586, 2622, 2565, 2613, 2593,
            2563, 2565, 2604, 2573, 2624, 2581, 2586, 2560, 2585, 2613, 2561, 2574, 2567, 2648, 2594, 2647, 2623, 2653,
            2624, 2628, 2618, 2642, 2513, 2540, 2539, 2537, 2522, 2539, 2496, 2506, 2546, 2511, 2539, 2515, 2519, 2519,
            2440, 2453, 2541, 2502, 2541, 2514, 2508, 2546, 2462, 2462, 732, 767, 758, 655, 754, 709, 756, 655, 652,
            652, 747, 731, 761, 719, 719, 720, 750, 714, 654, 749, 731, 730, 640, 640, 1169, 1202, 1211, 1218, 1215,
            1160, 1209, 1218, 1217, 1217, 1190, 1174, 1204, 1154, 1154, 1181, 1187, 1159, 1219, 1184, 1174, 1175, 1229,
            1229, 3264, 3299, 3306, 3219, 3310, 3289, 3304, 3219, 3216, 3216, 3319, 3271, 3301, 3283, 3283, 3276, 3314,
            3286, 3218, 3313, 3271, 3270, 3228, 3228, 2675, 2671, 2671, 2687, 2670, 2679, 2596, 2609, 2609, 2685, 2687,
            2668, 2682, 2609, 2669, 2678, 2673, 2665, 2625, 2670, 2669, 2674, 2685, 2687, 2668, 2682, 2593, 2669, 2668,
            2685, 2625, 2666, 2663, 2670, 2683, 2595, 2679, 2672, 2666, 2683, 2668, 2672, 2687, 2674, 2616, 2669, 2673,
            2667, 2668, 2685, 2683, 2595, 2669, 2678, 2687, 2668, 2683, 2685, 2687, 2668, 2682, 2616, 2664, 2683, 2668,
            2669, 2679, 2673, 2672, 2595, 2607, 2616, 2667, 2679, 2672, 2595, 740, 747, 737, 759, 746, 748, 737, 683,
            748, 747, 753, 736, 747, 753, 683, 740, 742, 753, 748, 746, 747, 683, 723, 716, 704, 722, 1696, 1674, 1669,
            1764, 1701, 1667, 1677, 1669, 1698, 1782, 1789, 1788, 1701, 1784, 1692, 1725, 1706, 1720, 1721, 1689, 1678,
            1692, 1704, 1694, 1696, 1785, 1787, 1726, 1707, 1726, 1697, 1720, 1687, 1707, 1688, 1764, 1790, 1699, 1671,
            1764, 1698, 1697, 1670, 1778, 2372, 2396, 2423, 2426, 2422, 2383, 2374, 2423, 2393, 2368, 2403, 2425, 2387,
            2370, 2424, 2370, 2372, 2341, 2349, 2399, 2424, 2402, 2344, 2344, 2862, 2829, 2820, 2941, 2816, 2871, 2822,
            2941, 2942, 2942, 2841, 2857, 2827, 2877, 2877, 2850, 2844, 2872, 2940, 2847, 2857, 2856, 2930, 2930, 1160,
            1195, 1186, 1243, 1190, 1169, 1184, 1243, 1240, 1240, 1215, 1167, 1197, 1179, 1179, 1156, 1210, 1182, 1242,
            1209, 1167, 1166, 1236, 1236, 2226, 2193, 2200, 2273, 2204, 2219, 2202, 2273, 2274, 2274, 2181, 2229, 2199,
            2209, 2209, 2238, 2176, 2212, 2272, 2179, 2229, 2228, 2286, 2286, 2317, 2321, 2321, 2305, 2320, 2313, 2394,
            2383, 2383, 2307, 2305, 2322, 2308, 2383, 2323, 2312, 2319, 2327, 2367, 2320, 2323, 2316, 2307, 2305, 2322,
            2308, 2399, 2323, 2322, 2307, 2367, 2324, 2329, 2320, 2309, 2397, 2313, 2318, 2324, 2309, 2322, 2318, 2305,
            2316, 2374, 2326, 2309, 2322, 2323, 2313, 2319, 2318, 2397, 2385, 2374, 2325, 2313, 2318, 2397, 2399, 2330,
            2328, 2315, 2333, 2342, 2317, 2304, 2313, 2332, 2372, 2334, 2315, 2326, 2316, 2313, 2399, 2314, 2326, 2316,
            2315, 2330, 2332, 2372, 2312, 2315, 2330, 2326, 2333, 2332, 1322, 1317, 1327, 1337, 1316, 1314, 1327, 1381,
            1314, 1317, 1343, 1326, 1317, 1343, 1381, 1322, 1320, 1343, 1314, 1316, 1317, 1381, 1309, 1282, 1294, 1308,
            714, 736, 751, 654, 719, 745, 743, 751, 712, 668, 663, 662, 719, 658, 758, 727, 704, 722, 723, 755, 740,
            758, 706, 756, 714, 659, 657, 724, 705, 724, 715, 722, 765, 705, 754, 654, 660, 713, 749, 654, 712, 715,
            748, 664, 1693, 1693, 1729, 1741, 1680, 1745, 1775, 1775, 1766, 1739, 1777, 1774, 1783, 1751, 1782, 1772,
            1748, 1736, 1773, 1765, 1766, 1731, 1689, 1689, 3181, 3150, 3143, 3134, 3139, 3188, 3141, 3134, 3133, 3133,
            3162, 3178, 3144, 3198, 3198, 3169, 3167, 3195, 3135, 3164, 3178, 3179, 3121, 3121, 2774, 2805, 2812, 2693,
            2808, 2767, 2814, 2693, 2694, 2694, 2785, 2769, 2803, 2757, 2757, 2778, 2788, 2752, 2692, 2791, 2769, 2768,
            2698, 2698, 678, 645, 652, 757, 648, 703, 654, 757, 758, 758, 657, 673, 643, 693, 693, 682, 660, 688, 756,
            663, 673, 672, 762, 762, 597, 585, 585, 591, 584, 601, 514, 535, 535, 593, 597, 535, 603, 592, 601, 588,
            519, 603, 592, 601, 588, 615, 588, 577, 584, 605, 517, 591, 584, 601, 542, 589, 593, 598, 517, 1735, 1687,
            1668, 1683, 1682, 1672, 1678, 1679, 1756, 1744, 1735, 1682, 1683, 1666, 1726, 1685, 1688, 1681, 1668, 1756,
            1686, 1668, 1667, 1271, 1272, 1266, 1252, 1273, 1279, 1266, 1208, 1279, 1272, 1250, 1267, 1272, 1250, 1208,
            1271, 1269, 1250, 1279, 1273, 1272, 1208, 1216, 1247, 1235, 1217, 595, 633, 630, 535, 598, 624, 638, 630,
            593, 517, 526, 527, 598, 523, 623, 590, 601, 587, 586, 618, 637, 623, 603, 621, 595, 522, 520, 589, 600,
            589, 594, 587, 612, 600, 619, 535, 525, 592, 628, 535, 593, 594, 629, 513, 1515, 1529, 1520, 1535, 1533,
            1417, 1516, 1490, 1487, 1491, 1523, 1494, 1498, 1496, 1512, 1523, 1530, 1418, 1347, 1355, 1375, 1363, 2409,
            2420, 2366, 2428, 2358, 2422, 2428, 2309, 3127, 3126, 3108, 3151, 3162, 2728, 2732, 2746, 518, 514, 532,
            616, 516, 517, 516, 616, 535, 524, 516, 532, 626, 535, 550, 547, 547, 558, 553, 544, 510, 405, 389, 397,
            409, 394, 485, 407, 385, 511, 400, 388, 400, 389, 461, 481, 1028, 1029, 1047, 1148, 1129, 14923, 14570,
            14531, 2276, 12753, 2570, 2568, 2585, 2040, 2014, 1992, 2015, 1920, 2028, 1994, 1992, 1987, 2009, 1867,
            1897, 1916, 1903, 1898, 1898, 1895, 1833, 1843, 1832, 1846, 1830, 1838, 1903, 1878, 1902, 1897, 1896, 1891,
            1853, 1830, 1875, 1853, 1830, 1861, 1878, 1875, 1830, 1903, 1878, 1902, 1897, 1896, 1891, 1830, 1865, 1877,
            1830, 1842, 1881, 1846, 1830, 1898, 1903, 1901, 1891, 1830, 1867, 1895, 1893, 1830, 1865, 1877, 1830, 1886,
            1853, 1830, 1891, 1896, 1835, 1907, 1909, 1839, 1830, 1863, 1910, 1910, 1898, 1891, 1873, 1891, 1892, 1869,
            1903, 1906, 1833, 1843, 1845, 1844, 1832, 1855, 1830, 1838, 1869, 1870, 1874, 1867, 1866, 1834, 1830, 1898,
            1903, 1901, 1891, 1830, 1857, 1891, 1893, 1901, 1897, 1839, 1830, 1872, 1891, 1908, 1909, 1903, 1897, 1896,
            1833, 1842, 1832, 1846, 1832, 1843, 1830, 1867, 1897, 1892, 1903, 1898, 1891, 1833, 1854, 1863, 1844, 1855,
            1845, 1830, 1877, 1895, 1888, 1895, 1908, 1903, 1833, 1840, 1843, 1845, 1847, 1832, 1844, 1844, 1832, 1841,
            3294, 3295, 3277, 3238, 3251, 1851, 1830, 1811, 1872, 1846, 1848, 1851, 1846, 1834, 1817, 1816, 1872, 1799,
            1870, 1872, 1826, 1810, 1803, 1805, 1874, 1873, 1824, 1884, 1884, 1709, 1683, 1704, 1711, 1719, 1705, 1710,
            1703, 2743, 2748, 2694, 2734, 2724, 2731, 2730, 2730, 2727, 2728, 2746, 2692, 2719, 2730, 2769, 2705, 2761,
            2773, 2732, 2748, 2713, 2735, 2755, 2755, 3158, 3199, 3154, 3197, 3178, 3186, 3146, 3185, 3168, 3114, 3162,
            3156, 3163, 3166, 3182, 3115, 3191, 3150, 3191, 3166, 3194, 3199, 3109, 3109, 3314, 3281, 3288, 3233, 3292,
            3307, 3290, 3233, 3234, 3234, 3269, 3317, 3287, 3297, 3297, 3326, 3264, 3300, 3232, 3267, 3317, 3316, 3246,
            3246, 2688, 2723, 2730, 2771, 2734, 2713, 2728, 2771, 2768, 2768, 2743, 2695, 2725, 2707, 2707, 2700, 2738,
            2710, 2770, 2737, 2695, 2694, 2780, 2780, 3035, 3030, 3038, 3027, 3024, 3032, 3049, 3034, 3021, 2175, 2113,
            2170, 2173, 2149, 2171, 2172, 2165, 2829, 2833, 2821, 2851, 2938, 2853, 2842, 2857, 2842, 2816, 2928, 2826,
            2843, 2840, 2865, 2818, 2820, 2849, 2830, 2819, 2928, 2825, 2933, 2933, 2245, 2278, 2287, 2198, 2283, 2268,
            2285, 2198, 2197, 2197, 2290, 2242, 2272, 2262, 2262, 2249, 2295, 2259, 2199, 2292, 2242, 2243, 2201, 2201,
            2890, 2921, 2912, 2841, 2916, 2899, 2914, 2841, 2842, 2842, 2941, 2893, 2927, 2905, 2905, 2886, 2936, 2908,
            2840, 2939, 2893, 2892, 2838, 2838, 794, 825, 816, 841, 820, 771, 818, 841, 842, 842, 813, 797, 831, 777,
            777, 790, 808, 780, 840, 811, 797, 796, 838, 838, 3285, 3279, 3288, 3291, 3200, 2987, 2980, 2990, 3000,
            2981, 2979, 2990, 3044, 2979, 2980, 3006, 2991, 2980, 3006, 3044, 2987, 2985, 3006, 2979, 2981, 2980, 3044,
            2972, 2947, 2959, 2973, 2865, 2861, 1532, 1519, 1441, 1534, 630, 597, 604, 549, 600, 623, 606, 549, 550,
            550, 577, 625, 595, 613, 613, 634, 580, 608, 548, 583, 625, 624, 554, 554, 2994, 2994, 3327, 3327, 2639,
            2642, 2663, 2596, 2626, 2636, 2639, 2626, 2654, 2669, 2668, 2596, 2675, 2618, 2596, 2646, 2662, 2687, 2681,
            2598, 2597, 2644, 2600, 2600, 2699, 2741, 2702, 2697, 2705, 2703, 2696, 2689, 1505, 1514, 1488, 1528, 1522,
            1533, 1532, 1532, 1521, 1534, 1516, 1490, 1481, 1532, 1415, 1479, 1439, 1411, 1530, 1514, 1487, 1529, 1429,
            1429, 273, 312, 277, 314, 301, 309, 269, 310, 295, 365, 285, 275, 284, 281, 297, 364, 304, 265, 304, 281,
            317, 312, 354, 354, 2304, 2339, 2346, 2387, 2350, 2329, 2344, 2387, 2384, 2384, 2359, 2311, 2341, 2323,
            2323, 2316, 2354, 2326, 2386, 2353, 2311, 2310, 2396, 2396, 1433, 1466, 1459, 1482, 1463, 1408, 1457, 1482,
            1481, 1481, 1454, 1438, 1468, 1418, 1418, 1429, 1451, 1423, 1483, 1448, 1438, 1439, 1477, 1477, 713, 708,
            716, 705, 706, 714, 763, 712, 735, 1818, 1828, 1823, 1816, 1792, 1822, 1817, 1808, 712, 724, 704, 742, 703,
            736, 735, 748, 735, 709, 693, 719, 734, 733, 756, 711, 705, 740, 715, 710, 693, 716, 688, 688, 1691, 1720,
            1713, 1736, 1717, 1666, 1715, 1736, 1739, 1739, 1708, 1692, 1726, 1672, 1672, 1687, 1705, 1677, 1737, 1706,
            1692, 1693, 1735, 1735, 2669, 2638, 2631, 2622, 2627, 2676, 2629, 2622, 2621, 2621, 2650, 2666, 2632, 2686,
            2686, 2657, 2655, 2683, 2623, 2652, 2666, 2667, 2609, 2609, 2954, 2985, 2976, 3033, 2980, 2963, 2978, 3033,
            3034, 3034, 3005, 2957, 2991, 2969, 2969, 2950, 3000, 2972, 3032, 3003, 2957, 2956, 3030, 3030, 1694, 1668,
            1683, 1680, 1739, 1055, 1040, 1050, 1036, 1041, 1047, 1050, 1104, 1047, 1040, 1034, 1051, 1040, 1034, 1104,
            1055, 1053, 1034, 1047, 1041, 1040, 1104, 1064, 1079, 1083, 1065, 1633, 1661, 2821, 2838, 2904, 2823, 1674,
            1705, 1696, 1753, 1700, 1683, 1698, 1753, 1754, 1754, 1725, 1677, 1711, 1689, 1689, 1670, 1720, 1692, 1752,
            1723, 1677, 1676, 1750, 1750, 1512, 1512, 897, 897, 3061, 3048, 3037, 2974, 3064, 3062, 3061, 3064, 3044,
            3031, 3030, 2974, 3017, 2944, 2974, 3052, 3036, 3013, 3011, 2972, 2975, 3054, 2962, 2962, 1978, 1924, 1983,
            1976, 1952, 1982, 1977, 1968, 618, 609, 603, 627, 633, 630, 631, 631, 634, 629, 615, 601, 578, 631, 524,
            588, 532, 520, 625, 609, 580, 626, 542, 542, 2764, 2789, 2760, 2791, 2800, 2792, 2768, 2795, 2810, 2736,
            2752, 2766, 2753, 2756, 2804, 2737, 2797, 2772, 2797, 2756, 2784, 2789, 2751, 2751, 2690, 2721, 2728, 2769,
            2732, 2715, 2730, 2769, 2770, 2770, 2741, 2693, 2727, 2705, 2705, 2702, 2736, 2708, 2768, 2739, 2693, 2692,
            2782, 2782, 1875, 1904, 1913, 1792, 1917, 1866, 1915, 1792, 1795, 1795, 1892, 1876, 1910, 1856, 1856, 1887,
            1889, 1861, 1793, 1890, 1876, 1877, 1807, 1807, 3325, 3312, 3320, 3317, 3318, 3326, 3279, 3324, 3307, 1373,
            1379, 1368, 1375, 1351, 1369, 1374, 1367, 808, 820, 800, 774, 863, 768, 831, 780, 831, 805, 853, 815, 830,
            829, 788, 807, 801, 772, 811, 806, 853, 812, 848, 848, 3179, 3144, 3137, 3128, 3141, 3186, 3139, 3128, 3131,
            3131, 3164, 3180, 3150, 3192, 3192, 3175, 3161, 3197, 3129, 3162, 3180, 3181, 3127, 3127, 1884, 1919, 1910,
            1807, 1906, 1861, 1908, 1807, 1804, 1804, 1899, 1883, 1913, 1871, 1871, 1872, 1902, 1866, 1806, 1901, 1883,
            1882, 1792, 1792, 2446, 2477, 2468, 2525, 2464, 2455, 2470, 2525, 2526, 2526, 2489, 2441, 2475, 2461, 2461,
            2434, 2492, 2456, 2524, 2495, 2441, 2440, 2514, 2514, 1989, 2015, 1992, 1995, 1936, 2252, 2243, 2249, 2271,
            2242, 2244, 2249, 2179, 2244, 2243, 2265, 2248, 2243, 2265, 2179, 2252, 2254, 2265, 2244, 2242, 2243, 2179,
            2299, 2276, 2280, 2298, 1663, 1635, 619, 632, 566, 617, 1368, 1403, 1394, 1291, 1398, 1345, 1392, 1291,
            1288, 1288, 1391, 1375, 1405, 1355, 1355, 1364, 1386, 1358, 1290, 1385, 1375, 1374, 1284, 1284, 2015, 2015,
            2595, 2595, 22083, 22135, 1413, 1453, 1441, 1475, 1464, 1420, 1473, 1426, 1441, 1439, 1485, 1479, 1467,
            1421, 1458, 1452, 1432, 1478, 1443, 1442, 1479, 1410, 1480, 1480, 21134, 22424, 21737, 22886, 21979, 23282,
            2544, 2510, 2549, 2546, 2538, 2548, 2547, 2554, 560, 540, 561, 568, 559, 553, 1496, 1505, 1500, 1473, 1497,
            1488, 1507, 1500, 1488, 1474, 3046, 3014, 3054, 3064, 3064, 3050, 3052, 3054, 3037, 3042, 3054, 3068, 658,
            658, 698, 658, 649, 659, 691, 681, 679, 662, 665, 685, 648, 695, 689, 678, 676, 663, 649, 666, 687, 660,
            734, 734, 416, 413, 483, 482, 436, 390, 510, 384, 416, 402, 409, 396, 421, 412, 420, 409, 400, 422, 403,
            401, 506, 434, 488, 488, 1562, 1575, 1578, 1547, 1589, 1558, 1553, 1646, 1644, 1556, 1546, 1644, 1550, 1559,
            1564, 1548, 1592, 1545, 1541, 1642, 1551, 1576, 1634, 1634, 484, 480, 457, 488, 466, 436, 464, 478, 463,
            481, 459, 480, 463, 470, 492, 447, 499, 454, 437, 452, 509, 470, 442, 442, 2572, 2565, 2572, 2599, 2592,
            2592, 2574, 2560, 2585, 2673, 2684, 2605, 2591, 2680, 2565, 2576, 2608, 2585, 2570, 2566, 2597, 2585, 2677,
            2677, 24060, 22215, 21073, 27663};

    /**
     * Set by show and showAlways; parseNotice reads the saved version from it and the hide-once
     * buttons write to it.
     */
    private static SharedPreferences prefs = null;
    /**
     * Last Activity given to show or showAlways, used for package info, dialogs, toasts and
     * startActivity; shared by every task, so a later call changes it for tasks already running.
     */
    private static Activity currentActivity = null;
    /**
     * Chosen per call from the URL prefix but shared by every task.
     */
    private static boolean showErrors = false;
    // shared instance used by show()
    private static NoticeTask sharedInstance;

    static {
        // Created once when the class is initialised, so show can execute it only a single time
        // for the life of the class.
        sharedInstance = new NoticeTask();
        // Logs a fixed debug message from the table as soon as the class is initialised.
        Log.d(ShortDecoderTwo.decode(stringTable, 0, 1, 1583), LocalShortDecoder.decode(stringTable, 1, 3, 2477));
    }
}
