/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class IllegalCompanyRankModel implements Serializable {
}
