/*
 * Holds the home group's entries in one list, in the order they were registered, and reports the
 * HOME tag.
 */
package com.example.administrator.peoplewithcertificates.functionmanage;

import java.util.ArrayList;
import java.util.List;

public class HomeFunctions implements Functions{
    ArrayList<Function> functionArrayList=new ArrayList<>();
    @Override
    public List<Function> getAllFunction() {
        // Returns the backing list itself, so changes made by callers alter the group.
        return functionArrayList;
    }

    @Override
    public void registFunction(Function function) {
        functionArrayList.add(function);
    }

    @Override
    public boolean unRegistFunction(Function function) {
        // remove drops the first entry equal to the argument; FunctionImp does not override
        // equals, so for it that means the same instance.
        return functionArrayList.remove(function);
    }

    @Override
    public String getTag() {
        return FunctionConstant.HOME;
    }
}
