package com.example.administrator.peoplewithcertificates.functionmanage;

/**
 * A function's display name and its drawable resource id.
 */
public class FunctionEntity {
    String name;
    int drawableRes;

    public FunctionEntity(String name, int drawableRes) {
        this.name = name;
        this.drawableRes = drawableRes;
    }
}
