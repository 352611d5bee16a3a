/*
 * Declares the reading app's backend HTTP API as a Retrofit interface: Retrofit builds the
 * implementation at runtime, and each call turns its annotations and arguments into one request.
 * Every method is a suspend function, so it must be called from a coroutine. Each returns a
 * CommonResponse wrapping its typed payload, which is a single object, a plain List or a
 * PagingBase page. Paths have no leading slash, so they resolve relative to the base URL of the
 * Retrofit instance that creates the service. Write endpoints take a prebuilt RequestBody, so
 * callers choose the encoding and content type themselves.
 */
package com.teltavik.nationalreading.http

import com.teltavik.nationalreading.base.AppParamBase
import com.teltavik.nationalreading.base.BookClassificationBase
import com.teltavik.nationalreading.base.BookDetailsBase
import com.teltavik.nationalreading.base.BookPurchaseRecordsBase
import com.teltavik.nationalreading.base.BookRecordBase
import com.teltavik.nationalreading.base.BookShelfBookBase
import com.teltavik.nationalreading.base.ChapterContentsBase
import com.teltavik.nationalreading.base.ChapterPurchaseRecordsBase
import com.teltavik.nationalreading.base.CommentBase
import com.teltavik.nationalreading.base.CommonResponse
import com.teltavik.nationalreading.base.DailyTaskBase
import com.teltavik.nationalreading.base.FansRankingBase
import com.teltavik.nationalreading.base.HistoricalReadingBase
import com.teltavik.nationalreading.base.HomepageGetDataBase
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.base.LoginBase
import com.teltavik.nationalreading.base.MessageBase
import com.teltavik.nationalreading.base.PagingBase
import com.teltavik.nationalreading.base.PopularSearchesBase
import com.teltavik.nationalreading.base.RechargeRecordBean
import com.teltavik.nationalreading.base.UserBase
import com.teltavik.nationalreading.utils.MMKVUtils
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitService {

    /**
     * 错误日志上报
     */
    @POST("error")
    suspend fun error(@Body error: RequestBody): CommonResponse<Any>
    
    /**
     * 用户信息
     */
    @GET("user/info")
    suspend fun getUserInformation(): CommonResponse<UserBase>

    /**
     * 刷新token
     */
    @GET("refresh_token")
    suspend fun refreshToken(): CommonResponse<LoginBase>

    /**
     * 参数配置
     */
    @GET("param/appParam")
    suspend fun appParam(): CommonResponse<AppParamBase>



    /**
     * 首页获取数据
     */
    @GET("novel/index")
    suspend fun homepageGetData(): CommonResponse<HomepageGetDataBase>
    /**
     * Fetches the category list with a bare GET on classify. It takes no query or path parameters,
     * and its result is a plain List inside CommonResponse rather than a PagingBase page, so one
     * call returns every category the server sends. getByType and getClassificationID below take
     * pageIndex and pageSize instead. For example, getByType(5) sends
     * typeId=5&pageIndex=1&pageSize=20. getClassificationID also requires an orderType string,
     * which Retrofit URL-encodes into the query.
     */
    @GET("classify")
    suspend fun classify(): CommonResponse<List<BookClassificationBase>>
    /**
     * Sends typeId as the only query parameter, so getDailyFeatured(3) requests
     * novel/daily?typeId=3. It has no page parameters, so the server decides how many stories the
     * List holds. The method suspends and its payload type is not Unit, so Retrofit throws
     * HttpException on a non-2xx status and rethrows IOException on network failure. A missing
     * body also throws rather than returning null. Callers therefore need to catch exceptions as
     * well as read the returned CommonResponse.
     */
    @GET("novel/daily")
    suspend fun getDailyFeatured(
        @Query("typeId") typeId: Int
    ): CommonResponse<List<IndexStory>>
    /**
     *不同分类 ID 数据
     */
    @GET("novel/getByType")
    suspend fun getByType(
        @Query("typeId") typeId: Int,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): CommonResponse<PagingBase<IndexStory>>

    /**
     * 分类，筛选获取id下的数据
     */
    @GET("novel/class")
    suspend fun getClassificationID(
        @Query("typeId") typeId: Int,
        @Query("orderType") orderType: String,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): CommonResponse<PagingBase<IndexStory>>
    /**
     * 小说详情
     */
    @GET("novel/{bookId}")
    suspend fun getBookDetails(@Path("bookId") bookId: Int,@Query("qryType") qryType: Int=0): CommonResponse<BookDetailsBase>

    /**
     * 独家阅读是否标记
     */
    @POST("user/chNotify")
    suspend fun chId(@Body chId: RequestBody) : CommonResponse<Any>
    /**
     * 小说详情-章节目录
     */
    @GET("chapter/{novelId}")
    suspend fun getChapter(
        @Path("novelId") novelld: Int,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 10000
    ): CommonResponse<PagingBase<ChapterContentsBase>>

    /**
     * 阅读器-单章节内容
     */
    @GET("chapter/{novelId}/{chapterId}")
    suspend fun getChapterDetails(
        @Path("novelId") novelId: Int,
        @Path("chapterId") chapterId: Int,
        @Query("orderNum") orderNum: Int,
        @Query("chId") chId: Int
    ): CommonResponse<ChapterContentsBase>

    /**
     * 加入书架
     */
    @POST("novel/bookshelf")
    suspend fun addBookshelf(@Body login: RequestBody): CommonResponse<String>

    /**
     * 移出书架
     */

    @DELETE("novel/bookshelf/{novelId}")
    suspend fun removeBookshelf(@Path("novelId") novelId: String): CommonResponse<String>

    /**
     * 获取书架小说
     */
    @GET("novel/bookshelf")
    suspend fun getBookshelf(
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 200
    ): CommonResponse<List<BookShelfBookBase>>

    /**
     * 获取阅读记录
     */
    @GET("user/readHis")
    suspend fun geTreadHis(
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 100
    ): CommonResponse<PagingBase<HistoricalReadingBase>>

    /**
     * 删除阅读记录
     */
    @HTTP(path = "user/readHis", method = "DELETE", hasBody = true)
    suspend fun removeTreadHis(@Body ids: RequestBody): CommonResponse<Any>
    /**
     * 获取消息
     */
    @GET("user/msg")
    suspend fun getMessageList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20
    ): CommonResponse<PagingBase<MessageBase>>
    /**
     * 删除消息
     */
    @HTTP(path = "user/msg", method = "DELETE", hasBody = true)
    suspend fun deleteInformation(@Body ids: RequestBody): CommonResponse<Any>
    /**
     * 章节购买记录
     */
    @GET("user/chapterLog")
    suspend fun getChapterPurchaseRecords(
        @Query("novelId") novelId: Int,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 10000
    ): CommonResponse<PagingBase<ChapterPurchaseRecordsBase>>

    /**
     * 小说消费记录
     */
    @GET("user/novelLog")
    suspend fun getBookPurchaseRecords(): CommonResponse<List<BookPurchaseRecordsBase>>

    /**
     * 充值记录
     */
    @GET("user/payLog")
    suspend fun getRechargeRecord(): CommonResponse<List<RechargeRecordBean>>

    /**
     * 热搜
     */
    @GET("novel/topSearch")
    suspend fun popularSearches(@Query("isRand") isRand: Boolean=false,@Query("num") num: Int=10): CommonResponse<List<PopularSearchesBase>>
    /**
     *搜索
     */
    @GET("novel/search/{key}")
    suspend fun search(@Path("key") key: String): CommonResponse<List<IndexStory>>
    /**
     * 全站推荐：搜索
     */
    @GET("novel/popNovel")
    suspend fun getPopNovel(@Query("novelId") novelId: Int=MMKVUtils.userFrom(), @Query("reqNum") reqNum: Int=20): CommonResponse<List<IndexStory>>
    /**
     * 优惠券
     */
    @GET("user/coupon")
    suspend fun getCoupon(): CommonResponse<List<BookRecordBase>>

    /**
     * 充值
     * */
    @POST("user/recharge")
    suspend fun recharge(@Body recharge: RequestBody): CommonResponse<Any>

    /**
     * 已读
     * */
    @HTTP(path = "user/msg", method = "PUT", hasBody = true)
    suspend fun readMessage(@Body ids: RequestBody): CommonResponse<Any>

    /**
     * 登录
     */
    @POST("login")
    suspend fun login(@Body login: RequestBody): CommonResponse<LoginBase>

    /**
     * 自动购买
     */
    @POST("novel/autoBuy/{novelId}")
    suspend fun addAutoBuyf(@Path("novelId") novelId: Int): CommonResponse<String>

    /**
     * 取消自动购买
     */
    @DELETE("novel/autoBuy/{novelId}")
    suspend fun removeAutoBuyf(@Path("novelId") novelId: Int): CommonResponse<String>

    /**
     * 购买章节
     */
    @POST("chapter/buy/{novelId}")
    suspend fun buy(@Path("novelId") novelId: Int,@Body buy: RequestBody): CommonResponse<List<Int>>
    /**
     * 全本购买
     */
    @POST("novel/buy/{novelId}")
    suspend fun allBuy(@Path("novelId") novelId: Int,): CommonResponse<Any>

    /**
     * 自动购买列表
     * */
    @GET("novel/autoBuy")
    suspend fun automaticPurchase(): CommonResponse<List<IndexStory>>

    /**
     * 获取任务列表
     */
    @GET("task")
    suspend fun getTask(): CommonResponse<List<DailyTaskBase>>

    /**
     * 完成任务
     */
    @POST("task/done")
    suspend fun missionAccomplished(@Body done: RequestBody): CommonResponse<Any>
    /**
     * 粉丝榜单
     */
    @GET("novel/fansRank/{novelId}")
    suspend fun getFansRank(@Path("novelId") novelId: Int): CommonResponse<List<FansRankingBase>>
    /**
     * 发表评论/回复
     */
    @POST("novel/comments")
    suspend fun postComment(@Body comment: RequestBody): CommonResponse<String>
    /**
     * 提交打赏
     */
    @POST("user/reward")
    suspend fun reward(@Body reward: RequestBody): CommonResponse<String>
    /**
     * 获取评论列表
     */
    @GET("novel/comments/{novelId}")
    suspend fun getComments(
        @Path("novelId") novelId: Int,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("pId") pId: Int=-1,
        @Query("isHot") isHot: String=""
    ): CommonResponse<PagingBase<CommentBase>>
}
