/*
 * Declares an empty public class with no fields or methods.
 */
package com.talderex.learn.oeight;

public class DataBindingTriggerClass {
}
