/*
 * Describes one line as a tree of Serializable objects: the outer entity holds a name, an id, a
 * list of RoadInfo and a list of LocationPointInfo, and each RoadInfo in turn holds a list of
 * PlantTime. Java serialization needs every object reached from these lists to be Serializable, so
 * a new nested type added without it would make writing the whole tree fail with
 * NotSerializableException. Lists are stored and returned by reference, not copied.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.List;

public class LineInfoEntity implements Serializable {

    private String LineName;
    private String LineID;
    private List<RoadInfo> RoadInfos;
    private List<LocationPointInfo> LocationPointInfos;

    public String getLineID() {
        return LineID;
    }

    public void setLineID(String lineID) {
        LineID = lineID;
    }

    public String getLineName() {
        return LineName;
    }

    public void setLineName(String lineName) {
        LineName = lineName;
    }

    public List<RoadInfo> getRoadInfos() {
        return RoadInfos;
    }

    public void setRoadInfos(List<RoadInfo> roadInfos) {
        RoadInfos = roadInfos;
    }

    public List<LocationPointInfo> getLocationPointInfos() {
        return LocationPointInfos;
    }

    public void setLocationPointInfos(List<LocationPointInfo> locationPointInfos) {
        LocationPointInfos = locationPointInfos;
    }

    /**
     * Coordinates are doubles, so a point whose setters were never called reads as 0.0, 0.0, and
     * IDX reads as 0.
     */
    public static  class LocationPointInfo implements Serializable{

        private int IDX;
        private double Longitude;
        private double Latitude;
        private String PointName;

        public String getPointName() {
            return PointName;
        }

        public void setPointName(String pointName) {
            PointName = pointName;
        }

        public int getIDX() {
            return IDX;
        }

        public void setIDX(int IDX) {
            this.IDX = IDX;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            Longitude = longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }
    }

    public static class RoadInfo implements Serializable{

        /**
         * StartIndex and EndIndex are Strings rather than ints, so any numeric use needs parsing.
         */
        private String StartIndex;
        private String EndIndex;
        /**
         * Speed is text as well, and no range is checked.
         */
        private String Speed;
        private List<PlantTime> PlantTimeList;

        public String getStartIndex() {
            return StartIndex;
        }

        public void setStartIndex(String startIndex) {
            StartIndex = startIndex;
        }

        public String getEndIndex() {
            return EndIndex;
        }

        public void setEndIndex(String endIndex) {
            EndIndex = endIndex;
        }

        public String getSpeed() {
            return Speed;
        }

        public void setSpeed(String speed) {
            Speed = speed;
        }

        public List<PlantTime> getPlantTimeList() {
            return PlantTimeList;
        }

        public void setPlantTimeList(List<PlantTime> plantTimeList) {
            PlantTimeList = plantTimeList;
        }
    }

    /**
     * Holds one start and end time pair as Strings, with no check that the end follows the start.
     */
    public static class PlantTime implements Serializable{

        private String StartTime;
        private String EndTime;

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }
    }
}
