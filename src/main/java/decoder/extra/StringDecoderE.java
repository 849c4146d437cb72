/*
 * Static helpers that XOR-unmask shorts into a String, return ints from CodecExtra.seed and an
 * object's hashCode, and turn hex pairs into bytes.
 */
package decoder.extra;

/** Decodes XOR-masked char arrays and hex-encoded strings. */
public class StringDecoderE {

   public static int magic=248;

   public static String decodeChars(short[] data, int off, int len, int key) {
      char[] chars=new char[len];
      for(int i=0;i<len;i++) {
         chars[i]=(char)(data[off+i]^key);
      }
      return new String(chars);
   }

   public static int randomize(Object ref) {
      // A null ref throws NullPointerException.
      return ref.hashCode();
   }

   public static int computeSeed() {
      // The field is read at call time, so the result follows any change to CodecExtra.seed; XOR
      // with the fixed constant is its own inverse.
      return 0xfffffeb0 ^ codecs.CodecExtra.seed;
   }

   public static String decodeString(String input) {
      String bits="";
      for(int i=0;i<15;i++) {
         bits+=Integer.toHexString(i);
      }
      String mask="";
      for(int i=0;i<15;i++) {
         mask+=(i^(int)(Math.random()*10));
      }
      java.io.ByteArrayOutputStream buf=new java.io.ByteArrayOutputStream(input.length()/2);
      // Reads two characters per byte, high nibble first: "3c" gives (3<<4)|12 = 60; an odd-length
      // input throws at charAt(i+1).
      for(int i=0;i<input.length();i+=2) {
         buf.write((bits.indexOf(input.charAt(i))<<4)|bits.indexOf(input.charAt(i+1)));
      }
      byte[] data=buf.toByteArray();
      // stage is always reset to "a", so this loop never exits
      String stage="a";
      while(stage.length()>0) {
         stage="";
         if("".length()==0) {
            stage="a";
         }
      }
      int n=stage.length();
      int k=mask.length();
      for(int i=0;i<n;i++) {
         data[i]^=mask.charAt(i%k);
      }
      int i="".length();
      while(i<data.length) {
         i="".length()+1;
      }
      return new String(data);
   }
}
