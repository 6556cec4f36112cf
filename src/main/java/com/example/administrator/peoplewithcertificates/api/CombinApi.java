/*
 * Gives screens one method per server call. Each method asks the Retrofit proxy of HttpPostService
 * for an Observable and passes it to the inherited doHttpDeal. The listener and the activity or
 * fragment go to the HttpManagerApi superclass. Usage is to build a CombinApi with a listener and
 * its lifecycle owner, then call one of the request methods with the fields to send.
 */
package com.example.administrator.peoplewithcertificates.api;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.HttpManagerApi;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextSubListener;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class CombinApi extends HttpManagerApi {
    /**
     * Retrofit proxy for the endpoint interface; it is set in every constructor and shared by all
     * request methods.
     */
    HttpPostService httpService;


    /**
     * 构造
     *
     * @param listener
     * @param rxAppCompatActivity
     */
    public CombinApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
        // The proxy is built from the superclass's Retrofit instance, so each constructor repeats
        // this line; a new constructor that skipped it would leave httpService null, and every
        // request would throw NullPointerException.
        httpService = getRetrofit().create(HttpPostService.class);
    }

    /**
     * Takes HttpOnNextSubListener instead of HttpOnNextListener; otherwise it is the same as the
     * activity constructor above.
     */
    public CombinApi(HttpOnNextSubListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
        httpService = getRetrofit().create(HttpPostService.class);
    }

    /**
     * 构造 for fragment
     *
     * @param listener
     * @param fragment
     */
    public CombinApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        httpService = getRetrofit().create(HttpPostService.class);
    }


    /**
     * 用户登录
     */
    public void login(HashMap<String, String> map) {
        Observable observable = httpService.applogin(map);
        doHttpDeal(observable);
    }

    /**
     * 用户所在部门列表
     */
    public void getUserStationInfo(HashMap<String, String> map) {
        Observable observable = httpService.getUserStationInfo(map);
        doHttpDeal(observable);
    }


    /**
     * 所有部门信息
     */
    public void getAllStationInfo() {
        Observable observable = httpService.getAllStationInfo();
        doHttpDeal(observable);
    }

    /**
     * 切换部门
     */
    public void changeMyStattion(HashMap<String, String> map) {
        Observable observable = httpService.changeMyStattion(map);
        doHttpDeal(observable);
    }


    /**
     * 告警信息
     */
    public void getWarningInfo(HashMap<String, String> map) {
        Observable observable = httpService.getWarningInfo(map);
        doHttpDeal(observable);
    }

    /**
     * 专题详细信息
     */
    public void getThemeContent(HashMap<String, String> map) {
        Observable observable = httpService.getThemeContent(map);
        doHttpDeal(observable);
    }

    /**
     * 专题
     */
    public void getTheme(HashMap<String, String> map) {
        Observable observable = httpService.getTheme(map);
        doHttpDeal(observable);
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode(HashMap<String, String> map) {
        Observable observable = httpService.getVerificationCode(map);
        doHttpDeal(observable);
    }


    /**
     * 注册
     */
    public void regist(HashMap<String, String> map) {
        Observable observable = httpService.regist(map);
        doHttpDeal(observable);
    }

    /**
     * 修改密码
     */
    public void renewPassword(HashMap<String, String> map) {
        Observable observable = httpService.renewPassword(map);
        doHttpDeal(observable);
    }

    /**
     * 初始化密码
     */
    public void initializationPassword(HashMap<String, String> map) {
        Observable observable = httpService.initializationPassword(map);
        doHttpDeal(observable);
    }

    /**
     * 先测后审
     */
    public void unifiedRequest(Map<String, String> map) {
        // The service method declares HashMap, so any Map is first copied into a new HashMap;
        // later changes to the caller's map do not affect the request.
        Observable observable = httpService.unifiedRequest(new HashMap<>(map));
        doHttpDeal(observable);
    }

    /**
     * 车驾管-----查询车牌号信息
     *
     * @param map
     */
    public void carCheckRequest(HashMap<String, String> map) {
        Observable observable = httpService.carCheckRequest(map);
        doHttpDeal(observable);
    }

    /**
     * 车驾管-----车检验查
     *
     * @param map1
     * @param map2
     */
    public void carCheckRequest(Map<String, RequestBody> map1, HashMap<String, String> map2) {
        Observable observable = null;
        // With no file parts, the call falls back to the form-encoded overload of the same
        // endpoint and sends only map2. Otherwise both maps go out as multipart parts. For
        // example, an empty map1 and a map2 of three fields produce a plain form post of those
        // three fields. map1 must not be null, because size() is called on it.
        if (map1.size() == 0) {
            observable = httpService.carCheckRequest(map2);
        } else {
            observable = httpService.carCheckRequest(map1, map2);
        }
        doHttpDeal(observable);
    }


    /**
     * 查验-----查询车牌号信息
     *
     * @param map
     */
    public void debugRequest(HashMap<String, String> map) {
        Observable observable = httpService.debugRequest(map);
        doHttpDeal(observable);
    }

    /**
     * 查验-----
     *
     * @param map1
     * @param map2
     */
    public void debugRequest(Map<String, RequestBody> map1, Map<String, String> map2) {
        Observable observable = null;
        // This is always multipart, even when map1 is empty; unlike carCheckRequest there is no
        // form-encoded fallback.
        observable = httpService.debugRequest(map1, map2);
        doHttpDeal(observable);
    }


    /**
     * 上传车辆信息
     *
     * @param map1
     * @param map2
     */
    public void updateRequest(Map<String, RequestBody> map1, Map<String, String> map2) {
        Observable observable = null;
        observable = httpService.updateRequest(map1, map2);
        doHttpDeal(observable);
    }


    /**
     * 待处理
     */
    public void getProcessed(HashMap<String, String> map) {
        // Calls the service's getNoProcessed; the local and remote method names differ.
        Observable observable = httpService.getNoProcessed(map);
        doHttpDeal(observable);
    }


    /**
     * 上传处理结果
     */
    public void disposeErarly(Map<String, RequestBody> map1, String action, String alarmid, String remak, String userid) {
        // The four strings become separate named parts next to the file parts in map1.
        Observable observable = httpService.disposeErarly(map1, action, alarmid, remak, userid);
        doHttpDeal(observable);
    }

    /**
     * 修改个人头像
     *
     * @param map1
     * @param action
     * @param log_id
     */
    public void changeUserPhoto(Map<String, RequestBody> map1, String action, String log_id) {
        // Sends empty strings for the name and sex parts, so only the parts in map1, action and
        // logid carry content for this call.
        Observable observable = httpService.changeUserPhoto(map1, action, log_id, "", "");
        doHttpDeal(observable);
    }

    /**
     * 车辆登记
     */
    public void siteRegist(Map<String, RequestBody> map1, String action, String user_id, String cph, String fieldID, String time, String inOrOut, String driver, String goods, String phone, String empname) {
        // Each argument is matched by position to a named part in HttpPostService.siteRegist;
        // fieldID is sent under the part name fileid.
        Observable observable = httpService.siteRegist(map1, action, user_id, cph, fieldID, time, inOrOut, driver, goods, phone, empname);
        doHttpDeal(observable);
    }

}
