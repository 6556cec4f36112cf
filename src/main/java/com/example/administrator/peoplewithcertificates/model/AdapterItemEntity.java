/*
 * Holds the display state of one row: a tip, content text, and flags for whether the row takes
 * input, how many input lines it has, and whether its content is picked from choices. It also
 * carries an input type, two colours, a "next stage" flag and an arbitrary attached object. Every
 * field is set through plain getters and setters, with no checks or links between fields.
 */
package com.example.administrator.peoplewithcertificates.model;

public class AdapterItemEntity{
    String tip;//行左上角
    String content;//行的内容
    boolean isInput;//row的内容是否可输入
    int inpuLineNumber=1;//可输入内容的行数，配合上面字段isInput使用
    boolean contentIsSelect=false;//内容可供选择
    /**
     * Defaults to 0 when never set, so code reading it should treat 0 as "not chosen".
     */
    int inputType;
    /**
     * Stored as a bare Object, so each reader must cast it back to whatever type the setter's
     * caller put in.
     */
    Object object;
    /**
     * Both colours default to 0 until set.
     */
    int tipColor;
    int contentColor;
    boolean nextStage=false;
    public AdapterItemEntity(){
    }
    /**
     * Sets only tip and content; the other fields keep their defaults, e.g. inpuLineNumber stays 1
     * and both flags stay false.
     */
    public AdapterItemEntity(String tip, String content) {
        this.tip = tip;
        this.content = content;
    }

    public boolean isNextStage() {
        return nextStage;
    }

    public void setNextStage(boolean nextStage) {
        this.nextStage = nextStage;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getInpuLineNumber() {
        return inpuLineNumber;
    }

    public void setInpuLineNumber(int inpuLineNumber) {
        this.inpuLineNumber = inpuLineNumber;
    }

    public boolean isContentIsSelect() {
        return contentIsSelect;
    }

    public void setContentIsSelect(boolean contentIsSelect) {
        this.contentIsSelect = contentIsSelect;
    }

    /**
     * Getter for the isInput field; its setter is setInput.
     */
    public boolean isInput() {
        return isInput;
    }

    public void setInput(boolean input) {
        isInput = input;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTipColor() {
        return tipColor;
    }

    public void setTipColor(int tipColor) {
        this.tipColor = tipColor;
    }

    public int getContentColor() {
        return contentColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }
}
