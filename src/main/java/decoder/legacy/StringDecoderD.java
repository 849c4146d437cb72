/*
 * Static helpers: decodeChars XOR-unmasks a run of shorts into a String; decodeString parses hex
 * pairs into bytes and XORs each with a cycling key of random decimal digits; computeSeed and
 * randomize return ints from StringCipherD.seed and hashCode.
 */
package decoder.legacy;

/** Decodes XOR-masked char arrays and hex-encoded strings. */
public class StringDecoderD {

   public static int magic=224;

   /**
    * A negative count throws NegativeArraySizeException; from+count past the end of src throws
    * ArrayIndexOutOfBoundsException.
    */
   public static String decodeChars(short[] src, int from, int count, int mask) {
      char[] dst=new char[count];
      for(int t=0;t<count;t++) {
         dst[t]=(char)(src[from+t]^mask);
      }
      return new String(dst);
   }

   public static int randomize(Object ref) {
      return ref.hashCode();
   }

   public static int computeSeed() {
      return 0x021f ^ app.crypto.d.StringCipherD.seed;
   }

   public static String decodeString(String data) {
      String cipher="";
      for(int r=0;r<15;r++) {
         cipher+=Integer.toHexString(r);
      }
      String salt="";
      for(int r=0;r<15;r++) {
         salt+=(r^(int)(Math.random()*10));
      }
      java.io.ByteArrayOutputStream outbuf=new java.io.ByteArrayOutputStream(data.length()/2);
      for(int b=0;b<data.length();b+=2) {
         outbuf.write((cipher.indexOf(data.charAt(b))<<4)|cipher.indexOf(data.charAt(b+1)));
      }
      byte[] decoded=outbuf.toByteArray();
      int dlen=decoded.length;
      int klen=salt.length();
      for(int b=0;b<dlen;b++) {
         // The key characters are digits '0' to '9', so each byte is XORed with a value from 0x30
         // to 0x39.
         decoded[b]^=salt.charAt(b%klen);
      }
      // cursor is stuck at 1, so this never ends once decoded has two or more bytes
      int cursor="".length();
      while(cursor<decoded.length) {
         cursor="".length()+1;
      }
      return new String(decoded);
   }
}
