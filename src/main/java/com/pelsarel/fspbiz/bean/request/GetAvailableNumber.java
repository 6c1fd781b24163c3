/*
 * Request model with no fields beyond those of its base model.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;

public class GetAvailableNumber extends BaseSignModel {
}
