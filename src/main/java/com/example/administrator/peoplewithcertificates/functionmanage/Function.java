/*
 * Describes one registrable feature that holds an entity and a string tag; both setters return a
 * Function so calls can be chained.
 */
package com.example.administrator.peoplewithcertificates.functionmanage;

import android.content.Intent;

public interface Function {
    public Intent getIntent(FunctionEntity entity);
    public FunctionEntity getFunction();
    public String getTag();
    public Function setFunctiomnInfo(FunctionEntity functionEntity);
    public Function setTag(String tag);
}
