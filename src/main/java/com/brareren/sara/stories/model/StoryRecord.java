/*
 * Holds one story's name, fixed when it is built, and an int count read back through getCount;
 * neither field changes after construction.
 */
package com.brareren.sara.stories.model;

/**
 * One row of a story list: the name shown, and the count that ProductAdapter gives as the row id.
 */
public class StoryRecord {

    private String name;
    private int count;

    public StoryRecord(String name)
    {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
