/*
 * Static helpers that put polylines, markers and info windows on an AMap. drawling builds one
 * polyline from the first points of a LaLngEntity list. The showCarLocal overloads turn a resource
 * id or a View into an icon and pass it to one private method, which adds the marker without
 * opening its window. The Activity-taking showInfoWindow and showMarker overloads go through
 * addMarker, which installs MultiLineInfoWindowAdapter on the map before adding. No state is kept
 * between calls, and each method returns the map object it has just added.
 */
package com.example.administrator.peoplewithcertificates.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.example.administrator.peoplewithcertificates.model.LaLngEntity;

import java.util.ArrayList;

/**
 * 地图工具类：画线、添加车辆/标记点、显示信息窗口
 */
public class MapUtilsImp {

    /**
     * Line width in pixels, the same as the route lines drawn elsewhere in the app.
     */
    public static final int LINE_WIDTH = 20;

    /**
     * Colour used when -1 is passed as the colour: opaque blue, RGB 30, 144, 255.
     */
    public static final int DEFAULT_LINE_COLOR = Color.argb(255, 30, 144, 255);

    /**
     * 根据坐标点绘制路线
     *
     * @param aMap  地图
     * @param list  坐标点
     * @param index 最后一个要画的点的下标（调用方都传 list.size() - 1）
     * @param color 线的颜色，-1 表示默认颜色
     * @return 画在地图上的线
     */
    public static Polyline drawling(AMap aMap, ArrayList<LaLngEntity> list, int index, int color) {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(LINE_WIDTH);
        // Points 0..index are joined in list order; entities without a LatLng are skipped.
        for (int i = 0; i <= index; i++) {
            // An index at or past list.size() throws from list.get, and a negative index adds no
            // points and yields an empty line.
            LatLng latLng = list.get(i).getLatLng();
            if (latLng != null) {
                polylineOptions.add(latLng);
            }
        }
        // -1 is also the int value of opaque white (0xFFFFFFFF), so passing Color.WHITE draws the
        // line in DEFAULT_LINE_COLOR.
        polylineOptions.color(color == -1 ? DEFAULT_LINE_COLOR : color);
        return aMap.addPolyline(polylineOptions);
    }

    /**
     * 显示车在当前位置的信息（图标为资源图片）
     */
    public static Marker showCarLocal(AMap aMap, LatLng latLng, String title, String snippet, int drawableRes) {
        return showCarLocal(aMap, latLng, title, snippet, BitmapDescriptorFactory.fromResource(drawableRes));
    }

    /**
     * 显示车在当前位置的信息（图标为自定义 View，例如带序号的 TextView）
     */
    public static Marker showCarLocal(AMap aMap, LatLng latLng, String title, String snippet, View view) {
        // The view is turned into a bitmap descriptor at this call, so its text and size must be
        // set before calling.
        return showCarLocal(aMap, latLng, title, snippet, BitmapDescriptorFactory.fromView(view));
    }

    /**
     * Callers pass empty texts, so no info window is opened.
     */
    private static Marker showCarLocal(AMap aMap, LatLng latLng, String title, String snippet, BitmapDescriptor icon) {
        MarkerOptions markerOptions = new MarkerOptions().icon(icon).title(title).snippet(snippet)
                .position(latLng);
        return aMap.addMarker(markerOptions);
    }

    /**
     * 在指定位置添加默认标记并显示信息窗口
     *
     * @return 添加的标记，调用者可以之后再次 showInfoWindow / hideInfoWindow
     */
    public static Marker showInfoWindow(AMap aMap, LatLng latLng, String title, String snippet) {
        // The map's info window adapter is not touched here, so the window uses whatever adapter
        // an earlier addMarker call installed, or the map's default if there was none.
        MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker())
                .title(title).snippet(snippet).position(latLng);
        Marker marker = aMap.addMarker(markerOptions);
        marker.showInfoWindow();
        return marker;
    }

    /**
     * 在指定位置添加默认标记并显示多行信息窗口
     */
    public static Marker showInfoWindow(Activity activity, AMap aMap, LatLng latLng, String title, String snippet) {
        return addMarker(activity, aMap, latLng, title, snippet, BitmapDescriptorFactory.defaultMarker(), true);
    }

    /**
     * 在指定位置添加图标为 res 的标记并显示多行信息窗口
     */
    public static Marker showInfoWindow(Activity activity, AMap aMap, LatLng latLng, String title, String snippet, int res) {
        return addMarker(activity, aMap, latLng, title, snippet, BitmapDescriptorFactory.fromResource(res), true);
    }

    /**
     * 在指定位置添加默认标记，信息窗口（多行）在点击标记时才显示
     */
    public static Marker showMarker(Activity activity, AMap aMap, LatLng latLng, String title, String snippet) {
        return addMarker(activity, aMap, latLng, title, snippet, BitmapDescriptorFactory.defaultMarker(), false);
    }

    /**
     * The info windows of the map are drawn by a MultiLineInfoWindowAdapter made with the activity,
     * so snippets with "\n" show as several lines. The adapter is set on the whole map, so it also
     * draws the info windows of markers added in other ways.
     */
    private static Marker addMarker(Activity activity, AMap aMap, LatLng latLng, String title, String snippet,
                                    BitmapDescriptor icon, boolean show) {
        // A new adapter is made on every call and replaces the previous one; it keeps the
        // activity, so the map holds that activity until the adapter is replaced.
        aMap.setInfoWindowAdapter(new MultiLineInfoWindowAdapter(activity));
        MarkerOptions markerOptions = new MarkerOptions().icon(icon).title(title).snippet(snippet).position(latLng);
        Marker marker = aMap.addMarker(markerOptions);
        if (show) {
            marker.showInfoWindow();
        }
        return marker;
    }

    /**
     * 信息窗口：标题加粗，内容可以多行
     */
    public static class MultiLineInfoWindowAdapter implements AMap.InfoWindowAdapter {
        /**
         * The activity passed to addMarker; it supplies the screen density and builds the window's
         * views.
         */
        private Context context;

        public MultiLineInfoWindowAdapter(Context context) {
            this.context = context;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // Sizes are given in dp: on a screen with density 2.0 the padding is 16 px, the corner
            // radius 8 px and the border 2 px.
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (8 * density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(4 * density);
            background.setStroke((int) density, Color.LTGRAY);
            layout.setBackground(background);
            // Title and snippet are each added only when non-empty, so a marker with neither shows
            // an empty padded box.
            if (!TextUtils.isEmpty(marker.getTitle())) {
                TextView titleView = new TextView(context);
                titleView.setText(marker.getTitle());
                titleView.setTextColor(Color.BLACK);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                layout.addView(titleView);
            }
            if (!TextUtils.isEmpty(marker.getSnippet())) {
                TextView snippetView = new TextView(context);
                snippetView.setText(marker.getSnippet());
                snippetView.setTextColor(Color.DKGRAY);
                snippetView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                layout.addView(snippetView);
            }
            // Because the whole layout is returned from getInfoWindow, it replaces the map's
            // default window frame.
            return layout;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // getInfoWindow never returns null, so this hook has no content to supply.
            return null;
        }
    }
}
