package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.ArrayList;

//车辆季度查验详情
public class NewCarCheckInfoModel implements Serializable {

    /**
     * The reply does not carry it; the caller sets the list row's id here.
     */
    private String id;
    private String cph;//车牌号
    private int vehLX;//车辆类型，1 显示车厢高度与加盖照片
    private String vehLXDesc;//车辆类型描述
    private String factory;//生产厂家
    private String brand;//品牌名称
    private String model;//型号
    private String submitTime;//提交时间
    private String checkTime;//查验时间
    private String checkUser;//查验单位
    private String remark;//不合格原因
    /**
     * "" while not yet checked.
     */
    private String checkState;
    private ArrayList<String> alarmDevicePicUrl;//报警装置照片
    private ArrayList<DetailListBean> detailList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCph() {
        return cph;
    }

    public int getVehLX() {
        return vehLX;
    }

    public String getVehLXDesc() {
        return vehLXDesc;
    }

    public String getFactory() {
        return factory;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public String getRemark() {
        return remark;
    }

    public String getCheckState() {
        return checkState;
    }

    public ArrayList<String> getAlarmDevicePicUrl() {
        return alarmDevicePicUrl;
    }

    public ArrayList<DetailListBean> getDetailList() {
        return detailList;
    }

    /**
     * One photo or video group of the inspection.
     */
    public static class DetailListBean implements Serializable {
        private int vType;//分组类型
        private int checkState;//1 合格，2 不合格，0 待查验
        private ArrayList<String> fileUrl;

        public int getVType() {
            return vType;
        }

        public int getCheckState() {
            return checkState;
        }

        public ArrayList<String> getFileUrl() {
            return fileUrl;
        }
    }
}
