package app.permission.core;

import case_.do_.short_.do_;

import io.reactivex.subjects.PublishSubject;

/**
 * One pending permission request; its subject is handed to the caller and fed by completeRequest.
 */
public class PermissionRequest {
    public do_<PermissionResult> subject;

    public PermissionRequest() {
        subject = PublishSubject.case__3();
    }

    // 返回publish
    public do_<PermissionResult> getSubject() {
        return subject;
    }

    // 完成行为
    public void complete() {
        subject.do__6();
    }

    // 提交publish
    public void emit(PermissionResult result) {
        subject.do__8(result);
    }
}
