/*
 * Declares an empty type with no fields, methods or behavior.
 */
package com.evdabex.apply.bean;

public class ColumnBean {
}
