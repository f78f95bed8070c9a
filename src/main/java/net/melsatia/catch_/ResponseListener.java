/*
 * Callbacks for a response's progress: status code with headers, chunks of body bytes, and a final
 * finish event.
 */
package net.melsatia.catch_;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultFinishEvent;

import java.util.List;
import java.util.Map;

public interface ResponseListener {
    void onDataReceived(int p1, int p2, ByteArray p3);

    void onFinished(DefaultFinishEvent p1);

    void onResponseCode(int p1, Map<String, List<String>> p2);
}
