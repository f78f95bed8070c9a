/*
 * Marks a task that can both run on a thread and be cancelled.
 */
package net.rentarex.final_;

import anet.channel.request.Cancelable;

public interface CancelableTask extends Cancelable, Runnable {
}
