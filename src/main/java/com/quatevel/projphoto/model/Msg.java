package com.quatevel.projphoto.model;

import java.util.Date;

// Entity of t_msg: the ids of messages already shown.
public class Msg {
    public long id;
    public String msgId;
    public Date createDate;
}
