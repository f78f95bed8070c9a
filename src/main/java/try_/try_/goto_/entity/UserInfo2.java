package try_.try_.goto_.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Property;

/**
 * The stored login record (table USER_INFO_TABLE, read and written by UserInfoTableDao). The accessors
 * carry other names than their fields; each one's field is named beside it.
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

    public String getName() { // userId
        return userId;
    }

    public void setName(String userId) {
        this.userId = userId;
    }

    public String getUrl() { // name
        return name;
    }

    public void setUrl(String name) {
        this.name = name;
    }

    public String getDescription() { // avatar
        return avatar;
    }

    public void setDescription(String avatar) {
        this.avatar = avatar;
    }

    public String getMustUpdate() { // mobile
        return mobile;
    }

    public void setMustUpdate(String mobile) {
        this.mobile = mobile;
    }

    public int getVersion() { // isPaid
        return isPaid;
    }

    public void setVersion(int isPaid) {
        this.isPaid = isPaid;
    }

    public Long getCreateTime() { // createTime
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

    public Long getStatus() { // gdServiceId
        return gdServiceId;
    }

    public void setStatus(Long gdServiceId) {
        this.gdServiceId = gdServiceId;
    }

    public Long getUserId() { // gdTerminalId
        return gdTerminalId;
    }

    public void setUserId(Long gdTerminalId) {
        this.gdTerminalId = gdTerminalId;
    }

    public String getToken() { // inviteCode
        return inviteCode;
    }

    public void setToken(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getPhone() { // token
        return token;
    }

    public void setPhone(String token) {
        this.token = token;
    }
}
