package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Stand-in for UpdatePlugin's UpdateParser (org.lzh.framework.updatepluginlib.base): turns what the
 * CheckWorker answered into an Update.
 */
public abstract class UpdateParser {
    public abstract Update parse(String httpResponse) throws Exception;
}
