/*
 * Converts text to and from AES ciphertext written as upper-case hex, using a key, a cipher
 * transformation and an algorithm name held in static fields. init sets those three fields; it
 * runs once when the class loads and again at the start of encryptToHex and decryptHex. Those two
 * entry points therefore use the values init assigns even if the fields were changed. encrypt and
 * decrypt work on bytes with a caller-given key and return null when the cipher step fails, while
 * bytesToHex and hexToBytes translate between bytes and hex text.
 */
package app.request;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto
{
    public static final String tag                                                       = "ASECTITY";

    public static String secretKey = "";

    public static String algorithm = "";
    public static String transformation = "";

    public static final Object keySeed;

    static
    {
        keySeed                                                                   = "ase";
        init();
    }

    /**
     * Get a secret key
     *
     * @return Return a secret key
     */
    public static String getSecretKey()
    {
        String k                                                    = secretKey;

        // A substring over the full length returns the whole key; a null or empty key gives "".
        if( !TextUtils.isEmpty( k ) ) {
            return k.substring( 0, k.length() );
        }

        return "";
    }

    /**
     * Decrypt a hex string with the aes decryption algorithm
     *
     * @param str -string
     * @return Return plaintext
     * @throws Exception
     */
    public static String decryptHex(String str) throws Exception
    {
        try
        {
            init();
            byte[] cipherBytes                                          = AesCrypto.hexToBytes( str );
            // Hex goes to bytes and is decrypted with the current key, and the result is decoded
            // in the platform default charset; if decrypt returns null, building the String throws
            // NullPointerException, which the catch rethrows unchanged.
            byte[] plainBytes                                           = AesCrypto.decrypt( cipherBytes, getSecretKey() );
            return new String( plainBytes );
        }
        catch( Exception e )
        {
            throw e;
        }
    }


    /**
     * Byte[] to an upper-case hex string
     *
     * @param b -byte[]
     * @return Return a string
     */
    public static String bytesToHex(byte[] b)
    {
        StringBuffer buffer                                      = new StringBuffer();

        for( int i                                           = 0; i < b.length; ++i ) {
            // Masking with 0xFF turns a signed byte into 0–255: byte -1 becomes "ff", then "FF",
            // and byte 10 becomes "a", padded to "0A".
            String temp = Integer.toHexString( b[i] & 0xFF );

            if( temp.length() == 1 ) {
                temp = "0" + temp;
            }

            buffer.append( temp.toUpperCase() );
        }

        return buffer.toString();
    }

    /**
     * Encrypt with aes encryption algorithm
     *
     * @param content -Encrypted string
     * @param key     -Secret key
     * @return Encrypted byte[]
     */
    public static byte[] encrypt(String content, String key)
    {
        try
        {
            // The key's raw bytes become the AES key, so their count must be a valid AES key size
            // (16, 24 or 32); any other length makes cipher.init throw InvalidKeyException, which
            // is caught below, and the method returns null.
            byte[] keyBytes                    = getKeyBytes( key );
            SecretKeySpec keySpec              = new SecretKeySpec( keyBytes, "AES" );
            Cipher        cipher               = Cipher.getInstance( transformation );
            // Plaintext is encoded as UTF-8 here, while decryptHex decodes its result in the
            // default charset.
            byte[]        byteContent          = content.getBytes( "utf-8" );
            cipher.init( Cipher.ENCRYPT_MODE, keySpec );
            return cipher.doFinal( byteContent );
        }
        catch( NoSuchAlgorithmException e )
        {
            e.printStackTrace();
        }
        catch( NoSuchPaddingException e )
        {
            e.printStackTrace();
        }
        catch( InvalidKeyException e )
        {
            e.printStackTrace();
        }
        catch( UnsupportedEncodingException e )
        {
            e.printStackTrace();
        }
        catch( IllegalBlockSizeException e )
        {
            e.printStackTrace();
        }
        catch( BadPaddingException e )
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Deciphering with aes cryptographic algorithm
     *
     * @param cipherBytes -ciphertext byte[]
     * @param key         -secret key
     * @return Return deciphertext
     */
    public static byte[] decrypt(byte[] cipherBytes, String key)
    {
        try
        {
            byte[] keyBytes = getKeyBytes( key );
            // Uses the algorithm field where encrypt uses the literal "AES"; both are "AES" after
            // init.
            SecretKeySpec keySpec = new SecretKeySpec( keyBytes, AesCrypto.algorithm );
            Cipher cipher = Cipher.getInstance( transformation );
            cipher.init( Cipher.DECRYPT_MODE, keySpec );
            return cipher.doFinal( cipherBytes );
        }
        catch( NoSuchAlgorithmException e )
        {
            e.printStackTrace();
        }
        catch( NoSuchPaddingException e )
        {
            e.printStackTrace();
        }
        catch( InvalidKeyException e )
        {
            e.printStackTrace();
        }
        catch( IllegalBlockSizeException e )
        {
            e.printStackTrace();
        }
        catch( BadPaddingException e )
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Encrypt with aes encryption algorithm
     *
     * @param str Encrypted string
     * @return Encrypted strings
     */
    public static String encryptToHex(String str)
    {
        init();
        // A null from encrypt reaches bytesToHex, which then throws NullPointerException.
        return AesCrypto.bytesToHex( AesCrypto.encrypt( str, secretKey ) );
    }

    /*
     * Initialization parameters
     */
    public static boolean init()
    {
        //公共key
        secretKey                      = "YOUR_AES_KEY_16B";
        transformation                 = "AES/ECB/PKCS5Padding";
        algorithm                      = "AES";
        return true;
    }

    public static byte[] getKeyBytes(String key)
    {
        // Returns the key's bytes in the platform default charset; only a null key gets the
        // 24-byte array.
        byte[] keyBytes                            = new byte[24];

        if( key != null ) {
            keyBytes = key.getBytes();
        }

        return keyBytes;
    }

    public static byte[] hexToBytes(String str)
    {
        if( str.length() < 1 ) {
            return null;
        }
        else {
            // Two hex digits make one byte, so for an odd length the last digit is ignored; "1F"
            // gives 1*16 + 15 = 31. Non-hex characters throw NumberFormatException, and an empty
            // string returns null above.
            byte[] bytes                                   = new byte[str.length() / 2];

            for( int i = 0; i < str.length() / 2; i++ ) {
                bytes[i] = ( byte ) ( Integer.parseInt( str.substring( i * 2, i * 2 + 1 ), 16 ) * 16 + Integer
                                 .parseInt( str.substring( i * 2 + 1, i * 2 + 2 ), 16 ) );
            }

            return bytes;
        }
    }
}
