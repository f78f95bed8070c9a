package com.framework.router.interf;

import android.os.Looper;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUserPanel extends IProvider {
    UserInfoFields getUserInfo();

    boolean isLogin();

    /**
     * A bindable field that can also be read and observed like LiveData.
     */
    class Field<T> extends ObservableField<T> {
        private MutableLiveData<T> live;

        public Field() {
        }

        public Field(T value) {
            super(value);
        }

        public T getValue() {
            return get();
        }

        public void observe(LifecycleOwner owner, Observer<? super T> observer) {
            if (live == null) {
                live = get() != null ? new MutableLiveData<>(get()) : new MutableLiveData<>();
                addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            live.setValue(get());
                        } else {
                            live.postValue(get());
                        }
                    }
                });
            }
            live.observe(owner, observer);
        }
    }

    /**
     * The logged-in user's fields. Slots: nickname = name, messageCount = isPaid,
     * lastLoginTime = payExpiredTime, notifyCount = unread messages.
     */
    class UserInfoFields {
        private final Field<String> session = new Field<>();
        private final Field<String> userId = new Field<>();
        private final Field<String> nickname = new Field<>();
        private final Field<String> avatar = new Field<>();
        private final Field<String> phone = new Field<>();
        private final Field<Integer> messageCount = new Field<>();
        private final Field<Long> createTime = new Field<>();
        private final Field<Long> gdServiceId = new Field<>();
        private final Field<Long> gdTerminalId = new Field<>();
        private final Field<Long> lastLoginTime = new Field<>();
        private final Field<Integer> notifyCount = new Field<>(0);
        private final Field<String> shareTitle = new Field<>();
        private final Field<String> shareDesc = new Field<>();
        private final Field<String> shareUrl = new Field<>();

        public void update(String userId, String session, String name, int isPaid, String avatar, Long createTime,
                           Long payExpiredTime, Long gdServiceId, Long gdTerminalId, String inviteCode) {
            this.userId.set(userId);
            this.session.set(session);
            nickname.set(name);
            messageCount.set(isPaid);
            this.avatar.set(avatar);
            this.createTime.set(createTime);
            lastLoginTime.set(payExpiredTime);
            this.gdServiceId.set(gdServiceId);
            this.gdTerminalId.set(gdTerminalId);
        }

        public void clear() {
            update(null, null, null, 0, null, null, null, null, null, null);
            phone.set(null);
            notifyCount.set(0);
        }

        public Field<String> getSession() {
            return session;
        }

        public void setSession(String value) {
            session.set(value);
        }

        public Field<String> getUserId() {
            return userId;
        }

        public void setUserId(String value) {
            userId.set(value);
        }

        public Field<String> getNickname() {
            return nickname;
        }

        public void setNickname(String value) {
            nickname.set(value);
        }

        public Field<String> getAvatar() {
            return avatar;
        }

        public void setAvatar(String value) {
            avatar.set(value);
        }

        public void setPhone(String value) {
            phone.set(value);
        }

        public Field<Integer> getMessageCount() {
            return messageCount;
        }

        public void setMessageCount(int value) {
            messageCount.set(value);
        }

        public void setCreateTime(long value) {
            createTime.set(value);
        }

        public Field<Long> getGdServiceId() {
            return gdServiceId;
        }

        public void setGdServiceId(long value) {
            gdServiceId.set(value);
        }

        public Field<Long> getGdTerminalId() {
            return gdTerminalId;
        }

        public void setGdTerminalId(long value) {
            gdTerminalId.set(value);
        }

        public Field<Long> getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(long value) {
            lastLoginTime.set(value);
        }

        public Field<Integer> getNotifyCount() {
            return notifyCount;
        }

        public void setUnreadCount(int value) {
            notifyCount.set(value);
        }

        public Field<String> getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String value) {
            shareTitle.set(value);
        }

        public Field<String> getShareDesc() {
            return shareDesc;
        }

        public void setShareContent(String value) {
            shareDesc.set(value);
        }

        public Field<String> getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String value) {
            shareUrl.set(value);
        }

        /**
         * The user as the API knows it: userId and session.
         */
        public com.framework.data.entity.UserInfo getUserBean() {
            com.framework.data.entity.UserInfo user = new com.framework.data.entity.UserInfo();
            user.userId = userId.get();
            user.session = session.get();
            return user;
        }

        public Account getAccount() {
            return new Account(session.get());
        }

        public static class Account {
            private final String token;

            public Account(String token) {
                this.token = token;
            }

            public String getToken() {
                return token;
            }
        }
    }
}
