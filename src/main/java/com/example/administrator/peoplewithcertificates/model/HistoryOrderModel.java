/*
 * Carries six String values for one history record, and each accessor just reads or writes its
 * field. Implementing Serializable lets a whole instance go through Java serialization; with no
 * serialVersionUID declared, the runtime derives one from the class shape, so adding or removing
 * fields changes it.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class HistoryOrderModel implements Serializable{

    private String VSEQNID;
    private String CPH;
    private String ORDER_CONTENT;
    private String OPTIONNAME;
    /**
     * A String, so sorting or comparing record times is left to callers.
     */
    private String RECORDTIME;
    private String RESULT;

    public String getVSEQNID() {
        return VSEQNID;
    }

    public void setVSEQNID(String VSEQNID) {
        this.VSEQNID = VSEQNID;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getORDER_CONTENT() {
        return ORDER_CONTENT;
    }

    public void setORDER_CONTENT(String ORDER_CONTENT) {
        this.ORDER_CONTENT = ORDER_CONTENT;
    }

    public String getOPTIONNAME() {
        return OPTIONNAME;
    }

    public void setOPTIONNAME(String OPTIONNAME) {
        this.OPTIONNAME = OPTIONNAME;
    }

    public String getRECORDTIME() {
        return RECORDTIME;
    }

    public void setRECORDTIME(String RECORDTIME) {
        this.RECORDTIME = RECORDTIME;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }
}
