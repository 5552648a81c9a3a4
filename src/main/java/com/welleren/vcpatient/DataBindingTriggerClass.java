/*
 * Declares an empty public class with no fields or methods.
 */
package com.welleren.vcpatient;

public class DataBindingTriggerClass {
}
