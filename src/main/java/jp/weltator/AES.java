package jp.weltator;

/** The notice page's protocol (see jp.syrevio.AES) for callers that pass the ciphertext as its Base64 text. */
public final class AES {
    /** The ciphertext that the page text carries, as Base64 text. */
    public static String getContent(String page) {
        // Only surrounding whitespace is removed. A null page throws NullPointerException.
        return page.trim();
    }

    /** The config text of a ciphertext given as Base64 text. */
    public static String decryptData(String ciphertext) throws Exception {
        // The Base64 decoding is done by jp.syrevio.AES.getContent, not here.
        return jp.syrevio.AES.decryptData(jp.syrevio.AES.getContent(ciphertext));
    }
}
