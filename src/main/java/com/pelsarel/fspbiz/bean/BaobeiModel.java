/*
 * Response wrapper for a list of BaoBeiStatics records, one entry per record. The model adds no
 * sorting, filtering or checks, so entries keep the order in which they were set or read.
 */
package com.pelsarel.fspbiz.bean;

import java.util.List;

public class BaobeiModel {


    /**
     * list : [{"baoBeiId":114788,"dynamicFlag":1,"dynamicTime":1521169147000,"publishNum":0,"publishNumStr":"发布给1个经纪人","publishType":"3","publishTypeStr":"定向推荐","watchNumStr":"0/1"},{"baoBeiId":114786,"dynamicFlag":1,"dynamicTime":1521168530000,"publishNum":1,"publishNumStr":"发布给所有经纪人","publishType":"1","publishTypeStr":"面向经纪人","watchNumStr":"1/1"},{"baoBeiId":114782,"dynamicFlag":1,"dynamicTime":1520337326000,"publishNum":20,"publishNumStr":"发布给所有经纪人","publishType":"2","publishTypeStr":"发布给认证经纪人","watchNumStr":"20/20"},{"baoBeiId":113222,"dynamicFlag":1,"dynamicTime":1520336926000,"publishNum":2000,"publishNumStr":"发布给所有经纪人","publishType":"1","publishTypeStr":"面向经纪人","watchNumStr":"2000/3542"},{"baoBeiId":86168,"dynamicFlag":0,"dynamicTime":1500439649000,"publishNum":0,"publishNumStr":"","publishType":"","publishTypeStr":"","watchNumStr":""},{"baoBeiId":85519,"dynamicFlag":0,"dynamicTime":1500439262000,"publishNum":0,"publishNumStr":"","publishType":"","publishTypeStr":"","watchNumStr":""},{"baoBeiId":82917,"dynamicFlag":0,"dynamicTime":1499929435000,"publishNum":0,"publishNumStr":"","publishType":"","publishTypeStr":"","watchNumStr":""},{"baoBeiId":82916,"dynamicFlag":0,"dynamicTime":1499928907000,"publishNum":0,"publishNumStr":"","publishType":"","publishTypeStr":"","watchNumStr":""}]
     */

    private List<BaoBeiStatics> list;

    /**
     * Returns the stored list itself rather than a copy, so callers that change it change this
     * model. It is null until setList is called or the field is filled from a response.
     */
    public List<BaoBeiStatics> getList() {
        return list;
    }

    public void setList(List<BaoBeiStatics> list) {
        this.list = list;
    }
}
