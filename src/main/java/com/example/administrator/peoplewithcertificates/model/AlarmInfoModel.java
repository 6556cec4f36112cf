/*
 * Serializable carrier for one alarm record, made of mostly String fields, one int, two String
 * lists and two lists of the nested driver and photo beans. Several fields differ only in letter
 * case: CompanyName/COMPANYNAME, Empid/EMPID, SvNum/SVNUM, SafePerson/SAFEPERSON,
 * SafePersonTele/SAFEPERSONTELE, photo/PHOTO and drivers/DRIVERS. Each of these has its own getter
 * and setter, and no code copies values between them, so a reader must use the one that was
 * actually filled. All accessors store and return values as they are, with no null handling.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or renaming a member changes that id and stops older serialized instances from being read back.
 */
public class AlarmInfoModel implements Serializable{

    private String isLine;
    private String  fileId;
    /**
     * Kept apart from COMPANYNAME below; setting one leaves the other null.
     */
    private String CompanyName;
    private String alarmisline;
    /**
     * Kept apart from EMPID, and likewise SvNum from SVNUM and SafePerson from SAFEPERSON.
     */
    private String Empid;
    private String Title;
    private String PID;
    private String clientinfo_id;
    private String Is_Deal;
    /**
     * alarm_id and ALARMID are two separate fields with separate accessors.
     */
    private String alarm_id;
    private String url;
    private String reamrk;
    private String ALARM_TYPE;
    private String PASSTIME;
    private String MapLat;
    private String MapLon;
    private String SSQY;

    private String VEHLX;
    private String ALARMID;
    private String CPH;
    private String CPHM;
    /**
     * The only primitive field, so it reads as 0 rather than null when never set.
     */
    private int ContType;
    private String VSEQNID;
    private String EMPID;
    private String COMPANYNAME;
    private String RECORDTIME;
    private String DEAL_TYPE;
    private String CRAWLNAME;
    private String ID;
    private String DEALREMARK;
    private String SVNUM;
    private String SAFEPERSON;
    private String SAFEPERSONTELE;
    private String DealUser;
    private String DealTime;
    private String sslon;
    private String sslat;
    private String isSmartCar;//是否是良运车
    private String CarType;
    private String SvNum;
    private String SafePerson;
    private String SafePersonTele;
    /**
     * photo and PHOTO, like drivers and DRIVERS, are independent lists that may each be null.
     */
    private ArrayList<PhotoBean> photo;
    private ArrayList<DriversBean> drivers;
    private ArrayList<DriversBean> DRIVERS;
    private String ISJG;
    private String ISNOJG;
    private ArrayList<PhotoBean> PHOTO;
    /**
     * ContractName and ContractTel are two separate lists; nothing here keeps their sizes or
     * orders matched.
     */
    private ArrayList<String>ContractName;
    private ArrayList<String>ContractTel;

    /**
     * CPHM and CPH are separate fields, each returned only by its own getter.
     */
    public String getCPHM() {
        return CPHM;
    }

    public void setCPHM(String CPHM) {
        this.CPHM = CPHM;
    }

    public String getMapLon() {
        return MapLon;
    }

    public void setMapLon(String mapLon) {
        MapLon = mapLon;
    }

    public String getMapLat() {
        return MapLat;
    }

    public void setMapLat(String mapLat) {
        MapLat = mapLat;
    }

    public String getPASSTIME() {
        return PASSTIME;
    }

    public void setPASSTIME(String PASSTIME) {
        this.PASSTIME = PASSTIME;
    }

    public String getALARM_TYPE() {
        return ALARM_TYPE;
    }

    public void setALARM_TYPE(String ALARM_TYPE) {
        this.ALARM_TYPE = ALARM_TYPE;
    }

    public String getSslon() {
        return sslon;
    }

    public void setSslon(String sslon) {
        this.sslon = sslon;
    }

    public String getSslat() {
        return sslat;
    }

    public void setSslat(String sslat) {
        this.sslat = sslat;
    }

