/*
 * Holds one filter group for the drawer: a title and the options under it, where each option has
 * only its text and an id. Both classes are filled in the constructor and only have getters. The
 * list is stored as the caller passed it, so later changes made through the caller's reference
 * show up here.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.util.ArrayList;

/**
 * One titled group of filter options in the drawer.
 */
public class ConditionSelectModel {
    private String name;
    private ArrayList<ConditionModel> condition;

    public ConditionSelectModel(String name, ArrayList<ConditionModel> condition) {
        this.name = name;
        this.condition = condition;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ConditionModel> getCondition() {
        return condition;
    }

    public static class ConditionModel {
        /**
         * No constructor sets id, so it reads 0.
         */
        private int id;
        private String name;

        public ConditionModel(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
