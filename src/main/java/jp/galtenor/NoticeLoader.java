/*
 * Fetches a notice from a URL on a background thread, cuts one marked block out of the reply,
 * reads tagged fields from it into a NoticeInfo, and then shows an AlertDialog built from those
 * fields on the UI thread. show and showAlways store the activity and preferences in static
 * fields, normalise the URL and start the task. doInBackground then calls fetchContent,
 * decryptString and extractValue in that order. onPostExecute builds the dialog and registers this
 * object as the listener for every button, so onClick dispatches on each button's link text and
 * may call openLink, write the notice version to SharedPreferences or end the process. Errors go
 * through publishProgress to onProgressUpdate, which shows a stack-trace dialog only while
 * debugMode is set.
 */
package jp.galtenor;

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
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import jp.syrevio.StringDecoder;
import jp.soltarix.ShortDecoderOne;
import jp.soltarix.ShortDecoderTwo;
import jp.soltarix.ShortDecoderThree;
import jp.syrevio.AES;

/**
 * AsyncTask typed as String URL in, Exception as the progress value and NoticeInfo as the result.
 * Because it also implements DialogInterface.OnClickListener, the task object that loaded the
 * notice is the same object that later handles the dialog's button clicks. Every string in the
 * class except the single empty literal is rebuilt at run time by passing encodedTable, a start
 * offset, a length and a further number to one of the StringDecoder or ShortDecoder classes. Many
 * of those results are then passed through decryptString.
 */
public class NoticeLoader extends AsyncTask<String, Exception, NoticeInfo> implements DialogInterface.OnClickListener {

    /**
     * Set by every show or showAlways call and shared by all instances, so a later call replaces
     * the activity that a running task will use for package info, toasts, intents and dialogs.
     */
    private static Activity currentActivity;
    /**
     * Default SharedPreferences of the activity passed to the latest show call. doInBackground
     * reads the saved notice version from it, and onClick writes the version back into it.
     */
    private static SharedPreferences prefs;
    /**
     * Static and shared, so the prefix check in whichever show or showAlways call ran last decides
     * whether every task's errors are shown in onProgressUpdate.
     */
    private static boolean debugMode;
    /**
     * Created once in the static initializer. An AsyncTask can execute only once, so every show
     * call after the first throws inside execute, and show swallows that exception.
     */
    private static NoticeLoader sharedLoader;

    // 共有インスタンスで実行（二回目以降の実行は例外となり無視される）
    public static final void show(Activity activity, String url) {
        // The activity and preferences are stored before anything that can fail runs, so even a
        // call that ends in the silent catch below replaces the shared state.
        currentActivity = activity;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Every failure in this method, including a null url, a missing class in forName or a
        // second execute on the shared loader, ends in the empty catch below, and the caller gets
        // no signal.
        try {
            String decodedUrl;
            try {
                // The url may arrive Base64-encoded. It is turned into bytes with a decoded
                // charset name and then Base64-decoded. Input that is not valid Base64 throws
                // IllegalArgumentException, which the inner catch absorbs, so url stays unchanged.
                byte[] decoded = Base64.decode(url.getBytes(ShortDecoderTwo.decode(encodedTable, 4, 5, 852)), Base64.DEFAULT);
                decodedUrl = new String(decoded, StringDecoder.decode(encodedTable, 9, 5, 1165));
                // The decoded text replaces url only if it contains a decoded marker string.
                // Otherwise bytes that happen to decode as Base64 are ignored and the original url
                // is kept.
                if (decodedUrl.contains(ShortDecoderTwo.decode(encodedTable, 14, 3, 2274))) {
                    url = decodedUrl;
                }
            } catch (Exception e) {
                // デコードに失敗した場合は元のURLを使用
            }
            // debugMode is reset on every call, both to true and to false, depending on whether
            // the final url starts with a two-character decoded prefix.
            if (url.startsWith(StringDecoder.decode(encodedTable, 17, 2, 955))) {
                debugMode = true;
            } else {
                debugMode = false;
            }
            // Loads a class whose name is decoded here. If that class cannot be found,
            // ClassNotFoundException jumps to the outer catch before execute, so no request is
            // made.
            Class.forName(ShortDecoderTwo.decode(encodedTable, 19, 20, 1604));
            // Uses the one instance built in the static block. Only the first successful show call
            // ever starts it, as the Japanese comment above notes.
            NoticeLoader loader = sharedLoader;
            // Before the task starts, every occurrence of one decoded five-character substring in
            // the url is replaced with a decoded four-character substring. doInBackground receives
            // the rewritten url as params[0].
            loader.execute(url.replace(ShortDecoderTwo.decode(encodedTable, 39, 5, 1338), StringDecoder.decode(encodedTable, 44, 4, 1647)));
        } catch (Exception e) {

        }
    }

    // 毎回新しいインスタンスで実行
    public static final void showAlways(Activity activity, String url) {
        // Same shared state as show: the activity and preferences are overwritten before the url
        // is examined.
        currentActivity = activity;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Follows the same steps as show, with different encodedTable slices: an optional Base64
        // decode, the debug prefix check, the class check and the substring rewrite.
        try {
            String decodedUrl;
            try {
                // Bytes that are not valid Base64 throw here and leave url as passed. Decoded text
                // is used only when it contains the decoded marker checked two lines down.
                byte[] decoded = Base64.decode(url.getBytes(ShortDecoderTwo.decode(encodedTable, 48, 5, 2957)), Base64.DEFAULT);
                decodedUrl = new String(decoded, ShortDecoderThree.decode(encodedTable, 53, 5, 2527));
                if (decodedUrl.contains(ShortDecoderThree.decode(encodedTable, 58, 3, 490))) {
                    url = decodedUrl;
                }
            } catch (Exception e) {
                // デコードに失敗した場合は元のURLを使用
            }
            // Like show, this sets the shared debugMode from the url prefix, which also affects
            // tasks started by earlier calls that are still running.
            if (url.startsWith(StringDecoder.decode(encodedTable, 61, 2, 411))) {
                debugMode = true;
            } else {
                debugMode = false;
            }
            // A failed class lookup skips execute entirely through the outer catch, so nothing is
            // fetched and nothing is reported.
            Class.forName(ShortDecoderThree.decode(encodedTable, 63, 20, 1522));
            // A fresh task per call avoids the single-execution limit that makes repeated show
            // calls do nothing. Several of these tasks can run at once and share the static
            // fields.
            NoticeLoader loader = new NoticeLoader();
            // The url passed to the task has one decoded substring replaced by another, exactly as
            // in show, but with its own encodedTable slices.
            loader.execute(url.replace(ShortDecoderOne.decode(encodedTable, 83, 5, 2992), StringDecoder.decode(encodedTable, 88, 4, 1677)));
        } catch (Exception e) {

        }
    }

