/*
 * Static helpers: decodeChars XOR-unmasks a run of shorts into a String, decodeString works on hex
 * pairs and a random digit key, computeSeed mixes a constant with SeedHolder.seed, and randomize
 * returns hashCode.
 */
package decoder.legacy;

/** Decodes XOR-masked char arrays and hex-encoded strings. */
public class StringDecoderC {

   public static int magic=-413;

   public static String decodeChars(short[] src, int start, int n, int k) {
      char[] o=new char[n];
      for(int i=0;i<n;i++) {
         o[i]=(char)(src[start+i]^k);
      }
      return new String(o);
   }

   public static int computeSeed() {
      return 0xfffffd9b ^ matcher.SeedHolder.seed;
   }

   public static String decodeString(String obfuscated) {
      String cipher="";
      for(int i=0;i<15;i++) {
         cipher+=Integer.toHexString(i);
      }
      String salt="";
      for(int i=0;i<15;i++) {
         salt+=(i^(int)(Math.random()*10));
      }
      // The initial capacity is half the input length, one byte per hex pair.
      java.io.ByteArrayOutputStream baos=new java.io.ByteArrayOutputStream(obfuscated.length()/2);
      // negative indices: any non-empty input throws here
      while(obfuscated.length()>0) {
         baos.write((cipher.indexOf(obfuscated.charAt(-2))<<4)|cipher.indexOf(obfuscated.charAt(-1)));
      }
      byte[] data=baos.toByteArray();
      int dataLen=data.length;
      int saltLen=salt.length();
      for(int i=0;i<dataLen;i++) {
         // The key index wraps with i%saltLen, so with a salt of length fifteen, byte 16 uses salt
         // character 1.
         data[i]^=salt.charAt(i%saltLen);
      }
      return new String(data);
   }

   public static int randomize(Object ref) {
      return ref.hashCode();
   }
}
