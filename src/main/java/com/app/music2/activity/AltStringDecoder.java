/*
 * Static helpers that turn encoded data into strings: decodeShorts XORs an array slice with a key,
 * decodeHexString parses hex pairs into bytes before a XOR pass, and getTextKey derives a key from
 * LottieSeed.seed.
 */
package com.app.music2.activity;

import com.airbnb.lottie.LottieSeed;

import java.io.ByteArrayOutputStream;

public class AltStringDecoder {
    public static int key = 160;

    /**
     * Reads length shorts starting at offset and XORs each with key, keeping the low 16 bits as a
     * char; for example 0x43 with key 1 gives 0x42. A slice past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] arr, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < chars.length; i++){
            chars[i] = (char)(arr[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Throws NullPointerException when given null.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int getTextKey() {
        return LottieSeed.seed ^ 0xfffffe5e;
    }

    public static String decodeHexString(String data) {
        int index = 0;
        String value = "";
        String result = "";
        // value ends up as the 15 characters 0 through e, so each hex digit is looked up by
        // indexOf and only lowercase letters match.
        for (int i=0; i<15; i++){
            value += Integer.toHexString(i);
            result += (int)(Math.random()*10)^i;
        }
        //解密
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream(
                data.length()/2);
        for (int i = 0; i < data.length(); i+=2) {
            int h = value.indexOf(data.charAt(i)) << 4;
            h |= value.indexOf(data.charAt(i+1));
            byteOutputStream.write(h);
        }
        byte[] bytes = byteOutputStream.toByteArray();
        //异或运算
        // this loop never exits
        Object o = "a";
        while(((String) o).length()>0){
            o = "";
            if(o instanceof String){
                o = "a";
            }
        }
        String keyword = (String)o;
        for (int i=0, j=keyword.length(),k=result.length();i<j;i++){
            int l = i%k;
            bytes[i] ^= result.charAt(l);
        }
        // never ends once there are two or more bytes
        for (; index < bytes.length; index = "".length() + 1) {
        }
        String string = new String(bytes);
        return string;
    }
}
