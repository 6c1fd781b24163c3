package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.base.CheckWorker;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;

/**
 * Stand-in for UpdatePlugin's UpdateConfig (org.lzh.framework.updatepluginlib): the global update
 * configuration an UpdateBuilder uses, with only the parts the app sets: the check worker, the parser
 * of what the worker answers and the update strategy.
 */
public final class UpdateConfig {
    private static UpdateConfig config;
    private Class<? extends CheckWorker> checkWorker;
    private UpdateParser updateParser;
    private UpdateStrategy updateStrategy;

    public static UpdateConfig getConfig() {
        if (config == null) config = new UpdateConfig();
        return config;
    }

    public UpdateConfig setCheckWorker(Class<? extends CheckWorker> checkWorker) {
        this.checkWorker = checkWorker;
        return this;
    }

    public UpdateConfig setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public UpdateConfig setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    Class<? extends CheckWorker> getCheckWorker() {
        if (checkWorker == null) throw new IllegalStateException("check worker is null");
        return checkWorker;
    }

    UpdateParser getUpdateParser() {
        if (updateParser == null) throw new IllegalStateException("update parser is null");
        return updateParser;
    }

    UpdateStrategy getUpdateStrategy() {
        if (updateStrategy == null) throw new IllegalStateException("update strategy is null");
        return updateStrategy;
    }
}
