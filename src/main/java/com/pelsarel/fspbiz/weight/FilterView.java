package com.pelsarel.fspbiz.weight;

import android.content.Context;

import com.garrovia.ld.baselibarary.model.EventModel;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.bean.request.PlatformHouselistReq;

import org.greenrobot.eventbus.EventBus;

/**
 * The filter drawer of my listings: house type and rent or sale, posted as
 * EventModel(FILTER, PlatformHouselistReq) to the listing tabs.
 */
public class FilterView extends PlatformHouseFilterView {
    /**
     * A different code from the base class's 1, so the platform listing does not pick up this
     * drawer's filter.
     */
    public static final int FILTER = 2;

    /**
     * The base callback under this drawer's own name.
     */
    public interface CloseMenuCallBack extends PlatformHouseFilterView.CloseMenuCallBack {
    }

    public FilterView(Context context) {
        super(context);
        // The hidden groups are still read on 确定, so they send whatever choice they hold.
        hide(R.id.lin_filter_area, R.id.lin_filter_decoration, R.id.lin_filter_rent_free);
    }

    @Override
    protected void post(PlatformHouselistReq req) {
        EventBus.getDefault().post(new EventModel(FILTER, req));
    }
}
