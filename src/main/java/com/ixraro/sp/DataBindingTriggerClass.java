/*
 * An empty public class with no fields, methods or behavior.
 */
package com.ixraro.sp;

public class DataBindingTriggerClass {
}
