/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.talderex.learn.oeight.entity;

public class TmModel {
}
