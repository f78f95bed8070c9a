/*
 * Copies an ApiResult and parses its data into a RouteResult; the field initializer runs after
 * super(result), so data is already copied.
 */
package app.auth.result;

import track.query.model.RouteResult;

public final class ExtendedResult extends ApiResult {
    public RouteResult extra = RouteResult.parseRoute(getData());

    public ExtendedResult(ApiResult result) {
        super(result);
    }

    public final RouteResult getExtra() {
        return extra;
    }
}
