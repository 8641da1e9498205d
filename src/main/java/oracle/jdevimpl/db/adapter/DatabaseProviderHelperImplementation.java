package oracle.jdevimpl.db.adapter;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The password scheme of the legacy connection files, written once here.
 * <p>
 * The files of earlier installations (the connection-manager file's PWD and ORMI-PWD elements,
 * and the "password" address of references made by {@code DatabaseProviderFactory}) hold each
 * password as Base64 of a 12-byte IV followed by the AES/GCM (128-bit tag) ciphertext of the
 * password's UTF-8 bytes. The AES-256 key is the SHA-256 digest of the fixed text
 * {@link #LEGACY_KEY_TEXT}, so every installation reads them without a passphrase.
 * (Passwords of references made by {@code DatabaseProviderFactory1212} were stored under a
 * passphrase instead and are turned back by the ReferenceWorker holding it.)
 */
public final class DatabaseProviderHelperImplementation
{
  /** The fixed text whose SHA-256 digest is the legacy key. */
  private static final String LEGACY_KEY_TEXT = "oracle.jdevimpl.db.adapter.legacy-connections";
  private static final String CIPHER = "AES/GCM/NoPadding";
  private static final int IV_LENGTH = 12;
  private static final int TAG_BITS = 128;

  private DatabaseProviderHelperImplementation()
  {
  }

  /**
   * Turns stored legacy password text back into the password.
   * @throws Exception if the text is not Base64 or was not made by this scheme
   */
  public static String comingIn(String stored) throws Exception
  {
    byte[] all = Base64.getDecoder().decode(stored);
    if (all.length <= IV_LENGTH)
      throw new GeneralSecurityException("Stored password is too short");
    Cipher cipher = Cipher.getInstance(CIPHER);
    cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, all, 0, IV_LENGTH));
    byte[] plain = cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH);
    return new String(plain, StandardCharsets.UTF_8);
  }

  /** Turns a password into legacy stored text (the counterpart of {@link #comingIn}). */
  public static String goingOut(String password) throws Exception
  {
    byte[] iv = new byte[IV_LENGTH];
    new SecureRandom().nextBytes(iv);
    Cipher cipher = Cipher.getInstance(CIPHER);
    cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, iv));
    byte[] sealed = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
    return Base64.getEncoder().encodeToString(
      ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array());
  }

  private static SecretKeySpec key() throws GeneralSecurityException
  {
    byte[] digest = MessageDigest.getInstance("SHA-256")
      .digest(LEGACY_KEY_TEXT.getBytes(StandardCharsets.UTF_8));
    return new SecretKeySpec(digest, "AES");
  }
}
