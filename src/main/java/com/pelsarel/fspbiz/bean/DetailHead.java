/*
 * Serializable holder for a public list of attachments.
 */
package com.pelsarel.fspbiz.bean;

import java.io.Serializable;
import java.util.List;

public class DetailHead implements Serializable {

    public List<HttpResponseStruct.Attachment> attachments;

}
