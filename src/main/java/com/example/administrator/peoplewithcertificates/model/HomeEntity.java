/*
 * Describes the home grid as named sections, each holding a list of cells. A cell has a text id, a
 * label and a drawable resource id. Every value is set once in a constructor and is only read
 * after that. A section keeps the same list instance it was given, so the caller can still change
 * the list's contents.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.util.ArrayList;

/**
 * One titled section of the home grid.
 */
public class HomeEntity {
    private String name;
    private ArrayList<HomeGridData> data;

    public HomeEntity(String name, ArrayList<HomeGridData> data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public ArrayList<HomeGridData> getData() {
        return data;
    }

    /**
     * One cell: id is "section.item", imageId a drawable resource.
     */
    public static class HomeGridData {
        private String id;
        private String name;
        private int imageId;

        public HomeGridData(String id, String name, int imageId) {
            this.id = id;
            this.name = name;
            this.imageId = imageId;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getImageId() {
            return imageId;
        }
    }
}
