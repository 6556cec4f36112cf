/*
 * Declares the server's POST endpoints for Retrofit, which turns each method into a request
 * relative to the client's base URL and returns the response as an Observable of String.
 * Form-encoded methods send one HashMap as form fields. Multipart methods send maps of parts plus
 * single named parts. Several methods share one endpoint path and differ only in what they send.
 */
package com.example.administrator.peoplewithcertificates.api;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Retrofit builds the implementation at runtime, and CombinApi is the caller, so a signature
 * change here must be matched there. getAllStationInfo sends no body and so is not marked
 * form-encoded, because Retrofit rejects a form-encoded method that has no fields.
 */
public interface HttpPostService {


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("rzhy_applogin.json")
    Observable<String> applogin(@FieldMap HashMap<String, String> map);


    /**
     * 角色所相应的部门列表
     */
    @FormUrlEncoded
    @POST("rzhy_stationinfo.json")
    Observable<String> getUserStationInfo(@FieldMap
                                                  HashMap<String, String> map);

    /**
     * 所有部门
     */
    @POST("rzhy_stationlistinfo.json")
    Observable<String> getAllStationInfo();

    /**
     * 切换部门
     */
    @FormUrlEncoded
    @POST("rzhy_stationoperation.json")
    Observable<String> changeMyStattion(@FieldMap HashMap<String, String> map);


    /**
     * 告警
     */
    @FormUrlEncoded
    @POST("rzhy_theme.json")
    Observable<String> getWarningInfo(@FieldMap HashMap<String, String> map);


    /**
     * 专题内容
     */
    @FormUrlEncoded
    @POST("rzhy_themecontent.json")
    Observable<String> getThemeContent(@FieldMap HashMap<String, String> map);

    /**
     * 专题
     */
    @FormUrlEncoded
    @POST("rzhy_themelist.json")
    Observable<String> getTheme(@FieldMap HashMap<String, String> map);


    /**
     * Shares rzhy_personregister.json and its exact signature with regist, so the server can tell
     * a code request from a registration only by the fields in the map.
     */
    @FormUrlEncoded
    @POST("rzhy_personregister.json")
    Observable<String> getVerificationCode(@FieldMap HashMap<String, String> map);


    /**
     * Same endpoint as getVerificationCode; the map's contents decide which operation the server
     * performs.
     */
    @FormUrlEncoded
    @POST("rzhy_personregister.json")
    Observable<String> regist(@FieldMap HashMap<String, String> map);


    /**
     * Changes the password through autumn_updMyPasswd.json, a path outside the rzhy_ prefix used
     * by the other account calls.
     */
    @FormUrlEncoded
    @POST("autumn_updMyPasswd.json")
    Observable<String> renewPassword(@FieldMap HashMap<String, String> map);

    /**
     * 初始化密码
     */
    @FormUrlEncoded
    @POST("rzhy_InitPassWord.json")
    Observable<String> initializationPassword(@FieldMap HashMap<String, String> map);


    /**
     * 先测后审
     */
    @FormUrlEncoded
    @POST("ZtcAlarmServer.aspx")
    Observable<String> unifiedRequest(@FieldMap HashMap<String, String> map);


    /**
     * 车驾管
     */
    @FormUrlEncoded
    @POST("VehicleVerificationQuarter.aspx")
    Observable<String> carCheckRequest(@FieldMap HashMap<String, String> map);

    /**
     * 车驾管
     */
    @Multipart
    @POST("VehicleVerificationQuarter.aspx")
    Observable<String> carCheckRequest(
            @PartMap Map<String, RequestBody> map1,
            @PartMap Map<String, String> map2);


    /**
     * 查验
     */
    @FormUrlEncoded
    @POST("ZtcAppSearchServer.aspx")
    Observable<String> debugRequest(@FieldMap HashMap<String, String> map);

    /**
     * 查验
     */
    @Multipart
    @POST("ZtcAppSearchServer.aspx")
    Observable<String> debugRequest(
            @PartMap Map<String, RequestBody> map1,
            @PartMap Map<String, String> map2);


    /**
     * 车辆登记
     */
    @Multipart
    @POST("ZtcAlarmServer.aspx")
    Observable<String> updateRequest(
            @PartMap Map<String, RequestBody> map1,
            @PartMap Map<String, String> map2);


    @FormUrlEncoded
    @POST("ZtcAlarmServer.aspx")
    Observable<String> getNoProcessed(@FieldMap HashMap<String, String> map);


    /**
     * 提交已处里
     */
    @Multipart
    @POST("ZtcAlarmServer.aspx")
    Observable<String> disposeErarly(
            @PartMap Map<String, RequestBody> map1,
            @Part("action") String action,
            @Part("alarmid") String alarmid,
            @Part("remark") String remak,
            @Part("userid") String userid
    );

    /**
     * 上传头像
     *
     * @param map1
     * @param action
     * @param logid  选一个
     * @param name   选中一个就能够修改昵称
     * @param sex    选中一个就能修改性别
     * @return
     */
    @Multipart
    @POST("ZtcAlarmServer.aspx")
    Observable<String> changeUserPhoto(
            @PartMap Map<String, RequestBody> map1,
            @Part("action") String action,
            @Part("logid") String logid,
            @Part("name") String name,
            @Part("sex") String sex
    );

    /**
     * 车辆登记
     *
     * @param map1
     * @param action
     * @param user_id
     * @param cph
     * @param fileID
     * @param time
     * @param inOrOut
     * @param driver
     * @param goods
     * @param driverPhone
     * @param empName
     * @return
     */
    @Multipart
    @POST("ZtcAlarmServer.aspx")
    Observable<String> siteRegist(
            @PartMap Map<String, RequestBody> map1,
            @Part("action") String action,
            @Part("userid") String user_id,
            @Part("cph") String cph,
            @Part("fileid") String fileID,
            @Part("time") String time,
            @Part("inorout") String inOrOut,
            @Part("driver") String driver,
            @Part("goods") String goods,
            @Part("driverphone") String driverPhone,
            @Part("empname") String empName

    );

}
