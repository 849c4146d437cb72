package jp.syrevio;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The notice page's protocol: the page body is the Base64 text of the AES/CBC/PKCS5Padding
 * ciphertext of the UTF-8 config text, under this class's key and IV.
 */
public final class AES {
    /**
     * Both arrays hold 16 bytes: a 16-byte key selects AES-128, and CBC needs a 16-byte IV.
     */
    private static final byte[] KEY = {-68, -60, 83, -60, -112, 59, -10, 68, 20, 16, -111, 117, 65, -58, 116, -123};
    private static final byte[] IV = {7, -8, 79, 53, 122, -103, -80, 112, -70, -51, -48, -50, -86, -41, -104, 0};

    /** The ciphertext that the page text carries. */
    public static byte[] getContent(String page) {
        // Base64.DEFAULT accepts line breaks in the text. Malformed Base64 throws
        // IllegalArgumentException.
        return Base64.decode(page, Base64.DEFAULT);
    }

    /** The config text of a ciphertext. */
    public static String decryptData(byte[] ciphertext) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        // doFinal throws BadPaddingException when the key, IV or data do not match. The plaintext
        // is read as UTF-8.
        return new String(cipher.doFinal(ciphertext), StandardCharsets.UTF_8);
    }
}
