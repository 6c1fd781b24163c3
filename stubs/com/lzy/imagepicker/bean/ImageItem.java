package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** Stand-in for lzy ImagePicker's ImageItem (com.lzy.imagepicker): a picked image; the app only keeps lists of them. */
public class ImageItem implements Serializable {
}
