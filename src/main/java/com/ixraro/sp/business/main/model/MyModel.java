/*
 * Empty model class with no fields or methods; it sends no requests.
 */
package com.ixraro.sp.business.main.model;

public class MyModel {
}
