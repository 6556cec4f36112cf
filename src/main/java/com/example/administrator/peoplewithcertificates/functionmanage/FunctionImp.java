/*
 * Stores an entity and a tag through chaining setters that return the same instance; getIntent,
 * getFunction and getTag return null whatever was stored.
 */
package com.example.administrator.peoplewithcertificates.functionmanage;

import android.content.Intent;

public class FunctionImp implements Function {
    FunctionEntity functionEntity;
    String tag;

    @Override
    public Intent getIntent(FunctionEntity entity) {
        return null;
    }

    @Override
    public Function setFunctiomnInfo(FunctionEntity functionEntity) {
        // Returning this lets registration build, fill and register an instance in one expression.
        this.functionEntity=functionEntity;
        return this;
    }

    @Override
    public Function setTag(String tag) {
        this.tag=tag;
        return this;
    }

    @Override
    public FunctionEntity getFunction() {
        return null;
    }


    @Override
    public String getTag() {
        return null;
    }
}
