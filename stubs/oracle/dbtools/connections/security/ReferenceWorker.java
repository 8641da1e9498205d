/* Stand-in for the connections library's password worker: encrypts stored passwords (AES/GCM) or keeps them out of files. */
package oracle.dbtools.connections.security;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import oracle.dbtools.core.secrets.Secrets.Secret;

/**
 * Turns a password into the text written to a connections file and back.
 * @param <T> the kind of key the worker holds
 */
public abstract class ReferenceWorker<T>
{
  /** Environment key under which a StorageManager (or a JNDI factory) finds its worker. */
  public static final String KEY = "oracle.dbtools.connections.security.ReferenceWorker";

  /** A worker whose key is derived from the secret; output is Base64 of IV and ciphertext. */
  public static ReferenceWorker<Secret> createDefaultWorker(Secret key)
  {
    return new DefaultWorker(key);
  }

  /** A worker that cannot store passwords: encrypt gives null, so they stay in memory only. */
  public static ReferenceWorker<Void> createNullWorker()
  {
    return new NullWorker();
  }

  /** The text to store for the password, or null when this worker stores no passwords. */
  public abstract String encrypt(String plain);

  /** The password from stored text, or null when this worker stores no passwords. */
  public abstract String decrypt(String stored) throws GeneralSecurityException;

  private static final class NullWorker extends ReferenceWorker<Void>
  {
    @Override
    public String encrypt(String plain)
    {
      return null;
    }

    @Override
    public String decrypt(String stored)
    {
      return null;
    }
  }

  private static final class DefaultWorker extends ReferenceWorker<Secret>
  {
    private static final byte[] SALT =
      "oracle.dbtools.connections.security".getBytes(StandardCharsets.UTF_8);
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private final Secret m_secret;
    private SecretKey m_key;
    private final SecureRandom m_random = new SecureRandom();

    private DefaultWorker(Secret secret)
    {
      m_secret = secret;
    }

    private synchronized SecretKey key() throws GeneralSecurityException
    {
      if (m_key == null)
      {
        char[] chars = m_secret.getChars();
        PBEKeySpec spec = new PBEKeySpec(chars, SALT, 65536, 256);
        try
        {
          byte[] raw = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
          m_key = new SecretKeySpec(raw, "AES");
        }
        finally
        {
          spec.clearPassword();
          Arrays.fill(chars, '\0');
        }
      }
      return m_key;
    }

    @Override
    public String encrypt(String plain)
    {
      try
      {
        byte[] iv = new byte[IV_LENGTH];
        m_random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, iv));
        byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(
          ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array());
      }
      catch (GeneralSecurityException e)
      {
        throw new IllegalStateException("Cannot encrypt", e);
      }
    }

    @Override
    public String decrypt(String stored) throws GeneralSecurityException
    {
      byte[] all;
      try
      {
        all = Base64.getDecoder().decode(stored);
      }
      catch (IllegalArgumentException e)
      {
        throw new GeneralSecurityException("Stored password is not Base64", e);
      }
      if (all.length <= IV_LENGTH)
        throw new GeneralSecurityException("Stored password is too short");
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, all, 0, IV_LENGTH));
      byte[] plain = cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH);
      return new String(plain, StandardCharsets.UTF_8);
    }
  }
}
