/*
 * Builds the home feature group. startRegist creates a HomeFunctions, registers it with the
 * FunctionManager singleton under the HOME tag, then fills it with eight entries. Each entry pairs
 * a label and a drawable in a FunctionEntity with its own tag from FunctionConstant. The list
 * keeps the entries in the order of the registFunction calls.
 */
package com.example.administrator.peoplewithcertificates.functionmanage;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;

public class MyFunctionRegist {
    public void startRegist()
    {
        FunctionManager functionManager=FunctionManager.getInstance();
        HomeFunctions homeFunctions=new HomeFunctions();
        // The group is handed over before it is filled; the entries are added afterward to this
        // same object.
        functionManager.regist(FunctionConstant.HOME,homeFunctions);
        registHome(homeFunctions);
    }
    private void registHome(Functions functions)
    {
        // The returned user info is not used here.
        MyApplication.getUserInfo();
        FunctionEntity functionEntity1=new FunctionEntity("目录库",R.drawable.mlk);
        FunctionEntity functionEntity2=new FunctionEntity("位置信息",R.drawable.jygl);
        FunctionEntity functionEntity3=new FunctionEntity("报备信息",R.drawable.bbxx);
        FunctionEntity functionEntity4=new FunctionEntity("抓拍系统",R.drawable.zp);
        FunctionEntity functionEntity5=new FunctionEntity("消纳场管理",R.drawable.xnc);
        FunctionEntity functionEntity6=new FunctionEntity("违规记分",R.drawable.black);
        FunctionEntity functionEntity7=new FunctionEntity("电子围栏",R.drawable.dzwl);
        FunctionEntity functionEntity8=new FunctionEntity("设置",R.drawable.hp7);
        // setFunctiomnInfo and setTag both return the same FunctionImp, so the instance passed to
        // registFunction carries both values.
        functions.registFunction(new FunctionImp().setFunctiomnInfo(functionEntity1).setTag(FunctionConstant.MLK));
        functions.registFunction(new FunctionImp().setFunctiomnInfo(functionEntity2).setTag(FunctionConstant.LOCATION));
        functions.registFunction(new FunctionImp().setFunctiomnInfo(functionEntity3).setTag(FunctionConstant.REPORTED));
        functions.registFunction(new FunctionImp().setFunctiomnInfo(functionEntity4).setTag(FunctionConstant.CAPTURESYSTEM));
        functions.registFunction(new FunctionImp().setFunctiomnInfo(functionEntity5).setTag(FunctionConstant.XNCMANAGER));
        functions.registFunction(new FunctionImp().setFunctiomnInfo(functionEntity6).setTag(FunctionConstant.BADSCORD));
        functions.registFunction(new FunctionImp().setFunctiomnInfo(functionEntity7).setTag(FunctionConstant.ELECTRONIC));
        functions.registFunction(new FunctionImp().setFunctiomnInfo(functionEntity8).setTag(FunctionConstant.SETTING));
    }

}