    // オンライン情報の取得・解析
    @Override
    public NoticeInfo doInBackground(String... params) {
        // params[0] is the rewritten url from show or showAlways. Only the first parameter is
        // read.
        String url = params[0];
        NoticeInfo result = null;
        // Rejects a null or blank url, or one that lacks a decoded three-character marker. The
        // message is a decrypted text with the url appended, and it is published so debug mode can
        // display it.
        if (url == null || url.trim().isEmpty() || !url.contains(ShortDecoderOne.decode(encodedTable, 92, 3, 1257))) {
            Exception e = new Exception(decryptString(ShortDecoderTwo.decode(encodedTable, 95, 44, 1824)) + url);
            publishProgress(e);
            return null;
        }
        String responseData;
        try {
            // Network and stream exceptions from fetchContent are published and end the task with
            // a null result, which onPostExecute treats as "show nothing".
            responseData = fetchContent(url);
        } catch (Exception e) {
            publishProgress(e);
            return null;
        }
        // fetchContent returns "" for any non-200 status and for an empty body, so both cases
        // reach this branch and publish the same decrypted message.
        if (responseData == null || responseData.trim().isEmpty()) {
            Exception e = new Exception(decryptString(ShortDecoderThree.decode(encodedTable, 139, 64, 1797)));
            publishProgress(e);
            return null;
        }
        try {
            // The reply must contain both of two decrypted marker strings. If either is missing,
            // the task publishes an error and stops before any parsing.
            if (!responseData.contains(decryptString(ShortDecoderThree.decode(encodedTable, 203, 44, 3092))) ||
                    !responseData.contains(decryptString(ShortDecoderTwo.decode(encodedTable, 247, 44, 1753)))) {
                Exception e = new Exception(decryptString(ShortDecoderTwo.decode(encodedTable, 291, 64, 2684)));
                publishProgress(e);
                return null;
            }
            // Field values from extractValue go into this new object, but body, noticeVersion,
            // savedVersion and the three link fields are static on NoticeInfo, so they are shared
            // across tasks and hold the values written last.
            NoticeInfo noticeInfo = new NoticeInfo();
            // end is the last occurrence of one decrypted marker. start is the last occurrence of
            // another marker at or before end. For example, with end at 500 and the other marker
            // found at 120 and at 340, start is 340, so only the final block is used.
            int end = responseData.lastIndexOf(decryptString(ShortDecoderOne.decode(encodedTable, 355, 44, 2677)));
            int start = responseData.lastIndexOf(decryptString(ShortDecoderOne.decode(encodedTable, 399, 44, 2107)), end);
            // If end is -1, lastIndexOf with a negative start also returns -1, so both "end marker
            // missing" and "no start marker before end" fall into this check. Its message is
            // decoded but not decrypted.
            if (start == -1) {
                Exception e = new Exception(ShortDecoderTwo.decode(encodedTable, 443, 8, 479));
                publishProgress(e);
                return null;
            }
            // The block runs from start, including the start marker, up to end, excluding the end
            // marker. Eight chained replace calls then swap decoded substrings for other decoded
            // substrings in that order, so a later replacement sees the output of the earlier
            // ones. The result is stored statically because extractValue reads it from
            // NoticeInfo.body, and body must therefore be set before any field below.
            NoticeInfo.body = responseData.substring(start, end).replace(ShortDecoderOne.decode(encodedTable, 451, 2, 2144), StringDecoder.decode(encodedTable, 453, 1, 1919)).replace(StringDecoder.decode(encodedTable, 454, 4, 2182), ShortDecoderOne.decode(encodedTable, 458, 1, 2070)).replace(ShortDecoderOne.decode(encodedTable, 459, 4, 1335), ShortDecoderTwo.decode(encodedTable, 463, 1, 1502)).replace(ShortDecoderOne.decode(encodedTable, 464, 7, 2801), ShortDecoderOne.decode(encodedTable, 471, 4, 1053)).replace(StringDecoder.decode(encodedTable, 475, 6, 2311), ShortDecoderThree.decode(encodedTable, 481, 1, 1390)).replace(StringDecoder.decode(encodedTable, 482, 11, 2848), ShortDecoderTwo.decode(encodedTable, 493, 7, 674)).replace(ShortDecoderOne.decode(encodedTable, 500, 11, 1498), ShortDecoderTwo.decode(encodedTable, 511, 4, 358)).replace(ShortDecoderTwo.decode(encodedTable, 515, 7, 2264), StringDecoder.decode(encodedTable, 522, 4, 354));
            // Each field name is decoded from the table and decrypted, then extractValue takes the
            // text between that name's opening and closing tags in body. Any lookup that fails
            // yields "" instead of stopping the parse.
            noticeInfo.type = extractValue(decryptString(ShortDecoderThree.decode(encodedTable, 526, 24, 1317)));
            noticeInfo.url = extractValue(decryptString(ShortDecoderThree.decode(encodedTable, 550, 24, 2949)));
            NoticeInfo.noticeVersion = extractValue(decryptString(ShortDecoderThree.decode(encodedTable, 574, 24, 2163)));
            // The installed app's versionName is read so it can serve as the fallback saved
            // version. getPackageInfo can throw NameNotFoundException, which the catch below
            // publishes.
            String versionName = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0).versionName;
            // A null versionName becomes "" so that savedVersion is never null and the equals test
            // in onPostExecute cannot fail on it.
            if (versionName == null || versionName.isEmpty()) {
                versionName = "";
            }
            // savedVersion is the string stored under a decoded preference key. When nothing is
            // stored yet, it is the app's own versionName, so a notice whose version equals the
            // app version can count as already seen.
            NoticeInfo.savedVersion = prefs.getString(ShortDecoderTwo.decode(encodedTable, 598, 9, 3218), versionName);
            // The dismiss, touch-outside, theme and dim values are read here and only compared
            // against decoded strings in onPostExecute. A missing tag leaves "", which matches
            // none of those comparisons, so the default builder and default dialog behaviour
            // apply.
            noticeInfo.dismissFlag = extractValue(decryptString(ShortDecoderThree.decode(encodedTable, 607, 24, 1800)));
            noticeInfo.cancelOnTouchOutside = extractValue(decryptString(ShortDecoderThree.decode(encodedTable, 631, 44, 2491)));
            noticeInfo.theme = extractValue(decryptString(ShortDecoderTwo.decode(encodedTable, 675, 24, 2556)));
            noticeInfo.dimFlag = extractValue(decryptString(ShortDecoderTwo.decode(encodedTable, 699, 44, 2159)));
            // Title and message are kept as HTML text and passed through Html.fromHtml later.
            // Their color fields must hold something Color.parseColor accepts, or colouring fails
            // in onPostExecute.
            noticeInfo.titleHtml = extractValue(decryptString(ShortDecoderOne.decode(encodedTable, 743, 24, 1092)));
            noticeInfo.titleColor = extractValue(decryptString(ShortDecoderThree.decode(encodedTable, 767, 24, 327)));
            noticeInfo.messageHtml = extractValue(decryptString(ShortDecoderThree.decode(encodedTable, 791, 24, 2796)));
            noticeInfo.messageColor = extractValue(decryptString(StringDecoder.decode(encodedTable, 815, 24, 2746)));
            // Each of the three button groups holds a flag that hides the button when it equals a
            // decoded value, the label text, a color, and a static link string that onClick
            // interprets.
            noticeInfo.positiveFlag = extractValue(decryptString(ShortDecoderOne.decode(encodedTable, 839, 24, 2487)));
            noticeInfo.positiveText = extractValue(decryptString(StringDecoder.decode(encodedTable, 863, 44, 1544)));
            noticeInfo.positiveColor = extractValue(decryptString(ShortDecoderOne.decode(encodedTable, 907, 44, 2041)));
            // The link fields are static because onClick reads them from NoticeInfo instead of
            // from a particular result object.
            NoticeInfo.positiveLink = extractValue(decryptString(ShortDecoderThree.decode(encodedTable, 951, 44, 1149)));
            noticeInfo.negativeFlag = extractValue(decryptString(ShortDecoderTwo.decode(encodedTable, 995, 24, 1232)));
            noticeInfo.negativeText = extractValue(decryptString(StringDecoder.decode(encodedTable, 1019, 44, 1592)));
            noticeInfo.negativeColor = extractValue(decryptString(ShortDecoderThree.decode(encodedTable, 1063, 44, 3070)));
            NoticeInfo.negativeLink = extractValue(decryptString(ShortDecoderThree.decode(encodedTable, 1107, 44, 3131)));
            noticeInfo.neutralFlag = extractValue(decryptString(ShortDecoderOne.decode(encodedTable, 1151, 24, 2920)));
            noticeInfo.neutralText = extractValue(decryptString(StringDecoder.decode(encodedTable, 1175, 44, 453)));
            noticeInfo.neutralColor = extractValue(decryptString(ShortDecoderOne.decode(encodedTable, 1219, 44, 2704)));
            NoticeInfo.neutralLink = extractValue(decryptString(StringDecoder.decode(encodedTable, 1263, 44, 1331)));
            // result is set only after every field has been read. Any exception thrown before this
            // line leaves the return value null.
            result = noticeInfo;
        } catch (Exception e) {
            publishProgress(e);
            return null;
        }
        // A non-null return here means onPostExecute may build a dialog. Field values can still be
        // "" wherever a tag was missing.
        return result;
    }

    // リンク文字列の種類に応じて外部アプリを開く
    private final void openLink(String link) {
        // target starts as the whole link and is shortened only when a message marker is present.
        // Each branch below then drops a fixed number of leading characters from it.
        String target = link;
        // Three branches test the link for three different decrypted markers, in order. A link
        // that matches none of them does nothing. The first branch builds a URI from a decoded
        // prefix plus target without its first 4 characters.
        if (link.contains(decryptString(ShortDecoderThree.decode(encodedTable, 1307, 24, 3015)))) {
            try {
                if (link.contains(decryptString(ShortDecoderTwo.decode(encodedTable, 1331, 24, 1819)))) {
                    // When a message marker is present, the text two characters past the marker's
                    // start is shown as a long toast. For example, a marker at index 10 shows the
                    // text from index 12 to the end.
                    Toast.makeText(currentActivity, link.substring(link.indexOf(decryptString(ShortDecoderThree.decode(encodedTable, 1355, 24, 2530))) + 2), 1).show();
                    // target is cut just before the marker, so the toast text never becomes part
                    // of the URI. If this indexOf returns -1, substring throws and the exception
                    // is shown as a toast.
                    target = link.substring(0, link.indexOf(decryptString(ShortDecoderOne.decode(encodedTable, 1379, 24, 2319))));
                }
                // The URI is a decoded prefix followed by target minus its first 4 characters. For
                // example, a 20-character target contributes its last 16 characters.
                Uri uri = Uri.parse(new StringBuilder(ShortDecoderTwo.decode(encodedTable, 1403, 76, 2153)).append(target.substring(4)).toString());
                // Intent action and URI are both built here and handed to the activity stored by
                // show, so the intent starts from whichever activity called last.
                Intent intent = new Intent(ShortDecoderOne.decode(encodedTable, 1479, 26, 567), uri);
                currentActivity.startActivity(intent);
            } catch (Exception e) {
                // No app able to handle the intent gets a short decrypted message. Any other
                // exception, such as a parse or substring failure, is shown in a long toast as its
                // toString text.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decryptString(ShortDecoderTwo.decode(encodedTable, 1505, 44, 2274)), 0).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), 1).show();
                }
            }
        } else if (link.contains(decryptString(ShortDecoderOne.decode(encodedTable, 1549, 24, 528)))) {
            try {
                if (link.contains(decryptString(StringDecoder.decode(encodedTable, 1573, 24, 2854)))) {
                    // The message marker handling is the same as in the first branch: the text
                    // after marker index plus 2 is toasted, then target is cut at the marker.
                    Toast.makeText(currentActivity, link.substring(link.indexOf(decryptString(ShortDecoderOne.decode(encodedTable, 1597, 24, 830))) + 2), 1).show();
                    target = link.substring(0, link.indexOf(decryptString(StringDecoder.decode(encodedTable, 1621, 24, 1336))));
                }
                // The URI is the decoded prefix, then target from index 3 on, then a decoded
                // suffix. For a 10-character target, 7 characters go in between.
                Uri uri = Uri.parse(new StringBuilder(ShortDecoderTwo.decode(encodedTable, 1645, 59, 1734)).append(target.substring(3)).append(StringDecoder.decode(encodedTable, 1704, 30, 2183)).toString());
                Intent intent = new Intent(ShortDecoderThree.decode(encodedTable, 1734, 26, 1682), uri);
                currentActivity.startActivity(intent);
            } catch (Exception e) {
                // Launch failures are reported the same way as in the first branch, with a short
                // message when no activity matches and the exception text otherwise.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decryptString(ShortDecoderThree.decode(encodedTable, 1760, 44, 1803)), 0).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), 1).show();
                }
            }
        } else if (link.contains(decryptString(ShortDecoderThree.decode(encodedTable, 1804, 24, 2339)))) {
            try {
                if (link.contains(decryptString(ShortDecoderThree.decode(encodedTable, 1828, 24, 2715)))) {
                    // The optional message marker is handled the same way: toast the remainder
                    // after marker index plus 2, then keep only the text before the marker.
                    Toast.makeText(currentActivity, link.substring(link.indexOf(decryptString(ShortDecoderTwo.decode(encodedTable, 1852, 24, 1872))) + 2), 1).show();
                    target = link.substring(0, link.indexOf(decryptString(ShortDecoderOne.decode(encodedTable, 1876, 24, 2793))));
                }
                // The URI is a decoded prefix, then target from index 4, then a decoded suffix,
                // parsed as one string.
                Uri uri = Uri.parse(new StringBuilder(StringDecoder.decode(encodedTable, 1900, 35, 1179)).append(target.substring(4)).append(StringDecoder.decode(encodedTable, 1935, 23, 2730)).toString());
                Intent intent = new Intent(ShortDecoderOne.decode(encodedTable, 1958, 26, 789), uri);
                currentActivity.startActivity(intent);
            } catch (Exception e) {
                // Failures produce the same two toasts as in the other branches. None of them is
                // published, so debug mode does not see them.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decryptString(ShortDecoderTwo.decode(encodedTable, 1984, 44, 2344)), 0).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), 1).show();
                }
            }
        }
    }

    // 暗号文復号化
    private static String decryptString(String ciphertext) {
        // result starts as the input, so any failure below, whether bad Base64, an unknown
        // algorithm, a wrong key or bad padding, returns the ciphertext text unchanged. Callers
        // therefore always get a non-null string when the input is non-null.
        String result = ciphertext;
        byte[] clearBytes = null;
        try {
            // The argument is Base64 text. Invalid Base64 throws IllegalArgumentException here and
            // falls back to returning the input.
            byte[] cipherBytes = Base64.decode(ciphertext, Base64.DEFAULT);
            // The key is derived with the SecretKeyFactory named by a decoded algorithm string,
            // from a decoded password and a decoded salt encoded with a decoded charset, using 5
            // iterations and a 256-bit key length.
            SecretKeyFactory factory = SecretKeyFactory.getInstance(ShortDecoderOne.decode(encodedTable, 2028, 18, 2119));
            PBEKeySpec keySpec = new PBEKeySpec(ShortDecoderTwo.decode(encodedTable, 2046, 4, 3002).toCharArray(), ShortDecoderThree.decode(encodedTable, 2050, 8, 2168).getBytes(ShortDecoderOne.decode(encodedTable, 2058, 5, 2758)), 5, 256);
            // The derived bytes are wrapped as a SecretKeySpec for a decoded algorithm name, then
            // used with the decoded transformation and a fixed IV built from a decoded string.
            SecretKeySpec key = new SecretKeySpec(factory.generateSecret(keySpec).getEncoded(), ShortDecoderOne.decode(encodedTable, 2063, 3, 2249));
            Cipher cipher = Cipher.getInstance(ShortDecoderOne.decode(encodedTable, 2066, 20, 454));
            IvParameterSpec ivParam = new IvParameterSpec(ShortDecoderOne.decode(encodedTable, 2086, 16, 2199).getBytes(ShortDecoderTwo.decode(encodedTable, 2102, 5, 1937)));
            // The key is derived again on every call, so each decryptString call in
            // doInBackground, openLink and onClick repeats the derivation.
            cipher.init(Cipher.DECRYPT_MODE, key, ivParam);
            clearBytes = cipher.doFinal(cipherBytes);
        } catch (Exception e) {
            // 復号化に失敗した場合はパラメータの文字列を返す
        }
        // clearBytes stays null when any step throws, and that null is what selects the fallback
        // of returning the input.
        if (clearBytes != null) {
            // The plaintext is decoded with the platform default charset, because no charset is
            // passed to the String constructor.
            result = new String(clearBytes);
        }
        return result;
    }

    // 文字列に囲まれた有効な情報を抽出
    private final String extractValue(String category) {
        // Reads NoticeInfo.body, which doInBackground sets before its first extractValue call.
        // Calling this earlier would work on stale or null body text, and any resulting exception
        // would be published with "" returned.
        try {
            // A null or blank tag name gives "" without looking at the body.
            if (category == null || category.trim().isEmpty()) {
                return "";
            }
            // Each tag is a decoded one-character prefix, the name, and a decoded one-character
            // suffix. The closing tag uses a two-character prefix, so it differs from the opening
            // tag.
            String startTag = ShortDecoderOne.decode(encodedTable, 2107, 1, 373) + category + ShortDecoderThree.decode(encodedTable, 2108, 1, 1304);
            String endTag = ShortDecoderOne.decode(encodedTable, 2109, 2, 2447) + category + ShortDecoderTwo.decode(encodedTable, 2111, 1, 2209);
            // The value starts just past the opening tag and ends at the first closing tag. For
            // example, a 6-character opening tag at index 40 and a closing tag at index 52 give
            // the 6 characters 46 to 51. A missing closing tag gives -1 and throws. A missing
            // opening tag moves the start to length minus 1.
            return NoticeInfo.body.substring(NoticeInfo.body.indexOf(startTag) + startTag.length(), NoticeInfo.body.indexOf(endTag));
        } catch (Exception e) {
            // Errors are published so debug mode can show them, and "" is returned, so one missing
            // field never stops the other fields from being read.
            publishProgress(e);
            return "";
        }
    }

    // オンライン情報を返すCONTENTを取得
    private static String fetchContent(String url) throws Exception {
        // text stays "" unless the server answers 200, so a redirect or an error status ends in
        // the "empty reply" branch of doInBackground.
        String text = "";
        HttpURLConnection httpConn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // The request method comes from the table. Caching is off so each show call fetches
            // fresh content.
            httpConn.setRequestMethod(ShortDecoderOne.decode(encodedTable, 2112, 3, 1348));
            httpConn.setUseCaches(false);
            // Read and connect timeouts are each 20000 ms. A slow server therefore throws
            // SocketTimeoutException, which doInBackground publishes.
            httpConn.setReadTimeout(20000);
            httpConn.setConnectTimeout(20000);
            // Redirects are not followed, so a 3xx reply is not HTTP_OK and yields "".
            httpConn.setInstanceFollowRedirects(false);
            // Sets one request header whose name and long value are both decoded from the table.
            httpConn.setRequestProperty(ShortDecoderThree.decode(encodedTable, 2115, 10, 2345), StringDecoder.decode(encodedTable, 2125, 145, 346));
            if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = httpConn.getInputStream();
                // The body is read as text with a decoded charset name. An unsupported name throws
                // and is published by doInBackground.
                InputStreamReader inReader = new InputStreamReader(is, ShortDecoderThree.decode(encodedTable, 2270, 5, 1773));
                try (BufferedReader bufReader = new BufferedReader(inReader)) {
                    // readLine drops line terminators, so the lines are joined with no separator.
                    // A body sent as "ab" on one line and "cd" on the next becomes "abcd" before
                    // decoding.
                    StringBuffer tempStr = new StringBuffer();
                    String line;
                    // 取得した暗号文を復号化してコンテンツを返す
                    while (true) {
                        line = bufReader.readLine();
                        if (line == null) {
                            break;
                        }
                        tempStr.append(line);
                    }
                    // The joined text goes first through AES.getContent and the result through
                    // AES.decryptData. The returned string is what doInBackground searches for
                    // markers.
                    text = AES.decryptData(AES.getContent(tempStr.toString()));
                }
            }
            // Returning inside the try still runs the finally block, so the connection is released
            // on success, on a non-200 status and when an exception escapes.
            return text;
        } finally {
            httpConn.disconnect();
        }
    }

    /**
     * Handles all three buttons, because onPostExecute registers this object for each one. which
     * is DialogInterface.BUTTON_NEUTRAL (-3), BUTTON_NEGATIVE (-2) or BUTTON_POSITIVE (-1). Each
     * case matches its link against a fixed sequence of decrypted prefixes and takes the first
     * that matches.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // All three links are trimmed up front, whichever button was pressed, so leading or
        // trailing spaces do not defeat the startsWith checks below.
        String positiveAction = NoticeInfo.positiveLink.trim();
        String negativeAction = NoticeInfo.negativeLink.trim();
        String neutralAction = NoticeInfo.neutralLink.trim();
        switch (which) {
            // Neutral button. The checks run in this order: set a dialog field, end the process,
            // save the notice version, open an intent, show a toast, and finally hand over to
            // openLink.
            case -3:
                if (neutralAction.startsWith(decryptString(ShortDecoderOne.decode(encodedTable, 2887, 24, 3050)))) {
                    try {
                        // Looks up a boolean field, named by a decoded string, in the dialog's
                        // superclass and sets it to true by reflection. This is the counterpart of
                        // the false value onPostExecute writes when dismissFlag matches.
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderTwo.decode(encodedTable, 2911, 8, 1796));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.valueOf(true));
                        break;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), 1).show();
                        break;
                    }
                } else {
                    // This prefix finishes the activity, kills the current process and calls
                    // System.exit(0). The break after them is reached only if those calls return.
                    if (neutralAction.startsWith(decryptString(ShortDecoderTwo.decode(encodedTable, 2919, 24, 477)))) {
                        try {
                            currentActivity.finish();
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                            break;
                        } catch (Exception e2) {
                            Toast.makeText(currentActivity, e2.toString(), 1).show();
                            break;
                        }
                    } else {
                        // This prefix optionally toasts the text after a decrypted marker, then
                        // stores NoticeInfo.noticeVersion under a decoded preference key and sets
                        // the same reflective field as the first branch.
                        if (neutralAction.startsWith(decryptString(StringDecoder.decode(encodedTable, 2943, 24, 3093)))) {
                            try {
                                if (neutralAction.contains(decryptString(ShortDecoderTwo.decode(encodedTable, 2967, 24, 2154)))) {
                                    // The toast shows the text from marker index plus 2. For
                                    // example, a marker at index 5 in the action shows everything
                                    // from index 7.
                                    Toast.makeText(currentActivity, neutralAction.substring(neutralAction.indexOf(decryptString(ShortDecoderThree.decode(encodedTable, 2991, 24, 3162))) + 2), 1).show();
                                }
                                // apply() writes asynchronously. If this key matches the one
                                // doInBackground reads, the next load sees this version as
                                // savedVersion and can skip the dialog.
                                prefs.edit().putString(ShortDecoderOne.decode(encodedTable, 3015, 9, 1883), NoticeInfo.noticeVersion).apply();
                                Field field2 = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderTwo.decode(encodedTable, 3024, 8, 2126));
                                field2.setAccessible(true);
                                field2.set(dialog, Boolean.valueOf(true));
                                break;
                            } catch (Exception e3) {
                                Toast.makeText(currentActivity, e3.toString(), 1).show();
                                break;
                            }
                        } else {
                            // This prefix opens an intent. A message marker, if present, is
                            // toasted and cut off first, so only the text before it is used to
                            // build the URI.
                            if (neutralAction.startsWith(decryptString(ShortDecoderTwo.decode(encodedTable, 3032, 24, 3064)))) {
                                try {
                                    if (neutralAction.contains(decryptString(StringDecoder.decode(encodedTable, 3056, 24, 603)))) {
                                        Toast.makeText(currentActivity, neutralAction.substring(neutralAction.indexOf(decryptString(ShortDecoderTwo.decode(encodedTable, 3080, 24, 2694))) + 2), 1).show();
                                        neutralAction = neutralAction.substring(0, neutralAction.indexOf(decryptString(ShortDecoderTwo.decode(encodedTable, 3104, 24, 687))));
                                    }
                                    // If the action lacks a decoded five-character string, the URI
                                    // is the action minus its first 2 characters. Otherwise it is
                                    // the text between the last two-character marker plus 2 and
                                    // the last four-character marker. For example, with those
                                    // markers at 3 and 15, characters 5 to 14 are used.
                                    Intent intent = new Intent(ShortDecoderTwo.decode(encodedTable, 3133, 26, 677), Uri.parse(!neutralAction.contains(ShortDecoderThree.decode(encodedTable, 3128, 5, 650)) ? neutralAction.substring(2) : neutralAction.substring(neutralAction.lastIndexOf(ShortDecoderThree.decode(encodedTable, 3159, 2, 2346)) + 2, neutralAction.lastIndexOf(ShortDecoderThree.decode(encodedTable, 3161, 4, 1472)))));
                                    currentActivity.startActivity(intent);
                                    break;
                                } catch (Exception e4) {
                                    Toast.makeText(currentActivity, e4.toString(), 1).show();
                                    break;
                                }
                            } else {
                                // This prefix shows the action minus its first 2 characters as a
                                // long toast and does nothing else.
                                if (neutralAction.startsWith(decryptString(ShortDecoderOne.decode(encodedTable, 3165, 24, 2281)))) {
                                    try {
                                        Toast.makeText(currentActivity, neutralAction.substring(2), 1).show();
                                        break;
                                    } catch (Exception e5) {
                                        Toast.makeText(currentActivity, e5.toString(), 1).show();
                                        break;
                                    }
                                } else if (neutralAction.startsWith(StringDecoder.decode(encodedTable, 3189, 2, 1110)) || neutralAction.startsWith(ShortDecoderThree.decode(encodedTable, 3191, 2, 2160))) {
                                    openLink(neutralAction);
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            // Negative button. It runs the same sequence of prefix checks as the neutral case,
            // each with its own encodedTable slices.
            case -2:
                if (negativeAction.startsWith(decryptString(ShortDecoderTwo.decode(encodedTable, 2581, 24, 3005)))) {
                    try {
                        // The same reflective write of true to the superclass field. Any failure,
                        // such as the field not existing, is shown as a long toast.
                        Field field3 = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderThree.decode(encodedTable, 2605, 8, 2136));
                        field3.setAccessible(true);
                        field3.set(dialog, Boolean.valueOf(true));
                        break;
                    } catch (Exception e6) {
                        Toast.makeText(currentActivity, e6.toString(), 1).show();
                        break;
                    }
                } else if (negativeAction.startsWith(decryptString(StringDecoder.decode(encodedTable, 2613, 24, 418)))) {
                    try {
                        // The activity is finished and then the process is killed. The toast in
                        // the catch shows only if one of these calls throws.
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        break;
                    } catch (Exception e7) {
                        Toast.makeText(currentActivity, e7.toString(), 1).show();
                        break;
                    }
                } else {
                    // The version-saving branch: an optional toast after the marker, then
                    // noticeVersion is saved to prefs, then the dialog field is set to true.
                    if (negativeAction.startsWith(decryptString(ShortDecoderOne.decode(encodedTable, 2637, 24, 1656)))) {
                        try {
                            if (negativeAction.contains(decryptString(ShortDecoderTwo.decode(encodedTable, 2661, 24, 1625)))) {
                                Toast.makeText(currentActivity, negativeAction.substring(negativeAction.indexOf(decryptString(ShortDecoderTwo.decode(encodedTable, 2685, 24, 536))) + 2), 1).show();
                            }
                            // The saved value is the static NoticeInfo.noticeVersion, which holds
                            // whatever the most recently finished task parsed.
                            prefs.edit().putString(StringDecoder.decode(encodedTable, 2709, 9, 2414), NoticeInfo.noticeVersion).apply();
                            Field field4 = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedTable, 2718, 8, 2001));
                            field4.setAccessible(true);
                            field4.set(dialog, Boolean.valueOf(true));
                            break;
                        } catch (Exception e8) {
                            Toast.makeText(currentActivity, e8.toString(), 1).show();
                            break;
                        }
                    } else {
                        // The intent branch: the action is cut before the message marker when
                        // present, then the URI is extracted the same way as for the neutral
                        // button.
                        if (negativeAction.startsWith(decryptString(ShortDecoderOne.decode(encodedTable, 2726, 24, 1532)))) {
                            try {
                                if (negativeAction.contains(decryptString(ShortDecoderOne.decode(encodedTable, 2750, 24, 2952)))) {
                                    Toast.makeText(currentActivity, negativeAction.substring(negativeAction.indexOf(decryptString(StringDecoder.decode(encodedTable, 2774, 24, 810))) + 2), 1).show();
                                    negativeAction = negativeAction.substring(0, negativeAction.indexOf(decryptString(ShortDecoderThree.decode(encodedTable, 2798, 24, 867))));
                                }
                                // When the decoded five-character string is absent the URI is the
                                // action from index 2. When it is present, the URI is the slice
                                // between the last two-character marker plus 2 and the last
                                // four-character marker. Missing markers throw, and the exception
                                // is shown as a toast.
                                Intent intent2 = new Intent(ShortDecoderOne.decode(encodedTable, 2827, 26, 431), Uri.parse(!negativeAction.contains(ShortDecoderThree.decode(encodedTable, 2822, 5, 1947)) ? negativeAction.substring(2) : negativeAction.substring(negativeAction.lastIndexOf(ShortDecoderThree.decode(encodedTable, 2853, 2, 576)) + 2, negativeAction.lastIndexOf(StringDecoder.decode(encodedTable, 2855, 4, 2797)))));
                                currentActivity.startActivity(intent2);
                                break;
                            } catch (Exception e9) {
                                Toast.makeText(currentActivity, e9.toString(), 1).show();
                                break;
                            }
                        } else {
                            // The plain-message branch toasts the action minus its first two
                            // characters.
                            if (negativeAction.startsWith(decryptString(StringDecoder.decode(encodedTable, 2859, 24, 1159)))) {
                                try {
                                    Toast.makeText(currentActivity, negativeAction.substring(2), 1).show();
                                    break;
                                } catch (Exception e10) {
                                    Toast.makeText(currentActivity, e10.toString(), 1).show();
                                    break;
                                }
                            } else if (negativeAction.startsWith(ShortDecoderThree.decode(encodedTable, 2883, 2, 2593)) || negativeAction.startsWith(ShortDecoderOne.decode(encodedTable, 2885, 2, 2991))) {
                                openLink(negativeAction);
                                break;
                            }
                        }
                    }
                }
                break;
            // Positive button. It uses the same sequence of checks, with its own prefixes taken
            // from earlier slices of the table.
            case -1:
                if (positiveAction.startsWith(decryptString(ShortDecoderTwo.decode(encodedTable, 2275, 24, 1928)))) {
                    try {
                        // The reflective write of true to the superclass field, as in the other
                        // cases.
                        Field field5 = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedTable, 2299, 8, 1449));
                        field5.setAccessible(true);
                        field5.set(dialog, Boolean.valueOf(true));
                        break;
                    } catch (Exception e11) {
                        Toast.makeText(currentActivity, e11.toString(), 1).show();
                        break;
                    }
                } else {
                    if (positiveAction.startsWith(decryptString(ShortDecoderTwo.decode(encodedTable, 2307, 24, 2658)))) {
                        try {
                            // Ends the activity and the process, the same as in the other two
                            // cases.
                            currentActivity.finish();
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                            break;
                        } catch (Exception e12) {
                            Toast.makeText(currentActivity, e12.toString(), 1).show();
                            break;
                        }
                    } else {
                        // Toasts an optional message, stores noticeVersion under a decoded key and
                        // sets the reflective field to true.
                        if (positiveAction.startsWith(decryptString(StringDecoder.decode(encodedTable, 2331, 24, 2273)))) {
                            try {
                                if (positiveAction.contains(decryptString(ShortDecoderThree.decode(encodedTable, 2355, 24, 1419)))) {
                                    Toast.makeText(currentActivity, positiveAction.substring(positiveAction.indexOf(decryptString(ShortDecoderOne.decode(encodedTable, 2379, 24, 1987))) + 2), 1).show();
                                }
                                prefs.edit().putString(StringDecoder.decode(encodedTable, 2403, 9, 3049), NoticeInfo.noticeVersion).apply();
                                Field field6 = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedTable, 2412, 8, 3204));
                                field6.setAccessible(true);
                                field6.set(dialog, Boolean.valueOf(true));
                                break;
                            } catch (Exception e13) {
                                Toast.makeText(currentActivity, e13.toString(), 1).show();
                                break;
                            }
                        } else {
                            // The intent branch, with the same message cut and the same
                            // marker-based URI slicing as the other buttons.
                            if (positiveAction.startsWith(decryptString(StringDecoder.decode(encodedTable, 2420, 24, 336)))) {
                                try {
                                    if (positiveAction.contains(decryptString(ShortDecoderOne.decode(encodedTable, 2444, 24, 2332)))) {
                                        Toast.makeText(currentActivity, positiveAction.substring(positiveAction.indexOf(decryptString(ShortDecoderTwo.decode(encodedTable, 2468, 24, 2375))) + 2), 1).show();
                                        positiveAction = positiveAction.substring(0, positiveAction.indexOf(decryptString(StringDecoder.decode(encodedTable, 2492, 24, 3104))));
                                    }
                                    // The intent action is decoded from the table. The URI is the
                                    // action from index 2, or the slice between the two last-found
                                    // markers when the five-character string is present.
                                    Intent intent3 = new Intent(ShortDecoderTwo.decode(encodedTable, 2521, 26, 1045), Uri.parse(!positiveAction.contains(ShortDecoderTwo.decode(encodedTable, 2516, 5, 1783)) ? positiveAction.substring(2) : positiveAction.substring(positiveAction.lastIndexOf(ShortDecoderTwo.decode(encodedTable, 2547, 2, 1862)) + 2, positiveAction.lastIndexOf(ShortDecoderOne.decode(encodedTable, 2549, 4, 1141)))));
                                    currentActivity.startActivity(intent3);
                                    break;
                                } catch (Exception e14) {
                                    Toast.makeText(currentActivity, e14.toString(), 1).show();
                                    break;
                                }
                            } else {
                                // The message-only branch toasts the action from index 2.
                                if (positiveAction.startsWith(decryptString(StringDecoder.decode(encodedTable, 2553, 24, 665)))) {
                                    try {
                                        Toast.makeText(currentActivity, positiveAction.substring(2), 1).show();
                                        break;
                                    } catch (Exception e15) {
                                        Toast.makeText(currentActivity, e15.toString(), 1).show();
                                        break;
                                    }
                                } else if (positiveAction.startsWith(ShortDecoderTwo.decode(encodedTable, 2577, 2, 2379)) || positiveAction.startsWith(ShortDecoderTwo.decode(encodedTable, 2579, 2, 776))) {
                                    openLink(positiveAction);
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(NoticeInfo noticeInfo) {
        // Returns without showing anything for a null result, for a type equal to a decoded
        // one-character value, or when url starts with a decoded one-character prefix and the
        // notice version equals the saved one. Error paths, a disabled notice and an already-saved
        // version all therefore produce no dialog.
        super.onPostExecute(noticeInfo);
        if (noticeInfo == null || noticeInfo.type.equals(ShortDecoderOne.decode(encodedTable, 3193, 1, 1141)) || (noticeInfo.url.startsWith(ShortDecoderThree.decode(encodedTable, 3194, 1, 1324)) && NoticeInfo.noticeVersion.equals(NoticeInfo.savedVersion))) {
            return;
        }
        // The theme string picks the builder. Two case-sensitive and two case-insensitive matches
        // select theme ids 5, 4, 3 or 2, which are the values of AlertDialog's
        // THEME_DEVICE_DEFAULT_LIGHT, THEME_DEVICE_DEFAULT_DARK, THEME_HOLO_LIGHT and
        // THEME_HOLO_DARK. Another case-sensitive match selects 1, THEME_TRADITIONAL. Anything
        // else, including "", uses the default theme.
        AlertDialog.Builder builder1 = noticeInfo.theme.equals(decryptString(ShortDecoderOne.decode(encodedTable, 3195, 24, 1844))) ? new AlertDialog.Builder(currentActivity, 5) : noticeInfo.theme.equals(decryptString(ShortDecoderTwo.decode(encodedTable, 3261, 24, 1750))) ? new AlertDialog.Builder(currentActivity, 4) : noticeInfo.theme.equalsIgnoreCase(decryptString(ShortDecoderThree.decode(encodedTable, 3285, 24, 1772))) ? new AlertDialog.Builder(currentActivity, 3) : noticeInfo.theme.equalsIgnoreCase(decryptString(ShortDecoderThree.decode(encodedTable, 3309, 24, 1965))) ? new AlertDialog.Builder(currentActivity, 2) : noticeInfo.theme.equals(decryptString(ShortDecoderThree.decode(encodedTable, 3333, 24, 2672))) ? new AlertDialog.Builder(currentActivity, 1) : new AlertDialog.Builder(currentActivity);
        // Title and message are parsed as HTML, so the notice can carry markup. Plain text passes
        // through as-is.
        builder1.setTitle(Html.fromHtml(noticeInfo.titleHtml)).setMessage(Html.fromHtml(noticeInfo.messageHtml));
        // A button is added only when its flag differs from a decoded single character, so a
        // missing tag, which gives "", still adds the button. Its label is the text read from the
        // notice.
        if (!noticeInfo.positiveFlag.equals(ShortDecoderThree.decode(encodedTable, 3219, 1, 467))) {
            builder1.setPositiveButton(noticeInfo.positiveText, this);
        }
        if (!noticeInfo.negativeFlag.equals(ShortDecoderThree.decode(encodedTable, 3220, 1, 1819))) {
            builder1.setNegativeButton(noticeInfo.negativeText, this);
        }
        if (!noticeInfo.neutralFlag.equals(ShortDecoderThree.decode(encodedTable, 3221, 1, 2816))) {
            builder1.setNeutralButton(noticeInfo.neutralText, this);
        }
        // The dialog is created before the window and touch settings are applied, because
        // getWindow and setCanceledOnTouchOutside act on the dialog, not on the builder.
        AlertDialog dialog = builder1.create();
        if (noticeInfo.cancelOnTouchOutside.equals(ShortDecoderTwo.decode(encodedTable, 3222, 1, 415))) {
            dialog.setCanceledOnTouchOutside(false);
        }
        // When the dim flag matches, the dim amount is set to 0, so the activity behind the dialog
        // is not darkened.
        if (noticeInfo.dimFlag.equals(ShortDecoderThree.decode(encodedTable, 3223, 1, 2509))) {
            dialog.getWindow().setDimAmount(0.0f);
        }
        // show() runs before the reflective and colour steps below. getButton returns views only
        // after the dialog has been set up, and a value written to the superclass field now
        // replaces anything show() itself stored there.
        dialog.show();
        // When dismissFlag matches, the same superclass boolean field that onClick sets to true is
        // set to false here.
        if (noticeInfo.dismissFlag.equals(StringDecoder.decode(encodedTable, 3224, 1, 493))) {
            try {
                Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderTwo.decode(encodedTable, 3225, 8, 1490));
                field.setAccessible(true);
                field.set(dialog, Boolean.valueOf(false));
            } catch (Exception e) {
                publishProgress(e);
            }
        }
        try {
            // Reads a private field of AlertDialog, named by a decoded string, to get its
            // controller object. Two TextView fields on that controller are then read by decoded
            // names. If the title colour fails to parse, the message colour is skipped as well,
            // because both are in one try.
            Field field1 = AlertDialog.class.getDeclaredField(ShortDecoderOne.decode(encodedTable, 3233, 6, 905));
            field1.setAccessible(true);
            Object controller = field1.get(dialog);
            Field field2 = controller.getClass().getDeclaredField(ShortDecoderTwo.decode(encodedTable, 3239, 10, 2705));
            field2.setAccessible(true);
            TextView textTitle = (TextView) field2.get(controller);
            if (textTitle != null) {
                // Color.parseColor throws IllegalArgumentException for "" or a malformed value.
                // That exception is published, and the dialog stays visible with its default
                // colours.
                textTitle.setTextColor(Color.parseColor(noticeInfo.titleColor));
            }
            Field field3 = controller.getClass().getDeclaredField(ShortDecoderThree.decode(encodedTable, 3249, 12, 3025));
            field3.setAccessible(true);
            TextView textMessage = (TextView) field3.get(controller);
            if (textMessage != null) {
                textMessage.setTextColor(Color.parseColor(noticeInfo.messageColor));
            }
        } catch (Exception e2) {
            publishProgress(e2);
        }
        try {
            // Each button is coloured in its own try, so one bad or missing colour, or a button
            // that was never added, does not stop the others. -1, -2 and -3 are the positive,
            // negative and neutral button ids.
            dialog.getButton(-1).setTextColor(Color.parseColor(noticeInfo.positiveColor));
        } catch (Exception e3) {
            publishProgress(e3);
        }
        try {
            dialog.getButton(-2).setTextColor(Color.parseColor(noticeInfo.negativeColor));
        } catch (Exception e4) {
            publishProgress(e4);
        }
        try {
            dialog.getButton(-3).setTextColor(Color.parseColor(noticeInfo.neutralColor));
        } catch (Exception e5) {
            publishProgress(e5);
        }
    }

    @Override // android.os.AsyncTask
    public void onProgressUpdate(Exception... values) {
        super.onProgressUpdate(values);
        // Only the first published exception is used. publishProgress in this class always passes
        // exactly one.
        Exception error = values[0];
        // The stack trace is rendered to text even when debug mode is off. It is shown only when
        // debugMode is true and the text is not empty.
        String stackTraceString = Log.getStackTraceString(error);
        if (debugMode && values != null && error != null && !stackTraceString.isEmpty()) {
            // The error dialog's positive button gets an ErrorCopyListener built with this task
            // and the trace text. The negative button has a null listener, so it only closes the
            // dialog. Its title is a decrypted string and its button labels are decoded.
            AlertDialog copyDialog = new AlertDialog.Builder(currentActivity).setTitle(decryptString(StringDecoder.decode(encodedTable, 3357, 24, 2642))).setMessage(stackTraceString).setPositiveButton(ShortDecoderTwo.decode(encodedTable, 3381, 2, 3192), new ErrorCopyListener(this, stackTraceString)).setNegativeButton(ShortDecoderTwo.decode(encodedTable, 3383, 2, 936), (DialogInterface.OnClickListener) null).create();
            copyDialog.show();
        }
    }

    // currentActivity を返す関数
    public static Activity getActivity() {
        // Returns the activity from the latest show or showAlways call, or null if neither has
        // been called yet.
        return currentActivity;
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        // Adds nothing to AsyncTask's default pre-execute behaviour.
        super.onPreExecute();
    }

    /**
     * Every string the class uses is a slice of this array, chosen by a start offset and a length
     * in the decode calls. The slices lie back to back, so changing one entry changes only the
     * string whose range covers it. It is declared above the static block so it is initialised
     * first: static initialisers run in source order, and the Log.d call in that block reads it.
     */
    private static final short[] encodedTable = {1244, 543, 519, 540, 769, 768, 786, 889, 876, 1240, 1241, 1227, 1184, 1205,
            2198, 2198, 2194, 1022, 979, 1573, 1578, 1568, 1590, 1579, 1581, 1568, 1642, 1579, 1591, 1642, 1541, 1591,
            1597, 1578, 1575, 1552, 1573, 1591, 1583, 1407, 1362, 1358, 1358, 1354, 1543, 1563, 1563, 1567, 3032, 3033,
            3019, 2976, 2997, 2442, 2443, 2457, 2546, 2535, 414, 414, 410, 478, 499, 1427, 1436, 1430, 1408, 1437, 1435,
            1430, 1500, 1437, 1409, 1500, 1459, 1409, 1419, 1436, 1425, 1446, 1427, 1409, 1433, 3061, 3032, 3012, 3012,
            3008, 1765, 1785, 1785, 1789, 1181, 1181, 1177, 1905, 1911, 1898, 1874, 1893, 1870, 1809, 1858, 1863, 1861,
            1816, 1914, 1901, 1875, 1911, 1880, 1862, 1814, 1814, 1867, 1858, 1875, 1816, 1900, 1864, 1873, 1903, 1889,
            1907, 1901, 1860, 1807, 1874, 1861, 1909, 1803, 1866, 1803, 1903, 1894, 1893, 1899, 1889, 1821, 1916, 1898,
            1875, 1852, 1863, 1916, 1889, 1874, 1903, 1869, 1895, 1885, 1892, 1875, 1890, 1899, 1840, 1885, 1862, 1852,
            1916, 1867, 1899, 1847, 1845, 1900, 1857, 1866, 1905, 1872, 1856, 1917, 1919, 1842, 1868, 1900, 1866, 1869,
            1834, 1899, 1889, 1889, 1916, 1905, 1862, 1892, 1899, 1873, 1887, 1879, 1870, 1874, 1865, 1869, 1910, 1892,
            1856, 1865, 1897, 1892, 1892, 1862, 1845, 1885, 3186, 3141, 3198, 3197, 3184, 3164, 3157, 3163, 3140, 3166,
            3173, 3154, 3164, 3186, 3194, 3187, 3149, 3160, 3165, 3111, 3170, 3109, 3171, 3140, 3164, 3142, 3182, 3116,
            3162, 3187, 3162, 3173, 3153, 3137, 3194, 3153, 3138, 3162, 3109, 3136, 3196, 3195, 3108, 3113, 1723, 1688,
            1685, 1772, 1678, 1715, 1723, 1680, 1768, 1683, 1696, 1684, 1687, 1714, 1723, 1665, 1717, 1715, 1690, 1768,
            1712, 1715, 1727, 1685, 1682, 1782, 1695, 1692, 1675, 1699, 1667, 1761, 1699, 1665, 1714, 1699, 1693, 1680,
            1710, 1684, 1725, 1675, 1773, 1764, 2603, 2597, 2611, 2584, 2608, 2598, 2632, 2622, 2584, 2628, 2634, 2643,
            2581, 2628, 2616, 2598, 2639, 2615, 2629, 2600, 2603, 2635, 2566, 2597, 2613, 2571, 2639, 2570, 2638, 2582,
            2647, 2636, 2637, 2578, 2586, 2623, 2604, 2603, 2591, 2604, 2617, 2577, 2590, 2643, 2601, 2589, 2566, 2618,
            2610, 2623, 2600, 2605, 2573, 2569, 2639, 2643, 2570, 2643, 2585, 2577, 2568, 2639, 2628, 2570, 2579, 2596,
            2591, 2588, 2577, 2621, 2612, 2618, 2597, 2623, 2564, 2611, 2621, 2579, 2587, 2578, 2604, 2617, 2620, 2630,
            2563, 2628, 2562, 2597, 2621, 2599, 2575, 2637, 2619, 2578, 2619, 2564, 2608, 2592, 2587, 2608, 2595, 2619,
            2628, 2593, 2589, 2586, 2629, 2632, 2137, 2170, 2167, 2062, 2156, 2129, 2137, 2162, 2058, 2161, 2114, 2166,
            2165, 2128, 2137, 2147, 2135, 2129, 2168, 2058, 2130, 2129, 2141, 2167, 2160, 2068, 2173, 2174, 2153, 2113,
            2145, 2051, 2113, 2147, 2128, 2113, 2175, 2162, 2124, 2166, 2143, 2153, 2063, 2054, 32000, 32010, 511,
            -28526, 32433, 20434, 23123, 25771, 2108, 2114, 1885, 2208, 2282, 2290, 2237, 2090, 1297, 1360, 1347, 1292,
            1504, 2765, 2707, 2691, 2769, 2769, 2782, 2767, 1057, 1151, 1135, 1059, 2395, 2418, 2359, 2359, 2356, 2372,
            1362, 2844, 2896, 2846, 2844, 2882, 2898, 2846, 2844, 2831, 2896, 2846, 670, 722, 668, 670, 653, 722, 668,
            1510, 1525, 1470, 1459, 1452, 1508, 1510, 1470, 1459, 1452, 1508, 346, 260, 276, 344, 2276, 2295, 2216,
            2278, 2276, 2216, 2278, 350, 256, 272, 348, 1395, 1390, 1303, 1358, 1379, 1308, 1386, 1361, 1405, 1380,
            1346, 1388, 1351, 1303, 1296, 1375, 1296, 1383, 1355, 1404, 1357, 1396, 1304, 1304, 3050, 3056, 3069, 3049,
            2990, 3020, 3053, 3030, 2993, 3020, 3008, 2994, 3048, 3024, 3012, 3063, 3008, 3061, 3023, 3031, 3017, 3042,
            3000, 3000, 2113, 2097, 2105, 2050, 2107, 2136, 2136, 2059, 2090, 2051, 2077, 2077, 2119, 2071, 2076, 2110,
            2114, 2085, 2118, 2078, 2065, 2082, 2126, 2126, 3318, 3323, 3315, 3326, 3325, 3317, 3268, 3319, 3296, 1872,
            1831, 1851, 1901, 1891, 1889, 1885, 1854, 1918, 1904, 1918, 1865, 1853, 1882, 1917, 1853, 1905, 1871, 1852,
            1914, 1888, 1903, 1845, 1845, 2511, 2512, 2556, 2550, 2443, 2513, 2545, 2442, 2445, 2554, 2540, 2446, 2508,
            2508, 2522, 2510, 2540, 2515, 2546, 2440, 2536, 2440, 2508, 2549, 2513, 2504, 2498, 2442, 2548, 2545, 2551,
            2529, 2556, 2515, 2518, 2514, 2525, 2545, 2452, 2514, 2556, 2544, 2550, 2438, 2488, 2438, 2519, 2519, 2454,
            2456, 2491, 2475, 2519, 2490, 2475, 2448, 2490, 2453, 2501, 2508, 2457, 2479, 2504, 2476, 2458, 2477, 2497,
            2497, 2116, 2104, 2141, 2054, 2058, 2062, 2137, 2093, 2071, 2052, 2070, 2056, 2111, 2109, 2138, 2086, 2060,
            2051, 2085, 2116, 2077, 2111, 2109, 2107, 2051, 2052, 2137, 2104, 2069, 2061, 2134, 2089, 2107, 2092, 2048,
            2112, 2111, 2104, 2059, 2112, 2050, 2109, 2102, 2130, 1137, 1068, 1139, 1143, 1136, 1034, 1073, 1041, 1030,
            1085, 1079, 1066, 1045, 1058, 1061, 1070, 1024, 1057, 1070, 1046, 1061, 1075, 1145, 1145, 262, 311, 373,
            300, 267, 260, 372, 304, 258, 275, 360, 260, 274, 310, 298, 302, 277, 302, 300, 262, 382, 288, 378, 378,
            2729, 2735, 2712, 2717, 2776, 2729, 2697, 2695, 2735, 2710, 2703, 2691, 2779, 2695, 2782, 2772, 2773, 2745,
            2751, 2726, 2780, 2733, 2769, 2769, 2796, 2792, 2709, 2696, 2783, 2814, 2703, 2784, 2709, 2795, 2786, 2804,
            2760, 2691, 2775, 2690, 2698, 2767, 2784, 2814, 2752, 2781, 2695, 2695, 2530, 2525, 2516, 2500, 2513, 2549,
            2559, 2556, 2520, 2460, 2541, 2499, 2437, 2546, 2559, 2517, 2436, 2550, 2535, 2501, 2517, 2534, 2442, 2442,
            1592, 1616, 1600, 1660, 1632, 1659, 1625, 1642, 1594, 1615, 1650, 1595, 1592, 1607, 1597, 1634, 1631, 1661,
            1584, 1648, 1645, 1612, 1649, 1605, 1614, 1662, 1646, 1644, 1627, 1594, 1648, 1594, 1603, 1627, 1575, 1637,
            1657, 1609, 1592, 1603, 1597, 1625, 1647, 1589, 1995, 1921, 1985, 1942, 1973, 1982, 1944, 1960, 1984, 1932,
            1923, 1955, 1920, 1920, 1948, 1949, 1985, 1955, 1979, 1936, 1995, 1923, 1971, 1932, 1953, 1961, 1969, 1982,
            1940, 1966, 1999, 1961, 1993, 1973, 1996, 1947, 2006, 1942, 1942, 1920, 1939, 1950, 1938, 1988, 1039, 1074,
            1039, 1052, 1096, 1074, 1078, 1069, 1075, 1071, 1098, 1044, 1045, 1078, 1031, 1103, 1086, 1078, 1045, 1071,
            1029, 1110, 1086, 1055, 1068, 1051, 1065, 1093, 1084, 1066, 1065, 1036, 1081, 1099, 1097, 1077, 1063, 1051,
            1047, 1033, 1045, 1083, 1054, 1088, 1206, 1254, 1154, 1158, 1185, 1211, 1194, 1173, 1156, 1158, 1184, 1159,
            1279, 1255, 1192, 1190, 1275, 1209, 1214, 1213, 1182, 1153, 1261, 1261, 1661, 1619, 1547, 1559, 1612, 1537,
            1643, 1613, 1551, 1643, 1617, 1548, 1601, 1546, 1547, 1647, 1544, 1549, 1619, 1600, 1631, 1648, 1609, 1600,
            1613, 1612, 1633, 1545, 1657, 1648, 1548, 1609, 1616, 1619, 1600, 1602, 1640, 1655, 1657, 1617, 1663, 1547,
            1661, 1541, 2982, 3022, 2967, 2963, 2985, 2984, 2996, 3023, 3005, 3016, 3005, 2959, 2956, 3015, 3004, 2970,
            2965, 2998, 2963, 2992, 2982, 2980, 2975, 2983, 3005, 2980, 2960, 2999, 3018, 3015, 2991, 2962, 2969, 2982,
            3020, 2957, 3029, 2958, 3007, 3022, 3023, 3021, 2965, 3011, 3185, 3196, 3199, 3147, 3074, 3193, 3199, 3188,
            3185, 3153, 3083, 3137, 3185, 3166, 3087, 3155, 3088, 3159, 3147, 3165, 3081, 3185, 3087, 3083, 3146, 3189,
            3151, 3075, 3192, 3181, 3196, 3171, 3179, 3198, 3088, 3184, 3145, 3162, 3083, 3171, 3171, 3092, 3190, 3078,
            2832, 2841, 2817, 2822, 2854, 2859, 2858, 2843, 2833, 2821, 2842, 2826, 2908, 2825, 2866, 2850, 2872, 2843,
            2832, 2911, 2840, 2831, 2901, 2901, 413, 406, 418, 424, 385, 397, 499, 396, 417, 508, 431, 447, 437, 497,
            403, 429, 417, 402, 406, 401, 444, 501, 404, 395, 388, 430, 398, 412, 385, 391, 398, 419, 419, 508, 497,
            423, 399, 427, 422, 392, 399, 400, 396, 504, 2756, 2786, 2753, 2811, 2778, 2747, 2752, 2792, 2813, 2771,
            2790, 2771, 2756, 2815, 2721, 2720, 2722, 2777, 2726, 2769, 2722, 2812, 2747, 2728, 2760, 2762, 2813, 2803,
            2761, 2773, 2789, 2762, 2770, 2770, 2808, 2762, 2794, 2790, 2813, 2780, 2781, 2754, 2728, 2733, 1393, 1369,
            1349, 1286, 1367, 1380, 1282, 1377, 1354, 1304, 1308, 1369, 1380, 1290, 1282, 1369, 1399, 1350, 1378, 1369,
            1385, 1405, 1375, 1369, 1392, 1361, 1308, 1353, 1350, 1372, 1349, 1385, 1373, 1362, 1371, 1284, 1406, 1291,
            1379, 1281, 1308, 1304, 1382, 1294, 2997, 2952, 2959, 2957, 3006, 2959, 2980, 2990, 2966, 2987, 2959, 2999,
            2995, 2995, 3052, 3057, 2953, 2978, 2953, 2998, 2984, 2966, 3066, 3066, 1914, 1881, 1872, 1833, 1876, 1891,
            1874, 1833, 1834, 1834, 1869, 1917, 1887, 1897, 1897, 1910, 1864, 1900, 1832, 1867, 1917, 1916, 1830, 1830,
            2435, 2464, 2473, 2512, 2477, 2458, 2475, 2512, 2515, 2515, 2484, 2436, 2470, 2448, 2448, 2447, 2481, 2453,
            2513, 2482, 2436, 2437, 2527, 2527, 2414, 2381, 2372, 2365, 2368, 2423, 2374, 2365, 2366, 2366, 2393, 2409,
            2379, 2429, 2429, 2402, 2396, 2424, 2364, 2399, 2409, 2408, 2354, 2354, 2052, 2072, 2072, 2056, 2073, 2048,
            2131, 2118, 2118, 2058, 2056, 2075, 2061, 2118, 2074, 2049, 2054, 2078, 2102, 2073, 2074, 2053, 2058, 2056,
            2075, 2061, 2134, 2074, 2075, 2058, 2102, 2077, 2064, 2073, 2060, 2132, 2048, 2055, 2077, 2060, 2075, 2055,
            2056, 2053, 2127, 2074, 2054, 2076, 2075, 2058, 2060, 2132, 2074, 2049, 2056, 2075, 2060, 2058, 2056, 2075,
            2061, 2127, 2079, 2060, 2075, 2074, 2048, 2054, 2055, 2132, 2136, 2127, 2076, 2048, 2055, 2132, 598, 601,
            595, 581, 600, 606, 595, 537, 606, 601, 579, 594, 601, 579, 537, 598, 596, 579, 606, 600, 601, 537, 609,
            638, 626, 608, 2189, 2215, 2216, 2249, 2184, 2222, 2208, 2216, 2191, 2267, 2256, 2257, 2184, 2261, 2225,
            2192, 2183, 2197, 2196, 2228, 2211, 2225, 2181, 2227, 2189, 2260, 2262, 2195, 2182, 2195, 2188, 2197, 2234,
            2182, 2229, 2249, 2259, 2190, 2218, 2249, 2191, 2188, 2219, 2271, 577, 601, 626, 639, 627, 586, 579, 626,
            604, 581, 614, 636, 598, 583, 637, 583, 577, 544, 552, 602, 637, 615, 557, 557, 2887, 2916, 2925, 2836,
            2921, 2910, 2927, 2836, 2839, 2839, 2928, 2880, 2914, 2900, 2900, 2891, 2933, 2897, 2837, 2934, 2880, 2881,
            2843, 2843, 863, 892, 885, 780, 881, 838, 887, 780, 783, 783, 872, 856, 890, 844, 844, 851, 877, 841, 781,
            878, 856, 857, 771, 771, 1369, 1402, 1395, 1290, 1399, 1344, 1393, 1290, 1289, 1289, 1390, 1374, 1404, 1354,
            1354, 1365, 1387, 1359, 1291, 1384, 1374, 1375, 1285, 1285, 1707, 1719, 1719, 1703, 1718, 1711, 1788, 1769,
            1769, 1701, 1703, 1716, 1698, 1769, 1717, 1710, 1705, 1713, 1689, 1718, 1717, 1706, 1701, 1703, 1716, 1698,
            1785, 1717, 1716, 1701, 1689, 1714, 1727, 1718, 1699, 1787, 1711, 1704, 1714, 1699, 1716, 1704, 1703, 1706,
            1760, 1712, 1699, 1716, 1717, 1711, 1705, 1704, 1787, 1783, 1760, 1715, 1711, 1704, 1787, 2209, 2276, 2278,
            2293, 2275, 2264, 2291, 2302, 2295, 2274, 2234, 2272, 2293, 2280, 2290, 2295, 2209, 2292, 2280, 2290, 2293,
            2276, 2274, 2234, 2294, 2293, 2276, 2280, 2275, 2274, 1779, 1788, 1782, 1760, 1789, 1787, 1782, 1724, 1787,
            1788, 1766, 1783, 1788, 1766, 1724, 1779, 1777, 1766, 1787, 1789, 1788, 1724, 1732, 1755, 1751, 1733, 1892,
            1870, 1857, 1824, 1889, 1863, 1865, 1857, 1894, 1842, 1849, 1848, 1889, 1852, 1880, 1913, 1902, 1916, 1917,
            1885, 1866, 1880, 1900, 1882, 1892, 1853, 1855, 1914, 1903, 1914, 1893, 1916, 1875, 1903, 1884, 1824, 1850,
            1895, 1859, 1824, 1894, 1893, 1858, 1846, 2330, 2330, 2374, 2378, 2327, 2390, 2408, 2408, 2401, 2380, 2422,
            2409, 2416, 2384, 2417, 2411, 2387, 2383, 2410, 2402, 2401, 2372, 2334, 2334, 2810, 2777, 2768, 2729, 2772,
            2787, 2770, 2729, 2730, 2730, 2765, 2813, 2783, 2793, 2793, 2806, 2760, 2796, 2728, 2763, 2813, 2812, 2726,
            2726, 1841, 1810, 1819, 1890, 1823, 1832, 1817, 1890, 1889, 1889, 1798, 1846, 1812, 1826, 1826, 1853, 1795,
            1831, 1891, 1792, 1846, 1847, 1901, 1901, 2696, 2731, 2722, 2779, 2726, 2705, 2720, 2779, 2776, 2776, 2751,
            2703, 2733, 2715, 2715, 2692, 2746, 2718, 2778, 2745, 2703, 2702, 2772, 2772, 1270, 1258, 1258, 1260, 1259,
            1274, 1185, 1204, 1204, 1266, 1270, 1204, 1272, 1267, 1274, 1263, 1188, 1272, 1267, 1274, 1263, 1220, 1263,
            1250, 1259, 1278, 1190, 1260, 1259, 1274, 1213, 1262, 1266, 1269, 1190, 2700, 2780, 2767, 2776, 2777, 2755,
            2757, 2756, 2711, 2715, 2700, 2777, 2776, 2761, 2805, 2782, 2771, 2778, 2767, 2711, 2781, 2767, 2760, 884,
            891, 881, 871, 890, 892, 881, 827, 892, 891, 865, 880, 891, 865, 827, 884, 886, 865, 892, 890, 891, 827,
            835, 860, 848, 834, 2375, 2413, 2402, 2307, 2370, 2404, 2410, 2402, 2373, 2321, 2330, 2331, 2370, 2335,
            2427, 2394, 2381, 2399, 2398, 2430, 2409, 2427, 2383, 2425, 2375, 2334, 2332, 2393, 2380, 2393, 2374, 2399,
            2416, 2380, 2431, 2307, 2329, 2372, 2400, 2307, 2373, 2374, 2401, 2325, 2071, 2053, 2060, 2051, 2049, 2165,
            2064, 2094, 2099, 2095, 2063, 2090, 2086, 2084, 2068, 2063, 2054, 2166, 3019, 3011, 3031, 3035, 2140, 2113,
            2059, 2121, 2051, 2115, 2121, 2096, 2707, 2706, 2688, 2795, 2814, 2184, 2188, 2202, 391, 387, 405, 489, 389,
            388, 389, 489, 406, 397, 389, 405, 499, 406, 423, 418, 418, 431, 424, 417, 2257, 2234, 2218, 2210, 2230,
            2213, 2250, 2232, 2222, 2256, 2239, 2219, 2239, 2218, 2274, 2254, 1988, 1989, 2007, 1980, 1961, 12669,
            13585, 14727, 2464, 14504, 1283, 1281, 1296, 2428, 2394, 2380, 2395, 2308, 2408, 2382, 2380, 2375, 2397,
            279, 309, 288, 307, 310, 310, 315, 373, 367, 372, 362, 378, 370, 307, 266, 306, 309, 308, 319, 353, 378,
            271, 353, 378, 281, 266, 271, 378, 307, 266, 306, 309, 308, 319, 378, 277, 265, 378, 366, 261, 362, 378,
            310, 307, 305, 319, 378, 279, 315, 313, 378, 277, 265, 378, 258, 353, 378, 319, 308, 375, 303, 297, 371,
            378, 283, 298, 298, 310, 319, 269, 319, 312, 273, 307, 302, 373, 367, 361, 360, 372, 355, 378, 370, 273,
            274, 270, 279, 278, 374, 378, 310, 307, 305, 319, 378, 285, 319, 313, 305, 309, 371, 378, 268, 319, 296,
            297, 307, 309, 308, 373, 366, 372, 362, 372, 367, 378, 279, 309, 312, 307, 310, 319, 373, 354, 283, 360,
            355, 361, 378, 265, 315, 316, 315, 296, 307, 373, 364, 367, 361, 363, 372, 360, 360, 372, 365, 1720, 1721,
            1707, 1728, 1749, 2002, 1999, 2042, 1977, 2015, 2001, 2002, 2015, 1987, 2032, 2033, 1977, 2030, 1959, 1977,
            1995, 2043, 2018, 2020, 1979, 1976, 1993, 1973, 1973, 1476, 1530, 1473, 1478, 1502, 1472, 1479, 1486, 2603,
            2592, 2586, 2610, 2616, 2615, 2614, 2614, 2619, 2612, 2598, 2584, 2563, 2614, 2637, 2573, 2645, 2633, 2608,
            2592, 2565, 2611, 2655, 2655, 2223, 2182, 2219, 2180, 2195, 2187, 2227, 2184, 2201, 2259, 2211, 2221, 2210,
            2215, 2199, 2258, 2190, 2231, 2190, 2215, 2179, 2182, 2268, 2268, 1514, 1481, 1472, 1465, 1476, 1523, 1474,
            1465, 1466, 1466, 1501, 1517, 1487, 1529, 1529, 1510, 1496, 1532, 1464, 1499, 1517, 1516, 1462, 1462, 1954,
            1921, 1928, 2033, 1932, 1979, 1930, 2033, 2034, 2034, 1941, 1957, 1927, 1969, 1969, 1966, 1936, 1972, 2032,
            1939, 1957, 1956, 2046, 2046, 2957, 2944, 2952, 2949, 2950, 2958, 3007, 2956, 2971, 3305, 3287, 3308, 3307,
            3315, 3309, 3306, 3299, 277, 265, 285, 315, 354, 317, 258, 305, 258, 280, 360, 274, 259, 256, 297, 282, 284,
            313, 278, 283, 360, 273, 365, 365, 2429, 2398, 2391, 2350, 2387, 2404, 2389, 2350, 2349, 2349, 2378, 2426,
            2392, 2414, 2414, 2417, 2383, 2411, 2351, 2380, 2426, 2427, 2337, 2337, 2342, 2309, 2316, 2421, 2312, 2367,
            2318, 2421, 2422, 2422, 2321, 2337, 2307, 2357, 2357, 2346, 2324, 2352, 2420, 2327, 2337, 2336, 2426, 2426,
            3137, 3170, 3179, 3090, 3183, 3160, 3177, 3090, 3089, 3089, 3190, 3142, 3172, 3154, 3154, 3149, 3187, 3159,
            3091, 3184, 3142, 3143, 3101, 3101, 1695, 1669, 1682, 1681, 1738, 1140, 1147, 1137, 1127, 1146, 1148, 1137,
            1083, 1148, 1147, 1121, 1136, 1147, 1121, 1083, 1140, 1142, 1121, 1148, 1146, 1147, 1083, 1091, 1116, 1104,
            1090, 1892, 1912, 1097, 1114, 1044, 1099, 760, 731, 722, 683, 726, 737, 720, 683, 680, 680, 719, 767, 733,
            747, 747, 756, 714, 750, 682, 713, 767, 766, 676, 676, 2330, 2330, 889, 889, 3047, 3066, 3023, 2956, 3050,
            3044, 3047, 3050, 3062, 3013, 3012, 2956, 3035, 2962, 2956, 3070, 3022, 3031, 3025, 2958, 2957, 3068, 2944,
            2944, 2101, 2059, 2096, 2103, 2095, 2097, 2102, 2111, 491, 480, 474, 498, 504, 503, 502, 502, 507, 500, 486,
            472, 451, 502, 397, 461, 405, 393, 496, 480, 453, 499, 415, 415, 1590, 1567, 1586, 1565, 1546, 1554, 1578,
            1553, 1536, 1610, 1594, 1588, 1595, 1598, 1550, 1611, 1559, 1582, 1559, 1598, 1562, 1567, 1605, 1605, 1592,
            1563, 1554, 1643, 1558, 1569, 1552, 1643, 1640, 1640, 1551, 1599, 1565, 1579, 1579, 1588, 1546, 1582, 1642,
            1545, 1599, 1598, 1636, 1636, 633, 602, 595, 554, 599, 608, 593, 554, 553, 553, 590, 638, 604, 618, 618,
            629, 587, 623, 555, 584, 638, 639, 549, 549, 2314, 2311, 2319, 2306, 2305, 2313, 2360, 2315, 2332, 1980,
            1922, 1977, 1982, 1958, 1976, 1983, 1974, 1465, 1445, 1457, 1431, 1486, 1425, 1454, 1437, 1454, 1460, 1476,
            1470, 1455, 1452, 1413, 1462, 1456, 1429, 1466, 1463, 1476, 1469, 1473, 1473, 3049, 3018, 3011, 3002, 3015,
            3056, 3009, 3002, 3001, 3001, 3038, 3054, 3020, 3066, 3066, 3045, 3035, 3071, 3003, 3032, 3054, 3055, 2997,
            2997, 843, 872, 865, 792, 869, 850, 867, 792, 795, 795, 892, 844, 878, 856, 856, 839, 889, 861, 793, 890,
            844, 845, 791, 791, 770, 801, 808, 849, 812, 795, 810, 849, 850, 850, 821, 773, 807, 785, 785, 782, 816,
            788, 848, 819, 773, 772, 862, 862, 2035, 2025, 2046, 2045, 1958, 462, 449, 459, 477, 448, 454, 459, 385,
            454, 449, 475, 458, 449, 475, 385, 462, 460, 475, 454, 448, 449, 385, 505, 486, 490, 504, 610, 638, 2769,
            2754, 2700, 2771, 1254, 1221, 1228, 1205, 1224, 1279, 1230, 1205, 1206, 1206, 1233, 1249, 1219, 1269, 1269,
            1258, 1236, 1264, 1204, 1239, 1249, 1248, 1210, 1210, 2672, 2672, 3038, 3038, 2992, 2989, 2968, 3035, 3005,
            2995, 2992, 3005, 2977, 2962, 2963, 3035, 2956, 3013, 3035, 2985, 2969, 2944, 2950, 3033, 3034, 2987, 3031,
            3031, 1897, 1879, 1900, 1899, 1907, 1901, 1898, 1891, 404, 415, 421, 397, 391, 392, 393, 393, 388, 395, 409,
            423, 444, 393, 498, 434, 490, 502, 399, 415, 442, 396, 480, 480, 3163, 3186, 3167, 3184, 3175, 3199, 3143,
            3196, 3181, 3111, 3159, 3161, 3158, 3155, 3171, 3110, 3194, 3139, 3194, 3155, 3191, 3186, 3112, 3112, 2059,
            2088, 2081, 2136, 2085, 2066, 2083, 2136, 2139, 2139, 2108, 2060, 2094, 2072, 2072, 2055, 2105, 2077, 2137,
            2106, 2060, 2061, 2135, 2135, 3131, 3096, 3089, 3176, 3093, 3106, 3091, 3176, 3179, 3179, 3084, 3132, 3102,
            3112, 3112, 3127, 3081, 3117, 3177, 3082, 3132, 3133, 3175, 3175, 1855, 1842, 1850, 1847, 1844, 1852, 1805,
            1854, 1833, 2083, 2077, 2086, 2081, 2105, 2087, 2080, 2089, 3005, 2977, 2997, 2963, 3018, 2965, 2986, 2969,
            2986, 2992, 3008, 3002, 2987, 2984, 2945, 2994, 2996, 2961, 3006, 2995, 3008, 3001, 3013, 3013, 570, 537,
            528, 617, 532, 547, 530, 617, 618, 618, 525, 573, 543, 553, 553, 566, 520, 556, 616, 523, 573, 572, 614,
            614, 2791, 2756, 2765, 2740, 2761, 2814, 2767, 2740, 2743, 2743, 2768, 2784, 2754, 2804, 2804, 2795, 2773,
            2801, 2741, 2774, 2784, 2785, 2747, 2747, 718, 749, 740, 669, 736, 727, 742, 669, 670, 670, 761, 713, 747,
            733, 733, 706, 764, 728, 668, 767, 713, 712, 658, 658, 738, 760, 751, 748, 695, 708, 715, 705, 727, 714,
            716, 705, 651, 716, 715, 721, 704, 715, 721, 651, 708, 710, 721, 716, 714, 715, 651, 755, 748, 736, 754,
            2312, 2324, 1532, 1519, 1441, 1534, 2184, 2219, 2210, 2267, 2214, 2193, 2208, 2267, 2264, 2264, 2239, 2191,
            2221, 2203, 2203, 2180, 2234, 2206, 2266, 2233, 2191, 2190, 2260, 2260, 1031, 1031, 2049, 2049, 21766,
            23084, 1860, 1900, 1888, 1794, 1913, 1869, 1792, 1875, 1888, 1886, 1804, 1798, 1914, 1868, 1907, 1901, 1881,
            1799, 1890, 1891, 1798, 1859, 1801, 1801, 20640, 22120, 23155, 20716, 22221, 24301, 1471, 1409, 1466, 1469,
            1445, 1467, 1468, 1461, 996, 968, 997, 1004, 1019, 1021, 2812, 2757, 2808, 2789, 2813, 2804, 2759, 2808,
            2804, 2790, 3004, 2972, 2996, 2978, 2978, 2992, 2998, 2996, 2951, 3000, 2996, 2982, 1703, 1703, 1679, 1703,
            1724, 1702, 1670, 1692, 1682, 1699, 1708, 1688, 1725, 1666, 1668, 1683, 1681, 1698, 1724, 1711, 1690, 1697,
            1771, 1771, 1689, 1700, 1754, 1755, 1677, 1727, 1735, 1721, 1689, 1707, 1696, 1717, 1692, 1701, 1693, 1696,
            1705, 1695, 1706, 1704, 1731, 1675, 1745, 1745, 2024, 2005, 2008, 2041, 1991, 2020, 2019, 1948, 1950, 2022,
            2040, 1950, 2044, 2021, 2030, 2046, 1994, 2043, 2039, 1944, 2045, 2010, 1936, 1936, 2579, 2583, 2622, 2591,
            2597, 2627, 2599, 2601, 2616, 2582, 2620, 2583, 2616, 2593, 2587, 2632, 2564, 2609, 2626, 2611, 2570, 2593,
            2637, 2637, 2582, 2591, 2582, 2621, 2618, 2618, 2580, 2586, 2563, 2667, 2662, 2615, 2565, 2658, 2591, 2570,
            2602, 2563, 2576, 2588, 2623, 2563, 2671, 2671, 21877, 24142, 20606, 28192};

    static {
        // Runs once when the class is initialised, after encodedTable is filled. It creates the
        // single loader that show reuses and starts debugMode as false until the first show call
        // sets it.
        NoticeLoader noticeLoader = new NoticeLoader();
        sharedLoader = noticeLoader;
        debugMode = false;
        // Writes a debug log entry whose tag and message are decoded from the first four table
        // entries.
        Log.d(ShortDecoderTwo.decode(encodedTable, 0, 1, 1214), ShortDecoderTwo.decode(encodedTable, 1, 3, 553));
    }
}
