package me.iwf.photopicker.model;

import java.util.ArrayList;

/**
 * A move target in the picker's project tree: the id as text, the name and the entries below it.
 */
public class Project {

    private String id;
    private String name;
    private ArrayList<Project> subProjectList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Project> getSubProjectList() {
        return subProjectList;
    }

    public void setSubProjectList(ArrayList<Project> subProjectList) {
        this.subProjectList = subProjectList;
    }
}
