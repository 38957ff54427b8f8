package com.quatevel.projphoto.model;

public class Msg {
}
