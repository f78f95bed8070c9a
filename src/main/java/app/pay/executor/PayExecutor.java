/*
 * Payment backend contract: execute turns a request into a response; release frees held resources.
 */
package app.pay.executor;

public interface PayExecutor<T, R> {

    R execute(T t);

    void release();
}
