package com.example.administrator.peoplewithcertificates.constant;

public class MuckCarConstant {
    public static boolean IS_DEBUG = false;

    private static String MUCKIP = IS_DEBUG ?
            "http://203.0.113.1:8015/" : "http://203.0.113.2:8083/";
    public static String MUCKBASEURL = MUCKIP + "sys_admin/";
    //渣土携带项目基地址
    private static String MUCKIP1 = "http://203.0.113.3:8081/";
    public static String CONSUMPTIVEFIELDURL = MUCKIP1 + "qzhnt/sys_admin/";
    public static final int REFRESH_ALL = 256 + 1;
    public static int RETCODE_SUNCCESS = 0;
    public static String PRIVACY_URL = "http://203.0.113.3:8081/qzhnt/sys_admin/AppHtml/PrivacyPolicy.html";
    public static String SERVICE_AGREEMENT_URL = "http://203.0.113.3:8081/qzhnt/sys_admin/AppHtml/UserAgreement.html";
}
