/*
 * Declares the Retrofit endpoints that RetrofitClient turns into a working implementation. Each
 * one is a suspend call that returns an ApiResult envelope, and Moshi fills its data field with
 * the given bean type. Paths are relative to the base URL, so none may begin with a slash, or
 * Retrofit would drop the /api/ segment. Every request passes through LoggingInterceptor, which
 * adds the Authorization header and logs the fields of form-encoded POSTs.
 */
package com.zalmevia.peixun.api

import com.zalmevia.peixun.bean.AppInfo
import com.zalmevia.peixun.bean.Article
import com.zalmevia.peixun.bean.ArticleContent
import com.zalmevia.peixun.bean.Banner
import com.zalmevia.peixun.bean.Cars
import com.zalmevia.peixun.bean.ChildQues
import com.zalmevia.peixun.bean.Desc
import com.zalmevia.peixun.bean.H5Urls
import com.zalmevia.peixun.bean.OneKeyLoginDto
import com.zalmevia.peixun.bean.QuestionType
import com.zalmevia.peixun.bean.SmsCode
import com.zalmevia.peixun.bean.UserInfo
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    companion object {
        /**
         * Default of the peixun.baseUrl system property, which RetrofitClient reads for its base
         * URL (runs and tests set it to the stub server's http://127.0.0.1:<port>/api/).
         */
        const val BASE_URL = "https://api.sample-host.example/api/"
    }


    //修改密码
    @FormUrlEncoded
    @POST("user/changePassword")
    suspend fun modifyPwd(@Field("newPassword") newPassword: String,
                          @Field("oldPassword") oldPassword: String): ApiResult<Any>

    //发送短信验证码
    @FormUrlEncoded
    @POST("login/sendSmsCode")
    suspend fun sendSmsCode(@Field("mobile") mobile: String): ApiResult<SmsCode?>



    //手机号登录
    @FormUrlEncoded
    @POST("login/byMobile")
    suspend fun loginByMobile(
            @Field("code") code: String,
            @Field("mobile") mobile: String
    ): ApiResult<String?>


    //根据身份证登录
    @FormUrlEncoded
    @POST("login/byIdCard")
    suspend fun loginByIdCard(@Field("idCard") idCard: String, @Field("password") password: String): ApiResult<OneKeyLoginDto?>

    /**
     * Exchanges a one-click accessToken for the same OneKeyLoginDto that loginByIdCard returns;
     * the field name contains token, so the interceptor masks it, and being a /login/ path its
     * response is masked too.
     */
    @FormUrlEncoded
    @POST("login/oneClick")
    suspend fun oneKeyLogin(@Field("accessToken") accessToken: String): ApiResult<OneKeyLoginDto?>

    /**
     * The caller builds the Part, including its form name and media type; data is Any, so only the
     * result code is meaningful.
     */
    @POST("user/compareFace")
    @Multipart
    suspend fun compareFace(@Part part: MultipartBody.Part): ApiResult<Any>

    /**
     * Parameterless GET; data may be null, in which case apiData throws.
     */
    @GET("app/APP03/getAppInfo")
    suspend fun getAppInfo(): ApiResult<AppInfo?>

    @GET("app/APP03/getH5Urls")
    suspend fun getH5Urls(): ApiResult<H5Urls?>

    @GET("user/APP03/getInfo")
    suspend fun getUserInfo(@Query("categoryId") categoryId: Int? = null,
                            @Query("kemu") kemu: Int? = null): ApiResult<UserInfo?>

    /**
     * POST with no body, so the interceptor's POST branch logs no parameters.
     */
    @POST("user/logoff")
    suspend fun logoff(): ApiResult<Any?>


    /**
     * List elements are nullable, so callers must skip null entries even after apiData succeeds.
     */
    @GET("slide/APP03")
    suspend fun getBanner(): ApiResult<List<Banner?>>

    @GET("category/APP03/getMenu")
    suspend fun getMenu(): ApiResult<List<Cars?>>


    /**
     * categoryId is substituted into the {categoryId} path segment.
     */
    @GET("faq/APP03/{categoryId}")
    suspend fun getChildQuesList(@Path("categoryId") categoryId: Int): ApiResult<List<ChildQues?>>

    @GET("faq/APP03")
    suspend fun getHelpTypes(): ApiResult<List<QuestionType?>>


    /**
     * Paged list: categoryId goes in the path, while pageNum, pageSize and tags go in the query
     * string; tags is non-null, so it is always sent.
     */
    @GET("article/APP03/{categoryId}")
    suspend fun getArticleList(@Path("categoryId") categoryId: Int,
                               @Query("pageNum") pageNum: Int,
                               @Query("pageSize") pageSize: Int,
                               @Query("tags") tags: String): ApiResult<List<Article?>>

    /**
     * articleId is a String path segment that Retrofit URL-encodes; data is non-null in the type,
     * but apiData still checks for null.
     */
    @GET("article/APP03/{categoryId}/{articleId}")
    suspend fun getArticleDetail(@Path("categoryId") categoryId: Int, @Path("articleId") articleId: String): ApiResult<ArticleContent>


    /**
     * These three description calls reuse getArticleDetail's route with fixed ids and parse the
     * body as Desc.
     */
    @GET("article/APP03/1/1")
    suspend fun getServiceDesc(): ApiResult<Desc>

    @GET("article/APP03/2/2")
    suspend fun getDisclaimerDesc(): ApiResult<Desc>

    @GET("article/APP03/3/3")
    suspend fun getAboutDesc(): ApiResult<Desc>
}
