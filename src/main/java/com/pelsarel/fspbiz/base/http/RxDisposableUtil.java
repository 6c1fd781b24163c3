package com.pelsarel.fspbiz.base.http;

import com.garrovia.ld.baselibarary.util.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide registry of subscriptions keyed by tag, usually an Activity. The HashMap is
 * unsynchronized, so add and clear are expected on one thread. An Activity's entry is removed by
 * removeDisposable when the Activity is destroyed; a cleared tag keeps its emptied container.
 */
public class RxDisposableUtil {
    private Map<Object,CompositeDisposable> disposableMap=new HashMap<>();

    /**
     * Holder idiom already makes initialization lazy and thread-safe.
     */
    public static synchronized RxDisposableUtil getInstance() {
        return RxDisposableUtilHolder.instance;
    }

    private RxDisposableUtil(){}

    private static class RxDisposableUtilHolder {
        private static final RxDisposableUtil instance = new RxDisposableUtil();
    }

    /**
     * 添加一个Disposable
     * @param tag 要对应的标志tag,这里没做判空（tag为空会崩溃）
     * @param disposable 要添加的D
     */
    public void addDisposable(Object tag,Disposable disposable){
        LogUtil.e("添加一个tag:"+tag.toString());
        CompositeDisposable compositeDisposable=disposableMap.get(tag);
        if (compositeDisposable==null){
            // The first disposable for a tag creates its container.
            compositeDisposable=new CompositeDisposable(disposable);
            disposableMap.put(tag,compositeDisposable);
        }else compositeDisposable.add(disposable);
    }



    /**
     * 清空与tag对应的Disposable
     * @param tag 要对应的标志tag,这里没做判空（tag为空会崩溃）
     */
    public void clearDisposable(Object tag){
        LogUtil.e("查找tag中");
        CompositeDisposable compositeDisposable=disposableMap.get(tag);
        if (compositeDisposable!=null){
            LogUtil.e("找到tag并取消:"+tag.toString());
            // clear() disposes all and keeps the container usable, so later requests under the
            // same tag still register and can be cancelled.
            compositeDisposable.clear();
        }else LogUtil.e("没找到tag："+tag.toString());
    }

    /**
     * 移除与tag对应的Disposable，不取消请求（请求可在页面关闭后完成）
     * @param tag 要对应的标志tag
     */
    public void removeDisposable(Object tag){
        disposableMap.remove(tag);
    }
}
