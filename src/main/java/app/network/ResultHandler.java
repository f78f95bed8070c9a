/*
 * Receives each parsed response body together with the method's matching annotation, which may be
 * null.
 */
package app.network;

import java.lang.annotation.Annotation;

public interface ResultHandler {
    void accept(Object object, Annotation annotation);
}
