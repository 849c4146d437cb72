package jp;

import android.app.Activity;
import android.util.Base64;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.soltarix.ShortDecoderOne;

/**
 * One copy of the notice library, seen from a test. Its hidden strings are never written out: a
 * page is built at run time through the copy's own private decode path (its private string table
 * and private decrypt method), at the offsets, lengths and masks that its code uses, which are read
 * from its source.
 */
final class NoticeCopy {
    /**
     * This matches decode calls of the form (table, offset, length, mask) and captures the table
     * name and the three numbers.
     */
    private static final Pattern SLICE = Pattern.compile("\\.decode\\w*\\((\\w+), ?(\\d+), ?(\\d+), ?(\\d+)\\)");
    /**
     * The decrypt method is found as the method whose argument is a decode call at offset 526.
     */
    private static final Pattern DECRYPT = Pattern.compile("(\\w+)\\(\\w+\\.decode\\w*\\(\\w+, ?526,");

    final Class<?> type;
    private final short[] table;
    private final Method decrypt;
    private final Map<Integer, int[]> slices = new HashMap<>();

    NoticeCopy(String className) throws Exception {
        type = Class.forName(className);
        String source = new String(Files.readAllBytes(Paths.get("src/main/java", className.replace('.', '/') + ".java")),
                StandardCharsets.UTF_8);
        Matcher slice = SLICE.matcher(source);
        String tableName = null;
        while (slice.find()) {
            // The table name comes from the last match, so every decode call in the source must
            // read the same table. With no match, tableName stays null and the field lookup fails.
            tableName = slice.group(1);
            // The first call seen at an offset wins; a later call at the same offset with another
            // length or mask is ignored.
            slices.putIfAbsent(Integer.parseInt(slice.group(2)),
                    new int[] {Integer.parseInt(slice.group(3)), Integer.parseInt(slice.group(4))});
        }
        Field tableField = type.getDeclaredField(tableName);
        tableField.setAccessible(true);
        table = (short[]) tableField.get(null);
        Matcher decryptName = DECRYPT.matcher(source);
        // If no call matches, group(1) throws IllegalStateException.
        decryptName.find();
        decrypt = type.getDeclaredMethod(decryptName.group(1), String.class);
        decrypt.setAccessible(true);
    }

    /** The string that the code decodes at offset. */
    String plain(int offset) {
        // The offset must be one found in the source; otherwise slice is null.
        int[] slice = slices.get(offset);
        return ShortDecoderOne.decode(table, offset, slice[0], slice[1]);
    }

    /** The decrypted string that the code reads at offset. */
    String tag(int offset) throws Exception {
        return (String) decrypt.invoke(null, plain(offset));
    }

    /** A page whose config block holds the given fields (by the offset of their tag name). */
    String page(Map<Integer, String> fields) throws Exception {
        // The config opens with three tags. Each field is wrapped as fragment, name, fragment,
        // value, fragment, name, fragment, and tag(355) closes the block.
        StringBuilder config = new StringBuilder(tag(203)).append(tag(247)).append(tag(399));
        for (Map.Entry<Integer, String> field : fields.entrySet()) {
            String name = tag(field.getKey());
            config.append(plain(2107)).append(name).append(plain(2108)).append(field.getValue())
                    .append(plain(2109)).append(name).append(plain(2111));
        }
        return encrypt(config.append(tag(355)).toString());
    }

    /** A page whose text has no config block. */
    String pageWithoutConfig() throws Exception {
        return encrypt("no notice here");
    }

    private static String encrypt(String config) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The page is encrypted with the library's own key and IV, read from its private fields,
        // so it decrypts exactly as a served page would.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesField("KEY"), "AES"), new IvParameterSpec(aesField("IV")));
        return Base64.encodeToString(cipher.doFinal(config.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
    }

    private static byte[] aesField(String name) throws ReflectiveOperationException {
        Field field = jp.syrevio.AES.class.getDeclaredField(name);
        field.setAccessible(true);
        return (byte[]) field.get(null);
    }

    void show(Activity activity, String url) throws Exception {
        type.getMethod("show", Activity.class, String.class).invoke(null, activity, url);
    }

    void showAlways(Activity activity, String url) throws Exception {
        type.getMethod("showAlways", Activity.class, String.class).invoke(null, activity, url);
    }

    /**
     * The debug form of an http URL, which turns on the debug mode (errors show in a dialog): the
     * code takes it back to the plain URL before the fetch.
     */
    String debugUrl(String url) {
        // Only the length of the prefix at 44 is used and the URL is not checked for it, so url
        // must start with that prefix.
        return plain(39) + url.substring(plain(44).length());
    }
}
