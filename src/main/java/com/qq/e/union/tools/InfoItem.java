/*
 * Plain label/value pair shown as one row by InfoAdapter.
 */
package com.qq.e.union.tools;

public class InfoItem {
    public String name;
    public String value;
}
