/*
 * Wraps the account endpoints (verification code, code login, one-key quick login, profile, share
 * info and logout) as RxJava streams, and keeps UserManger's session state in step with their
 * responses. Each call creates a UserApi through ApiClient and composes it with
 * ContextCallAdapter. A login that returns code 0 stores a new session and user id through
 * UserManger's login, and profile fetches then copy the returned user into UserManger. One-key
 * login runs its steps in order: preVerify, SecVerify's verify, the mobileQuickLogin request, then
 * fetchUserInfo. The tracker that fetchUserInfo calls is injected by ARouter inside the
 * constructor.
 */
package com.framework.self.login;

import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.UserManger;
import com.framework.constant.UserProperty;
import com.framework.data.BaseEntity;
import com.framework.data.CusFilter;
import com.framework.data.bean.CodeLoginBean;
import com.framework.data.bean.GetCodeBean;
import com.framework.data.bean.QuickLoginBean;
import com.framework.data.entity.LoginEntity;
import com.framework.data.entity.ShareEntity;
import com.framework.data.entity.UserInfo;
import com.framework.data.entity.UserInfoEntity;
import com.framework.proguard.KeepClassName;
import com.framework.router.interf.ITracker;
import com.mob.secverify.OperationCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import retrofit2.http.Body;
import retrofit2.http.POST;

@KeepClassName
public class UserModel {

    /**登陆接口*/
    public interface UserApi {

        @POST("queryUser")
        Observable<BaseEntity<UserInfoEntity>> getUserProfile();

        @POST("queryShareInfo")
        Observable<BaseEntity<ShareEntity>> getShareInfo();

        /**
         * getUserProfile and getUserInfo both post to queryUser and differ only by the
         * CusFilter(1) annotation. fetchUserInfoIfLoggedIn uses getUserInfo, while fetchUserInfo
         * uses getUserProfile.
         */
        @CusFilter(1)
        @POST("queryUser")
        Observable<BaseEntity<UserInfoEntity>> getUserInfo();

        @POST("requestLoginVerifyCode")
        Observable<BaseEntity> requestLoginCode(@Body GetCodeBean bean);

        @POST("mobileVerifyCodeLogin")
        Observable<BaseEntity<LoginEntity>> loginWithCode(@Body CodeLoginBean bean);

        @POST("mobileQuickLogin")
        Observable<BaseEntity<LoginEntity>> quickLogin(@Body QuickLoginBean bean);

        @POST("logout")
        Observable<BaseEntity> logout();

    }

    /**
     * Filled from ARouter's ITracker service by the constructor's inject call; fetchUserInfo calls
     * startTrackReport on it after each valid profile response.
     */
    @Autowired
    public ITracker tracker;

    public UserModel() {
        // ARouter's inject hands this object to UserModel$$ARouter$$Autowired, which sets tracker.
        // It has to run before any fetchUserInfo stream delivers a profile, since that path
        // dereferences tracker.
        ARouter.getInstance().inject(this);
    }

    /**
     * Posts the phone number, wrapped in a GetCodeBean, to requestLoginVerifyCode and passes the
     * BaseEntity on without inspecting its code, so the caller decides what a nonzero code means.
     */
    public Observable<BaseEntity> requestLoginCode(String phone) {
        return ApiClient.getInstance().create(UserApi.class).requestLoginCode(new GetCodeBean(phone))
                .compose(new ContextCallAdapter<>(null));
    }

    /**
     * refreshUserManager runs for every response that reaches the map, without checking its code,
     * so any delivered reply triggers UserManger's logout. If the request errors, the map never
     * runs and local state is left as it was.
     */
    public Observable<BaseEntity> logout() {
        return ApiClient.getInstance().create(UserApi.class).logout()
                .compose(new ContextCallAdapter<>(null))
                .map(UserModel::refreshUserManager);
    }

    /**
     * Static so logout can use it as a method reference; it returns its argument unchanged, which
     * makes the logout a side effect on the way through.
     */
    public static BaseEntity refreshUserManager(BaseEntity baseEntity) throws Exception{
        UserManger.getInstance().logout();
        return baseEntity;
    }


