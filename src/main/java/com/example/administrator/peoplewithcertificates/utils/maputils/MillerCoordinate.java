package com.example.administrator.peoplewithcertificates.utils.maputils;

/**
 * 米勒投影：经纬度转平面坐标（米），用于在平面上判断点与线的位置关系。
 */
public class MillerCoordinate {
    /**
     * 地球周长，米（按半径 6381372 米）
     */
    private static final double L = 6381372 * Math.PI * 2;
    /**
     * 平面宽度，等于周长
     */
    private static final double W = L;
    /**
     * 平面高度，为周长的一半
     */
    private static final double H = L / 2;
    /**
     * 米勒投影常数，约在 -2.3 到 2.3 之间
     */
    private static final double MILL = 2.3;

    /**
     * 经纬度（度）转米勒坐标
     *
     * @param lon 经度
     * @param lat 纬度
     * @return {x, y}：x 自西向东增大，y 自北向南增大，原点在平面左上角
     */
    public static double[] MillierConvertion(double lon, double lat) {
        double x = Math.toRadians(lon);
        double y = Math.toRadians(lat);
        y = 1.25 * Math.log(Math.tan(0.25 * Math.PI + 0.4 * y));
        x = (W / 2) + (W / (2 * Math.PI)) * x;
        y = (H / 2) - (H / (2 * MILL)) * y;
        return new double[]{x, y};
    }
}
