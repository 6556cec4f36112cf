package com.example.administrator.peoplewithcertificates.constant;

public class MuckCarConstant {
    public static boolean IS_DEBUG = false;

    private static String MUCKIP = server(IS_DEBUG ?
            "http://203.0.113.1:8015/" : "http://203.0.113.2:8083/");
    public static String MUCKBASEURL = MUCKIP + "sys_admin/";
    //渣土携带项目基地址
    private static String MUCKIP1 = server("http://203.0.113.3:8081/");
    public static String CONSUMPTIVEFIELDURL = MUCKIP1 + "qzhnt/sys_admin/";
    public static final int REFRESH_ALL = 256 + 1;
    public static int RETCODE_SUNCCESS = 0;
    public static String PRIVACY_URL = server("http://203.0.113.3:8081/qzhnt/sys_admin/AppHtml/PrivacyPolicy.html");
    public static String SERVICE_AGREEMENT_URL = server("http://203.0.113.3:8081/qzhnt/sys_admin/AppHtml/UserAgreement.html");

    /** With the system property muckcar.server set (e.g. "http://127.0.0.1:8099/"), url's scheme, host and port are replaced by it; its path is kept. */
    public static String server(String url) {
        String s = System.getProperty("muckcar.server", "");
        return s.isEmpty() ? url : s.replaceAll("/+$", "") + url.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*", "");
    }
}
