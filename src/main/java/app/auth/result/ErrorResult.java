/*
 * Failure result with code 3001 whose message is also stored as data.
 */
package app.auth.result;

public class ErrorResult extends ApiResult {

       public ErrorResult(String errMsg) {
        super(3001,errMsg,errMsg);
    }

}
