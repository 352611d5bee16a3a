/*
 * Keeps app settings, device identifiers and the signed-in user's profile in the default MMKV
 * store, behind one singleton of typed getter and setter pairs. Each pair uses its own fixed key,
 * and each getter returns its default while that key is absent. Reader screens use the display
 * settings, and setUser copies a UserBase into the profile keys on login or resets them on logout.
 * Some String setters delete the key on null or empty input, so the matching getter falls back to
 * its default afterwards.
 */
package com.teltavik.nationalreading.utils

import com.teltavik.nationalreading.base.UserBase
import com.teltavik.nationalreading.widget.ReaderBgStyle
import com.teltavik.nationalreading.widget.ReaderView
import com.tencent.mmkv.MMKV

object MMKVUtils {

    /**
     * Lazy, so the store is opened on first access rather than when the object loads; MMKV must
     * already be initialized by then.
     */
    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    fun isNight(): Boolean = mmkv.decodeBool("isNight", false)

    fun setIsNight(isNight: Boolean) {
        mmkv.encode("isNight", isNight)
    }

    /**
     * 阅读器亮度是否跟随系统
     */
    fun brightnessSystemAdjust(): Boolean = mmkv.decodeBool("brightnessSystemAdjust", true)

    fun setBrightnessSystemAdjust(brightnessSystemAdjust: Boolean) {
        mmkv.encode("brightnessSystemAdjust", brightnessSystemAdjust)
    }

    /**
     * 阅读器亮度
     */
    fun brightness(): Float = mmkv.decodeFloat("brightness", 0f)

    fun setBrightness(brightness: Float) {
        mmkv.encode("brightness", brightness)
    }

    /**
     * 广告id
     */
    fun advertisingID(): String? = mmkv.decodeString("advertisingID", "0")

    fun setAdvertisingID(advertisingID: String) {
        mmkv.encode("advertisingID", advertisingID)
    }

    /**
     * 设备id
     */
    fun deviceId(): String? = mmkv.decodeString("deviceId", "0")

    fun setDeviceId(deviceId: String) {
        mmkv.encode("deviceId", deviceId)
    }

    /**
     * 阅读器背景模式
     * [ReaderBgStyle]
     */
    fun readerBackgroundMode(): Int =
        mmkv.decodeInt("readerBackgroundMode", ReaderBgStyle.EyeShield.type)

    fun setReaderBackgroundMode(readerBackgroundMode: Int) {
        mmkv.encode("readerBackgroundMode", readerBackgroundMode)
    }

    /**
     * 翻页动画
     * [ReaderView.PageTurnStyle]
     */
    fun pageTurnStyle(): Int =
        mmkv.decodeInt("pageTurnStyle", ReaderView.PageTurnStyle.OverLapped.ordinal)

    fun setPageTurnStyle(pageTurnStyle: Int) {
        mmkv.encode("pageTurnStyle", pageTurnStyle)
    }

    /**
     * 阅读器字体大小
     * [FontSize]
     */
    fun fontSize(): Int = mmkv.decodeInt("fontSize", FontSize.Standard.size.toInt())

    fun setFontSize(fontSize: Int) {
        mmkv.encode("fontSize", fontSize)
    }

    /**
     * 阅读器字体颜色
     */
    fun fontColor(): String? = mmkv.decodeString("fontColor", "#373737")

    fun setFontColor(fontColor: String) {
        mmkv.encode("fontColor", fontColor)
    }

    /**
     * 背景颜色
     */
    fun backgroundColor(): String? = mmkv.decodeString("backgroundColor", "#e8e3e1")

    fun setBackgroundColor(backgroundColor: String) {
        mmkv.encode("backgroundColor", backgroundColor)
    }

    /**
     * 最后一次阅读日期
     */
    var lastReadDate: Int
        get() = mmkv.decodeInt(::lastReadDate.name, 0)
        set(value) {
            mmkv.encode(::lastReadDate.name, value)
        }

    /**
     * 最后一次阅读时间
     */
    var lastReadingTime: Long
        get() = mmkv.decodeLong(::lastReadingTime.name, 0L)
        set(value) {
            mmkv.encode(::lastReadingTime.name, value)
        }

    /**
     * 是否首次启动
     */
    fun isFirstLaunch(): Boolean = mmkv.decodeBool("isFirstLaunch", true)

    fun setIsFirstLaunch(isFirstLaunch: Boolean) {
        mmkv.encode("isFirstLaunch", isFirstLaunch)
    }

