/*
 * Computes MD5 digests of strings and byte arrays and returns them as raw bytes or hex text.
 * md5Digest does the string hashing on the bytes from ByteCodec.stringToBytes, and the wrapper
 * methods catch any Throwable and fall back to an empty array. Some wrappers report the failure
 * through ErrorReporter; md5BytesOrEmpty prints its stack trace instead.
 */
package app.cache.core;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util
{
  public static String md5Hex(String paramString)
  {
    // A null string yields null rather than a hash.
    if (paramString == null)
    {
      paramString = null;
      return paramString;
    }
    return ByteCodec.bytesToHex(md5Bytes(paramString));
  }
  
  public static byte[] md5Bytes(String paramString)
  {
	  byte[] arrayOfByte = null;
	  try {
		  arrayOfByte = md5Digest(paramString); 
		  return arrayOfByte;
	  } catch (Throwable localException){
		  ErrorReporter.report(localException, "MD5", "gmb");
		  // On failure the caller gets an empty array, not null, though a null string still yields
		  // null because md5Digest returns null without throwing.
		  arrayOfByte = new byte[0];
	  }
    return arrayOfByte;
  }
  
  public static String md5HexOrEmpty(String paramString)
  {
    return ByteCodec.bytesToHexString(md5BytesOrEmpty(paramString));
  }
  
  public static byte[] md5BytesOrEmpty(String paramString)
  {
	  byte[] arrayOfByte = null;
	  try {
		  arrayOfByte = md5Digest(paramString);
		  return arrayOfByte;
	  } catch (Throwable localException){
		  localException.printStackTrace();
		  arrayOfByte = new byte[0];
	  }
	  return arrayOfByte;
  }
  
  public static byte[] md5Digest(String paramString)
    throws NoSuchAlgorithmException, UnsupportedEncodingException
  {
    if (paramString == null) {
      // Null input returns null and raises no exception.
      return null;
    }
    MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
    localMessageDigest.update(ByteCodec.stringToBytes(paramString));
    return localMessageDigest.digest();
  }
  
  public static byte[] hashBytes(byte[] data, String algorithm)
  {
    try
    {
      MessageDigest digest = MessageDigest.getInstance(algorithm);
      digest.update(data);
      return digest.digest();
    }
    catch (Throwable e)
    {
      ErrorReporter.report(e, "MD5", "gmb");
    }
    // Any failure, including an algorithm name MessageDigest does not know, returns null.
    return null;
  }
  
  public static String md5HexOfBytes(byte[] data)
  {
    return ByteCodec.bytesToHex(hashBytes(data, "MD5"));
  }
}
