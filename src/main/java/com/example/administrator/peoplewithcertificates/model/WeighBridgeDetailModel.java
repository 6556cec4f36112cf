/*
 * Serializable bean for one record with String weight and time fields, a list of ImgBean entries
 * and a list of nested VehicleInfo records. Each nested record carries its own list of
 * CarInfoModel.DriversBean. Every member is reached through plain getters and setters with no
 * parsing or checks, so callers do any conversion themselves.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.ArrayList;

public class WeighBridgeDetailModel implements Serializable {
    private String XMMC;

    public String getXMMC() {
        return XMMC;
    }

    public void setXMMC(String XMMC) {
        this.XMMC = XMMC;
    }

    private String CarNumber;
    /**
     * The weights CrossWeight, Tare, NetWeigth, DeductWeigth and TrueWeight are Strings, so any
     * arithmetic on them needs parsing first. For example, Double.parseDouble("12.5") gives 12.5,
     * while null or non-numeric text throws.
     */
    private String CrossWeight;
    private String Tare;
    private String NetWeigth;
    private String DeductWeigth;
    private String TrueWeight;
    private String CrossWeightTime;
    private String TareTime;
    private String PassID;
    /**
     * ISAlarm is text here, whereas WeighBridgeInformationModel keeps IS_ALARM as an int. Values
     * from the two classes compare only after converting one side.
     */
    private String ISAlarm;
    private String Cameraimg;
    private String RecordTime;
    private String AlarmType;
    /**
     * Within this file the name VehicleInfo resolves to the nested class below, which hides the
     * package's top-level VehicleInfo. This list therefore holds
     * WeighBridgeDetailModel.VehicleInfo records, and code elsewhere must qualify or import the
     * nested name to use them. The field also shares its name with the type, which Java allows
     * because fields and types live in separate namespaces.
     */
    private ArrayList<VehicleInfo> VehicleInfo;
    /**
     * Both lists stay null until their setters run. Images arrive as ImgBean entries, kept apart
     * from the single Cameraimg string.
     */
    private ArrayList<ImgBean> img;

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        // Capitalised fields are assigned without this because each parameter differs from its
        // field only in letter case.
        CarNumber = carNumber;
    }

    public String getCrossWeight() {
        return CrossWeight;
    }

    public void setCrossWeight(String crossWeight) {
        CrossWeight = crossWeight;
    }

    public String getTare() {
        return Tare;
    }

    public void setTare(String tare) {
        Tare = tare;
    }

    public String getNetWeigth() {
        return NetWeigth;
    }

    public void setNetWeigth(String netWeigth) {
        NetWeigth = netWeigth;
    }

    public String getDeductWeigth() {
        return DeductWeigth;
    }

    public void setDeductWeigth(String deductWeigth) {
        DeductWeigth = deductWeigth;
    }

    public String getTrueWeight() {
        return TrueWeight;
    }

    public void setTrueWeight(String trueWeight) {
        TrueWeight = trueWeight;
    }

    public String getCrossWeightTime() {
        return CrossWeightTime;
    }

    public void setCrossWeightTime(String crossWeightTime) {
        CrossWeightTime = crossWeightTime;
    }

    public String getTareTime() {
        return TareTime;
    }

    public void setTareTime(String tareTime) {
        TareTime = tareTime;
    }

    public String getPassID() {
        return PassID;
    }

    public void setPassID(String passID) {
        PassID = passID;
    }

    public String getISAlarm() {
        return ISAlarm;
    }

    public void setISAlarm(String ISAlarm) {
        this.ISAlarm = ISAlarm;
    }

    public ArrayList<ImgBean> getImg() {
        return img;
    }

    public void setImg(ArrayList<ImgBean> img) {
        this.img = img;
    }

    public String getCameraimg() {
        return Cameraimg;
    }

    public void setCameraimg(String cameraimg) {
        Cameraimg = cameraimg;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(String recordTime) {
        RecordTime = recordTime;
    }

    public String getAlarmType() {
        return AlarmType;
    }

    public void setAlarmType(String alarmType) {
        AlarmType = alarmType;
    }

    public ArrayList<VehicleInfo> getVehicleInfo() {
        return VehicleInfo;
    }

    public void setVehicleInfo(ArrayList<VehicleInfo> VehicleInfo) {
        this.VehicleInfo = VehicleInfo;
    }

    /**
     * Static nested class holding one image string. It is Serializable, so the img list can be
     * serialized along with the outer object.
     */
    public static class ImgBean implements Serializable {

        private String Img;

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }
    }

    /**
     * Nested record with String fields and a Drivers list. Java serialization of it succeeds only
     * if the DriversBean objects in that list are Serializable too.
     */
    public static class VehicleInfo implements Serializable {

        private String Cph;
        private String Vseqnid;
        private String SVNum;
        private String EmpId;
        private String TeamNo;
        private String SafePerson;
        private String SafePersonTele;
        private String VehLx;
        private ArrayList<CarInfoModel.DriversBean> Drivers;

        public String getCph() {
            return Cph;
        }

        public void setCph(String cph) {
            Cph = cph;
        }

        public String getVseqnid() {
            return Vseqnid;
        }

        public void setVseqnid(String vseqnid) {
            Vseqnid = vseqnid;
        }

        public String getSVNum() {
            return SVNum;
        }

        public void setSVNum(String SVNum) {
            this.SVNum = SVNum;
        }

        public String getEmpId() {
            return EmpId;
        }

        public void setEmpId(String EmpId) {
            this.EmpId = EmpId;
        }

        public String getTeamNo() {
            return TeamNo;
        }

        public void setTeamNo(String TeamNo) {
            this.TeamNo = TeamNo;
        }

        public String getSafePerson() {
            return SafePerson;
        }

        public void setSafePerson(String SafePerson) {
            this.SafePerson = SafePerson;
        }

        public String getSafePersonTele() {
            return SafePersonTele;
        }

        public void setSafePersonTele(String SafePersonTele) {
            this.SafePersonTele = SafePersonTele;
        }

        public String getVehLx() {
            return VehLx;
        }

        public void setVehLx(String VehLx) {
            this.VehLx = VehLx;
        }

        public ArrayList<CarInfoModel.DriversBean> getDrivers() {
            return Drivers;
        }

        public void setDrivers(ArrayList<CarInfoModel.DriversBean> Drivers) {
            this.Drivers = Drivers;
        }
    }
}
