/*
 * Holds a named feature with an id and a child count; only the name has a getter, and the other
 * two are visible only through toString.
 */
package com.my.model;

public class Feature{
    private String _id;
    private String name;
    private long childCount;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Feature{" +
                "_id='" + _id + '\'' +
                ", name='" + name + '\'' +
                ", childCount=" + childCount +
                '}';
    }
}
