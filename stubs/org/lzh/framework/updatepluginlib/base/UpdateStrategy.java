package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Stand-in for UpdatePlugin's UpdateStrategy (org.lzh.framework.updatepluginlib.base): whether an
 * update found is offered in a dialog (false: it is downloaded at once). The download-dialog and
 * auto-install answers belong to the library's own downloader, which the stand-in does not rebuild.
 */
public abstract class UpdateStrategy {
    public abstract boolean isShowUpdateDialog(Update update);

    public abstract boolean isAutoInstall();

    public abstract boolean isShowDownloadDialog();
}
