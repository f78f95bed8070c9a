/*
 * Wraps a PublishSubject that passes one permission result to whoever subscribed before emit is
 * called, then completes.
 */
package app.permission.core;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class PermissionRequest {
    public Subject<PermissionResult> subject;

    public PermissionRequest() {
        subject = PublishSubject.create();
    }

    // 返回publish
    public Subject<PermissionResult> getSubject() {
        return subject;
    }

    // 完成行为
    public void complete() {
        subject.onComplete();
    }

    // 提交publish
    public void emit(PermissionResult result) {
        subject.onNext(result);
    }
}
