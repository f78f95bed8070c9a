/*
 * Turns a Letter into a Payload and back using length-prefixed framing, where each block is a
 * five-digit ASCII decimal length followed by its bytes. pack writes the envelope, then either the
 * plain body or a derived nonce block followed by an encrypted body, compressing first if asked.
 * unpack reads the same blocks in that order, assuming the same use_ flag and using this
 * instance's key. Both directions therefore go through one Packer.
 */
package messaging.envelope;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

import sdk.core.net.config.GatewayConfig;
import sdk.core.net.crypto.CipherUtil;
import sdk.core.net.crypto.CompressUtil;
import sdk.core.net.crypto.KeyUtil;
import app.net2.ErrorLogger;
import sdk.core.net.util.SecurityUtil;

public final class Packer {
	public boolean use_;
	public String key;

	public Packer(boolean use) {
		use_ = use;
		key = SecurityUtil.generateKey(24);
	}

	public static byte[] deriveKey(String secret, String salt) {
		return KeyUtil.derive(secret, salt);
	}

	public static byte[] encryptPayload(String K, byte[] body, String iv) {
		return CipherUtil.encrypt(K, body, iv);
	}

	/**
	 * Delegates to CipherUtil.decrypt; unpack calls it to recover the body from the ciphertext
	 * written by pack.
	 */
	public static byte[] encrypt(String K, byte[] body, String iv) {
		return CipherUtil.decrypt(K, body, iv);
	}

	public Payload pack(Letter env, boolean zip, String iv) {
		if (env == null) {
			return null;
		}

		// getBytes uses the platform default charset and unpack decodes with the same default, so
		// both ends must share it.
		byte[] env0 = env.getEnvelope().getBytes();
		byte[] body = env.getBody().getBytes();

		if (zip) {
			try {
				body = CompressUtil.compress(body);
			} catch (Exception e) {
				// If compression fails, the raw body is sent and the flag is cleared, so the
				// Payload reports what was actually done and unpack will not try to decompress.
				zip = false;
			}
		}

		byte[] data = null;
		// Encrypted layout is an envelope block, a nonce block from deriveKey and a ciphertext
		// block; the plain layout has only envelope and body blocks.
		if (use_) {
			byte[] nonce = deriveKey(key, GatewayConfig.KEY_SALT);
			byte[] cipher = encryptPayload(key, body, iv);
			data = concatenate(env0, nonce, cipher);
		} else {
			data = concatenate(env0, body);
		}
		return new Payload(zip, data);
	}

	/**
	 * Any exception is logged and stops reading, but whatever was decoded so far is kept; null is
	 * returned only when neither header nor body was read.
	 */
	public Letter unpack(Payload p, String iv) {
		ByteArrayInputStream in = null;
		String headerString = null;
		String bodyString = null;
		try {
			in = new ByteArrayInputStream(p.getData());
			byte[] lengthData = new byte[5];

			in.read(lengthData);
			String s = new String(lengthData);
			int headerLength = parseLength(s);

			byte[] headerByte = new byte[headerLength];
			in.read(headerByte); // 读取Header
			headerString = new String(headerByte);

			lengthData = new byte[5];
			if (use_) {
				// Skip the nonce block so the next block read is the ciphertext.
				in.read(lengthData);
				in.skip(parseLength(new String(lengthData)));
			}
			in.read(lengthData);
			String bL = new String(lengthData);

			int bodyLength = parseLength(bL);
			// A zero-length body leaves bodyString null, so the Letter carries a null body.
			if (bodyLength > 0) {
				byte[] bodyByte = new byte[bodyLength];
				in.read(bodyByte); // 读取Body

				if (use_) {
					bodyByte = encrypt(key, bodyByte, iv);
				}

				// Decryption comes before decompression, which reverses pack, where compression
				// came before encryption.
				if (p.isCompressed()) {
					bodyByte = CompressUtil.decompress(bodyByte);
					bodyString = new String(bodyByte);
				} else {
					bodyString = new String(bodyByte);
				}
			}
		} catch (Exception e) {
			ErrorLogger.log(e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
		}

		if (headerString == null && bodyString == null) {
			return null;
		} else {
			return new Letter(headerString, bodyString);
		}
	}

	/**
	 * Example: blocks of 3 and 10 bytes yield 00003, the 3 bytes, 00010 and the 10 bytes, 23 bytes
	 * in all. Null or empty input, or a write failure, returns null.
	 */
	public static byte[] concatenate(byte[]... bs) {
		if (bs == null || bs.length == 0) {
			return null;
		}

		ByteArrayOutputStream baos = null;
		DataOutputStream dos = null;
		byte[] data = null;
		try {
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			for (byte[] b : bs) {
				String len = formatLength(b.length);
				dos.write(len.getBytes());
				dos.write(b);
			}
			dos.flush();
			data = baos.toByteArray();
		} catch (Exception e) {
			ErrorLogger.log(e);
		} finally {
			if (baos != null) {
				try {
					baos.close();
				} catch (Exception e) {
				}
			}

			if (dos != null) {
				try {
					dos.close();
				} catch (Exception e) {
				}
			}
		}
		return data;
	}

	/**
	 * Five digits hold at most 99999, the largest block length that the fixed five-byte reads in
	 * unpack can parse.
	 */
	public static String formatLength(int l) {
		return String.format(Locale.US, "%05d", l);
	}

	/**
	 * Throws NumberFormatException on non-digit text, which unpack catches and logs.
	 */
	public static int parseLength(String s) {
		return Integer.parseInt(s);
	}
}
