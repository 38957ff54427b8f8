package com.quatevel.projphoto.model;

import java.util.Date;

// Entity of t_project_title_v2: a project title at a level within a title group.
public class ProjectTitleV2 {
    public long id;
    public String name;
    public int level;
    public int titleGroup;
    public Date createDate;
    public Date updateDate;
}
