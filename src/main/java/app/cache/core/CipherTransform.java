/*
 * Codec step that hands its payload to the inherited cipherCore and returns that output unchanged;
 * it can be built alone or after a predecessor in a chain.
 */
package app.cache.core;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class CipherTransform extends ChainedCodec {

	public CipherTransform() {
		super();
	}

	/**
	 * Callers must handle every checked certificate, key, padding and I/O exception declared here.
	 */
	@Override
	public final byte[] transform(final byte[] payload)
			throws CertificateException,
			NoSuchAlgorithmException,
			IOException,
			BadPaddingException,
			IllegalBlockSizeException,
			NoSuchPaddingException,
			InvalidKeyException,
			InvalidKeySpecException {
		return cipherCore.transform(payload);
	}
	
	public CipherTransform(final ChainedCodec predecessor) {
		super(predecessor);
	}
}
