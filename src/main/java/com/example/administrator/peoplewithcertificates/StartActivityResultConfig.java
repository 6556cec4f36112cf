/*
 * Holds request codes for startActivityForResult, grouped by feature. The values do not overlap
 * within this class.
 */
package com.example.administrator.peoplewithcertificates;

/**
 * 存放startActivityResult的code
 *
 */

public class StartActivityResultConfig {

    /**
     * info模块常用code
     */
    public static final int USERINFOCHANGE=101;
    /**
     * Callers match these values in onActivityResult, so changing one means updating both the
     * sender and the receiver.
     */
    public static final int REQUESTUSERINFO=102;

    public static final int EXAMINESUSSESS=103;
    public static final int CONSUMPTIONFILEDSUBSUCCESS=104;
    /**
     * 1.安装未知来源权限
     */
    public static final int REQUEST_CODE_APP_INSTALL = 261;
    /**
     * 2.法律法天升级
     */
    public static final int LAW_UPDATE = 262;
    /**
     * 3.监督升级
     */
    public static final int SUPERVISE_UPDATE = 263;
}