    /**
     * Emits the full profile UserInfo, not the LoginEntity: the session from the login response is
     * stored first, and then fetchUserInfo loads and emits the profile.
     */
    public Observable<UserInfo> loginByCode(String phone, String code) {
        return ApiClient.getInstance().create(UserApi.class).loginWithCode(new CodeLoginBean(phone, code))
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity<LoginEntity>, LoginEntity>() {
                    @Override
                    public LoginEntity apply(BaseEntity<LoginEntity> entity) throws Exception {
                        // Only code 0 creates a session; the new UserInfo carries just session and
                        // userId until fetchUserInfo passes the full user to updateUserInfo.
                        if (entity.code == 0) {
                            UserInfo userInfo = new UserInfo();
                            userInfo.session = entity.result.session;
                            userInfo.userId = entity.result.userId;
                            UserManger.getInstance().login(userInfo);
                            return entity.result;
                        }
                        return null;
                    }
                })
                .flatMap(new Function<LoginEntity, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(LoginEntity v) throws Exception {
                        // The LoginEntity is dropped here; the stream switches to the profile
                        // request and emits its UserInfo instead.
                        return fetchUserInfo();
                    }
                });
    }

    /**
     * Copies the share URL, content and title onto the current user only when the code is 0 and a
     * result exists. The emitted value is the result either way, and nothing is emitted without a result.
     */
    public Observable<ShareEntity> getShareInfo() {
        return ApiClient.getInstance().create(UserApi.class).getShareInfo()
                .compose(new ContextCallAdapter<>(null))
                .doOnNext(new Consumer<BaseEntity<ShareEntity>>() {
                    @Override
                    public void accept(BaseEntity<ShareEntity> v) throws Exception {
                        // doOnNext runs before the filter below and so sees every response. Code
                        // and result are both checked here because the filter tests only the
                        // result.
                        if (v.code == 0 && v.result != null) {
                            UserManger.getInstance().getUserInfo().setShareUrl(v.result.getShareUrl());
                            UserManger.getInstance().getUserInfo().setShareContent(v.result.getContent());
                            UserManger.getInstance().getUserInfo().setShareTitle(v.result.getTitle());
                        }
                    }
                })
                .filter(v -> v.result != null)
                .map(new Function<BaseEntity<ShareEntity>, ShareEntity>() {
                    @Override
                    public ShareEntity apply(BaseEntity<ShareEntity> v) throws Exception {
                        return v.result;
                    }
                });
    }

    /**
     * The login check runs when this method is called, not on subscription. A stream built before
     * login therefore stays empty even if it is subscribed to afterwards.
     */
    public Observable<UserInfo> fetchUserInfoIfLoggedIn() {
        if (UserManger.getInstance().isLogin()) {
            return ApiClient.getInstance().create(UserApi.class).getUserInfo()
                    .compose(new ContextCallAdapter<>(null))
                    .doOnNext(new Consumer<BaseEntity<UserInfoEntity>>() {
                        @Override
                        public void accept(BaseEntity<UserInfoEntity> v) throws Exception {
                            // The cached user is replaced only when code is 0 and both result and
                            // user are present; unlike fetchUserInfo, this path does not start
                            // tracker reporting.
                            if (v.code == 0 && v.result != null && v.result.user != null) {
                                UserManger.getInstance().updateUserInfo(UserProperty.ALL, v.result.user);
                            }
                        }
                    })
                    .map(new Function<BaseEntity<UserInfoEntity>, UserInfo>() {
                        @Override
                        public UserInfo apply(BaseEntity<UserInfoEntity> v) throws Exception {
                            // A missing result, e.g. for an expired session, fails the stream, so
                            // the caller resets the login.
                            return v.result.user;
                        }
                    });
        }

        // Not logged in: the stream completes at once with no item and no error, so subscribers
        // see only onComplete.
        return Observable.empty();
    }

    /**
     * Loads the profile through getUserProfile; loginByCode and verifyAndQuickLogin both end with
     * this step.
     */
    public Observable<UserInfo> fetchUserInfo() {
        return ApiClient.getInstance().create(UserApi.class).getUserProfile()
                .compose(new ContextCallAdapter<>(null))
                .doOnNext(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> v) throws Exception {
                        if (v.code == 0 && v.result != null && v.result.user != null) {
                            UserManger.getInstance().updateUserInfo(UserProperty.ALL, v.result.user);

                            // The service and terminal ids come from the user object just stored,
                            // so reporting starts only after a valid profile, and it is called
                            // again on every such fetch.
                            tracker.startTrackReport(v.result.user.gdServiceId, v.result.user.gdTerminalId);
                        }
                    }
                })
                .map(new Function<BaseEntity<UserInfoEntity>, UserInfo>() {
                    @Override
                    public UserInfo apply(BaseEntity<UserInfoEntity> v) throws Exception {
                        // A missing result fails the stream, so the login screen reports the failure.
                        return v.result.user;
                    }
                });
    }

    /**
     * Starts the one-key login only after preVerify emits. A pre-verification failure reaches the
     * subscriber as an error, and SecVerify.verify is then never called.
     */
    public Observable<UserInfo> fetchUserInfoAfterPreVerify() {
        return preVerify().flatMap(s -> {
            if (s) {
                return verifyAndQuickLogin();
            }
            return null;
        });
    }

    /**
     * Bridges SecVerify's callback into an Observable. A PublishSubject delivers only to observers
     * already subscribed, so the returned stream must be subscribed before SecVerify calls back.
     */
    public final Observable<Boolean> preVerify() {
        final PublishSubject<Boolean> subject = PublishSubject.create();
        SecVerify.preVerify(new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                // 预取号成功, 之后可以调用一键验证接口
                subject.onNext(true);
                subject.onComplete();
            }

            @Override
            public void onFailure(VerifyException e) {
                // Only the message is kept; the VerifyException is not attached as the cause.
                subject.onError(new Throwable(e.getMessage()));
                subject.onComplete();
            }
        });

        return subject;
    }



    /**
     * Each subscription emits one object, which defers SecVerify.verify until subscribe time.
     * Every stage then feeds the next: VerifyResult, then the quick-login LoginEntity, then the
     * profile UserInfo.
     */
    public final Observable<UserInfo> verifyAndQuickLogin() {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // The emitter never calls onComplete, so the chain ends only through an error or
                // disposal.
                emitter.onNext(new Object());
            }
        })

                .flatMap(new Function<Object, ObservableSource<VerifyResult>>() {
                    @Override
                    public ObservableSource<VerifyResult> apply(Object o) throws Exception {
                        return verifyOneKey(o);
                    }
                })
                .flatMap(new Function<VerifyResult, ObservableSource<LoginEntity>>() {
                    @Override
                    public ObservableSource<LoginEntity> apply(VerifyResult v) throws Exception {
                        return quickLogin(v);
                    }
                })
                .flatMap(new Function<LoginEntity, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(LoginEntity v) throws Exception {
                        return fetchUserInfo();
                    }
                });

    }

    /**
     * Sends the token, opToken and operator from SecVerify's result to mobileQuickLogin in a
     * QuickLoginBean. On code 0 it stores session and userId through UserManger's login, exactly
     * as loginByCode does.
     */
    public final Observable<LoginEntity> quickLogin(VerifyResult v) {
        return ApiClient.getInstance().create(UserApi.class)
                .quickLogin(new QuickLoginBean(v.getToken(), v.getOpToken(), v.getOperator()))
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity<LoginEntity>, LoginEntity>() {
                    @Override
                    public LoginEntity apply(BaseEntity<LoginEntity> entity) throws Exception {
                        if (entity.code == 0) {
                            UserInfo userInfo = new UserInfo();
                            userInfo.session = entity.result.session;
                            userInfo.userId = entity.result.userId;
                            UserManger.getInstance().login(userInfo);
                            return entity.result;
                        }
                        return null;
                    }
                });

    }

    /**
     * On success this emits the VerifyResult and completes, and a VerifyException is passed on as
     * the error. onOtherLogin and onUserCanceled both error with the same RuntimeException
     * message, so callers cannot tell those two apart from the error alone.
     */
    public final ObservableSource<VerifyResult> verifyOneKey(final Object d) {
        final PublishSubject<VerifyResult> subject = PublishSubject.create();
        SecVerify.verify(new VerifyCallback() {

            @Override
            public void onComplete(VerifyResult data) {
                subject.onNext(data);
                subject.onComplete();
            }

            @Override
            public void onFailure(VerifyException e) {
                subject.onError(e);
                subject.onComplete();
            }

            @Override
            public void onOtherLogin() {
                subject.onError(new RuntimeException("用户取消"));
                subject.onComplete();
            }

            @Override
            public void onUserCanceled() {
                subject.onError(new RuntimeException("用户取消"));
                subject.onComplete();
            }
        });
        return subject;
    }

}