    /**
     * Returns only CompanyName; it is null if just COMPANYNAME was filled.
     */
    public String getCompanyName() {

        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getEmpid() {
        return Empid;
    }

    public void setEmpid(String empid) {
        Empid = empid;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAlarm_id() {
        return alarm_id;
    }

    public void setAlarm_id(String alarm_id) {
        this.alarm_id = alarm_id;
    }

    public String getIs_Deal() {
        return Is_Deal;
    }

    public void setIs_Deal(String is_Deal) {
        Is_Deal = is_Deal;
    }

    public String getReamrk() {
        return reamrk;
    }

    public void setReamrk(String reamrk) {
        this.reamrk = reamrk;
    }

    public String getClientinfo_id() {
        return clientinfo_id;
    }

    public void setClientinfo_id(String clientinfo_id) {
        this.clientinfo_id = clientinfo_id;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getAlarmisline() {
        return alarmisline;
    }

    public void setAlarmisline(String alarmisline) {
        this.alarmisline = alarmisline;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getSSQY() {
        return SSQY;
    }

    public void setSSQY(String SSQY) {
        this.SSQY = SSQY;
    }

    public String getVEHLX() {
        return VEHLX;
    }

    public void setVEHLX(String VEHLX) {
        this.VEHLX = VEHLX;
    }



    public String getIsSmartCar() {
        return isSmartCar;
    }

    public void setIsSmartCar(String isSmartCar) {
        this.isSmartCar = isSmartCar;
    }

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String CarType) {
        this.CarType = CarType;
    }

    /**
     * Reads SvNum, not SVNUM; getSVNUM further down returns the other field.
     */
    public String getSvNum() {
        return SvNum;
    }

    public void setSvNum(String svNum) {
        SvNum = svNum;
    }

    public String getSafePerson() {
        return SafePerson;
    }

    public void setSafePerson(String safePerson) {
        SafePerson = safePerson;
    }

    public String getSafePersonTele() {
        return SafePersonTele;
    }

    public void setSafePersonTele(String safePersonTele) {
        SafePersonTele = safePersonTele;
    }

    /**
     * Returns the stored list reference itself, possibly null, so changes made through it change
     * this model.
     */
    public ArrayList<PhotoBean> getPhoto() {
        return photo;
    }

    public void setPhoto(ArrayList<PhotoBean> photo) {
        this.photo = photo;
    }

    /**
     * Returns the lower-case drivers list only; getDRIVERS reads the upper-case one.
     */
    public ArrayList<DriversBean> getDrivers() {
        return drivers;
    }

    public void setDrivers(ArrayList<DriversBean> drivers) {
        this.drivers = drivers;
    }

    /**
     * Independent of getAlarm_id; the two can hold different values.
     */
    public String getALARMID() {
        return ALARMID;
    }

    public void setALARMID(String ALARMID) {
        this.ALARMID = ALARMID;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getVSEQNID() {
        return VSEQNID;
    }

    public void setVSEQNID(String VSEQNID) {
        this.VSEQNID = VSEQNID;
    }

    public String getEMPID() {
        return EMPID;
    }

    public void setEMPID(String EMPID) {
        this.EMPID = EMPID;
    }

    /**
     * Counterpart of getCompanyName but backed by a different field.
     */
    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getRECORDTIME() {
        return RECORDTIME;
    }

    public void setRECORDTIME(String RECORDTIME) {
        this.RECORDTIME = RECORDTIME;
    }

    public String getDEAL_TYPE() {
        return DEAL_TYPE;
    }

    public void setDEAL_TYPE(String DEAL_TYPE) {
        this.DEAL_TYPE = DEAL_TYPE;
    }

    public String getCRAWLNAME() {
        return CRAWLNAME;
    }

    public void setCRAWLNAME(String CRAWLNAME) {
        this.CRAWLNAME = CRAWLNAME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDEALREMARK() {
        return DEALREMARK;
    }

    public void setDEALREMARK(String DEALREMARK) {
        this.DEALREMARK = DEALREMARK;
    }

    public String getSVNUM() {
        return SVNUM;
    }

    public void setSVNUM(String SVNUM) {
        this.SVNUM = SVNUM;
    }

    public String getSAFEPERSON() {
        return SAFEPERSON;
    }

    public void setSAFEPERSON(String SAFEPERSON) {
        this.SAFEPERSON = SAFEPERSON;
    }

    public String getSAFEPERSONTELE() {
        return SAFEPERSONTELE;
    }

    public void setSAFEPERSONTELE(String SAFEPERSONTELE) {
        this.SAFEPERSONTELE = SAFEPERSONTELE;
    }

    /**
     * Same element type as getDrivers but a separate list that may be filled when the other is
     * null.
     */
    public ArrayList<DriversBean> getDRIVERS() {
        return DRIVERS;
    }

    public void setDRIVERS(ArrayList<DriversBean> DRIVERS) {
        this.DRIVERS = DRIVERS;
    }

    /**
     * Separate from getPhoto; either one may be the filled list.
     */
    public ArrayList<PhotoBean> getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(ArrayList<PhotoBean> PHOTO) {
        this.PHOTO = PHOTO;
    }

    public String getDealUser() {
        return DealUser;
    }

    public void setDealUser(String dealUser) {
        DealUser = dealUser;
    }

    public String getDealTime() {
        return DealTime;
    }

    public void setDealTime(String dealTime) {
        DealTime = dealTime;
    }

    public String getISJG() {
        return ISJG;
    }

    public void setISJG(String ISJG) {
        this.ISJG = ISJG;
    }

    public String getISNOJG() {
        return ISNOJG;
    }

    public void setISNOJG(String ISNOJG) {
        this.ISNOJG = ISNOJG;
    }

    /**
     * Must implement Serializable because the outer model holds these in its lists; an element
     * that cannot be serialized makes writing the whole model fail with NotSerializableException.
     */
    public static class DriversBean implements Serializable{

        private String ID;
        private String DRIVERNAME;
        private String PHONENUM;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getDRIVERNAME() {
            return DRIVERNAME;
        }

        public void setDRIVERNAME(String DRIVERNAME) {
            this.DRIVERNAME = DRIVERNAME;
        }

        public String getPHONENUM() {
            return PHONENUM;
        }

        public void setPHONENUM(String PHONENUM) {
            this.PHONENUM = PHONENUM;
        }
    }

    /**
     * Serializable for the same reason as DriversBean; it wraps a single photofile string.
     */
    public static class PhotoBean implements Serializable{
        /**
         * photofile : /
         */

        private String photofile;

        public String getPhotofile() {
            return photofile;
        }

        public void setPhotofile(String photofile) {
            this.photofile = photofile;
        }
    }

    /**
     * Returns 0 when the value was never set.
     */
    public int getContType() {
        return ContType;
    }

    public void setContType(int contType) {
        ContType = contType;
    }

    /**
     * May return null; callers pairing entries with getContractTel must check both sizes
     * themselves.
     */
    public ArrayList<String> getContractName() {
        return ContractName;
    }

    public void setContractName(ArrayList<String> contractName) {
        ContractName = contractName;
    }

    /**
     * Independent list, indexed separately from getContractName.
     */
    public ArrayList<String> getContractTel() {
        return ContractTel;
    }

    public void setContractTel(ArrayList<String> contractTel) {
        ContractTel = contractTel;
    }
}
