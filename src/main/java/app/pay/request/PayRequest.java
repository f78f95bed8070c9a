/*
 * Holds one payment request's price, amount and result callback, and keeps every constructed
 * request in a shared first-in, first-out queue.
 */
package app.pay.request;

import com.framework.pay.pay.PayResultCallback;
import com.framework.pay.ui.PayActivity;

import java.util.LinkedList;
import java.util.Queue;

public class PayRequest {
    public static Queue<PayRequest> pendingRequests = new LinkedList<>();
    public final double amount;
    public final double price;
    public PayResultCallback callback;

    public PayRequest(double price, double amount, PayResultCallback callback) {
        this.callback = callback;
        this.amount = amount;
        this.price = price;
        // Constructing a request enqueues it, so the instance is already pending before launch is
        // called.
        enqueue(this);
    }

    public static synchronized void enqueue(PayRequest request) {
        pendingRequests.offer(request);
    }

    /**
     * Returns the oldest pending request, or null when the queue is empty. Both enqueue and
     * dequeue lock on the class.
     */
    public static synchronized PayRequest dequeue() {
        return pendingRequests.poll();
    }

    public PayResultCallback getCallback() {
        return callback;
    }

    public double getPrice() {
        return price;
    }

    public double getAmount() {
        return amount;
    }

    public void launch() {
        // The request is not passed to the activity. It stays reachable only through the static
        // queue.
        PayActivity.launch();
    }
}