    /**
     * With null, logs out by clearing the login flag, id, avatar, name, VIP flags, coin, coupon
     * and expiry times. The token, sex and reader settings are left untouched.
     */
    fun setUser(user: UserBase?) {
        if (user == null) {
            setIsLogin(false)
            setId(null)
            setAvatar(null)
            setUserName(null)
            setVip(false)
            setSvip(false)
            setCoin(0)
            setCoupon(0)
            setVipExpirationTime(null)
            setSvipExpirationTime(null)
        } else {
            setIsLogin(true)
            setId(user.userId.toString())
            setAvatar(user.avatar)
            setUserName(user.nickName)
            setCoin(user.coin)
            setCoupon(user.coupon)
            // The VIP and SVIP flags are computed from the expiry times once, at save time, so
            // vip() and svip() keep returning that snapshot until setUser runs again.
            setVip(Utils.afterToday(user.vipExpireTime))
            setSvip(Utils.afterToday(user.sVipExpireTime))
            setVipExpirationTime(user.vipExpireTime)
            setSvipExpirationTime(user.sVipExpireTime)
        }
    }

    /**
     * 是否登入
     */
    fun isLogin(): Boolean = mmkv.decodeBool("isLogin", false)

    fun setIsLogin(isLogin: Boolean) {
        mmkv.encode("isLogin", isLogin)
    }

    /**
     * Returns "" when no token is stored, including after setToken(null) removed it.
     */
    fun token(): String? = mmkv.decodeString("token", "")

    /**
     * Null or empty removes the key rather than storing an empty value.
     */
    fun setToken(token: String?) {
        if (token.isNullOrEmpty()) {
            mmkv.remove("token")
        } else {
            mmkv.encode("token", token)
        }
    }

    fun language(): Int = mmkv.decodeInt("language", 0)

    fun setLanguage(language: Int) {
        mmkv.encode("language", language)
    }

    fun userFrom(): Int = mmkv.decodeInt("userFrom", 0)

    fun setUserFrom(userFrom: Int) {
        mmkv.encode("userFrom", userFrom)
    }

    /**
     * 渠道id
     */
    fun chId(): String? = mmkv.decodeString("chId")

    fun setChId(chId: String) {
        mmkv.encode("chId", chId)
    }


    /**
     * 用户id
     */
    fun id(): String? = mmkv.decodeString("id", "0")

    /**
     * Removing the key on null or empty input makes id() fall back to "0", which is what a
     * logged-out user reads.
     */
    fun setId(id: String?) {
        if (id.isNullOrEmpty()) {
            mmkv.remove("id")
        } else {
            mmkv.encode("id", id)
        }
    }

    /**
     * 金币
     */
    fun coin(): Int = mmkv.decodeInt("coin", 0)

    fun setCoin(coin: Int) {
        mmkv.encode("coin", coin)
    }

    /**
     * 抵扣券
     */
    fun coupon(): Int = mmkv.decodeInt("coupon", 0)

    fun setCoupon(coupon: Int) {
        mmkv.encode("coupon", coupon)
    }

    /**
     * 阅读偏好
     * [Sex.type]
     */
    fun sex(): Int = mmkv.decodeInt("sex", 0)

    fun setSex(sex: Int) {
        mmkv.encode("sex", sex)
    }

    /**
     * 头像
     */
    fun avatar(): String? = mmkv.decodeString("avatar")

    fun setAvatar(avatar: String?) {
        if (avatar.isNullOrEmpty()) {
            mmkv.remove("avatar")
        } else {
            mmkv.encode("avatar", avatar)
        }
    }

    /**
     * 用户昵称
     */
    fun userName(): String? = mmkv.decodeString("userName")

    fun setUserName(userName: String?) {
        if (userName.isNullOrEmpty()) {
            mmkv.remove("userName")
        } else {
            mmkv.encode("userName", userName)
        }
    }

    /**
     * vip
     */
    fun vip(): Boolean = mmkv.decodeBool("vip", false)

    fun setVip(vip: Boolean = false) {
        mmkv.encode("vip", vip)
    }

    /**
     * vip 过期时间
     */
    fun vipExpirationTime(): String? = mmkv.decodeString("vipExpirationTime")

    /**
     * setUser(null) passes null here to reset the expiry time.
     */
    fun setVipExpirationTime(vipExpirationTime: String?) {
        mmkv.encode("vipExpirationTime", vipExpirationTime)
    }

    /**
     * svip
     */
    fun svip(): Boolean = mmkv.decodeBool("svip", false)

    fun setSvip(svip: Boolean = false) {
        mmkv.encode("svip", svip)
    }

    /**
     * svip 过期时间
     */
    fun svipExpirationTime(): String? = mmkv.decodeString("svipExpirationTime")

    fun setSvipExpirationTime(svipExpirationTime: String?) {
        mmkv.encode("svipExpirationTime", svipExpirationTime)
    }

    /**
     * Returns -1 until a value has been written by the same-named setter below.
     */
    fun quarterGridTime(): Int = mmkv.decodeInt("quarterGridTime", -1)

    fun quarterGridTime(quarterGridTime: Int) {
        mmkv.encode("quarterGridTime", quarterGridTime)
    }

    /**
     *搜索历史
     */
    fun searchHistory(): String? = mmkv.decodeString("searchHistory", "")

    fun setSearchHistory(searchHistory: String?) {
        mmkv.encode("searchHistory", searchHistory)
    }

}
