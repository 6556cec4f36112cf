/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.example.administrator.peoplewithcertificates.model;

public class VehicleRealTimeVioceInfo {
}
