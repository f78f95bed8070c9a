package try_.try_.goto_.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Property;

/**
 * The stored login record (table USER_INFO_TABLE, read and written by UserInfoTableDao). The accessors
 * getVersion and getUpdateTime carry other names than their fields; each one's field is named beside
 * it.
 */
@Entity(nameInDb = "USER_INFO_TABLE")
public class UserInfo2 implements Copyable {
    @Id
    private Long id;
    @Index(unique = true)
    @Property(nameInDb = "userId")
    private String userId;
    private String name;
    private String avatar;
    private String mobile;
    private int isPaid;
    private Long createTime;
    private Long payExpiredTime;
    private Long gdServiceId;
    private Long gdTerminalId;
    private String inviteCode;
    private String token;

    public UserInfo2(Long id, String userId, String name, String avatar, String mobile, int isPaid, Long createTime, Long payExpiredTime, Long gdServiceId, Long gdTerminalId, String inviteCode, String token) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.mobile = mobile;
        this.isPaid = isPaid;
        this.createTime = createTime;
        this.payExpiredTime = payExpiredTime;
        this.gdServiceId = gdServiceId;
        this.gdTerminalId = gdTerminalId;
        this.inviteCode = inviteCode;
        this.token = token;
    }

    public UserInfo2() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getVersion() { // isPaid
        return isPaid;
    }

    public void setVersion(int isPaid) {
        this.isPaid = isPaid;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() { // payExpiredTime
        return payExpiredTime;
    }

    public void setUpdateTime(Long payExpiredTime) {
        this.payExpiredTime = payExpiredTime;
    }

    public Long getGdServiceId() {
        return gdServiceId;
    }

    public void setGdServiceId(Long gdServiceId) {
        this.gdServiceId = gdServiceId;
    }

    public Long getGdTerminalId() {
        return gdTerminalId;
    }

    public void setGdTerminalId(Long gdTerminalId) {
        this.gdTerminalId = gdTerminalId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
