/*
 * Stages run recursively: process transforms this stage's data, hands the result to the next stage
 * through setData, and returns what the last stage yields. The first stage's data must be set
 * before process is called, and each call overwrites the data held by the later stages.
 */
package app.device;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * A chain of processing stages: each stage transforms its data and hands the
 * result on to the next stage, if any.
 */
public abstract class PipelineStage {
    public PipelineStage next;
    public byte[] data=null;

    public PipelineStage() {
    }
    /**
     * If data was never set, transform receives null.
     */
    public byte[] process() throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        byte[] bytes= transform(data);
        if(next!=null){
            next.setData(bytes);
            // The result is whatever the rest of the chain returns, so only the last stage's
            // output reaches the caller.
            bytes=next.process();
        }
        return bytes;
    }
    public abstract byte[] transform(byte[] data) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException;

    public void onResult(byte[] data){
    }

    public PipelineStage(PipelineStage next) {
        this.next = next;
    }
    public void setData(byte[] data){
        this.data=data;
    }
}
