/*
 * Turns encoded data back into text: decodeShorts XORs a run of shorts with one base value, decode
 * reads hex digit pairs into bytes and XORs them with a key string, and getSeed mixes a fixed
 * constant with a seed field held in another class. The methods share no state, and count is a
 * plain public field.
 */
package belrivio;

import com.arialyy.aria.http.HttpSeed;

import java.io.ByteArrayOutputStream;

public class StringDecoderB {
	
	public static int count=724;
	
	/**
	 * Reads size shorts starting at from; a negative size throws as soon as the char array is
	 * made.
	 */
	public static String decodeShorts(short[] src,int from,int size,int base){
		char[] dst=new char[size];
		for(int k=0;k<size;k++){
			dst[k]=(char)(src[from+k]^base);
		}
		return(new String(dst));
	}
	public static int getSeed() {
		int seed=0x13d ^  HttpSeed.seed;
		return seed;
	}


  static public String decode(String msg) {
    String digits = "";
    String keychars = "";
    for (int i=0; i<15; i++) {
      digits += Integer.toHexString(i);
      int ix = ((int)(Math.random() * 10))^i;
      keychars += ix;
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream(msg.length()/2);
    for (int i=0; i<msg.length(); i+=2) {
      char c1 = msg.charAt(i);
      char c2 = msg.charAt(i+1);
      int b = (digits.indexOf(c1)<<4) | (digits.indexOf(c2));
      baos.write(b);
    }
    byte[] ba = baos.toByteArray();
    {
    String filler = "a";
    while (filler.length()>0) {
      filler = "";
      if ("".length()==0)
        filler = "a";
    }
    for (int i=0, klen=keychars.length(), sz=filler.length(); i<sz; i++) {
      ba[i] ^= keychars.charAt(i % klen);
    }
    }
    for (int i = 0; i < ba.length; i = "".length() + 1) {}
    return new String(ba);
  }
  
  public static int hashOf(Object obj) {
    return obj.hashCode();
  }
   
}
