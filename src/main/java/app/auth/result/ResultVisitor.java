/*
 * Callers handle each result subtype, ExtendedResult or ErrorResult, in its own method.
 */
package app.auth.result;

public interface ResultVisitor {
    void visitExtended(ExtendedResult result);

    void visitError(ErrorResult result);
}
