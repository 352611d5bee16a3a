/*
 * Shared string keys for stored user, reading and display settings, plus tags that name events
 * passed between screens. The values are only names, so code that writes a value and code that
 * reads it must use the same constant.
 */
package com.teltavik.nationalreading.utils

//用户登录token
const val TOKEN = "token"

//用户名(邮箱地址,电话号码)
const val USER_NAME = "userName"

//书签阅读时间
const val LAST_READING_TIME = "lastReadingTime"

//最后阅读日期
const val LAST_READ_DATE="lastReadDate"

//是否第一次进入应用
const val IS_FIRST_LAUNCH = "isFirstLaunch"

//用户是否登录
const val IS_LOGIN = "isLogin"
//用户是否vip
const val VIP = "vip"
//用户是否svip
const val SVIP = "svip"
//vip到期时间
const val VIP_EXPIRATION_TIME="vipExpirationTime"
//svip到期时间
const val SVIP_EXPIRATION_TIME="svipExpirationTime"
//设备id
const val DEVICE_ID="deviceId"
//广告id
const val ADVERTISING_ID="advertisingID"
//渠道id
const val CHID="chId"
//用户性别
const val SEX="sex"
//用户头像
const val AVATAR="avatar"
//代币
const val COIN="coin"
//优惠卷
const val COUPON="coupon"
//用户来源
const val USER_FROM="userFrom"
//书籍id
const val ID="id"
//主题
const val IS_NIGHT="isNight"
//语言
const val LANGUAGE="language"
//页面翻转的样式
const val PAGE_TURN_STYLE="pageTurnStyle"
//每页背景颜色
const val BACKGROUND_COLOR="backgroundColor"
//阅读字体颜色
const val FONT_COLOR="fontColor"
//阅读字体大小
const val FONT_SIZE="fontSize"
//阅读亮度
const val BRIGHTNESS="brightness"
//亮度是否跟随系统
const val BRIGHTNESS_SYSTEM_ADJUST="brightnessSystemAdjust"
//设备分辨率四等分的网格域时间
const val QUARTER_GRID_TIME="quarterGridTime"
//阅读背景模式
const val READER_BACKGROUND_MODE="readerBackgroundMode"
//搜索历史记录
const val SEARCH_HISTORY="searchHistory"

//事件传递的参数
const val OnUserLoginComplete_EventTag="OnUserLoginComplete"
/**
 * Event tags are plain strings, so listeners match on the value and not the constant name.
 */
const val SwitchTab_EventTag="SwitchTab"
const val onRefresh_welfare_EventTag="onRefresh_welfare"
const val OnUserRefreshComplete_EventTag="OnUserRefreshComplete"
const val OnUserchapterPurchaseCompleted_EventTag="OnUserchapterPurchaseCompleted"
/**
 * For example, this tag's value has no "On" prefix, unlike its constant name.
 */
const val OnReadPagDataHasChanged_EventTag="ReadPagDataHasChanged"
const val BookDetail_refresh_EventTag="bookDetail_refresh"
const val Line_CHANNELID="YOUR_LINE_CHANNEL_ID"
