package com.example.administrator.peoplewithcertificates.model;

//时间段，与 PlantTime 同形
public class TimeQuantum extends PlantTime {
}
