package com.example.administrator.peoplewithcertificates.model;

/**
 * An item of the subscribe reply. No field of it is read.
 */
public class MySubInfo {
}
