package org.lzh.framework.updatepluginlib.model;

/**
 * Stand-in for UpdatePlugin's CheckEntity (org.lzh.framework.updatepluginlib.model): the request a
 * CheckWorker is handed. The app's worker builds its own request, so it carries nothing here.
 */
public class CheckEntity {
}
